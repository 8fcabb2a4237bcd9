/*
 * Carries a Result string plus a list of nested Notification records, each a flat set of fields
 * with matching getters and setters. No method validates, converts or derives anything: every
 * setter stores its argument as given, and every getter returns the stored value, so a caller
 * reads back exactly what was last written. Both the outer and nested classes implement
 * Serializable, so instances can go through Java serialization as long as the list they hold is
 * itself serializable.
 */
package com.info.pavitra.dto;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping any field, here or in the nested class, changes that value and makes previously
 * serialized instances fail to deserialize.
 */
public class NotificationDto implements Serializable {

    /**
     * The field and the nested type share the name Notification; the getter and setter below spell
     * the type as NotificationDto.Notification. Until it is set, this list is null rather than
     * empty, so callers must check it before iterating.
     */
    private List<Notification> Notification;
    /**
     * Result is a free-form string; nothing here restricts its values or ties it to whether the
     * list is null or empty.
     */
    private String Result;

    /**
     * Each field is independent: no setter reads or updates another field, so related values such
     * as a date and its suffixed counterpart must each be set separately.
     */
    public static class Notification implements Serializable {
        private String CriminalName;
        /**
         * Dates throughout this class are raw strings with no parsing or format check, so any
         * ordering or arithmetic on them requires the caller to parse them first.
         */
        private String JailDakhilDate;
        private String CriminalFatherName;
        private String CriminalHistory;
        /**
         * Numbers such as this area number, BoothNo, RangeNo and BitNo are strings, so they keep
         * any non-digit characters they are given.
         */
        private String VidhanSabhaAreaNo;
        private String CrimeNo;
        /**
         * CrimeYear, like RangeYear, is a string, so numeric comparison of years needs parsing
         * first.
         */
        private String CrimeYear;
        /**
         * One of only two int fields in the record; an unset value reads as 0, which callers
         * cannot tell apart from a real 0 id.
         */
        private int CriminalId;
        /**
         * Kept as text, so leading zeros, spaces or a prefix survive unchanged; no digit check is
         * made.
         */
        private String CriminalMobileNo;
        private String RangeNo;
        private String RangeYear;
        private String BoothNo;
        private String Section;
        private String BitNo;
        private String CrimeType;
        /**
         * Age is a string, not a number, so comparing ages needs parsing, and a non-numeric value
         * is accepted as is.
         */
        private String Age;
        /**
         * This field has only the suffixed form here, unlike JailDakhilDate, which exists both
         * with and without the 1.
         */
        private String KayamiDate1;
        /**
         * Stored verbatim, with no length or checksum validation.
         */
        private String AadharCardNo;
        private String Address;
        private String CrimeReason;
        private String BoothType;
        /**
         * PreventiveActionStartDate1 and PreventiveActionStartDate, which is declared further
         * down, are separate fields; writing one leaves the other untouched. The same holds for
         * the end-date and PrakaranPashDate pairs.
         */
        private String PreventiveActionStartDate1;
        private String Cast;
        private String CheckedDate;
        private String PreventiveActionEndDate1;
        private String PrakaranPashDate1;
        private String ModusOperandiName;
        private String PoliceStation;
        private String PreventiveActionEndDate;
        /**
         * A duration held as text. It is not computed from the start and end date fields, so it
         * can disagree with them unless the caller keeps them in step.
         */
        private String PreventiveActionDuration;
        private String PrakaranPashDate;
        private String RevenueCourtName;
        /**
         * Images are held as strings; the class neither decodes nor checks their content, so their
         * size and form depend entirely on what is set.
         */
        private String CriminalImage;
        /**
         * The second int field; like CriminalId, it reads 0 when never set.
         */
        private int CityId;
        private String WarrantJariDate;
        private String PreventiveAction;
        private String BoundOverEndDate1;
        /**
         * Unlike CriminalId and CityId, this id and ModusOperandiId are strings, so matching them
         * against an int id such as policestationid in PoliceStationDto needs an explicit
         * conversion.
         */
        private String PoliceStationId;
        private String ModusOperandiId;
        private String Punishment;
        private String AntarimAadeshDate1;
        private String WarrantJariDate1;
        private String PreventiveActionStartDate;
        /**
         * CriminalRecord and the earlier CriminalHistory are distinct fields with no link between
         * them.
         */
        private String CriminalRecord;
        private String CourtPashDate1;
        private String AadharCardImage;
        private String AntimAadeshNo;
        private String JailDakhilDate1;
        private String CriminalNickName;
        private String AntarimAadeshNo;
        private String ResidencePS;
        /**
         * The underscore in this name and in Village_StreetCode carries into the accessors
         * getVillage_StreetName and getVillage_StreetCode, so callers must use those names
         * exactly.
         */
        private String Village_StreetName;
        private String Village_StreetCode;
        private String CrimeDate;
        /**
         * This date relates to AntimAadeshNo only by name; nothing in the class keeps an order
         * number and its date consistent, and the same is true of the AntarimAadesh fields.
         */
        private String AntimAadeshDate1;
        private String ResidenceDistrict;


