package com.info.pavitra.commonFunction;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtility {

	public static final String SHARED_PREFERENCE_FILE_NAME = "UJJAIN_POLICE_SHAREDPREFERENCE"; 

	/* Parameter PoliceStationId */
	/*********************************/	
	public static String PoliceStationId="PoliceStationId";
	
	/* Parameter PoliceStationIdLOGIN */
	/*********************************/	
	public static String PoliceStationIdLOGIN="PoliceStationIdLogin";
	
	/* Parameter CategoryId */
	/*********************************/	
	public static String CATEGORY_ID="CategoryId";

	/* Parameter ServiceId */
	/*********************************/	
	public static String SERVICE_ID="ServiceId";
	
	/* Parameter fname */
	public static String fname="fname";

	/* Parameter lname */
	/*********************************/	
	public static String lname="lname";
	
	/*parameter for role */
	/*********************************/	
	public static String role="role";

	/* Parameter SUBCATEGORY_ID */
	/*********************************/	
	public static String SUBCATEGORY_ID="SubCategoryId";

	/* Parameter CITY_ID */
	/*********************************/	
	public static String CityId="CityId";

	/* Parameter ModusOperandiId */
	/*********************************/	
	public static String ModusOperandiId="ModusOperandiId";

	/* Parameter CRIMINAL_ID */
	/*********************************/	
	public static String CRIMINAL_ID="CRIMINAL_ID";

	/* Parameter BoothId */
	/*********************************/	
	public static String BoothId="BoothId";

	/* Parameter SearchData */
	/*********************************/	
	public static String JsonArray_Search="JsonArray_Search";

	/* Parameter NotificationJson */
	/*********************************/	
	public static String NotificationJson="NotificationJson";
	
	/* Parameter PreventiveAction */
	/*********************************/	
	public static String PreventiveAction="PreventiveAction";
	
	/* Parameter PoliceStation */
	/*********************************/	
	public static String PoliceStation="PoliceStation";
	
	/* Parameter login */
	/*********************************/	
	public static String LoginValue="LoginValue";



	/**
	 * Storing the string values in the defined shared preference file.
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void setSharedPreference(Context context, String key, String value) {

		
		SharedPreferences prefs = context.getSharedPreferences(SharedPreferencesUtility.SHARED_PREFERENCE_FILE_NAME, Context.MODE_APPEND);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putString(key, value);
		editor.commit();
		
		
	}

	/**
	 * Getting the string values from the defined file.
	 * @param context
	 * @param key
	 * @return
	 */
	public static String getSharedPreference(Context context, String key) {

		
		SharedPreferences prefs = context.getSharedPreferences(SharedPreferencesUtility.SHARED_PREFERENCE_FILE_NAME, Context.MODE_APPEND);
		return prefs.getString(key, "0");
	}



}
