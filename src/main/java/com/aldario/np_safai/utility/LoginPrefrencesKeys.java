/*
 * Stores and restores the signed-in user's profile and a logged-in flag in the private
 * "loginPrefs" preferences file. The string constants are the stored key names, and
 * getLoggedinUser and setLoggedinUser both use them, so a key renamed here stays matched in both.
 * Every write goes through a helper that opens its own editor and commits one key, so saving a
 * whole user is a series of separate writes rather than one atomic step.
 */
package com.aldario.np_safai.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.facebook.Profile;

public class LoginPrefrencesKeys {
	
	/**
	 * Bound once in the constructor; every helper below reads or edits through this one object.
	 */
	SharedPreferences loginPreferences;

	/**
	 * These values are the key names on disk, so changing one leaves data saved under the old name
	 * unreachable.
	 */
	public static String UID = "id";
	public static String USER_ID = "uId";
	public static String FIRST_NAME = "first_name";
	public static String LAST_NAME = "last_name";
	public static String USERNAME = "username";
	public static String PASSWORD = "password";
	public static String EMAIL = "email";
	public static String ADDRESS = "adddress";
	public static String CONTACTNO = "mobile";
	public static String COMPLAINT_TYPE = "complaintType";
	public static String COMPLAINT_CATEGORY = "complaintCategory";
	public static String LAT = "latitude";
	public static String LOG = "longitude";
	public static String TIMEDATE = "TimeDate";
	public static String WARD_ID = "ward_id";
	public static String AREA_ID = "area_id";
	public static String LANDMARK = "landmark";
	public static String DETAILS = "details";
	public static String COMPLAINTIMAGE = "complaint_image";
	public static String Login_Alredy = "login_alredy";
	Profile profile;

	/**
	 * Opens the "loginPrefs" file in private mode. SharedPrefrenceUtils uses a different file, so
	 * equal key names in the two never collide.
	 */
	public LoginPrefrencesKeys(Context context) {
		loginPreferences = context.getSharedPreferences("loginPrefs",
				Context.MODE_PRIVATE);

	}

	/**
	 * Never returns null. Missing keys read as "", so with nothing saved the result is a
	 * UserDetail whose fields are all empty. empty is returned only when building the object
	 * throws.
	 */
	public LoginModel.UserDetail getLoggedinUser() {
		LoginModel.UserDetail mUserDetails = null;
		LoginModel.UserDetail empty = new LoginModel.UserDetail();
		try {
			mUserDetails = new LoginModel.UserDetail();
			mUserDetails.setId(getString(UID));
			mUserDetails.setuId(getString(USER_ID));
			mUserDetails.setUsername(getString(USERNAME));
			mUserDetails.setFirst_name(getString(FIRST_NAME));
			// After setLoggedinUser has run, the PASSWORD key has been removed, so this reads "".
			mUserDetails.setPassword(getString(PASSWORD));
			mUserDetails.setEmail(getString(EMAIL));
			mUserDetails.setMobile(getString(CONTACTNO));
			mUserDetails.setAddress(getString(ADDRESS));
			mUserDetails.setComplaint_category_id(getString(COMPLAINT_CATEGORY));
			mUserDetails.setComplaint_type_id(getString(COMPLAINT_TYPE));
			mUserDetails.setWard_id(getString(WARD_ID));
			mUserDetails.setArea_id(getString(AREA_ID));
			mUserDetails.setLatitude(getString(LAT));
			mUserDetails.setLongitude(getString(LOG));
			mUserDetails.setTimeDate(getString(TIMEDATE));
			mUserDetails.setLandmark(getString(LANDMARK));
			mUserDetails.setDetails(getString(DETAILS));
			mUserDetails.setComplaint_image(getString(COMPLAINTIMAGE));
			
			
			return mUserDetails;

		} catch (Exception e) {
			Log.d("LOGPREF", e.toString());
		}
		return empty;
	}

	public void setLoggedinUser(LoginModel.UserDetail user) {
		// A null user throws at the first getter and nothing is written. A throw later on leaves
		// the keys committed so far in place, while the rest keep their old values.
		try {
		setString(UID, user.getId());	
		setString(USER_ID, user.getuId());
		setString(USERNAME, user.getUsername());
		setString(FIRST_NAME, user.getFirst_name());
		// the password is not kept on the device; this clears one kept before
		removeKey(PASSWORD);
		setString(EMAIL, user.getEmail());
		setString(ADDRESS, user.getAddress());
		setString(WARD_ID, user.getWard_id());
		setString(AREA_ID, user.getArea_id());
		setString(COMPLAINT_CATEGORY, user.getComplaint_category_id());
		setString(COMPLAINT_TYPE, user.getComplaint_type_id());
		setString(CONTACTNO, user.getMobile());
		setString(LAT, user.getLatitude());
		setString(LOG, user.getLongitude());
		setString(TIMEDATE, user.getTimeDate());
		setString(LANDMARK, user.getLandmark());
		setString(DETAILS, user.getDetails());
		setString(COMPLAINTIMAGE, user.getComplaint_image());
		} catch (Exception e) {
			Log.d("LOGPREF", e.toString());
		}
		
	}
	
	/**
	 * A null Boolean throws when unboxed to boolean; the catch logs it and the flag keeps its
	 * previous value.
	 */
	public void setLoggedAlredy(Boolean bool) {
		try {
		setBoolean(Login_Alredy, bool);
		
		} catch (Exception e) {
			Log.d("LOGPREF", e.toString());
		}
		
	}
	
	public boolean getLoggedAlredy() {
		// Stays false if the key was never set or the read throws, for example when the key holds
		// a value of another type.
		boolean bool = false;
		try {
			bool = getBoolean(Login_Alredy);
		
		} catch (Exception e) {
			Log.d("LOGPREF", e.toString());
		}
		return bool;
	}

	public String getString(String key) {
		return loginPreferences.getString(key, "");
	}

	public void setString(String key, String val) {
		// Each call commits synchronously before returning. Passing a null val makes the Android
		// editor remove the key, so it later reads back as "".
		SharedPreferences.Editor loginPrefsEditor = loginPreferences.edit();
		loginPrefsEditor.putString(key, val);
		loginPrefsEditor.commit();
	}

	public void setInt(String key, int val) {
		SharedPreferences.Editor loginPrefsEditor = loginPreferences
				.edit();
		loginPrefsEditor.putInt(key, val);
		loginPrefsEditor.commit();
	}

	public int getInt(String key) {
		// Reads 0 when the key is absent, so a stored 0 and a missing key look the same.
		return loginPreferences.getInt(key, 0);
	}

	public void removeKey(String key) {
		SharedPreferences.Editor editor = loginPreferences.edit();
		editor.remove(key);
		editor.commit();
	}

	public void setBoolean(String key, boolean val) {
		SharedPreferences.Editor editor = loginPreferences.edit();
		editor.putBoolean(key, val);
		editor.commit();
	}

	public boolean getBoolean(String key) {
		// As with getInt, a stored false and an absent key both read as false.
		return loginPreferences.getBoolean(key, false);
	}

}
