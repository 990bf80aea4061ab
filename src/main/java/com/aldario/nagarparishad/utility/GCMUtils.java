package com.aldario.nagarparishad.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.aldario.nagarparishad.listener.UpdateListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Fetches the device's GCM registration id and caches it in SharedPrefrenceUtils with the app
 * versionCode it was obtained under. gcm and regid are static and shared with GCMAsyncTask, which
 * writes them from a background thread.
 */
public class GCMUtils {

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final String LOG_TAG = "GCM Utils" ;
    private static String SENDER_ID = "YOUR_GCM_SENDER_ID";
    private static GoogleCloudMessaging gcm;
    private static String regid;

    /**
     * Get GCM registration key on the basis of senderId.
     * @param pContext
     * @return GCM regId string.
     */
    public static String getGCMRegistrationKey(Context pContext, UpdateListener updateListener) {

        // Check for google play services.
        if (checkPlayServices(pContext)) {
            // Get GCM registration id.
            gcm = GoogleCloudMessaging.getInstance(pContext);
            regid = getRegistrationId(pContext);

            // An empty id means none is stored or the app was updated. Registration then runs
            // asynchronously, and the new id is delivered through updateListener.updateView, not
            // through this return value.
            if (regid.isEmpty()) {
                Log.e("devuser","inside register");
                GCMAsyncTask gcmAsyncTask = new GCMAsyncTask(pContext,updateListener);
                gcmAsyncTask.execute();
            }
        } else {
            Toast.makeText(pContext, "Update Google Play first to use this app!",Toast.LENGTH_LONG).show();
        }

        // Without Play services this returns whatever an earlier call left in regid, which is null
        // on the first call.
        return regid;
    }

    /**
     * Check if the device has Google Play Service APK. If it has, return true. If
     * not, display a dialog that allows users to download the APK from the
     * Google Play Store or enable it in the device's system settings.
     */
    public static boolean checkPlayServices(Context context) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                // The cast requires an Activity context whenever the error is user-recoverable;
                // any other Context throws ClassCastException here.
                GooglePlayServicesUtil.getErrorDialog(resultCode, (Activity) context,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(LOG_TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    /**
     * Gets the stored registration id, or an empty string if there is none
     * or the app version has changed since it was stored.
     *
     * @param context application's context.
     * @return registration id, or empty string.
     */
    private static String getRegistrationId(Context context) {
        final String registrationId = SharedPrefrenceUtils.getRegistrationId(context);
        Log.i("registrationId", "registrationId: " + registrationId);
        // An id that was never stored reads back as "UNKNOWN", not "", so it passes this check.
        // The version check below still returns "", because the stored version then defaults to
        // Integer.MIN_VALUE.
        if (registrationId.isEmpty()) {
            Log.i(LOG_TAG, "Registration not found.");
            return "";
        }
        // Check if app was updated; if so, the stored registration id is discarded.
        int registeredVersion = SharedPrefrenceUtils.getAppVersion(context);
        int currentVersion = getAppVersionFromPackageInfo(context);
        // Any versionCode change, up or down, forces a fresh registration.
        if (registeredVersion != currentVersion) {
            Log.i(LOG_TAG, "App version changed.");
            return "";
        }
        return registrationId;
    }

    public static int getAppVersionFromPackageInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            // This value is stored alongside the id and compared on later starts.
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    public static String getDeviceId(Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return android_id;
    }

    static class GCMAsyncTask extends AsyncTask<Void, Void, String> {

        private Context mContext;
        private UpdateListener updateListener;

        public GCMAsyncTask(Context pContext, UpdateListener listener) {
            mContext = pContext;
            updateListener = listener;

        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                if (gcm == null) {
                    gcm = GoogleCloudMessaging.getInstance(mContext);
                }
                // On IOException, regid keeps its previous value, the "" set by getRegistrationId,
                // and onPostExecute stores that. The next call then sees an empty id and registers
                // again.
                regid = gcm.register(SENDER_ID);

            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return regid;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.i("registrationId", "registrationId: " + result);
            SharedPrefrenceUtils.setRegistrationId(mContext,result);
            SharedPrefrenceUtils.setAppVersion(mContext, getAppVersionFromPackageInfo(mContext));
            // Runs on the main thread; updateListener must be non-null.
            updateListener.updateView(result, "");
        }
    }
}
