package com.info.pavitra.commonFunction;

import android.app.ProgressDialog;
import android.content.Context;

public class Utility {


	/**Get the Dialog According to the passed msg */
	public static ProgressDialog GetDialog(String strMsg,Context mContext)
	{

		ProgressDialog progDailog = new ProgressDialog(mContext);
		progDailog.setMessage(strMsg);
		progDailog.setCancelable(false);
		return progDailog;

	}
}
