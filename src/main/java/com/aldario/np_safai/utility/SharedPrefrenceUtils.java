/*
 * Reads and writes app-wide settings and cached data as static getter and setter pairs over one
 * private preferences file. Each setter opens an editor, puts one value and commits before
 * returning. Each getter supplies its own default for an absent key, and these differ: "", false,
 * true, 0, "UNKNOWN" or Integer.MIN_VALUE. GCMUtils saves the push registration id and the app
 * version here after registering, and compares them on a later call to decide whether to register
 * again. The generic setString and getString use the same file, so a key supplied by a caller can
 * overwrite a named setting.
 */
package com.aldario.np_safai.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This utility class to maintaining the {@code SharedPrefrence} throughtout the
 * application
 * 
 */
public class SharedPrefrenceUtils {

	/**
	 * Only this key is held in a constant. The other keys are literals repeated in each setter and
	 * getter, so both halves of a pair must be edited together.
	 */
	private static final String PREFS_PROFILE_PIC = "profilePic";

	/**
	 * To get the shared prefrence of application
	 * 
	 * @param pContext
	 *            - context of current activity
	 * @return - shared prefrence of application
	 */
	private static SharedPreferences getSharedPrefrences(Context pContext) {
		// Every method goes through here, so all settings share this one file. Android returns the
		// same instance for the same name within a process, so each call sees values committed by
		// the others.
		return pContext.getSharedPreferences("mycity_shared_prefrences",
				Context.MODE_PRIVATE);
	}

