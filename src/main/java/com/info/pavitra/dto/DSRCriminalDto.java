/*
 * Carries a result string and a list of criminal records, each a flat set of fields with plain
 * getters and setters that store and return values unchanged. Both classes implement Serializable,
 * so an instance and its list can be written through Java serialization, which needs the list's
 * element type to be serializable too. Unlike CriminalDetailDto it holds no count. Its records add
 * UniqueNumber and have no BoundOverEndDate1 or RowNum field.
 */
package com.info.pavitra.dto;

import java.io.Serializable;
import java.util.List;

public class DSRCriminalDto implements Serializable{

    /**
     * Free text from the setter; no fixed set of values is checked.
     */
    private String Result;

    /**
     * Null until setCriminalDetail runs; the list reference is stored and returned directly, so
     * edits through either side affect the same list.
     */
    private List<CriminalDetail> CriminalDetail;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public List<CriminalDetail> getCriminalDetail() {
        return CriminalDetail;
    }

    /**
     * Passing null clears the list; no copy is made of a non-null argument.
     */
    public void setCriminalDetail(List<CriminalDetail> CriminalDetail) {
        this.CriminalDetail = CriminalDetail;
    }

    /**
     * Same simple name as CriminalDetailDto.CriminalDetail but a separate type, so one cannot be
     * passed where the other is expected without copying fields.
     */
    public static class CriminalDetail implements Serializable{
        /**
         * int fields read 0 and String fields null until their setters run.
         */
        private int CriminalId;
        private String CriminalName;
        private String CriminalLastName;
        /**
         * PoliceStationId and CityId are ints with no range check; negatives are kept as given.
         */
        private int PoliceStationId;
        private int CityId;
        private String PoliceStation;
        private String CriminalNickName;
        private String BitNo;
        private String Address;
        private String CriminalFatherName;
        /**
         * Age is held as a String, so numeric use needs parsing by the caller.
         */
        private String Age;
        private String MobileNo;
        private String EmailAddress;
        /**
         * PreventiveAction, ActionOnSection, CriminalRecord and Section are free text, with no
         * link enforced between them.
         */
        private String PreventiveAction;
        private String ActionOnSection;
        private String CriminalRecord;
        private String Section;
        /**
         * Stored exactly as given; this class does no decoding of its content.
         */
        private String ProfileImage;
        /**
         * A string, not a date type, so ordering by it compares text unless the caller parses it.
         */
        private String CreatedDate;
        /**
         * Present only in this record type; nothing here ensures it is unique across records.
         */
        private String UniqueNumber;
        /**
         * Five separate notice dates, each optional and unordered; setting a later one does not
         * require the earlier ones.
         */
        private String FirstNoticeDate;
        private String SecondNoticeDate;
        private String ThirdNoticeDate;
        private String FourthNoticeDate;
        private String FifthNoticeDate;
        /**
         * IstagasaNo and IstagasaDate are set independently.
         */
        private String IstagasaNo;
        private String IstagasaDate;
        /**
         * Only one bound-over end date here, unlike the two kept by CriminalDetailDto.
         */
        private String BoundOverEndDate;
        private String AntarinBoundOverDate;
        /**
         * Zone and FinalBoundOverPeriod accept any text; no allowed values are checked.
         */
        private String Zone;
        private String FinalBoundOverPeriod;

        public int getCriminalId() {
            return CriminalId;
        }

        public void setCriminalId(int CriminalId) {
            this.CriminalId = CriminalId;
        }

        public String getCriminalName() {
            return CriminalName;
        }

        public void setCriminalName(String CriminalName) {
            this.CriminalName = CriminalName;
        }

        public String getCriminalLastName() {
            return CriminalLastName;
        }

        public void setCriminalLastName(String CriminalLastName) {
            this.CriminalLastName = CriminalLastName;
        }

        /**
         * Station id and name are independent; changing one leaves the other as it was.
         */
        public int getPoliceStationId() {
            return PoliceStationId;
        }

        public void setPoliceStationId(int PoliceStationId) {
            this.PoliceStationId = PoliceStationId;
        }

        /**
         * Returns 0 when never set, since the field is a primitive int.
         */
        public int getCityId() {
            return CityId;
        }

        public void setCityId(int CityId) {
            this.CityId = CityId;
        }

        public String getPoliceStation() {
            return PoliceStation;
        }

        public void setPoliceStation(String PoliceStation) {
            this.PoliceStation = PoliceStation;
        }

