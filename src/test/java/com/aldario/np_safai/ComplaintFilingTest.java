/*
 * Robolectric tests that drive the complaint flow through HomeActivity's screens against the
 * WebService server. They check that a department tile lists its complaint types, that choosing a
 * type passes the GPS and permission checks before the form opens, and that the form checks its
 * fields, needs a photo and a location fix, and files the complaint. setUp starts the app through
 * AppRun, grants the location, camera and storage permissions, and gives the network provider a
 * last known fix of 25.3407, 74.6313, which the filed complaint must carry. Each wait goes through
 * AppRun.waitFor, so background answers reach the main thread before asserts run.
 */
package com.aldario.np_safai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldario.np_safai.constant.SharedValues;
import com.aldario.np_safai.fragments.ComplaintTypeFragment;
import com.aldario.np_safai.modal.ComplaintTypeModel;
import com.aldario.np_safai.modal.WardAreaModel;
import com.aldario.np_safai.modal.WardModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import webservice.WebService;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComplaintFilingTest {

    HomeActivity activity;
    LocationManager locationManager;

    @Before
    public void setUp() throws Exception {
        activity = AppRun.start();
        // Taken from the activity, so shadow changes below are what the app sees.
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Granted up front so only the GPS test has to change them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(25.3407);
        fix.setLongitude(74.6313);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    /**
     * Looks up the fragment in the container on each call, since navigation keeps replacing it.
     */
    View screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /**
     * Clicks a home tile, then waits until the list on the new screen has an adapter, which
     * happens only once the types have arrived.
     */
    ListView openDepartment(int tile) throws Exception {
        activity.findViewById(tile).performClick();
        AppRun.waitFor("complaint types", () -> {
            View screen = screen();
            // The view is null while a transaction is still pending, so it is checked before the
            // list is looked up.
            ListView list = screen == null ? null : (ListView) screen.findViewById(R.id.complaintCategoryList);
            return list != null && list.getAdapter() != null;
        });
        return (ListView) screen().findViewById(R.id.complaintCategoryList);
    }

    static List<String> values(ListView list) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are read as ComplaintTypeModel in adapter order, so the expected lists below
            // are order-sensitive.
            values.add(((ComplaintTypeModel) list.getAdapter().getItem(i)).getValue());
        }
        return values;
    }

    /**
     * Each tile must list only its own category's types, for example three for safai and one for
     * fire.
     */
    @Test
    public void eachDepartmentTileListsTheTypesOfItsCategory() throws Exception {
        assertEquals(Arrays.asList("कचरा नहीं उठाया गया", "सड़क पर झाड़ू नहीं लगी", "नाली जाम है"),
                values(openDepartment(R.id.safai)));
        // Returns to the home screen so the next tile can be clicked.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(Arrays.asList("सड़क टूटी हुई है", "अवैध निर्माण"), values(openDepartment(R.id.nirman)));
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(Arrays.asList("स्ट्रीट लाइट बंद है", "बिजली का खंभा गिरा हुआ है"),
                values(openDepartment(R.id.streetLight)));
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(Arrays.asList("आग लगने की सूचना"), values(openDepartment(R.id.fire)));
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(Arrays.asList("पार्क की सफाई नहीं हुई", "पेड़ गिरा हुआ है"), values(openDepartment(R.id.udhyan)));
    }

    @Test
    public void aCategoryWithoutTypesOrNoAnswerShowsItsToast() throws Exception {
        Bundle args = new Bundle();
        args.putString("complaint_category_id", "99");
        // Category "99" has no types on the server, so the list screen must report it with a
        // toast.
        activity.replaceFragment(new com.aldario.np_safai.fragments.ComplaintCategoryFragment(), "tag", args);
        AppRun.waitFor("no types", () -> "No Area available".equals(ShadowToast.getTextOfLatestToast()));

        // With the server down, the next list request fails and must end in the connection toast.
        WebService.stop();
        try {
            activity.getSupportFragmentManager().popBackStackImmediate();
            activity.findViewById(R.id.safai).performClick();
            AppRun.waitFor("no answer", () ->
                    "Please Check Your Internet Connections.".equals(ShadowToast.getTextOfLatestToast()));

            // the list is left before its answer arrives
            activity.getSupportFragmentManager().popBackStackImmediate();
            // Clears earlier toasts so the null check below sees only toasts raised after this
            // point.
            ShadowToast.reset();
            activity.findViewById(R.id.safai).performClick();
            // Makes the list fragment really start, and send its request, before it is popped.
            activity.getSupportFragmentManager().executePendingTransactions();
            activity.getSupportFragmentManager().popBackStackImmediate();
            // Gives the failing request time to finish; the waitFor that follows returns after one
            // pass, draining the looper once.
            Thread.sleep(1000);
            AppRun.waitFor("the late answer", () -> true);
            // No toast means an answer arriving after the screen is gone shows nothing.
            assertEquals(null, ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarts the server even if an assert fails, so the later tests have it.
            WebService.start();
        }
    }

    @Test
    public void choosingATypeAsksForGpsThenPermissionThenOpensTheForm() throws Exception {
        ListView list = openDepartment(R.id.safai);
        // Both providers off makes the app treat location as off and offer HomeActivity's GPS
        // dialog.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Row 2 is safai's third type, "नाली जाम है", with id "23".
        list.performItemClick(null, 2, 2);
        AppRun.waitFor("the GPS dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && activity.getString(R.string.gps_disabled).equals(
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // The chosen type is already stored in SharedValues even though the GPS dialog stops the
        // flow.
        assertEquals("23", SharedValues.getInstance().ComplainTypeId);
        assertEquals("नाली जाम है", SharedValues.getInstance().ComplaintType);

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS on but the fine-location permission denied, the click must request exactly that
        // one permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        list.performItemClick(null, 2, 2);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        // Once the permission is granted, the same click opens the form.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        list.performItemClick(null, 2, 2);
        AppRun.waitFor("the form", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof ComplaintTypeFragment);
        assertTrue(((TextView) screen().findViewById(R.id.complaintCategory)).getText().toString().contains("सफाई"));
        assertTrue(((TextView) screen().findViewById(R.id.complaintType)).getText().toString().contains("नाली जाम है"));
        // The form registers for location updates while shown.
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Leaving the form must remove every location listener.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    /**
     * Opens the form for safai's first type, waits for the wards, and answers the camera.
     */
    View openFormAndTakePhoto() throws Exception {
        // Row 0 is safai's first type, whose id "21" the filed complaint later carries.
        openDepartment(R.id.safai).performItemClick(null, 0, 0);
        // The form is usable only after the ward spinner has its adapter, meaning the ward list
        // has arrived.
        AppRun.waitFor("wards", () -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            return shown instanceof ComplaintTypeFragment && shown.getView() != null
                    && ((Spinner) shown.getView().findViewById(R.id.spinnerWardList)).getAdapter() != null;
        });
        return takePhoto(screen());
    }

    /**
     * Plays the camera: clicks the photo button, writes a 400 by 300 JPEG at quality 90 to the
     * file the app named, returns RESULT_OK, and waits for the submit button to appear.
     */
    View takePhoto(View form) throws Exception {
        form.findViewById(R.id.photo).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app names the photo's file in EXTRA_OUTPUT, and the JPEG is written to that path.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream photo = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        // The result carries no data Intent, so the app must read the photo from the file it
        // named.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        AppRun.waitFor("the photo", () -> form.findViewById(R.id.submitHomeFragment).getVisibility() == View.VISIBLE);
        return form;
    }

    void select(View form, int spinnerId, int position) throws Exception {
        Spinner spinner = form.findViewById(spinnerId);
        spinner.setSelection(position);
        // Waits until the spinner reports the new position, so that the app's selection handling
        // has run.
        AppRun.waitFor("selection", () -> spinner.getSelectedItemPosition() == position);
    }

    /**
     * More than one row is needed because the tests pick area row 1.
     */
    void waitForAreas(View form) throws Exception {
        AppRun.waitFor("areas", () -> {
            Spinner areas = form.findViewById(R.id.spinnerArea);
            // the ward spinner may ask twice; the areas are final once no request is waiting
            return areas.getAdapter() != null && areas.getAdapter().getCount() > 1
                    && !ShadowDialog.getLatestDialog().isShowing();
        });
    }

    @Test
    public void submitWithAMissingFieldShowsItsMessageAndSendsNothing() throws Exception {
        // The counts are taken first so the test can show that no failed submit sent a complaint
        // or an image.
        int complaints = WebService.complaints.size();
        int images = WebService.images.size();
        View form = openFormAndTakePhoto();
        View submit = form.findViewById(R.id.submitHomeFragment);

        // Each submit reports only the first missing field, in this order: ward, then area, then
        // details, then landmark.
        submit.performClick();
        assertEquals("कृपया अपने वार्ड का चयन करें।", ShadowToast.getTextOfLatestToast());

        select(form, R.id.spinnerWardList, 1);
        waitForAreas(form);
        submit.performClick();
        assertEquals("कृपया अपने क्षेत्र का चयन करें।", ShadowToast.getTextOfLatestToast());

        select(form, R.id.spinnerArea, 1);
        submit.performClick();
        assertEquals("कृपया समस्या का  पूरा  विवरण  लिखें.", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.detail)).setText("कचरा तीन दिन से पड़ा है");
        submit.performClick();
        assertEquals("लैण्डमार्क  दर्ज करें", ShadowToast.getTextOfLatestToast());

        // Drains the looper once more so any request sent in error would have landed before the
        // counts are compared.
        AppRun.waitFor("nothing sent", () -> true);
        assertEquals(complaints, WebService.complaints.size());
        assertEquals(images, WebService.images.size());
    }

    @Test
    public void aComplaintWithItsPhotoIsFiledAndKeptByTheWebService() throws Exception {
        View form = openFormAndTakePhoto();
        // Ward row 2 is "वार्ड 2", whose id "2" the server later receives; its area row 1 has id
        // "21".
        select(form, R.id.spinnerWardList, 2);
        waitForAreas(form);
        assertEquals("सुभाष नगर", ((WardAreaModel) ((Spinner) form.findViewById(R.id.spinnerArea)).getAdapter().getItem(1)).getValue());
        assertEquals("वार्ड 2", ((WardModel) ((Spinner) form.findViewById(R.id.spinnerWardList)).getSelectedItem()).getValue());
        select(form, R.id.spinnerArea, 1);
        ((EditText) form.findViewById(R.id.detail)).setText("कचरा तीन दिन से पड़ा है");
        ((EditText) form.findViewById(R.id.landMark)).setText("बस स्टैंड के पास");
        int complaints = WebService.complaints.size();

        // The submit counts as done once the server has kept a new complaint and the success toast
        // is shown.
        form.findViewById(R.id.submitHomeFragment).performClick();
        AppRun.waitFor("the complaint's answer", () -> WebService.complaints.size() > complaints
                && ShadowToast.getTextOfLatestToast().startsWith("आपकी शिकायत दर्ज कर ली गई है"));

        // the stand-in runs outside Robolectric's class loader, so its JSON comes over as text
        JSONObject kept = new JSONObject(String.valueOf(((List<?>) WebService.complaints).get(complaints)));
        // Indexing at the count taken before the submit picks the complaint this submit added.
        assertEquals("7", kept.getString("user_id"));
        assertEquals("2", kept.getString("complaint_category_id"));
        assertEquals("21", kept.getString("complaint_type_id"));
        assertEquals("2", kept.getString("ward_id"));
        assertEquals("21", kept.getString("area_id"));
        assertEquals("बस स्टैंड के पास", kept.getString("landmark"));
        assertEquals("कचरा तीन दिन से पड़ा है", kept.getString("details"));
        // The values come from setUp's fix, sent as "lat:" and "lon:" followed by the number.
        assertEquals("lat:25.3407", kept.getString("latitude"));
        assertEquals("lon:74.6313", kept.getString("longitude"));
        // Only checked for non-empty, since the value depends on the clock.
        assertFalse(kept.getString("TimeDate").isEmpty());
        // The image name in the complaint must name a non-empty upload that the server kept.
        String image = kept.getString("complaint_image");
        assertTrue(WebService.images.get(image).length > 0);

        // After a successful filing, the form clears its details and hides submit until the next
        // photo.
        assertEquals("", ((EditText) form.findViewById(R.id.detail)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.submitHomeFragment).getVisibility());
    }

    /**
     * Fills the form with the same valid ward, area, details and landmark as the filing test.
     */
    void fillIn(View form) throws Exception {
        select(form, R.id.spinnerWardList, 2);
        waitForAreas(form);
        select(form, R.id.spinnerArea, 1);
        ((EditText) form.findViewById(R.id.detail)).setText("कचरा तीन दिन से पड़ा है");
        ((EditText) form.findViewById(R.id.landMark)).setText("बस स्टैंड के पास");
    }

    @Test
    public void withoutALocationFixAPhotoTakenTwiceIsStillAskedAgain() throws Exception {
        // Removing the last known fix leaves the app without a location.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        View form = openFormAndTakePhoto();
        // A second photo still gets no fix, so the form must keep asking.
        takePhoto(form);
        fillIn(form);
        int complaints = WebService.complaints.size();
        // The GPS toast must appear and nothing may be sent, even with every field filled.
        form.findViewById(R.id.submitHomeFragment).performClick();
        assertEquals("आपका जीपीएस कनेक्शन ठीक से सक्रिय नहीं है, कृपया फिर तस्वीर क्लिक करें.",
                ShadowToast.getTextOfLatestToast());
        AppRun.waitFor("nothing sent", () -> true);
        assertEquals(complaints, WebService.complaints.size());
    }

    @Test
    public void aPhotoThatCannotBeSentSaysSo() throws Exception {
        View form = openFormAndTakePhoto();
        fillIn(form);
        // Stopped after the form is filled, so only the upload at submit meets the dead server.
        WebService.stop();
        try {
            // The failed upload must end in the connection toast.
            form.findViewById(R.id.submitHomeFragment).performClick();
            AppRun.waitFor("the connection toast", () ->
                    "Please Check Your Internet Connections.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            WebService.start();
        }
    }
}
