/*
 * RecyclerView adapter that renders each CriminalDetailDto.CriminalDetail as an
 * activity_crime_detail_item row. onBindViewHolder fills name, father name, action section, police
 * station and bound-over end date, writing "N/A" wherever CommonFunction.checkStringValidity
 * returns true. It also loads the profile photo with Picasso and colours the row band by position.
 * Tapping a row opens CriminalDetailActivity with the whole record and its name.
 */
package com.info.pavitra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.info.pavitra.R;
import com.info.pavitra.activity.CriminalDetailActivity;
import com.info.pavitra.commonFunction.CommonFunction;
import com.info.pavitra.commonFunction.UrlUtil;
import com.info.pavitra.dto.CriminalDetailDto;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

public class CriminalDetailAdapter extends RecyclerView.Adapter<CriminalDetailAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list as passed; every bind and getItemCount read it live by index.
     */
    List<CriminalDetailDto.CriminalDetail> criminalDetails;

    public CriminalDetailAdapter(Context context, List<CriminalDetailDto.CriminalDetail> criminalDetails) {
        this.context = context;
        this.criminalDetails = criminalDetails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_crime_detail_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Log.e("payment History size.", criminalDetails.size() + "");
        // A field is shown only when checkStringValidity returns false, otherwise "N/A". The first
        // name is trimmed before the check, a missing one as "null". Both parts are joined with one
        // space, e.g. "A" and "B" give "A B"; an empty or missing last name gives "A ".
        if (!CommonFunction.checkStringValidity(("" + criminalDetails.get(position).getCriminalName()).trim())) {
            String criminalname = criminalDetails.get(position).getCriminalName().trim();
            String criminalLastname = Objects.toString(criminalDetails.get(position).getCriminalLastName(), "").trim();
            String FullName = criminalname+" "+criminalLastname;
            holder.txt_name.setText(FullName);
        } else {
            holder.txt_name.setText("N/A");
        }
        if (!CommonFunction.checkStringValidity(criminalDetails.get(position).getCriminalFatherName()))
            holder.txt_father_name.setText("" + criminalDetails.get(position).getCriminalFatherName());
        else
            holder.txt_father_name.setText("N/A");
        if (!CommonFunction.checkStringValidity(criminalDetails.get(position).getActionOnSection()))
            holder.txt_preventive_action.setText("" + criminalDetails.get(position).getActionOnSection());
        else
            holder.txt_preventive_action.setText("N/A");
        if (!CommonFunction.checkStringValidity(criminalDetails.get(position).getPoliceStation()))
            holder.txt_police_station.setText("" + criminalDetails.get(position).getPoliceStation());
        else
            holder.txt_police_station.setText("N/A");
        // The date is prefixed with "" for the check, so a null end date is tested as the text
        // null; a value that passes goes to getConvertDateMMDDYYYY unchanged.
        if (!CommonFunction.checkStringValidity("" + criminalDetails.get(position).getBoundOverEndDate())) {
            String dateInMMDDYYYY = CommonFunction.getConvertDateMMDDYYYY(criminalDetails.get(position).getBoundOverEndDate());
            holder.txt_boundover.setText(dateInMMDDYYYY);
        } else
            holder.txt_boundover.setText("N/A");

        String imageUrl = criminalDetails.get(position).getProfileImage();
        Log.e("criminal_image name.", "" + imageUrl);
        // The stored image name is appended to UrlUtil.ImageUrl with no validity check, so a null
        // name becomes the text null in the address. noimage shows while loading and on failure,
        // and both callbacks are empty, so a failed load leaves noimage in place.
        Picasso.with(context).load(UrlUtil.ImageUrl + imageUrl).placeholder(R.drawable.noimage).error(R.drawable.noimage).into(holder.image_view, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
            }
        });

        holder.parent_layouts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) // implement onClickListener
            {
                Intent intent = new Intent(context, CriminalDetailActivity.class);
                // The whole record travels under "BUNDLE", and the raw first name, without the
                // last name, under "toolbar_string".
                intent.putExtra("BUNDLE",   criminalDetails.get(position));
                intent.putExtra("toolbar_string",  criminalDetails.get(position).getCriminalName());
                context.startActivity(intent);
            }
        });
        // Alternates the band colour by parity: positions 0 and 2 get #a154ff, positions 1 and 3
        // get #4CAF50.
        if (position % 2 == 1) {
            holder.txt_background.setBackgroundColor(Color.parseColor("#4CAF50"));
        } else {
            holder.txt_background.setBackgroundColor(Color.parseColor("#a154ff"));
        }
    }

    /**
     * Caches the row's views, looked up by id once per inflated row, so later binds reuse them
     * without searching the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout parent_layouts;
        TextView txt_name, txt_father_name, txt_police_station, txt_preventive_action, txt_boundover, txt_background;
        ImageView image_view;

        public ViewHolder(View v) {
            super(v);
            parent_layouts = v.findViewById(R.id.parent_layouts);
            txt_name = v.findViewById(R.id.txt_name);
            txt_preventive_action = v.findViewById(R.id.txt_preventive_action);
            txt_father_name = v.findViewById(R.id.txt_father_name);
            txt_police_station = v.findViewById(R.id.txt_police_station);
            txt_background = v.findViewById(R.id.txt_background);
            image_view = v.findViewById(R.id.image_view);
            txt_boundover = v.findViewById(R.id.txt_boundover);
        }
    }

    @Override
    public int getItemCount() {
        // Row count is read from the list each time; an empty list shows no rows.
        return criminalDetails.size();
    }
}