	/**
	 * To save whether number verified by user
	 * 
	 * @param pContext
	 *            - context of current activity
	 * @param pVerified
	 *            - boolean value represent verified or not.
	 */
	public static void setNumberVerified(Context pContext, boolean pVerified) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		// commit writes to storage synchronously on the calling thread, so a getter called right
		// afterward sees the new value.
		edit.putBoolean("extra_is_verified", pVerified);
		edit.commit();
	}

	/**
	 * To get whether number verified by user.
	 * 
	 * @param pContext
	 *            - context of current activity
	 * @return - boolean value ttrue if number verified otherwise false.
	 */
	public static boolean isNumberVerified(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		// Reads false until setNumberVerified stores true.
		return sharedPreferences.getBoolean("extra_is_verified",
				false);
	}

	/**
	 * To save the GCM Registration Key for device for incoming messages as push
	 * notification.
	 * 
	 * @param pContext
	 *            - context of current activity.
	 * @param pRegistrationId
	 *            - GCM registration key
	 */
	public static void setRegistrationId(Context pContext,
			String pRegistrationId) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// GCMUtils calls this after background registration with whatever id it holds. A null id
		// removes the key, because the editor treats putString with null as a remove.
		editor.putString("extra_registration_id", pRegistrationId);
		editor.commit();
	}

	/**
	 * To fetch the GCM Registration key from the SharedPrefrence.
	 * 
	 * @param pContext
	 *            - context of current activity.
	 * @return - GCM registration key.
	 */
	public static String getRegistrationId(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		// An id that was never stored reads as "UNKNOWN", not as an empty string.
		return sharedPreferences.getString("extra_registration_id",
				"UNKNOWN");
	}
	
	public static void setIsRunningFirstTime(Context pContext,Boolean isFirstTime) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("firstTime", isFirstTime);
		editor.commit();
	}
	
	public static Boolean getIsRunningFirstTime(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		// Defaults to true, so any call made before setIsRunningFirstTime has stored a value
		// reports a first run.
		return sharedPreferences.getBoolean("firstTime",true);
	}

	/**
	 * To save the app version of application to the SharedPrefrence.
	 * 
	 * @param pContext
	 *            - context of current activity.
	 * @param pAppVersion
	 *            - version of app
	 */
	public static void setAppVersion(Context pContext, int pAppVersion) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// GCMUtils stores the package's versionCode here next to the registration id, so the two
		// can be compared later.
		editor.putInt("extra_app_version", pAppVersion);
		editor.commit();
	}

	/**
	 * To get the version of applciation
	 * 
	 * @param pContext
	 *            - context of current activity.
	 * @return - version of application
	 */
	public static int getAppVersion(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		// Returns Integer.MIN_VALUE when nothing is stored. That differs from the positive version
		// codes Android packages carry, so a missing value compares unequal to the current
		// version.
		return sharedPreferences.getInt("extra_app_version",
				Integer.MIN_VALUE);
	}

	public static void setRegistered(Context pContext, boolean pRegistered) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Uses its own key, separate from the number-verified flag; each flag changes only through
		// its own setter.
		editor.putBoolean("extra_is_registered", pRegistered);
		editor.commit();
	}

	public static boolean isRegistered(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getBoolean("extra_is_registered",
				false);
	}

	public static void setPhoneNumber(Context pContext, String pPhoneNum) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Stored exactly as given; no formatting or validation happens here.
		editor.putString("extra_phone_num", pPhoneNum);
		editor.commit();
	}

	public static String getPhoneNumber(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_phone_num", "");
	}

	/**
	 * The password is not kept on the device: this clears one kept before, and getPassword reads "".
	 */
	public static void setPassword(Context pContext, String pPassword) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.remove("extra_password");
		editor.commit();
	}

	public static String getPassword(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		// Reads "" whenever the key is absent, which is always the case once setPassword has run.
		return sharedPreferences.getString("extra_password", "");
	}

	public static void setCountryInfo(Context pContext, String pCountryInfo) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Country info, city and state info, and the three list JSON values below are stored as
		// plain strings; any parsing is left to callers.
		editor.putString("extra_country_info", pCountryInfo);
		editor.commit();
	}

	public static String getCountryInfo(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_country_info", "");
	}

	public static void setCityStateInfo(Context pContext, String pCityStateInfo) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("extra_city_state_info", pCityStateInfo);
		editor.commit();
	}

	public static String getCityStateInfo(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_city_state_info", "");
	}

	public static void setCountryListJson(Context pContext,
			String pCountryJsonString) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// commit rewrites the whole preferences file, so large JSON strings here also make every
		// other setter's write larger.
		editor.putString("extra_country_json", pCountryJsonString);
		editor.commit();
	}

	public static String getCountryListJson(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_country_json", "");
	}

	public static void setStateListJson(Context pContext, String pJsonString) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("extra_state_json", pJsonString);
		editor.commit();
	}

	public static String getStateListJson(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_state_json", "");
	}

	public static void setCityListJson(Context pContext, String pJsonString) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("extra_city_json", pJsonString);
		editor.commit();
	}

	public static String getCityListJson(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_city_json", "");
	}

	public static void setRegisteredUserInfo(Context pContext,
			String pUserInfoString) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("extra_registered_user_info", pUserInfoString);
		// Stored verbatim under its own key; getRegisteredUserInfo reads "" until this is called.
		editor.commit();
	}

	public static String getRegisteredUserInfo(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString(
				"extra_registered_user_info", "");
	}

	public static void setEarnPoints(Context pContext, int pEarnPoints) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Reads 0 when never stored, the same as a stored 0.
		editor.putInt("extra_earn_points", pEarnPoints);
		editor.commit();
	}

	public static int getEarnPoints(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getInt("extra_earn_points", 0);
	}

	public static void setRandomInt(Context pContext, int pRandom) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The default is again 0, so callers cannot tell a stored 0 from an absent value.
		editor.putInt("extra_random_int", pRandom);
		editor.commit();
	}

	public static int getRandomInt(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getInt("extra_random_int", 0);
	}

	public static void setOtpScreenReached(Context pContext,
			boolean pIsOtpScreenReached) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Reads false until this stores true.
		editor.putBoolean("extra_otp_reached", pIsOtpScreenReached);
		editor.commit();
	}

	public static boolean isOtpScreenReached(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getBoolean("extra_otp_reached", false);
	}

	public static void setUserAddress(Context pContext, String pAddrString) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Uses a different key from the shipping address, so setting one leaves the other
		// unchanged.
		editor.putString("extra_user_address", pAddrString);
		editor.commit();
	}

	public static String getUserAddress(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_user_address", "");
	}

	public static void setUserMode(Context pContext, String pMode) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The mode is stored as free text; "" is read back when no mode has been set.
		editor.putString("extra_user_mode", pMode);
		editor.commit();
	}

	public static String getUserMode(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_user_mode", "");
	}
	
	
	public static void setNotificationSound(Context pContext, boolean pIsOn) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("extra_notification_sound", pIsOn);
		editor.commit();
	}

	public static boolean isNotificationSoundOn(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		// Defaults to true, so sound counts as on until setNotificationSound(false) is stored.
		return sharedPreferences.getBoolean("extra_notification_sound", true);
	}

	public static void setShippingAddress(Context pContext, String pAddrString) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("extra_shipping_address", pAddrString);
		editor.commit();
	}

	public static String getShippingAddress(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_shipping_address", "");
	}
	
	public static void setShippingName(Context pContext, String pName) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Shipping name, email and address use three separate keys, each committed on its own, so
		// saving all three takes three writes.
		editor.putString("extra_shipping_name", pName);
		editor.commit();
	}

	public static String getShippingName(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_shipping_name", "");
	}
	
	public static void setShippingEmail(Context pContext, String pEmail) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("extra_shipping_email", pEmail);
		editor.commit();
	}

	public static String getShippingEmail(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_shipping_email", "");
	}
	
	public static void setFbUserName(Context pContext, String pUserName) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// getFbUserName reads this back, or "" before the first call.
		editor.putString("extra_fb_user_name", pUserName);
		editor.commit();
	}
	
	public static void setString(Context con,String key,String string){
		SharedPreferences sharedPreferences = getSharedPrefrences(con);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Writes under any key the caller gives, in this same file, so a key such as
		// "extra_phone_num" replaces that named setting too.
		editor.putString(key, string);
		editor.commit();
	}
	public static String getFbUserName(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString("extra_fb_user_name", "");
	}
	
	public static String getString(Context con,String key, String defaultValue) {
		SharedPreferences sharedPreferences = getSharedPrefrences(con);
		// The caller picks the default, so a null default is returned as null for an absent key,
		// unlike the named getters.
		return sharedPreferences.getString(key, defaultValue);
	}
	
	public static void setProfilePic(Context pContext, String profilepic) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Stored as given; getProfilePic reads "" until this has been called.
		editor.putString(PREFS_PROFILE_PIC, profilepic);
		editor.commit();
	}
	public static String getProfilePic(Context pContext) {
		SharedPreferences sharedPreferences = getSharedPrefrences(pContext);
		return sharedPreferences.getString(PREFS_PROFILE_PIC, "");
	}
}
