/*
 * Drives the status, feedback, about and contact screens of HomeActivity end to end against the
 * WebService class. WebService's static complaints and feedback lists record what the app posted.
 * Each test starts a new activity in setUp and navigates by tile click or options menu. It then
 * waits with AppRun.waitFor until the fragment in R.id.container has the expected class and a
 * view, because screens load their data asynchronously.
 */
package com.aldario.np_safai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aldario.np_safai.fragments.AboutFragment;
import com.aldario.np_safai.fragments.ContactUsFragment;
import com.aldario.np_safai.fragments.FeedbackFragment;
import com.aldario.np_safai.fragments.HomeFragment;
import com.aldario.np_safai.fragments.StatusFragment;
import com.aldario.np_safai.utility.JSONParserClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import webservice.WebService;

@RunWith(RobolectricTestRunner.class)
public class StatusFeedbackTest {

    HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = AppRun.start();
    }

    /**
     * Re-queried after every navigation, since the fragment in the container changes; null while
     * nothing is attached.
     */
    Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The conditions are checked in order, so getView and findViewById are only reached on a
     * fragment of the right class that has its view. The list is returned once its adapter is set.
     */
    ListView waitForList(Class<? extends Fragment> screen, int listId) throws Exception {
        AppRun.waitFor("the list", () -> screen.isInstance(shown()) && shown().getView() != null
                && ((ListView) shown().getView().findViewById(listId)).getAdapter() != null);
        return shown().getView().findViewById(listId);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Entries are parsed back from their String.valueOf text, so each stored entry must print as
     * JSON object text.
     */
    static JSONObject kept(List<?> store, int index) throws Exception {
        return new JSONObject(String.valueOf(store.get(index)));
    }

    @Test
    public void statusListsTheUsersComplaintsAndARowComplainsAgain() throws Exception {
        AppRun.storeUser("31", "9000000031");
        // a complaint this user filed earlier
        JSONObject earlier = new JSONObject().put("user_id", "31").put("complaint_category_id", "4")
                .put("complaint_type_id", "41").put("ward_id", "3").put("area_id", "31")
                .put("landmark", "मंदिर के सामने").put("details", "दो लाइटें बंद हैं")
                .put("complaint_image", "none.png").put("TimeDate", "01.Dec.2026 07:30 PM");
        // Posting through the app's own JSONParserClient stores the complaint in
        // WebService.complaints the way the app would, with the service giving it an id.
        new JSONParserClient().makeHTTPRequest("http://api.example/web_service/add_complaint", earlier.toString());
        // The new complaint is the last entry; its index and id are kept to show that
        // re-complaining updates this entry instead of adding one.
        int index = WebService.complaints.size() - 1;
        String id = kept(WebService.complaints, index).getString("id");

        activity.findViewById(R.id.condition).performClick();
        ListView list = waitForList(StatusFragment.class, R.id.statusList);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The row shows names in place of the ids 4, 41, 3 and 31, the mobile number stored for
        // user 31, and an empty reply while the council has not answered.
        assertEquals("चुने हुए शिकायत: स्ट्रीट लाइट बंद है", text(row, R.id.statusComplaintType));
        assertEquals("शिकायत विवरण: दो लाइटें बंद हैं", text(row, R.id.statusDetails));
        assertEquals("लैंडमार्क: मंदिर के सामने", text(row, R.id.statusLandMark));
        assertEquals("विभाग: बिजली", text(row, R.id.statusAddress));
        assertEquals("काम की स्थिति: Pending", text(row, R.id.statusId));
        assertEquals("वार्ड: वार्ड 3", text(row, R.id.statuswardID));
        assertEquals("तारीख: 01.Dec.2026 07:30 PM", text(row, R.id.dateStatus));
        assertEquals("क्षेत्र: नेहरू विहार", text(row, R.id.statusAreaId));
        assertEquals("अधिकारी से जवाब: ", text(row, R.id.statusReply));
        assertEquals("मोबाइल नंबर: 9000000031", text(row, R.id.statuscontactNo));

        row.findViewById(R.id.reComplaint).performClick();
        AppRun.waitFor("the re-complaint's answer",
                () -> "आपकी पुनः शिकायत दर्ज कर ली गई है।".equals(ShadowToast.getTextOfLatestToast()));
        // The same entry keeps its id and counts the repeat in recomplaints, here 1 after one
        // click.
        assertEquals(id, kept(WebService.complaints, index).getString("id"));
        assertEquals(1, kept(WebService.complaints, index).getInt("recomplaints"));
    }

    @Test
    public void feedbackIsSentAndListedWithTheCouncilsReply() throws Exception {
        AppRun.storeUser("32", "9000000032");
        shadowOf(activity).clickMenuItem(R.id.menuFeedback);
        AppRun.waitFor("feedback screen", () -> shown() instanceof FeedbackFragment && shown().getView() != null);
        View screen = shown().getView();
        // Counting before sending keeps the assertions valid whatever earlier tests left in the
        // shared static list.
        int sent = WebService.feedback.size();
        ((EditText) screen.findViewById(R.id.suggestion)).setText("पार्क में लाइट लगवाएं");
        screen.findViewById(R.id.suggeSend).performClick();
        AppRun.waitFor("thanks", () -> "सुझाव देने के लिए धन्यवाद".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent + 1, WebService.feedback.size());
        assertEquals("32", kept(WebService.feedback, sent).getString("user_id"));

        // WebService.reply attaches the answer to user 32's suggestion; opening the menu entry
        // again makes the feedback screen reload its list with the reply.
        WebService.reply("32", "पार्क में लाइट लगवाएं", "अगले सप्ताह लगेंगी");
        shadowOf(activity).clickMenuItem(R.id.menuFeedback);
        ListView list = waitForList(FeedbackFragment.class, R.id.feedbackList);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("सुझाव संदेश: पार्क में लाइट लगवाएं", text(row, R.id.feedbackMessage));
        assertEquals("आपके सुझाव पर हमारे जवाब: अगले सप्ताह लगेंगी", text(row, R.id.feedbackReply));
    }

    @Test
    public void emptyOrUnsentFeedbackSaysSo() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menuFeedback);
        AppRun.waitFor("feedback screen", () -> shown() instanceof FeedbackFragment && shown().getView() != null);
        EditText suggestion = shown().getView().findViewById(R.id.suggestion);
        int sent = WebService.feedback.size();
        shown().getView().findViewById(R.id.suggeSend).performClick();
        // The always-true condition only lets queued work settle before the field's error is read.
        AppRun.waitFor("settled", () -> true);
        // An empty suggestion is refused in the form: the field gets an error and nothing reaches
        // WebService.feedback.
        assertEquals("enter your suggestion", suggestion.getError().toString());
        assertEquals(sent, WebService.feedback.size());

        // The next send waits until the latest dialog has been dismissed.
        AppRun.waitFor("the list", () -> !ShadowDialog.getLatestDialog().isShowing());
        suggestion.setText("नाली साफ़ करवाएं");
        // With the service stopped the send fails and the failure toast appears; finally restarts
        // the service so later tests find it running.
        WebService.stop();
        try {
            shown().getView().findViewById(R.id.suggeSend).performClick();
            AppRun.waitFor("the failure", () -> "Server Issue ".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            WebService.start();
        }
    }

    @Test
    public void menuOpensAboutContactAndHome() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menuAbout);
        AppRun.waitFor("about", () -> shown() instanceof AboutFragment && shown().getView() != null);
        for (int id : new int[]{R.id.terms, R.id.useLimitation, R.id.produstPolicy, R.id.userResponsibility,
                R.id.appDetails, R.id.copywrightDetails, R.id.hyperLink, R.id.usePolicy}) {
            assertFalse(text(shown().getView(), id).trim().isEmpty());
        }

        shadowOf(activity).clickMenuItem(R.id.menuContact);
        AppRun.waitFor("contact", () -> shown() instanceof ContactUsFragment && shown().getView() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shown().getView().findViewById(R.id.controlRoomCall).performClick();
        // Without CALL_PHONE, the first click only asks for the permission, which Robolectric
        // records as a started request activity. After the grant, the second click starts the call
        // intent to the control room number.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shown().getView().findViewById(R.id.controlRoomCall).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1234567898", call.getDataString());

        shadowOf(activity).clickMenuItem(R.id.menuHome);
        AppRun.waitFor("home", () -> shown() instanceof HomeFragment);
    }
}
