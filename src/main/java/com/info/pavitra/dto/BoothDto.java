/*
 * Holds a result string and a list of booths, each an integer id paired with a booth number kept
 * as text. The accessors store and return values as given, without copying or checking them.
 */
package com.info.pavitra.dto;

import java.util.List;

public class BoothDto {

    private String Result;

    private List<Booth> Booth;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public List<Booth> getBooth() {
        return Booth;
    }

    public void setBooth(List<Booth> Booth) {
        this.Booth = Booth;
    }

    public static class Booth {
        private int BoothId;
        /**
         * Kept as a String, so whatever text it is set to is read back unchanged.
         */
        private String BoothNo;

        public int getBoothId() {
            return BoothId;
        }

        public void setBoothId(int BoothId) {
            this.BoothId = BoothId;
        }

        public String getBoothNo() {
            return BoothNo;
        }

        public void setBoothNo(String BoothNo) {
            this.BoothNo = BoothNo;
        }
    }
}
