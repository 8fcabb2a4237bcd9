/*
 * Gathers named string keys in one class, each field holding text spelled exactly like its own
 * name, so callers refer to a key through a field rather than retyping the literal.
 */
package com.info.pavitra.commonFunction;

/**
 * The fields are public, static and not final, so they are not compile-time constants: they cannot
 * be switch case labels, and an assignment from any code changes the value every later reader
 * sees. PoliceStationId, CityId, BoothId, ModusOperandiId, PreventiveAction and LoginValue are
 * also declared in SharedPreferencesUtility with the same initial text. Within this class the
 * simple name Long in an expression means the String field, not java.lang.Long.
 */
public class ParameterUtils {	

	/* Parameter password */
	/*********************************/	
	public static String password="password";	

	/* Parameter username */
	/*********************************/	
	public static String username="username";

	/* Parameter DeviceId */
	/*********************************/	
	public static String DeviceId="DeviceId";

	/* Parameter ImeiNo */
	/*********************************/	
	public static String ImeiNo="ImeiNo";
	
	/* Parameter PoliceStationId */
	/*********************************/	
	public static String PoliceStationId="PoliceStationId";
	
	/* Parameter CityId */
	/*********************************/	
	public static String CityId="CityId";
	
	/* Parameter BoothId */
	/*********************************/	
	public static String BoothId="BoothId";
	
	/* Parameter ModusOperandiId */
	/*********************************/	
	public static String ModusOperandiId="ModusOperandiId";
	
	/* Parameter SearchCriminalJson */
	/*********************************/	
	public static String SearchCriminalJson="SearchCriminalJson";
	
	/* Parameter CriminalId */
	/*********************************/	
	public static String CriminalId="CriminalId";
	
	/* Parameter PreventiveAction */
	/*********************************/	
	public static String PreventiveAction="PreventiveAction";

	/* Parameter Punishment */
	/*********************************/	
	public static String Punishment="Punishment";
	
	/* Parameter BoothType */
	/*********************************/	
	public static String BoothType="BoothType";

	/* Parameter BoothNo */
	/*********************************/	
	public static String BoothNo="BoothNo";

	/* Parameter CriminalFatherName */
	/*********************************/	
	public static String CriminalFatherName="CriminalFatherName";

	/* Parameter CriminalNickName */
	/*********************************/	
	public static String CriminalNickName="CriminalNickName";

	/* Parameter CrimeNo */
	/*********************************/	
	public static String CrimeNo="CrimeNo";

	/* Parameter CrimeReason */
	/*********************************/	
	public static String CrimeReason="CrimeReason";

	/* Parameter Section */
	/*********************************/	
	public static String Section="Section";

	/* Parameter CriminalMobileNo */
	/*********************************/	
	public static String CriminalMobileNo="CriminalMobileNo";

	/* Parameter Cast */
	/*********************************/	
	public static String Cast="Cast";

	/* Parameter PrakaranPashDate */
	/*********************************/	
	public static String PrakaranPashDate="PrakaranPashDate";

	/* Parameter CrimeDate */
	/*********************************/	
	public static String CrimeDate="CrimeDate";

	/* Parameter WarrantJariDate */
	/*********************************/	
	public static String WarrantJariDate="WarrantJariDate";

	/* Parameter CourtPashDate */
	/*********************************/	
	public static String CourtPashDate="CourtPashDate";

	/* Parameter KayamiDate */
	/*********************************/	
	public static String KayamiDate="KayamiDate";

	/* Parameter BoundOverEndDate */
	/*********************************/	
	public static String BoundOverEndDate="BoundOverEndDate";

	/* Parameter PreventiveActionStartDate */
	/*********************************/	
	public static String PreventiveActionStartDate="PreventiveActionStartDate";

	/* Parameter PreventiveActionDuration */
	/*********************************/	
	public static String PreventiveActionDuration="PreventiveActionDuration";

	/* Parameter PreventiveActionEndDate */
	/*********************************/	
	public static String PreventiveActionEndDate="PreventiveActionEndDate";

	/* Parameter CrimeType */
	/*********************************/	
	public static String CrimeType="CrimeType";

	/* Parameter CrimeYear */
	/*********************************/	
	public static String CrimeYear="CrimeYear";

	/* Parameter ResidencePS */
	/*********************************/	
	public static String ResidencePS="ResidencePS";

	/* Parameter ResidenceDistrict */
	/*********************************/	
	public static String ResidenceDistrict="ResidenceDistrict";

	/* Parameter JailDakhilDate */
	/*********************************/	
	public static String JailDakhilDate="JailDakhilDate";

	/* Parameter CriminalHistory */
	/*********************************/	
	public static String CriminalHistory="CriminalHistory";

	/* Parameter CheckedDate */
	/*********************************/	
	public static String CheckedDate="CheckedDate";

	/* Parameter AadharCardNo */
	/*********************************/	
	public static String AadharCardNo="AadharCardNo";

	/* Parameter VidhanSabhaAreaNo */
	/*********************************/	
	public static String VidhanSabhaAreaNo="VidhanSabhaAreaNo";

	/* Parameter BitNo */
	/*********************************/	
	public static String BitNo="BitNo";

	/* Parameter RangeNo */
	/*********************************/	
	public static String RangeNo="RangeNo";

	/* Parameter RangeYear */
	/*********************************/	
	public static String RangeYear="RangeYear";

	/* Parameter Village_StreetName */
	/*********************************/	
	public static String Village_StreetName="Village_StreetName";

	/* Parameter Village_StreetCode */
	/*********************************/	
	public static String Village_StreetCode="Village_StreetCode";

	/* Parameter AntimAadeshNo */
	/*********************************/	
	public static String AntimAadeshNo="AntimAadeshNo";

	/* Parameter AntimAadeshDate */
	/*********************************/	
	public static String AntimAadeshDate="AntimAadeshDate";

	/* Parameter RevenueCourtName */
	/*********************************/	
	public static String RevenueCourtName="RevenueCourtName";

	/* Parameter AntarimAadeshNo */
	/*********************************/	
	public static String AntarimAadeshNo="AntarimAadeshNo";

	/* Parameter AntarimAadeshDate */
	/*********************************/	
	public static String AntarimAadeshDate="AntarimAadeshDate";

	/* Parameter Age */
	/*********************************/	
	public static String Age="Age";

	/* Parameter CriminalName */
	/*********************************/	
	public static String CriminalName="CriminalName";

	/* Parameter Address */
	/*********************************/	
	public static String Address="Address";

	/* Parameter ProfileImage */
	/*********************************/	
	public static String ProfileImage="ProfileImage";

	/* Parameter CriminalImage */
	/*********************************/	
	public static String CriminalImage="CriminalImage";

	/* Parameter CriminalRecord */
	/*********************************/	
	public static String CriminalRecord="CriminalRecord";

	/* Parameter AadharCardImage */
	/*********************************/	
	public static String AadharCardImage="AadharCardImage";

	/* Parameter Location */
	/*********************************/	
	public static String Location="Location";

	/* Parameter Lat */
	/*********************************/	
	public static String Lat="Lat";

	/* Parameter Long */
	/*********************************/	
	public static String Long="Long";

	/* Parameter LoginValue */
	/*********************************/	
	public static String LoginValue="LoginValue";


}//end of class
