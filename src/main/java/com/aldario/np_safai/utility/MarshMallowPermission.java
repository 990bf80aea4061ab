/*
 * Checks and requests Android runtime permissions for one Activity, with a check and request pair
 * for each of several permissions, plus a generic pair that takes any permission name. A check
 * returns true only when ContextCompat reports PERMISSION_GRANTED. A request returns at once; the
 * user's answer arrives later in the activity's onRequestPermissionsResult, together with the
 * request code passed here, so that callback must switch on these constants.
 */
package com.aldario.np_safai.utility;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class MarshMallowPermission {

    /**
     * Used both as the context for checks and as the host that shows the request dialog and
     * receives its result.
     */
    Activity activity;
    /**
     * Request codes echoed back to the activity's result callback. The dedicated request methods
     * each use a different code, which lets the callback tell their results apart. This location
     * code is private, so code outside this class cannot refer to it by name.
     */
    private static final int PERMISSION_REQUEST_CODE_LOCATION = 6;
    public static final int RECORD_PERMISSION_REQUEST_CODE = 1;
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 3;
    public static final int READ_SMS_REQUEST_CODE = 4;
    public static final int RECEIVE_SMS_REQUEST_CODE = 5;

    public MarshMallowPermission(Activity activity) {

        this.activity = activity;

    }

    /**
     * The result of this request carries CAMERA_PERMISSION_REQUEST_CODE whatever permission is, so a
     * handler must look at the returned permission names to tell requests apart.
     */
    public void requestPermission(String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    /**
     * Works for any permission string, including those that also have a dedicated method below.
     */
    public boolean checkPermission(String permission) {
        int result = ContextCompat.checkSelfPermission(activity, permission);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionForRecord() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionForRecord() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_PERMISSION_REQUEST_CODE);
    }


    /**
     * Checks only WRITE_EXTERNAL_STORAGE, the same permission that
     * requestPermissionForExternalStorage asks for.
     */
    public boolean checkPermissionForExternalStorage() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionForReadSms() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionForReceiveSms() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS);

        return result == PackageManager.PERMISSION_GRANTED;
    }


    public void requestPermissionForExternalStorage() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
    }

    public void requestPermissionForReadSms() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_SMS}, READ_SMS_REQUEST_CODE);
    }

    public void requestPermissionForReceiveSms() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECEIVE_SMS}, RECEIVE_SMS_REQUEST_CODE);
    }

    public boolean checkPermissionForCamera() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionForCamera() {
        // Uses the same request code as requestPermission, so a result carrying this code may
        // answer either call.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    public boolean checkPermissionForLocation() {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionForLocation() {
        // Asks only for fine location, the same permission that checkPermissionForLocation tests.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE_LOCATION);
    }


}
