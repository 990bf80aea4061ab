/*
 * Helpers for the Robolectric tests. start brings up WebService, clears HomeActivity's static
 * banner list, stores user "7" and builds HomeActivity through setup. waitFor repeatedly drains
 * the main looper, because the app's background tasks deliver their results to it.
 */
package com.aldario.np_safai;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.utility.LoginPrefrencesKeys;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import webservice.WebService;

/**
 * Runs the app as a device would: the web-service stand-in up, a stored user, HomeActivity
 * started, and the main looper turned until the background calls have answered.
 */
public class AppRun {

    public static HomeActivity start() throws Exception {
        WebService.start();
        // The static list outlives earlier test runs; clearing it keeps their banners out of this
        // one.
        HomeActivity.bannerlist = null;
        storeUser("7", "9876543210");
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    public static void storeUser(String id, String mobile) {
        LoginModel.UserDetail user = new LoginModel.UserDetail();
        user.setId(id);
        user.setMobile(mobile);
        user.setFirst_name("Ravi");
        new LoginPrefrencesKeys(RuntimeEnvironment.getApplication()).setLoggedinUser(user);
    }

    public static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // Gives up after 15 seconds, failing the test with what was awaited.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs everything posted to the main thread, such as an AsyncTask's onPostExecute,
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Sleeps 20 ms between rounds to give background work time to progress.
            Thread.sleep(20);
        }
    }
}