        /**
         * Getters return the stored reference itself, which is harmless for strings because String
         * is immutable.
         */
        public String getCriminalName() {
            return CriminalName;
        }

        /**
         * Setters overwrite without validation or trimming; passing null stores null, and the
         * matching getter then returns null.
         */
        public void setCriminalName(String CriminalName) {
            this.CriminalName = CriminalName;
        }

        public String getJailDakhilDate() {
            return JailDakhilDate;
        }

        public void setJailDakhilDate(String JailDakhilDate) {
            this.JailDakhilDate = JailDakhilDate;
        }

        public String getCriminalFatherName() {
            return CriminalFatherName;
        }

        public void setCriminalFatherName(String CriminalFatherName) {
            this.CriminalFatherName = CriminalFatherName;
        }

        public String getCriminalHistory() {
            return CriminalHistory;
        }

        public void setCriminalHistory(String CriminalHistory) {
            this.CriminalHistory = CriminalHistory;
        }

        public String getVidhanSabhaAreaNo() {
            return VidhanSabhaAreaNo;
        }

        public void setVidhanSabhaAreaNo(String VidhanSabhaAreaNo) {
            this.VidhanSabhaAreaNo = VidhanSabhaAreaNo;
        }

        public String getCrimeNo() {
            return CrimeNo;
        }

        public void setCrimeNo(String CrimeNo) {
            this.CrimeNo = CrimeNo;
        }

        public String getCrimeYear() {
            return CrimeYear;
        }

        public void setCrimeYear(String CrimeYear) {
            this.CrimeYear = CrimeYear;
        }

        /**
         * Returns 0, not null, when no id was set, because the field is a primitive int.
         */
        public int getCriminalId() {
            return CriminalId;
        }

        /**
         * Any int is accepted, including zero and negative values; no range is enforced.
         */
        public void setCriminalId(int CriminalId) {
            this.CriminalId = CriminalId;
        }

        public String getCriminalMobileNo() {
            return CriminalMobileNo;
        }

        public void setCriminalMobileNo(String CriminalMobileNo) {
            this.CriminalMobileNo = CriminalMobileNo;
        }

        public String getRangeNo() {
            return RangeNo;
        }

        public void setRangeNo(String RangeNo) {
            this.RangeNo = RangeNo;
        }

        public String getRangeYear() {
            return RangeYear;
        }

        public void setRangeYear(String RangeYear) {
            this.RangeYear = RangeYear;
        }

        public String getBoothNo() {
            return BoothNo;
        }

        public void setBoothNo(String BoothNo) {
            this.BoothNo = BoothNo;
        }

        public String getSection() {
            return Section;
        }

        public void setSection(String Section) {
            this.Section = Section;
        }

        public String getBitNo() {
            return BitNo;
        }

        public void setBitNo(String BitNo) {
            this.BitNo = BitNo;
        }

        public String getCrimeType() {
            return CrimeType;
        }

        public void setCrimeType(String CrimeType) {
            this.CrimeType = CrimeType;
        }

        public String getAge() {
            return Age;
        }

        public void setAge(String Age) {
            this.Age = Age;
        }

        public String getKayamiDate1() {
            return KayamiDate1;
        }

        public void setKayamiDate1(String KayamiDate1) {
            this.KayamiDate1 = KayamiDate1;
        }

