/*
 * Holds a result string and a list of modus operandi entries, each pairing an integer id with a
 * name. The accessors are plain, do no validation, and store and return the list by reference.
 */
package com.info.pavitra.dto;

import java.util.List;

public class CrimeDto {

    private List<ModusOperandi> ModusOperandi;
    private String Result;

    public List<ModusOperandi> getModusOperandi() {
        return ModusOperandi;
    }

    public void setModusOperandi(List<ModusOperandi> ModusOperandi) {
        this.ModusOperandi = ModusOperandi;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public static class ModusOperandi {
        /**
         * Primitive int, so an entry whose id was never set reads as 0 rather than null.
         */
        private int MOId;
        private String ModusOperandiName;

        public int getMOId() {
            return MOId;
        }

        public void setMOId(int MOId) {
            this.MOId = MOId;
        }

        public String getModusOperandiName() {
            return ModusOperandiName;
        }

        public void setModusOperandiName(String ModusOperandiName) {
            this.ModusOperandiName = ModusOperandiName;
        }
    }
}
