/*
 * Launch screen that decides which screen opens first. onCreate sets up a full-screen window with
 * no title and calls setDataThroughNotification. When the launch intent carries push extras, that
 * method opens a screen at once, chosen by PushType. Without extras it waits, asks for runtime
 * permissions, and onRequestPermissionsResult posts message 0 to splashHandler1 only when every
 * checked permission was granted. splashHandler1 then reads the stored login value and opens
 * either LoginActivity or SelectPoliceThanaActivity, finishing the splash in both branches.
 */
package com.info.pavitra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import com.info.pavitra.R;
import com.info.pavitra.commonFunction.CommonFunction;
import com.info.pavitra.commonFunction.SharedPreferencesUtility;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class SplashActivity extends AppCompatActivity {
    ImageView logo;
    /**
     * Delay in milliseconds before the permission prompt; 3000 gives three seconds of splash.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private View mLayout;
    CoordinatorLayout coordinatorLayout;
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Extras of the launch intent; emptied in the outer catch before falling back to the
     * permission flow.
     */
    Bundle b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(null);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        logo = findViewById(R.id.logo);
        setDataThroughNotification();
    }

    /**
     * Chooses the first screen from the launch extras. PushType "ForBoundoverEnd" opens, through
     * ACTION_VIEW, the bound-over list page for today's date. "ForDSRSearch" opens
     * CriminalDSRActivity, and any other value opens SelectPoliceThanaActivity. Each of these
     * skips the permission prompt and the login check. Without extras the delayed permission path
     * runs instead.
     */
    private void setDataThroughNotification() {
        b = getIntent().getExtras();
        Log.e("splash FCM Response", b+"");
        if (b != null) {
            try {
                String notificationMsg = b.getString("message");
                String PushType = b.getString("PushType");
                Log.e("splashPushType", b.getString("PushType"));
                Log.e("splashPushmessage", b.getString("message"));
                // An exception inside this inner block is only printed, so no screen opens and the
                // splash stays up; only exceptions raised before this block reach the outer catch.
                try {
                    if (PushType.equals("ForBoundoverEnd")) {
                        // The query string gets two-digit month, two-digit day and four-digit
                        // year, separated by slashes, in ASCII digits.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                        String currentDate = dateFormat.format(new Date());
                        Log.e("date", currentDate + "");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.example/BoundOverCriminalList.aspx?FromDate=" + currentDate));
                        startActivity(intent);
                        finish();
                    }
                    else if (PushType.equals("ForDSRSearch")) {
                        Intent intent1 = new Intent(getApplicationContext(), CriminalDSRActivity.class);
                        startActivity(intent1);
                        finish();
                    }
                    else {
                        Intent intent = new Intent(getApplicationContext(), SelectPoliceThanaActivity.class);
                        startActivity(intent);
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // b is emptied and the flow continues exactly as for a launch without extras.
                b.clear();
                requestPermissionMethod();
            }
        } else {
            requestPermissionMethod();
        }
    }

    /**
     * Posts requestPermission after SPLASH_TIME_OUT milliseconds. The no-argument Handler uses the
     * calling thread's looper, which is the main thread when reached from onCreate.
     */
    private void requestPermissionMethod() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("ELSE", "ELSE");
                requestPermission();
            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * The permission set depends on API level. TIRAMISU and later ask for five: fine and coarse
     * location, camera, READ_MEDIA_IMAGES and POST_NOTIFICATIONS. Older levels ask for four: fine
     * location, camera and the two external storage permissions. This order fixes the grantResults
     * indices read in onRequestPermissionsResult.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION,
                    ACCESS_COARSE_LOCATION,
                    CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.POST_NOTIFICATIONS}, PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION,
                    CAMERA,
                    WRITE_EXTERNAL_STORAGE,
                    READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty result arrays, which this length check turns into
        // a no-op.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Indices follow the newer request array: 0 fine location, 1 coarse, 2 camera, 3
                // media images; index 4, notifications, is not read, so its answer does not change
                // the outcome.
                boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean coarselocationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean cameraAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                boolean readMediaAccepted = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                // All four must be granted to continue; the handler waits 3000 ms here, against
                // 2000 ms on older levels.
                if (locationAccepted && coarselocationAccepted && cameraAccepted && readMediaAccepted)
                    splashHandler1.sendEmptyMessageDelayed(0, 3000);
                else {
                    // On a denial only the alert is shown and no message is posted, so nothing
                    // navigates from here.
                    CommonFunction.AlertBox("Please allow the permissions to access the app.", SplashActivity.this);
                }
            } else {
                // Indices follow the older request array: 0 fine location, 1 camera, 2 write
                // storage, 3 read storage.
                boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean cameraAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean writeExtAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                boolean readExtAccepted = grantResults[3] == PackageManager.PERMISSION_GRANTED;
                if (locationAccepted && cameraAccepted && writeExtAccepted && readExtAccepted)
                    splashHandler1.sendEmptyMessageDelayed(0, 2000);
                else {
                    CommonFunction.AlertBox("Please allow the permissions to access the app.", SplashActivity.this);
                }
            }
        }
    }

    /**
     * Hashes each signing certificate with MessageDigest "SHA", which resolves to SHA-1: 20 bytes,
     * 28 Base64 characters. Base64.DEFAULT adds a trailing newline to each logged value. With
     * several signatures only the last one's value is returned. The result is null if the lookup
     * fails before any digest is made.
     */
    public static String printKeyHash(Activity context) {
        PackageInfo packageInfo;
        String key = null;
        try {
            //getting application package name, as defined in manifest
            String packageName = context.getApplicationContext().getPackageName();
            //Retriving package info
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            Log.e("Package Name=", context.getApplicationContext().getPackageName());
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                key = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.e("Key Hash=", key);
            }
        } catch (Exception e) {
            Log.e("Name not found", e.toString());
        }
        return key;
    }

    /**
     * Handles the delayed message from onRequestPermissionsResult; only what == 0 acts. A stored
     * login value equal to "0", ignoring case, leads to LoginActivity, and anything else to
     * SelectPoliceThanaActivity. Created as a field with the no-argument constructor, it runs on
     * the thread that builds the activity.
     */
    Handler splashHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                String welcomeValue = SharedPreferencesUtility.getSharedPreference(SplashActivity.this, SharedPreferencesUtility.LoginValue);
                Log.e("welcomeValue Splash", welcomeValue);
                if (welcomeValue.equalsIgnoreCase("0")) {
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, SelectPoliceThanaActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    };

    /**
     * Closes the soft keyboard for the view holding focus; when nothing is focused it does
     * nothing.
     */
    public static void  hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