        public String getCriminalNickName() {
            return CriminalNickName;
        }

        public void setCriminalNickName(String CriminalNickName) {
            this.CriminalNickName = CriminalNickName;
        }

        public String getBitNo() {
            return BitNo;
        }

        public void setBitNo(String BitNo) {
            this.BitNo = BitNo;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCriminalFatherName() {
            return CriminalFatherName;
        }

        public void setCriminalFatherName(String CriminalFatherName) {
            this.CriminalFatherName = CriminalFatherName;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public String getMobileNo() {
            return MobileNo;
        }

        public void setMobileNo(String MobileNo) {
            this.MobileNo = MobileNo;
        }

        public String getEmailAddress() {
            return EmailAddress;
        }

        public void setEmailAddress(String EmailAddress) {
            this.EmailAddress = EmailAddress;
        }

        public String getPreventiveAction() {
            return PreventiveAction;
        }

        public void setPreventiveAction(String PreventiveAction) {
            this.PreventiveAction = PreventiveAction;
        }

        public String getActionOnSection() {
            return ActionOnSection;
        }

        public void setActionOnSection(String ActionOnSection) {
            this.ActionOnSection = ActionOnSection;
        }

        public String getCriminalRecord() {
            return CriminalRecord;
        }

        public void setCriminalRecord(String CriminalRecord) {
            this.CriminalRecord = CriminalRecord;
        }

        public String getSection() {
            return Section;
        }

        public void setSection(String Section) {
            this.Section = Section;
        }

        public String getProfileImage() {
            return ProfileImage;
        }

        public void setProfileImage(String ProfileImage) {
            this.ProfileImage = ProfileImage;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        /**
         * Plain getter; no number is generated or formatted here.
         */
        public String getUniqueNumber() {
            return UniqueNumber;
        }

        public void setUniqueNumber(String UniqueNumber) {
            this.UniqueNumber = UniqueNumber;
        }

        public String getFirstNoticeDate() {
            return FirstNoticeDate;
        }

        public void setFirstNoticeDate(String FirstNoticeDate) {
            this.FirstNoticeDate = FirstNoticeDate;
        }

        public String getSecondNoticeDate() {
            return SecondNoticeDate;
        }

        public void setSecondNoticeDate(String SecondNoticeDate) {
            this.SecondNoticeDate = SecondNoticeDate;
        }

        public String getThirdNoticeDate() {
            return ThirdNoticeDate;
        }

        public void setThirdNoticeDate(String ThirdNoticeDate) {
            this.ThirdNoticeDate = ThirdNoticeDate;
        }

        public String getFourthNoticeDate() {
            return FourthNoticeDate;
        }

        public void setFourthNoticeDate(String FourthNoticeDate) {
            this.FourthNoticeDate = FourthNoticeDate;
        }

        public String getFifthNoticeDate() {
            return FifthNoticeDate;
        }

        public void setFifthNoticeDate(String FifthNoticeDate) {
            this.FifthNoticeDate = FifthNoticeDate;
        }

        public String getIstagasaNo() {
            return IstagasaNo;
        }

        public void setIstagasaNo(String IstagasaNo) {
            this.IstagasaNo = IstagasaNo;
        }

        public String getIstagasaDate() {
            return IstagasaDate;
        }

        public void setIstagasaDate(String IstagasaDate) {
            this.IstagasaDate = IstagasaDate;
        }

        /**
         * Reads the single end-date field; there is no numbered variant to choose between.
         */
        public String getBoundOverEndDate() {
            return BoundOverEndDate;
        }

        public void setBoundOverEndDate(String BoundOverEndDate) {
            this.BoundOverEndDate = BoundOverEndDate;
        }

        public String getAntarinBoundOverDate() {
            return AntarinBoundOverDate;
        }

        public void setAntarinBoundOverDate(String AntarinBoundOverDate) {
            this.AntarinBoundOverDate = AntarinBoundOverDate;
        }

        public String getZone() {
            return Zone;
        }

        public void setZone(String Zone) {
            this.Zone = Zone;
        }

        public String getFinalBoundOverPeriod() {
            return FinalBoundOverPeriod;
        }

        /**
         * Last setter; the record defines no equals or hashCode, so two records with equal fields
         * are still distinct in sets and maps.
         */
        public void setFinalBoundOverPeriod(String FinalBoundOverPeriod) {
            this.FinalBoundOverPeriod = FinalBoundOverPeriod;
        }
    }
}
