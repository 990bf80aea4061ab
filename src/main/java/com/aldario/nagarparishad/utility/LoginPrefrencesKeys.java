/*
 * Stores the logged-in user's profile and complaint fields in a private preference file named
 * "loginPrefs", one string per key constant below. getLoggedinUser rebuilds a
 * LoginModel.UserDetail by reading every key, and setLoggedinUser writes the fields back through
 * setString. Because setString commits each key on its own, a save is a run of separate
 * synchronous writes rather than one batch. Keys never written read back as "", false or 0. The
 * user and flag methods log exceptions under "LOGPREF" instead of passing them on.
 */
package com.aldario.nagarparishad.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.facebook.Profile;

public class LoginPrefrencesKeys {
    /**
     * Each constant is the key a field is stored under; changing a value leaves data saved under
     * the old key unread.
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
    public static String WARD_ID="ward_id";
    public static String AREA_ID="area_id";
    public static String LANDMARK="landmark";
    public static String DETAILS="details";
    public static String COMPLAINTIMAGE="complaint_image";

    SharedPreferences loginPreferences;
    Profile profile;


    /**
     * Every instance opens the same named file, so separate LoginPrefrencesKeys objects read and
     * write the same data.
     */
    public LoginPrefrencesKeys(Context context) {
        loginPreferences = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Missing keys come back as empty strings, not null, and PASSWORD is removed by
     * setLoggedinUser, so after a save it reads as "". If anything throws, the partly filled
     * object is replaced by a fresh empty UserDetail, so a caller gets an empty user rather than
     * null.
     */
    public LoginModel.UserDetail getLoggedinUser() {
        LoginModel.UserDetail user = null;
        try {
            user = new LoginModel.UserDetail();
            user.setId(getString(UID));
            user.setuId(getString(USER_ID));
            user.setUsername(getString(USERNAME));
            user.setFirst_name(getString(FIRST_NAME));
            user.setPassword(getString(PASSWORD));
            user.setEmail(getString(EMAIL));
            user.setMobile(getString(CONTACTNO));
            user.setAddress(getString(ADDRESS));
            user.setComplaint_category_id(getString(COMPLAINT_CATEGORY));
            user.setComplaint_type_id(getString(COMPLAINT_TYPE));
            user.setWard_id(getString(WARD_ID));
            user.setArea_id(getString(AREA_ID));
            user.setLatitude(getString(LAT));
            user.setLongitude(getString(LOG));
            user.setTimeDate(getString(TIMEDATE));
            user.setLandmark(getString(LANDMARK));
            user.setDetails(getString(DETAILS));
            user.setComplaint_image(getString(COMPLAINTIMAGE));
        } catch (Exception e) {
            Log.d("LOGPREF", e.toString());
            user = new LoginModel.UserDetail();
        }
        return user;
    }

    /**
     * A null user throws on its first getter, and the exception is caught before anything is
     * written. A throw part way through leaves the keys already committed in place. A null field
     * value is passed to putString, which Android treats as removing that key.
     */
    public void setLoggedinUser(LoginModel.UserDetail user) {
        try {
            setString(UID, user.getId());
            setString(USER_ID, user.getuId());
            setString(USERNAME, user.getUsername());
            setString(FIRST_NAME, user.getFirst_name());
            // the password is not kept on the device; this clears one kept before
            removeKey(PASSWORD);
            setString(EMAIL, user.getEmail());
            setString(ADDRESS, user.getAddress());

            setString(WARD_ID,user.getWard_id());
            setString(AREA_ID,user.getArea_id());

            setString(COMPLAINT_CATEGORY,user.getComplaint_category_id());
            setString(COMPLAINT_TYPE,user.getComplaint_type_id());

            setString(CONTACTNO, user.getMobile());
            setString(LAT,user.getLatitude());
            setString(LOG,user.getLongitude());
            setString(TIMEDATE,user.getTimeDate());
            setString(LANDMARK,user.getLandmark());
            setString(DETAILS,user.getDetails());
            setString(COMPLAINTIMAGE,user.getComplaint_image());

        } catch (Exception e) {
            Log.d("LOGPREF", e.toString());
        }
    }


    public static String Login_Alredy = "login_alredy";

    /**
     * A null flag fails when unboxed for setBoolean; the exception is logged and nothing is
     * stored.
     */
    public void setLoggedAlredy(Boolean flag) {
        try {
            setBoolean(Login_Alredy, flag);
        } catch (Exception e) {
            Log.d("LOGPREF", e.toString());
        }
    }

    /**
     * Returns false both when the flag was never set and when reading it throws.
     */
    public boolean getLoggedAlredy() {
        boolean flag = false;
        try {
            flag = getBoolean(Login_Alredy);
        } catch (Exception e) {
            Log.d("LOGPREF", e.toString());
        }
        return flag;
    }

    public String getString(String key) {
        return loginPreferences.getString(key, "");
    }

    /**
     * commit writes to storage synchronously on the calling thread before returning.
     */
    public void setString(String key, String val) {
        SharedPreferences.Editor editor = loginPreferences.edit();
        editor.putString(key, val);
        editor.commit();
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = loginPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key) {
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
        return loginPreferences.getBoolean(key, false);
    }
}
