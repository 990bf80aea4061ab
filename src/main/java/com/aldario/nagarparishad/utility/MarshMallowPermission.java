/*
 * Checks and requests Android runtime permissions on behalf of one Activity. Each check method
 * asks ContextCompat whether a single permission is granted. Each request method asks
 * ActivityCompat to prompt for it under its own request code. The request returns at once, and the
 * user's answer arrives later in the activity's onRequestPermissionsResult with that code, so a
 * check that returns false is the cue to request.
 */
package com.aldario.nagarparishad.utility;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class MarshMallowPermission {

    /**
     * Request codes 1 to 6 let onRequestPermissionsResult tell the prompts apart; the location
     * code is private, so outside this class it is seen only as the number 6.
     */
    public static final int RECORD_PERMISSION_REQUEST_CODE = 1;
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 3;
    public static final int READ_SMS_REQUEST_CODE = 4;
    public static final int RECEIVE_SMS_REQUEST_CODE = 5;
    private static final int PERMISSION_REQUEST_CODE_LOCATION = 6;

    /**
     * Supplies the context for the checks and receives the permission dialogs and their results.
     */
    Activity activity;

    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
    }

    /**
     * Prompts for any single permission but reports it under CAMERA_PERMISSION_REQUEST_CODE, the
     * same code requestPermissionForCamera uses, so the callback tells the two apart only by the
     * permission names it receives.
     */
    public void requestPermission(String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, CAMERA_PERMISSION_REQUEST_CODE);
    }

    /**
     * Returns true only for PERMISSION_GRANTED; a denied or never-asked permission gives false.
     */
    public boolean checkPermission(String permission) {

        int result = ContextCompat.checkSelfPermission(activity, permission);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }

    }
    public boolean checkPermissionForRecord() {

        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        if (result == PackageManager.PERMISSION_GRANTED){

            return true;

        } else {

            return false;

        }

    }

    public void requestPermissionForRecord(){
        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.RECORD_AUDIO},RECORD_PERMISSION_REQUEST_CODE);

    }

    public boolean checkPermissionForExternalStorage(){

        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED){

            return true;

        } else {

            return false;

        }

    }

    public boolean checkPermissionForReadSms(){

        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS);
        if (result == PackageManager.PERMISSION_GRANTED){

            return true;

        } else {

            return false;

        }

    }

    public boolean checkPermissionForReceiveSms(){

        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS);
        if (result == PackageManager.PERMISSION_GRANTED){

            return true;

        } else {

            return false;

        }

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE under code 2, the same permission that
     * checkPermissionForExternalStorage tests.
     */
    public void requestPermissionForExternalStorage(){
        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);

    }

    public void requestPermissionForReadSms(){
        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_SMS}, READ_SMS_REQUEST_CODE);

    }

    public void requestPermissionForReceiveSms(){
        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.RECEIVE_SMS}, RECEIVE_SMS_REQUEST_CODE);

    }

    public boolean checkPermissionForCamera(){

        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED){

            return true;

        } else {

            return false;

        }

    }

    public void requestPermissionForCamera(){

        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);

    }

    /**
     * Tests ACCESS_FINE_LOCATION alone, so a device where only coarse location is granted gives
     * false.
     */
    public boolean checkPermissionForLocation(){

        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED){

            return true;

        } else {

            return false;

        }

    }

    public void requestPermissionForLocation() {
        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},PERMISSION_REQUEST_CODE_LOCATION);

    }
}
