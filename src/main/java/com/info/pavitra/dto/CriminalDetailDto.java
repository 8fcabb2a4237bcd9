/*
 * Carries a result string, a criminal count and a list of per-person records, with plain getters
 * and setters that store and return each value as given. Both the outer class and the nested
 * record class implement Serializable, so a whole instance, list included, can go through Java
 * serialization; without it on the record type, writing a non-empty list would fail. Dates, age
 * and row number are kept as strings, so no parsing or range check happens here, and whatever text
 * is set is what is read back.
 */
package com.info.pavitra.dto;

import java.io.Serializable;
import java.util.List;

public class CriminalDetailDto implements Serializable{

    /**
     * Stored separately from the list; nothing here keeps it equal to the list's size, so the two
     * can differ.
     */
    private int CriminalCount;
    private String Result;

    /**
     * Null until setCriminalDetail runs, since no default list is created.
     */
    private List<CriminalDetail> CriminalDetail;

    public int getCriminalCount() {
        return CriminalCount;
    }

    /**
     * Accepts any int, negatives included, without checks.
     */
    public void setCriminalCount(int CriminalCount) {
        this.CriminalCount = CriminalCount;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<CriminalDetail> getCriminalDetail() {
        return CriminalDetail;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list are
     * visible here; passing null clears it.
     */
    public void setCriminalDetail(List<CriminalDetail> CriminalDetail) {
        this.CriminalDetail = CriminalDetail;
    }

    /**
     * Each field maps one to one to its accessor pair; int fields default to 0 and String fields
     * to null until set.
     */
    public static class CriminalDetail implements Serializable{
        private int CriminalId;
        private String CriminalName;
        private String CriminalLastName;
        private int PoliceStationId;
        private int CityId;
        private String PoliceStation;
        private String CriminalNickName;
        private String BitNo;
        private String Address;
        private String CriminalFatherName;
        /**
         * Age is text, not a number, so comparisons or arithmetic need parsing by the caller.
         */
        private String Age;
        private String MobileNo;
        private String EmailAddress;
        /**
         * PreventiveAction, ActionOnSection and Section are free text; no link between them is
         * enforced.
         */
        private String PreventiveAction;
        private String ActionOnSection;
        private String CriminalRecord;
        private String Section;
        /**
         * Kept apart from BoundOverEndDate; each has its own accessor pair, and neither setter
         * touches the other.
         */
        private String BoundOverEndDate1;
        /**
         * The five notice dates are independent strings; nothing orders them or requires earlier
         * ones to be set before later ones.
         */
        private String FirstNoticeDate;
        private String SecondNoticeDate;
        private String ThirdNoticeDate;
        private String FourthNoticeDate;
        private String FifthNoticeDate;
        private String IstagasaNo;
        private String IstagasaDate;
        private String BoundOverEndDate;
        private String AntarinBoundOverDate;
        /**
         * Zone and FinalBoundOverPeriod are free strings, with no set of allowed values checked
         * here.
         */
        private String Zone;
        private String FinalBoundOverPeriod;
        /**
         * Row number held as text; any numeric ordering must parse it first.
         */
        private String RowNum;
        /**
         * Stored as a plain string with whatever content the setter is given; no decoding happens
         * here.
         */
        private String ProfileImage;
        private String CreatedDate;

        public String getCreatedDate() {
            return CreatedDate;
        }

        /**
         * The parameter differs in case from the field, so the bare assignment reaches the field
         * without this.
         */
        public void setCreatedDate(String createdDate) {
            CreatedDate = createdDate;
        }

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
         * Station id and station name are set independently; setting one does not update the
         * other.
         */
        public int getPoliceStationId() {
            return PoliceStationId;
        }

        public void setPoliceStationId(int PoliceStationId) {
            this.PoliceStationId = PoliceStationId;
        }

        /**
         * CityId has no matching name field in this record.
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

        public String getBoundOverEndDate1() {
            return BoundOverEndDate1;
        }

        public void setBoundOverEndDate1(String BoundOverEndDate1) {
            this.BoundOverEndDate1 = BoundOverEndDate1;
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

        /**
         * IstagasaNo and IstagasaDate are separate strings; neither setter checks that the other
         * is present.
         */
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
         * Returns the field without the 1 suffix, not BoundOverEndDate1.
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

        public void setFinalBoundOverPeriod(String FinalBoundOverPeriod) {
            this.FinalBoundOverPeriod = FinalBoundOverPeriod;
        }

        /**
         * Returns the text exactly as set, with no conversion to a number.
         */
        public String getRowNum() {
            return RowNum;
        }

        public void setRowNum(String RowNum) {
            this.RowNum = RowNum;
        }

        public String getProfileImage() {
            return ProfileImage;
        }

        /**
         * Last accessor pair; the record adds no equals, hashCode or toString, so two records
         * compare by identity.
         */
        public void setProfileImage(String ProfileImage) {
            this.ProfileImage = ProfileImage;
        }
    }
}
