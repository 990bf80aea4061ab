package com.aldario.np_safai.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.aldario.np_safai.listener.UpdateListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Static helpers for GCM registration. gcm and regid are static and shared by every caller and by
 * GCMAsyncTask, which writes regid from a background thread.
 */
public class GCMUtils {

	private static GoogleCloudMessaging gcm;
	private static String regid;

	private static String SENDER_ID = "YOUR_GCM_SENDER_ID";
	private static final String LOG_TAG = "GCM Utils";
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	/**
	 * to fetch the device id of device using {@link Settings.Secure#ANDROID_ID}
	 * parameter.
	 * 
	 * @param pContext
	 *            - Context of application.
	 * @return - Device id unique to every device.
	 */
	public static String getDeviceId(Context pContext) {

		return android.provider.Settings.Secure.getString(
				pContext.getContentResolver(),
				android.provider.Settings.Secure.ANDROID_ID);
	}

	/**
	 * to get device registration key for GCM communication to receive
	 * notification.
	 * 
	 * @param pContext
	 *            - Context of application
	 * @return - regiatration id of device
	 */
	public static String getGCMRegistrationKey(Context pContext,
			UpdateListener updateListener) {

		// Returns at once. With a stored id that is still valid, that id comes back. Otherwise
		// registration runs asynchronously, the new id reaches the caller only through
		// updateListener.updateView, and the value returned here is "".
		if (checkPlayServices(pContext)) {
			gcm = GoogleCloudMessaging.getInstance(pContext);
			regid = getRegistrationId(pContext);
			if (regid.isEmpty()) {
				Log.e("jdoe", "inside register");
				GCMAsyncTask gcmAsyncTask = new GCMAsyncTask(pContext,
						updateListener);
				gcmAsyncTask.execute();
			}
		} else {
			// Without Play Services nothing is registered, and regid is returned as it stands,
			// which is null if nothing has set it in this process.
			Toast.makeText(pContext, "Update Google Play first to use this app!",
					Toast.LENGTH_LONG).show();
		}
		return regid;
	}

	/**
	 * to check device having google play service application or not
	 * 
	 * @param pContext
	 *            - Context of application
	 * @return - true if device having google play service other wise false
	 */
	public static boolean checkPlayServices(Context pContext) {
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(pContext);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				// pContext must be an Activity when the error is recoverable, or this cast throws.
				// The dialog's result comes back to that Activity with
				// PLAY_SERVICES_RESOLUTION_REQUEST as its request code.
				GooglePlayServicesUtil.getErrorDialog(resultCode,
						(Activity) pContext, PLAY_SERVICES_RESOLUTION_REQUEST)
						.show();
			} else {
				Log.i(LOG_TAG, "This device is not supported.");
			}
			return false;
		}
		return true;
	}

	/**
	 * to get device registerd id form shared preference
	 * 
	 * @param pContext
	 *            - context of application
	 * @return - gcm registration key.
	 */
	private static String getRegistrationId(Context pContext) {

		String registrationId = SharedPrefrenceUtils
				.getRegistrationId(pContext);
		Log.i("registrationId", "registrationId: " + registrationId);
		// The stored default is "UNKNOWN", never "", so this branch runs only when "" was saved.
		// When nothing was saved, control falls through to the version check.
		if (registrationId.isEmpty()) {
			Log.i(LOG_TAG, "Registration not found.");
			return "";
		}
		// Check if app was updated; if so, it must clear the registration ID
		// since the existing regID is not guaranteed to work with the new
		// app version.
		int registeredVersion = SharedPrefrenceUtils.getAppVersion(pContext);
		int currentVersion = getAppVersionFromPackageInfo(pContext);

		// When no version was saved, the default Integer.MIN_VALUE does not match a real
		// versionCode, so a first run also returns "" and triggers registration.
		if (registeredVersion != currentVersion) {
			Log.i(LOG_TAG, "App version changed.");
			return "";
		}
		return registrationId;
	}

	public static int getAppVersionFromPackageInfo(Context pContext) {
		try {
			PackageInfo packageInfo = pContext.getPackageManager()
					.getPackageInfo(pContext.getPackageName(), 0);
			// versionCode, not versionName, is what gets saved after registering and compared in
			// getRegistrationId.
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// should never happen
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	static class GCMAsyncTask extends AsyncTask<Void, Void, String> {

		private Context mContext;
		private UpdateListener updateListener;

		public GCMAsyncTask(Context pContext, UpdateListener updateListener) {
			this.mContext = pContext;
			this.updateListener = updateListener;
		}

		@Override
		protected String doInBackground(Void... params) {
			try {
				// gcm is static and may still be unset if this task was started without going
				// through getGCMRegistrationKey.
				if (gcm == null) {
					gcm = GoogleCloudMessaging.getInstance(mContext);
				}
				regid = gcm.register(SENDER_ID);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			// After an IOException regid keeps whatever value it held before, and that value is
			// returned and then saved by onPostExecute.
			return regid;
		}

		@Override
		protected void onPostExecute(String registrationId) {
			super.onPostExecute(registrationId);
			Log.i("registrationId", "registrationId: " + registrationId);
			// Runs on the main thread. The id and the current versionCode are saved together, so
			// getRegistrationId accepts this id only while the app version stays the same.
			SharedPrefrenceUtils.setRegistrationId(mContext, registrationId);
			SharedPrefrenceUtils.setAppVersion(mContext,
					getAppVersionFromPackageInfo(mContext));
			// updateListener must be non-null or this throws after the id has already been saved.
			updateListener.updateView(registrationId, "");

		}
	}
}
