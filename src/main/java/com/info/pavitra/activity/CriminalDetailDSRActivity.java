package com.info.pavitra.activity;

import com.google.gson.Gson;
import com.info.pavitra.dto.CriminalDetailDto;
import com.info.pavitra.dto.DSRCriminalDto;

/**
 * Detail of a DSR record. The record arrives as a DSRCriminalDto.CriminalDetail and is shown,
 * checked and edited the same way as a search result.
 */
public class CriminalDetailDSRActivity extends CriminalDetailActivity {

    /**
     * Both record types carry the same JSON field names, so the DSR record reads as a search
     * result record.
     */
    @Override
    protected CriminalDetailDto.CriminalDetail readRecord() {
        DSRCriminalDto.CriminalDetail dsrRecord = (DSRCriminalDto.CriminalDetail) getIntent().getSerializableExtra("BUNDLE");
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(dsrRecord), CriminalDetailDto.CriminalDetail.class);
    }
}
