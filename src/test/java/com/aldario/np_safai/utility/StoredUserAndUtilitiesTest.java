/*
 * Covers helpers around stored state: the logged-in user and settings kept by LoginPrefrencesKeys
 * and SharedPrefrenceUtils. It also covers the month, number, connectivity, toast and navigation
 * helpers in Utilities, and the checks and request codes of MarshMallowPermission. Finally it
 * checks that the list adapters inflate and fill their rows. Every test runs against the
 * Robolectric application held in context.
 */
package com.aldario.np_safai.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldario.np_safai.AppRun;
import com.aldario.np_safai.HomeActivity;
import com.aldario.np_safai.R;
import com.aldario.np_safai.adapter.AreaAdapter;
import com.aldario.np_safai.adapter.ComplaintCategoryAdapter;
import com.aldario.np_safai.adapter.ProfileUpdateAdapter;
import com.aldario.np_safai.adapter.WardListAdapter;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.modal.ComplaintCategoryModel;
import com.aldario.np_safai.modal.ProfileUpdate_Model;
import com.aldario.np_safai.modal.WardModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StoredUserAndUtilitiesTest {

    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theStoredUserAndSettingsComeBackAsKept() {
        // With no stored user, getLoggedinUser still returns an object, whose id is the empty
        // string.
        assertEquals("", new LoginPrefrencesKeys(context).getLoggedinUser().getId());
        AppRun.storeUser("55", "9111111111");
        // Saving null leaves the stored user in place, as the next read shows.
        new LoginPrefrencesKeys(context).setLoggedinUser(null);
        LoginModel.UserDetail user = new LoginPrefrencesKeys(context).getLoggedinUser();
        assertEquals("55", user.getId());
        assertEquals("9111111111", user.getMobile());
        // The first name comes from AppRun.storeUser, which fills more than the two fields it is
        // given.
        assertEquals("Ravi", user.getFirst_name());
        user.setPassword("guptshabd7");
        new LoginPrefrencesKeys(context).setLoggedinUser(user);
        SharedPrefrenceUtils.setPassword(context, "guptshabd7");
        // Neither setLoggedinUser nor setPassword keeps the password. The user reads back with an
        // empty one, no value in the loginPrefs file equals it, and getPassword returns empty.
        assertEquals("", new LoginPrefrencesKeys(context).getLoggedinUser().getPassword());
        assertFalse(context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE).getAll().containsValue("guptshabd7"));
        assertEquals("", SharedPrefrenceUtils.getPassword(context));

        SharedPrefrenceUtils.setShippingAddress(context, "12, स्टेशन रोड");
        SharedPrefrenceUtils.setShippingName(context, "रवि");
        SharedPrefrenceUtils.setShippingEmail(context, "ravi@example.org");
        assertEquals("12, स्टेशन रोड", SharedPrefrenceUtils.getShippingAddress(context));
        assertEquals("रवि", SharedPrefrenceUtils.getShippingName(context));
        assertEquals("ravi@example.org", SharedPrefrenceUtils.getShippingEmail(context));

        // Before any registration the id reads UNKNOWN, and the first-run flag starts true.
        assertEquals("UNKNOWN", SharedPrefrenceUtils.getRegistrationId(context));
        assertTrue(SharedPrefrenceUtils.getIsRunningFirstTime(context));
        SharedPrefrenceUtils.setIsRunningFirstTime(context, false);
        SharedPrefrenceUtils.setPhoneNumber(context, "9111111111");
        assertFalse(SharedPrefrenceUtils.getIsRunningFirstTime(context));
        assertEquals("9111111111", SharedPrefrenceUtils.getPhoneNumber(context));
    }

    @Test
    public void utilitiesConvertCheckAndStart() {
        // convertMonth gives the short name and convertMonthtoText the full one, both counting
        // from 1; 13 is out of range and gives the empty string.
        assertEquals("Jan", Utilities.convertMonth(1));
        assertEquals("July", Utilities.convertMonthtoText(7));
        assertEquals("", Utilities.convertMonth(13));
        // A single digit gets a leading zero, so "7" becomes "07"; two digits pass unchanged.
        assertEquals("07", Utilities.ConvertNumberIntoTwoDigit("7"));
        assertEquals("10", Utilities.ConvertNumberIntoTwoDigit("10"));
        String code = Utilities.randomNumberGenerator();
        // Six digits each from 1 to 9, so the code never contains a zero; the message argument
        // shows a failing code.
        assertTrue(code, code.matches("[1-9]{6}"));

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // isGpsEnabled is true when either the GPS or the network provider is on, so with GPS off
        // the result follows the network provider.
        assertTrue(Utilities.isGpsEnabled(context));
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertFalse(Utilities.isGpsEnabled(context));
        assertTrue(Utilities.checkNetworkConnection(context));
        // a device without wifi still counts its mobile data
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // Removing the wifi network info still leaves the default mobile connection counted.
        assertTrue(Utilities.checkNetworkConnection(context));

        Utilities.showToast(context, "पहला");
        Utilities.showToast(context, "दूसरा");
        // Each showToast call replaces the latest toast, so the second text is the one read back.
        assertEquals("दूसरा", ShadowToast.getTextOfLatestToast());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("complaint_category_id", "2");
        // goToPage puts the bundle as a bundle extra under Intent.EXTRA_INTENT, not as flat
        // extras, and targets the given activity class.
        Utilities.goToPage(activity, HomeActivity.class, bundle);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getBundleExtra(Intent.EXTRA_INTENT).getString("complaint_category_id"));
    }

    @Test
    public void marshMallowPermissionChecksAndRequests() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarshMallowPermission permission = new MarshMallowPermission(activity);
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // With the permission denied the check is false; each request is then recorded under its
        // own request code.
        assertFalse(permission.checkPermission(Manifest.permission.CAMERA));
        permission.requestPermission(Manifest.permission.CAMERA);
        assertEquals(MarshMallowPermission.CAMERA_PERMISSION_REQUEST_CODE,
                shadowOf(activity).getLastRequestedPermission().requestCode);
        permission.requestPermissionForExternalStorage();
        assertEquals(MarshMallowPermission.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE,
                shadowOf(activity).getLastRequestedPermission().requestCode);

        // asked again after a denial, and answered under its own code
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION, true);
        // Even when a rationale should be shown, the location request still goes out for
        // ACCESS_FINE_LOCATION, under a code other than the recording one.
        permission.requestPermissionForLocation();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals(MarshMallowPermission.RECORD_PERMISSION_REQUEST_CODE,
                shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(permission.checkPermissionForCamera());
        assertTrue(permission.checkPermissionForLocation());
        // Recording was never granted, so its check stays false while camera and location pass.
        assertFalse(permission.checkPermissionForRecord());
    }

    @Test
    public void rowAdaptersRenderTheirRowsFromTheLayouts() {
        AppRun.storeUser("56", "9222222222");
        FrameLayout parent = new FrameLayout(context);
        WardModel ward = new WardModel();
        ward.setId("1");
        ward.setValue("वार्ड 1");
        ArrayList<WardModel> wards = new ArrayList<>(Arrays.asList(ward));
        // android.R.layout.simple_spinner_item has no R.id.wardValue, so both adapters inflate
        // their own row layout and show the model's value there.
        View wardRow = new WardListAdapter(context, android.R.layout.simple_spinner_item, wards).getView(0, null, parent);
        assertEquals("वार्ड 1", ((TextView) wardRow.findViewById(R.id.wardValue)).getText().toString());
        View areaRow = new AreaAdapter(context, android.R.layout.simple_spinner_item, wards).getView(0, null, parent);
        assertEquals("वार्ड 1", ((TextView) areaRow.findViewById(R.id.wardValue)).getText().toString());

        View profileRow = new ProfileUpdateAdapter(context, R.layout.profile_update,
                new ArrayList<>(Arrays.asList(new ProfileUpdate_Model()))).getView(0, null, parent);
        // The profile row offers the mobile number as an editable field.
        assertTrue(profileRow.findViewById(R.id.profileMobile) instanceof EditText);

        ComplaintCategoryModel category = new Gson().fromJson(
                "{\"image\":\"http://api.example/web_service/banner_water.png\"}", ComplaintCategoryModel.class);
        ComplaintCategoryAdapter categoryAdapter = new ComplaintCategoryAdapter(context, R.layout.complaintcategory_item,
                new ArrayList<>(Arrays.asList(category)));
        assertSame(category, categoryAdapter.getItem(0));
        View categoryRow = categoryAdapter.getView(0, null, parent);
        assertNotNull(((ImageView) categoryRow.findViewById(R.id.maincategory)).getDrawable());
    }
}
