/*
 * Holds a Result string and a list of police stations, each a name paired with an int id; the
 * accessors only store and return values, with no copying or validation.
 */
package com.info.pavitra.dto;

import java.util.List;

public class PoliceStationDto {

    /**
     * Null until set; unlike NotificationDto, this class is not Serializable.
     */
    private List<PoliceStation> PoliceStation;
    private String Result;

    public List<PoliceStation> getPoliceStation() {
        return PoliceStation;
    }

    public void setPoliceStation(List<PoliceStation> PoliceStation) {
        this.PoliceStation = PoliceStation;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public static class PoliceStation {

        private String policestation;
        /**
         * A primitive int, so an unset id reads as 0.
         */
        private int policestationid;

        public String getPolicestation() {
            return policestation;
        }

        public void setPolicestation(String policestation) {
            this.policestation = policestation;
        }

        public int getPolicestationid() {
            return policestationid;
        }

        public void setPolicestationid(int policestationid) {
            this.policestationid = policestationid;
        }
    }


}