        public String getAadharCardNo() {
            return AadharCardNo;
        }

        public void setAadharCardNo(String AadharCardNo) {
            this.AadharCardNo = AadharCardNo;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCrimeReason() {
            return CrimeReason;
        }

        public void setCrimeReason(String CrimeReason) {
            this.CrimeReason = CrimeReason;
        }

        public String getBoothType() {
            return BoothType;
        }

        public void setBoothType(String BoothType) {
            this.BoothType = BoothType;
        }

        public String getPreventiveActionStartDate1() {
            return PreventiveActionStartDate1;
        }

        public void setPreventiveActionStartDate1(String PreventiveActionStartDate1) {
            this.PreventiveActionStartDate1 = PreventiveActionStartDate1;
        }

        public String getCast() {
            return Cast;
        }

        public void setCast(String Cast) {
            this.Cast = Cast;
        }

        public String getCheckedDate() {
            return CheckedDate;
        }

        public void setCheckedDate(String CheckedDate) {
            this.CheckedDate = CheckedDate;
        }

        public String getPreventiveActionEndDate1() {
            return PreventiveActionEndDate1;
        }

        public void setPreventiveActionEndDate1(String PreventiveActionEndDate1) {
            this.PreventiveActionEndDate1 = PreventiveActionEndDate1;
        }

        public String getPrakaranPashDate1() {
            return PrakaranPashDate1;
        }

        public void setPrakaranPashDate1(String PrakaranPashDate1) {
            this.PrakaranPashDate1 = PrakaranPashDate1;
        }

        public String getModusOperandiName() {
            return ModusOperandiName;
        }

        public void setModusOperandiName(String ModusOperandiName) {
            this.ModusOperandiName = ModusOperandiName;
        }

        public String getPoliceStation() {
            return PoliceStation;
        }

        public void setPoliceStation(String PoliceStation) {
            this.PoliceStation = PoliceStation;
        }

        public String getPreventiveActionEndDate() {
            return PreventiveActionEndDate;
        }

        public void setPreventiveActionEndDate(String PreventiveActionEndDate) {
            this.PreventiveActionEndDate = PreventiveActionEndDate;
        }

        public String getPreventiveActionDuration() {
            return PreventiveActionDuration;
        }

        public void setPreventiveActionDuration(String PreventiveActionDuration) {
            this.PreventiveActionDuration = PreventiveActionDuration;
        }

        public String getPrakaranPashDate() {
            return PrakaranPashDate;
        }

        public void setPrakaranPashDate(String PrakaranPashDate) {
            this.PrakaranPashDate = PrakaranPashDate;
        }

        public String getRevenueCourtName() {
            return RevenueCourtName;
        }

        public void setRevenueCourtName(String RevenueCourtName) {
            this.RevenueCourtName = RevenueCourtName;
        }

        public String getCriminalImage() {
            return CriminalImage;
        }

        public void setCriminalImage(String CriminalImage) {
            this.CriminalImage = CriminalImage;
        }

        /**
         * Has the same primitive default as getCriminalId, so 0 means either unset or a literal
         * zero.
         */
        public int getCityId() {
            return CityId;
        }

        public void setCityId(int CityId) {
            this.CityId = CityId;
        }

        public String getWarrantJariDate() {
            return WarrantJariDate;
        }

        public void setWarrantJariDate(String WarrantJariDate) {
            this.WarrantJariDate = WarrantJariDate;
        }

        public String getPreventiveAction() {
            return PreventiveAction;
        }

        public void setPreventiveAction(String PreventiveAction) {
            this.PreventiveAction = PreventiveAction;
        }

        public String getBoundOverEndDate1() {
            return BoundOverEndDate1;
        }

        public void setBoundOverEndDate1(String BoundOverEndDate1) {
            this.BoundOverEndDate1 = BoundOverEndDate1;
        }

        public String getPoliceStationId() {
            return PoliceStationId;
        }

        public void setPoliceStationId(String PoliceStationId) {
            this.PoliceStationId = PoliceStationId;
        }

        public String getModusOperandiId() {
            return ModusOperandiId;
        }

        public void setModusOperandiId(String ModusOperandiId) {
            this.ModusOperandiId = ModusOperandiId;
        }

        public String getPunishment() {
            return Punishment;
        }

        public void setPunishment(String Punishment) {
            this.Punishment = Punishment;
        }

        public String getAntarimAadeshDate1() {
            return AntarimAadeshDate1;
        }

        public void setAntarimAadeshDate1(String AntarimAadeshDate1) {
            this.AntarimAadeshDate1 = AntarimAadeshDate1;
        }

        public String getWarrantJariDate1() {
            return WarrantJariDate1;
        }

        public void setWarrantJariDate1(String WarrantJariDate1) {
            this.WarrantJariDate1 = WarrantJariDate1;
        }

        public String getPreventiveActionStartDate() {
            return PreventiveActionStartDate;
        }

        public void setPreventiveActionStartDate(String PreventiveActionStartDate) {
            this.PreventiveActionStartDate = PreventiveActionStartDate;
        }

        public String getCriminalRecord() {
            return CriminalRecord;
        }

        public void setCriminalRecord(String CriminalRecord) {
            this.CriminalRecord = CriminalRecord;
        }

        public String getCourtPashDate1() {
            return CourtPashDate1;
        }

        public void setCourtPashDate1(String CourtPashDate1) {
            this.CourtPashDate1 = CourtPashDate1;
        }

        public String getAadharCardImage() {
            return AadharCardImage;
        }

        public void setAadharCardImage(String AadharCardImage) {
            this.AadharCardImage = AadharCardImage;
        }

        public String getAntimAadeshNo() {
            return AntimAadeshNo;
        }

        public void setAntimAadeshNo(String AntimAadeshNo) {
            this.AntimAadeshNo = AntimAadeshNo;
        }

        public String getJailDakhilDate1() {
            return JailDakhilDate1;
        }

        public void setJailDakhilDate1(String JailDakhilDate1) {
            this.JailDakhilDate1 = JailDakhilDate1;
        }

        public String getCriminalNickName() {
            return CriminalNickName;
        }

        public void setCriminalNickName(String CriminalNickName) {
            this.CriminalNickName = CriminalNickName;
        }

        public String getAntarimAadeshNo() {
            return AntarimAadeshNo;
        }

        public void setAntarimAadeshNo(String AntarimAadeshNo) {
            this.AntarimAadeshNo = AntarimAadeshNo;
        }

        public String getResidencePS() {
            return ResidencePS;
        }

        public void setResidencePS(String ResidencePS) {
            this.ResidencePS = ResidencePS;
        }

        public String getVillage_StreetName() {
            return Village_StreetName;
        }

        public void setVillage_StreetName(String Village_StreetName) {
            this.Village_StreetName = Village_StreetName;
        }

        public String getVillage_StreetCode() {
            return Village_StreetCode;
        }

        public void setVillage_StreetCode(String Village_StreetCode) {
            this.Village_StreetCode = Village_StreetCode;
        }

        public String getCrimeDate() {
            return CrimeDate;
        }

        public void setCrimeDate(String CrimeDate) {
            this.CrimeDate = CrimeDate;
        }

        public String getAntimAadeshDate1() {
            return AntimAadeshDate1;
        }

        public void setAntimAadeshDate1(String AntimAadeshDate1) {
            this.AntimAadeshDate1 = AntimAadeshDate1;
        }

        public String getResidenceDistrict() {
            return ResidenceDistrict;
        }

        public void setResidenceDistrict(String ResidenceDistrict) {
            this.ResidenceDistrict = ResidenceDistrict;
        }

    }

    /**
     * Returns the list field directly, not a copy, so adding to or removing from the returned list
     * changes this object. The result is null if setNotification was never called.
     */
    public List<NotificationDto.Notification> getNotification() {
        return Notification;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here too. Passing null is allowed and clears the field.
     */
    public void setNotification(List<NotificationDto.Notification> Notification) {
        this.Notification = Notification;
    }

    /**
     * Returns whatever was last set, or null if nothing was.
     */
    public String getResult() {
        return Result;
    }

    /**
     * Accepts any string, including null; nothing here interprets it.
     */
    public void setResult(String Result) {
        this.Result = Result;
    }
}
