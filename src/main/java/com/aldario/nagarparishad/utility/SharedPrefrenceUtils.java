/*
 * Reads and writes app-wide settings as typed key-value pairs in one private preference file,
 * "mycity_shared_prefrences", which getSharedPrefrences opens on each call. Every setter opens an
 * editor, puts one value and commits synchronously, so each call is a separate blocking write and
 * a group of setters is not atomic. Each getter supplies its own default for a key never written,
 * and those defaults differ. Most strings fall back to "", the registration id to "UNKNOWN", the
 * app version to Integer.MIN_VALUE, and the first-run and notification-sound flags to true. The
 * registration id and app version pair up with the GCM registration flow, which discards a stored
 * id when the version no longer matches.
 */
package com.aldario.nagarparishad.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * This class is used for set and get data from shared prefrence.
 */
public class SharedPrefrenceUtils {

	/**
	 * Android keeps one shared instance per file name, so calling this on every access returns the
	 * same object rather than reloading the file.
	 */
	private static SharedPreferences getSharedPrefrences(Context context) {
		return context.getSharedPreferences("mycity_shared_prefrences", Context.MODE_PRIVATE);
	}

	/**
	 * Key for the profile picture value; unlike the other keys it has no "extra_" prefix.
	 */
	private static final String PREFS_PROFILE_PIC = "profilePic";

	public static void setNumberVerified(Context context, boolean isVerified) {
		Editor editor = getSharedPrefrences(context).edit();
		editor.putBoolean("extra_is_verified", isVerified);
		editor.commit();
	}

	public static boolean isNumberVerified(Context context) {
		return getSharedPrefrences(context).getBoolean("extra_is_verified",
				false);
	}

	public static void setRegistrationId(Context context, String regId) {
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_registration_id", regId);
		editor.commit();
	}

	/**
	 * Returns "UNKNOWN", not "", when the key is absent. Storing null through setRegistrationId
	 * removes the key, so that case also reads back as "UNKNOWN".
	 */
	public static String getRegistrationId(Context context) {
		return getSharedPrefrences(context).getString(
				"extra_registration_id", "UNKNOWN");
	}

	public static void setIsRunningFirstTime(Context context,Boolean b) {
		Editor editor = getSharedPrefrences(context).edit();
		editor.putBoolean("firstTime", b);
		editor.commit();
	}

	/**
	 * Defaults to true, so the app counts as running for the first time until
	 * setIsRunningFirstTime(false) is stored.
	 */
	public static Boolean getIsRunningFirstTime(Context context) {
		return getSharedPrefrences(context).getBoolean("firstTime",true);
	}

	public static void setAppVersion(Context context, int appVersion) {
		Editor editor = getSharedPrefrences(context).edit();
		editor.putInt("extra_app_version", appVersion);
		editor.commit();
	}

	/**
	 * Integer.MIN_VALUE marks a version never stored. Installed version codes are positive, so the
	 * comparison in GCMUtils.getRegistrationId sees it as changed: for example, MIN_VALUE against
	 * 7 is a mismatch, and the stored id is dropped.
	 */
	public static int getAppVersion(Context context) {
		return getSharedPrefrences(context).getInt("extra_app_version",
				Integer.MIN_VALUE);
	}

	public static void setRegistered(Context context, boolean isRegistered) {
		Editor editor = getSharedPrefrences(context).edit();
		editor.putBoolean("extra_is_registered", isRegistered);
		editor.commit();
	}

	public static boolean isRegistered(Context context) {
		return getSharedPrefrences(context).getBoolean("extra_is_registered",
				false);
	}

	public static void setPhoneNumber(Context context, String phoneNum) {
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_phone_num", phoneNum);
		editor.commit();
	}

	public static String getPhoneNumber(Context context) {
		return getSharedPrefrences(context).getString("extra_phone_num", "");
	}

	/**
	 * The password is not kept on the device: this clears one kept before, and getPassword reads "".
	 */
	public static void setPassword(Context context, String password) {
		Editor editor = getSharedPrefrences(context).edit();
		editor.remove("extra_password");
		editor.commit();
	}

	/**
	 * Reads "" once setPassword has removed the key, unless setString later writes
	 * "extra_password" again.
	 */
	public static String getPassword(Context context) {
		return getSharedPrefrences(context).getString("extra_password", "");
	}
	
	public static void setCountryInfo(Context context, String countryInfo) {
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_country_info", countryInfo);
		editor.commit();
	}

	public static String getCountryInfo(Context context) {
		return getSharedPrefrences(context).getString("extra_country_info", "");
	}
	
	public static void setCityStateInfo(Context context, String cityStateString) {
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_city_state_info", cityStateString);
		editor.commit();
	}

	public static String getCityStateInfo(Context context) {
		return getSharedPrefrences(context)
				.getString("extra_city_state_info", "");
	}
	
