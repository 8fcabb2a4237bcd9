package com.info.pavitra.commonFunction;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.EditText;

import com.info.pavitra.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonFunction 
{

	/* SharedPreferences named values */
	/*********************************/
	public static final String CITY_STATE_COUNTRY="citystatecountry";
	public static final String CITY_LAST_COUNT = "city_last_count";

	private static Dialog dialog;
	public static Dialog spinnerDialog;
	private static EditText txtMsg;

	public static String directoryName = "Trade Show";
	public static String directoryVoiceName = "AudioRecorder";
	public static File root;
	public static File dir;
	public static File file;

	/** Show an alert to the user */
	public static void AlertBox(String msg,Context context)
	{
		new AlertDialog.Builder(context)
		.setTitle("Alert!")
		.setMessage(msg)
		.setPositiveButton("OK", null)
		.show();
	}

	/** Check for Email validation */
	public static boolean eMailValidation(String eMailId)
	{
		boolean result = false;
		Pattern p1 = Pattern.compile(".+@.+\\.[a-z]+");
		Matcher m1 = p1.matcher(eMailId);
		if(true==m1.matches())
		{
			result=true;
		}
		else
		{
			result=false;
		}
		return result;
	}

	/** Alert Box */
	public static void AlertBoxWithTitle(String title,String msg,Context context)
	{
		new AlertDialog.Builder(context)
		.setTitle(title)
		.setMessage(msg)
		.setPositiveButton("OK", null)
		.show();
	}

	/**
	 * Alert box that finishes the activity when confirmed
	 * @param msg
	 */
	public static void AlertBoxWithFinishActivity(String msg, final Context context)
	{
		new AlertDialog.Builder(context)
		.setTitle(context.getResources().getString(R.string.alert))
		.setMessage(msg)
		.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				((Activity)context).finish();
				dialog.dismiss();
			}
		}).show();
	}

	/**
	 * A message to alert the user
	 * @param msg
	 */
	public static void showMessage(String msg, Context context)
	{
		new AlertDialog.Builder(context)
		.setTitle("Alert!")
		.setMessage(msg)
		.setPositiveButton("OK", null)
		.show();
	}

	/**
	 * A message box titled "Message!"
	 * @param msg
	 */
	public static void AboutBox(String msg, final Context context)
	{
		new AlertDialog.Builder(context)
		.setTitle("Message!")
		.setMessage(msg)
		.setPositiveButton("OK", null)
		.show();
	}

	/** Return file for saving Video / Images */
	public static File getFileLocation(Context context,String filename)
	{

		if(isSdPresent())
		{
			// CHECK FOR AVAILABILITY OF SD CARD
			CommonFunction.root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		}
		else{
			CommonFunction.root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		}

		// CREATE NEW DIRECTORY FOR SAVING IMAGES / VIDEOS
		try {
			if (CommonFunction.root.canWrite()){
				CommonFunction.dir = new File(CommonFunction.root.getAbsoluteFile() +"/"+CommonFunction.directoryName);
				if(CommonFunction.dir.exists())
				{
					CommonFunction.file = new File(CommonFunction.dir, filename);
				}
				else
				{
					CommonFunction.dir.mkdir();
					CommonFunction.file = new File(CommonFunction.dir, filename);
				}
			} else {
				// Unwritable storage still gets the requested name, not an earlier call's file.
				CommonFunction.file = new File(CommonFunction.root.getAbsoluteFile() +"/"+CommonFunction.directoryName, filename);
			}
		} catch (Exception e)
		{
		}
		return CommonFunction.file;
	}
	public static File getVoiceFileLocation(Context context,String filename)
	{

		if(isSdPresent())
		{
			// CHECK FOR AVAILABILITY OF SD CARD
			CommonFunction.root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		}
		else{
			CommonFunction.root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		}

		// CREATE NEW DIRECTORY FOR SAVING IMAGES / VIDEOS
		try {
			if (CommonFunction.root.canWrite()){
				CommonFunction.dir = new File(CommonFunction.root.getAbsoluteFile() +"/"+CommonFunction.directoryVoiceName);
				if(CommonFunction.dir.exists())
				{
					CommonFunction.file = new File(CommonFunction.dir, filename);
				}
				else
				{
					CommonFunction.dir.mkdir();
					CommonFunction.file = new File(CommonFunction.dir, filename);
				}
			} else {
				// Unwritable storage still gets the requested name, not an earlier call's file.
				CommonFunction.file = new File(CommonFunction.root.getAbsoluteFile() +"/"+CommonFunction.directoryVoiceName, filename);
			}
		} catch (Exception e)
		{
		}
		return CommonFunction.file;
	}

	public static void saveBitmap(Bitmap mBitmap_temp, Context context, String fileName)
	{
		try
		{
			int mQuality = 85;


			if(isSdPresent())
			{
				// CHECK FOR AVAILABILITY OF SD CARD
				CommonFunction.root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			}
			else{
				CommonFunction.root = context.getFilesDir();
			}

			// CREATE NEW DIRECTORY FOR SAVING IMAGES / VIDEOS
			if (CommonFunction.root.canWrite()){
				CommonFunction.dir = new File(CommonFunction.root.getAbsoluteFile() +"/"+CommonFunction.directoryName);
				if(CommonFunction.dir.exists())
				{
					CommonFunction.file = new File(CommonFunction.dir, fileName);
				}
				else
				{
					CommonFunction.dir.mkdir();
					CommonFunction.file = new File(CommonFunction.dir, fileName);

				}
			}

			if (!CommonFunction.dir.exists())
				CommonFunction.dir.mkdirs();

			File file = new File(CommonFunction.dir, fileName);

			FileOutputStream fOut = new FileOutputStream(file);


			mBitmap_temp.compress(Bitmap.CompressFormat.JPEG, mQuality, fOut);
			fOut.flush();
			fOut.close();


		}
		catch (Exception e)
		{
			Log.e("Problem in file saving",""+e);
		}

	}

	/**specify whether device has sd card or not*/
	public static boolean isSdPresent()
	{
		return android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
	}

	/**Create the image name according the system time*/
	public static String CreateImageName(){
		return String.format("%d.jpg", System.currentTimeMillis());
	}

	/**Create the Vedio name according the system time*/
	public static String CreateVedioName(){
		return String.format("%d.mp4", System.currentTimeMillis());
	}

	/**Use to store preference using shared preferences*/
	@SuppressWarnings("static-access")
	public static void setPreferences(Context context,String str_key,String str_value)
	{
		Log.e("new value",""+str_value);
		SharedPreferences prefs = context.getSharedPreferences(CommonFunction.CITY_STATE_COUNTRY, context.MODE_APPEND);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(str_key, str_value);
		editor.commit();
	}

	/**Use to get preference using shared preferences*/
	@SuppressWarnings("static-access")
	public static String getPreference(Context context,String str_key)
	{
		SharedPreferences prefs = context.getSharedPreferences(CommonFunction.CITY_STATE_COUNTRY, context.MODE_APPEND);
		return prefs.getString(str_key, "100");
	}

	/**Use to get a random No below 100 */
	public static int getRandomNumber(){
		return (int) (Math.random() * 100);
	}

	/**Get IMEI No of DEVICE*/
	public static String getIMEINo(Context context)
	{
		TelephonyManager telephonyManager = ((TelephonyManager)context.getSystemService(context.TELEPHONY_SERVICE ));
		String GetIEMI = telephonyManager.getDeviceId();

		// Fall back to the hardware serial number when no device id is available
		if(GetIEMI==null)
		{
			GetIEMI = Build.SERIAL;
			Log.e("Build.serial",GetIEMI);		
		}

		return GetIEMI;
	}


	/** Check String validity */
	public static boolean checkStringValidity(String p_value)
	{
		boolean flag = true;
		if(p_value == null || p_value.equalsIgnoreCase("") || p_value
				.equalsIgnoreCase("null")|| p_value
				.equalsIgnoreCase("(null)"))
		{
			flag = true;
		}
		else
		{
			flag = false;
		}
		return flag;
	}


	public static boolean haveInternet(Context context)
	{

		NetworkInfo info = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

		if (info == null || !info.isConnected()) {
			return false;
		}
		if (info.isRoaming()) {
			// internet is treated as unavailable while roaming
			return false;
		}
		return true;
	}
	
	public static boolean IsLocationServiceOn(Context context) 
	    {   
		 LocationManager service = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
	     boolean enabled = false;
	     try 
	    		  {
	    			   enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
	    		  } catch (Exception e) {
	    			   
	    		  }
	     
	      if (enabled) 
		         {
		             return true;
		         }
		
	      return enabled;

	    }	


	/**
	 * 
	 * @param str_date
	 *            :Date In MM/DD/YYYY formate
	 * @return :Date in DD-MM-YYYY formate, or the input if it cannot be parsed
	 */
	public static String getConvertDateMMDDYYYY(String str_date)
	{
		String date = str_date;
		if (!str_date.equalsIgnoreCase(""))
		{
			SimpleDateFormat sdf_Convert_Date = new SimpleDateFormat("MM/dd/yyyy");
			SimpleDateFormat sdf_to_value = new SimpleDateFormat("dd-MM-yyyy");
			Date convertedDate;
			try 
			{
				convertedDate = sdf_Convert_Date.parse(str_date);
				date = sdf_to_value.format(convertedDate);
			}
			catch (ParseException e) 
			{
			}
		}
		return date;
	}

	/**
	 * 
	 * @param str_date
	 *            :Date In YYYY-MM-DD formate
	 * @return :Date in DD-MM-YYYY formate
	 */
	public static String getConvertDate(String str_date)
	{
		String date = "";
		if (!str_date.equalsIgnoreCase("")) 
		{
			SimpleDateFormat sdf_Convert_Date = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdf_to_value = new SimpleDateFormat("dd-MM-yyyy");
			Date convertedDate;
			try {
				convertedDate = sdf_Convert_Date.parse(str_date);
				date = sdf_to_value.format(convertedDate);
			}
			catch (ParseException e)
			{
			}
		}

		return date;
	}

	/**
	 * 
	 * @param str_time
	 *            :Time in HH:mm:ss.SSS or HH:mm:ss formate
	 * @return :Time in hh:mm a formate(AM & PM formate)
	 */
	public static String getConvertTime(String str_time)
	{
		String str = null;
		Date dateTemp;
		try
		{
			SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss.SSS");
			dateTemp = sdf1.parse(str_time);
			str = new SimpleDateFormat("hh:mm a").format(dateTemp);
		}
		catch (Exception e)
		{
			try {
				SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
				dateTemp = sdf1.parse(str_time);
				str = new SimpleDateFormat("hh:mm a").format(dateTemp);
			} catch (Exception e2) {
				e.printStackTrace();	
			}
			e.printStackTrace();
		}
		return str;
	}

	public static String getSmartFaqTime(String str_time)
	{
		String str = null;
		Date dateTemp;
		try
		{
			SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
			dateTemp = sdf1.parse(str_time);
			str = new SimpleDateFormat("hh:mm a").format(dateTemp);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return str;
	}

	public static String get_dateMMDDYYYY(String str_date)
	{
		if(str_date == null){
			return "";
		}
		if (str_date .equals("")){
			return "";
		}
		if(str_date.contains("T")){
			str_date = str_date.replaceAll("T", " ");
		}

		if(str_date.contains("Z")){
			str_date = str_date.replaceAll("Z", " ");	
		}


		String date = "";


		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		Date date_new = null;
		try {

			date_new = formatter.parse(str_date);

			SimpleDateFormat sdf_to_value = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			date = sdf_to_value.format(date_new);

		}  catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}
}
