package com.info.pavitra.commonFunction;

public class UrlUtil {

	/** Address of the service host when the JVM property "pavitra.server" is set (a service on this machine) */
	static String SERVER = System.getProperty("pavitra.server");

	/**COMMON BASE URL*/
	public static String BASE_URL = SERVER != null ? SERVER : "http://webservice.example/";

	public static String ImageUrl = SERVER != null ? SERVER + "CriminalImage/" : "http://webservice.example/CriminalImage/";

	/**NAMESPACE FOR SOAP REQUEST*/
	public static String NAMESPACE = "http://webservice.example/";

	/** URL of the Service */
	public static String URL = BASE_URL
			+ "CriminalWebService.asmx?op=";

	
	/** METHOD NAME  AS ACTION NAME*/
	
	//SOAP_ACTION_GET_LOGIN
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_GET_LOGIN = BASE_URL + "GetLogin";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_GET_LOGIN = "GetLogin";

	//SOAP_ACTION_ADD_DEVICE_REQ
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_ADD_DEVICE_REQ = BASE_URL + "AddDeviceRegistration";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_ADD_DEVICE_REQ = "AddDeviceRegistration";
	
	//SOAP_ACTION_GET_POLICE_STATION
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_GET_POLICE_STATION = BASE_URL + "GetPoliceStation";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_GET_POLICE_STATION = "GetPoliceStation";
	
	//SOAP_ACTION_GET_BOOTH
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_GET_BOOTH = BASE_URL + "GetBooth";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_GET_BOOTH = "GetBooth";
	
	//SOAP_ACTION_GET_MODUS_OPERANDI
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_GET_MODUS_OPERANDI = BASE_URL + "GetModusOperandi";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_GET_MODUS_OPERANDI = "GetModusOperandi";
	
	//SOAP_ACTION_GET_CRIMINAL_DETAIL
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_GET_CRIMINAL_DETAIL = BASE_URL + "GetCriminalDetail";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_GET_CRIMINAL_DETAIL = "GetCriminalDetail";
	
	//SOAP_ACTION_GET_CRIMINAL_DETAIL_BY_JSON
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_GET_CRIMINAL_DETAIL_BY_JSON = BASE_URL + "GetCriminalDetailByJson";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_GET_CRIMINAL_DETAIL_BY_JSON = "GetCriminalDetailByJson";
	
	//SOAP_ACTION_GetCriminalDetailBySearchDSR
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_GetCriminalDetailBySearchDSR = BASE_URL + "GetCriminalDetailBySearchDSR";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_GetCriminalDetailBySearchDSR = "GetCriminalDetailBySearchDSR";
	
	//SOAP_ACTION_UPDATE_CHACKED_DATE
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_UPDATE_CHACKED_DATE = BASE_URL + "UpdateCheckedDate";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_UPDATE_CHACKED_DATE = "UpdateCheckedDate";
	
	//SOAP_ACTION_GET_PREVENTIVE_ACTION
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_GET_PREVENTIVE_ACTION = BASE_URL + "GetPreventiveAction";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_GET_PREVENTIVE_ACTION = "GetPreventiveAction";
	
	//SOAP_ACTION_ADD_CRIMINAL
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_ADD_CRIMINAL = BASE_URL + "AddCriminal";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_ADD_CRIMINAL = "AddCriminal";
	
	//SOAP_ACTION_ADD_CRIMINAL_OBJECT
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_ADD_CRIMINAL_OBJECT = BASE_URL + "AddCriminalByObject";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_ADD_CRIMINAL_OBJECT = "AddCriminalByObject";
	
	//SOAP_ACTION_GET_NOTIFICATION
	/** URL OF THE WEB URL SERVICE */
	public static String SOAP_ACTION_GET_NOTIFICATION = BASE_URL + "GetBoundoverEndNotification";
	/** METHOD NAME FOR SELECTED SOAP ACTION */
	public static String METHOD_NAME_GET_NOTIFICATION = "GetBoundoverEndNotification";
	
	//Handler called to upload images
	public static String UPLOAD_CRIMINAL_IMAGE = SERVER != null ? SERVER + "DiscountItemImagehandler.ashx" : "http://upload.example/DiscountItemImagehandler.ashx";

	
}//end of class