	/**
	 * The list JSON is kept as a raw unparsed string, so a caller that parses it gets "" when no
	 * list was saved.
	 */
	public static void setCountryListJson(Context context, String countryJsonString){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_country_json", countryJsonString);
		editor.commit();
	}
	
	public static String getCountryListJson(Context context){
		return getSharedPrefrences(context).getString("extra_country_json", "");
	}
	
	public static void setStateListJson(Context context, String jsonString){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_state_json", jsonString);
		editor.commit();
	}
	
	public static String getStateListJson(Context context){
		return getSharedPrefrences(context).getString("extra_state_json", "");
	}
	
	public static void setCityListJson(Context context, String jsonString){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_city_json", jsonString);
		editor.commit();
	}

	public static String getCityListJson(Context context) {
		return getSharedPrefrences(context).getString("extra_city_json", "");
	}
	
	/**
	 * Stored as one opaque string; its format is whatever the caller passes in.
	 */
	public static void setRegisteredUserInfo(Context context, String userInfo){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_registered_user_info", userInfo);
		editor.commit();
	}
	
	public static String getRegisteredUserInfo(Context context){
		return getSharedPrefrences(context).getString("extra_registered_user_info", "");
	}
	
	public static void setEarnPoints(Context context, int earnPoints){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putInt("extra_earn_points", earnPoints);
		editor.commit();
	}
	
	public static int getEarnPoints(Context context){
		return getSharedPrefrences(context).getInt("extra_earn_points", 0);
	}
	
	public static void setRandomInt(Context context, int randomInt){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putInt("extra_random_int", randomInt);
		editor.commit();
	}
	
	public static int getRandomInt(Context context){
		return getSharedPrefrences(context).getInt("extra_random_int", 0);
	}
	
	public static void setOtpScreenReached(Context context, boolean isOtpReached){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putBoolean("extra_otp_reached", isOtpReached);
		editor.commit();
	}
	
	/**
	 * Reads false until setOtpScreenReached(true) is stored.
	 */
	public static boolean isOtpScreenReached(Context context){
		return getSharedPrefrences(context).getBoolean("extra_otp_reached",
				false);
	}
	
	public static void setUserAddress(Context context, String address){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_user_address", address);
		editor.commit();
	}
	
	public static String getUserAddress(Context context){
		return getSharedPrefrences(context).getString("extra_user_address", "");
	}
	
	public static void setUserMode(Context context, String mode){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_user_mode", mode);
		editor.commit();
	}
	
	public static String getUserMode(Context context){
		return getSharedPrefrences(context).getString("extra_user_mode", "");
	}
	
	public static void setNotificationSound(Context context, boolean isOn){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putBoolean("extra_notification_sound", isOn);
		editor.commit();
	}
	
	/**
	 * Defaults to true, so sound counts as on until it is explicitly turned off.
	 */
	public static boolean isNotificationSoundOn(Context context){
		return getSharedPrefrences(context).getBoolean("extra_notification_sound", true);
	}
	
	public static void setShippingAddress(Context context, String shippingAddress){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_shipping_address", shippingAddress);
		editor.commit();
	}
	
	public static String getShippingAddress(Context context){
		return getSharedPrefrences(context).getString("extra_shipping_address", "");
	}
	
	public static void setShippingName(Context context, String shippingName){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_shipping_name", shippingName);
		editor.commit();
	}
	
	public static String getShippingName(Context context){
		return getSharedPrefrences(context).getString("extra_shipping_name", "");
	}
	
	public static void setShippingEmail(Context context, String shippingEmail){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_shipping_email", shippingEmail);
		editor.commit();
	}
	
	public static String getShippingEmail(Context context){
		return getSharedPrefrences(context).getString("extra_shipping_email", "");
	}
	
	public static void setFbUserName(Context context, String username){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString("extra_fb_user_name", username);
		editor.commit();
	}
	
	/**
	 * Writes any key into the same file the named setters use, so a name such as "extra_phone_num"
	 * overwrites what setPhoneNumber stored. A null value removes the key.
	 */
	public static void setString(Context context, String name ,String value){
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString(name, value);
		editor.commit();
	}
	
	public static String getFbUserName(Context context){
		return getSharedPrefrences(context).getString("extra_fb_user_name", "");
	}
	
	/**
	 * Returns defaultValue only when the key is absent. If the key holds a value of another type,
	 * such as the boolean written by setNumberVerified, getString throws ClassCastException.
	 */
	public static String getString(Context context, String name, String defaultValue){
		return getSharedPrefrences(context).getString(name, defaultValue);
	}

	/**
	 * Stores under PREFS_PROFILE_PIC; getProfilePic returns "" when nothing has been stored.
	 */
	public static void setProfilePic(Context context, String profilepic) {
		Editor editor = getSharedPrefrences(context).edit();
		editor.putString(PREFS_PROFILE_PIC, profilepic);
		editor.commit();
	}

	public static String getProfilePic(Context context) {
		return getSharedPrefrences(context).getString(PREFS_PROFILE_PIC,"");
	}

	
}
