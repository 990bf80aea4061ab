/*
 * Checks how GCMUtils caches registration. The first call reports a new id to its callback and
 * stores it, with the current app version, in SharedPrefrenceUtils. A second call returns the
 * stored id directly and never calls back. Lowering the stored version by one forces a fresh
 * registration, which stores the current version again.
 */
package com.aldario.np_safai.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.aldario.np_safai.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GCMUtilsTest {

    @Test
    public void registersOnceKeepsTheIdAndRegistersAgainWhenTheAppVersionChanges() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device id comes from Settings.Secure.ANDROID_ID.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        assertEquals("device-42", GCMUtils.getDeviceId(context));
        assertTrue(GCMUtils.checkPlayServices(context));

        List<String> told = new ArrayList<>();
        GCMUtils.getGCMRegistrationKey(context, (id, value) -> told.add(id));
        AppRun.waitFor("registration", () -> told.size() == 1);
        String id = told.get(0);
        assertTrue(id.startsWith("APA91"));
        assertEquals(id, SharedPrefrenceUtils.getRegistrationId(context));
        assertEquals(GCMUtils.getAppVersionFromPackageInfo(context), SharedPrefrenceUtils.getAppVersion(context));

        // With the id and version stored, the key is the return value and the callback must not
        // fire, so told stays at one entry.
        assertEquals(id, GCMUtils.getGCMRegistrationKey(context, (newId, value) -> told.add(newId)));
        AppRun.waitFor("nothing more", () -> true);
        assertEquals(1, told.size());

        SharedPrefrenceUtils.setAppVersion(context, GCMUtils.getAppVersionFromPackageInfo(context) - 1);
        GCMUtils.getGCMRegistrationKey(context, (newId, value) -> told.add(newId));
        AppRun.waitFor("registration again", () -> told.size() == 2);
        // Registering again yields the same id as before.
        assertEquals(id, told.get(1));
        assertEquals(GCMUtils.getAppVersionFromPackageInfo(context), SharedPrefrenceUtils.getAppVersion(context));
    }
}
