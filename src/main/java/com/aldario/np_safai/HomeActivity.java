/*
 * Hosts every screen in one container. onCreate puts HomeFragment there only on a fresh start,
 * because after a recreation the fragment manager restores the shown fragment itself; it then
 * starts RequestBanner. replaceFragment swaps in another fragment and records the swap on the back
 * stack under its tag, so Back returns to the previous screen; the options menu and the tests both
 * use it. RequestBanner posts an empty body to the bannerList address with OkHttp. Back on the
 * main thread it stores the parsed banners in the static bannerlist and hands them to
 * HomeFragment, if that fragment is on screen with its view built.
 */
package com.aldario.np_safai;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.aldario.np_safai.constant.Constants;
import com.aldario.np_safai.entity.entity_request.entity_response.BannerModel;
import com.aldario.np_safai.fragments.AboutFragment;
import com.aldario.np_safai.fragments.ContactUsFragment;
import com.aldario.np_safai.fragments.FeedbackFragment;
import com.aldario.np_safai.fragments.HomeFragment;
import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher: shows HomeFragment, loads the banners for it, and swaps the screens that the home
 * tiles and the menu open.
 */
public class HomeActivity extends FragmentActivity {

    /**
     * Static, so it outlives the activity and is shared with every reader. It stays null until an
     * answer with code "1" arrives, and AppRun sets it back to null before each test run.
     */
    public static ArrayList<BannerModel> bannerlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new HomeFragment(), Constants.TAG_HOME_FRAGMENT)
                    .commit();
        }
        // Runs on every onCreate, including after a recreation, so the banners are requested again
        // each time.
        new RequestBanner().execute();
    }

    /**
     * args is attached only when given, and setArguments runs before the transaction adds the
     * fragment.
     */
    public void replaceFragment(Fragment fragment, String tag, Bundle args) {
        if (args != null) {
            fragment.setArguments(args);
        }
        // Every call pushes a back-stack entry, so choosing Home from the menu puts another
        // HomeFragment on top rather than emptying the stack.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Only offers a button to the system's location settings screen; nothing here waits for or
     * reads what the user does there.
     */
    public void showGpsEnableDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.gps_disabled)
                .setPositiveButton(R.string.gps_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuHome:
                replaceFragment(new HomeFragment(), Constants.TAG_HOME_FRAGMENT, null);
                return true;
            case R.id.menuFeedback:
                replaceFragment(new FeedbackFragment(), Constants.TAG_FEEDBACK_FRAGMENT, null);
                return true;
            case R.id.menuAbout:
                replaceFragment(new AboutFragment(), Constants.TAG_ABOUT_FRAGMENT, null);
                return true;
            case R.id.menuContact:
                replaceFragment(new ContactUsFragment(), "tag_contact_fragment", null);
                return true;
        }
        // Items not matched above get the platform's default handling.
        return super.onOptionsItemSelected(item);
    }

    class RequestBanner extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            // Stays "" when the call throws, and new JSONObject("") in onPostExecute then throws
            // JSONException, which is only logged.
            String res = "";
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpClient client = new OkHttpClient();
            // The request carries an empty body; the address alone selects the banner list.
            RequestBody body = RequestBody.create(JSON, "");
            Request request = new Request.Builder()
                    .url(Constants.Baseurl + "bannerList")
                    .post(body)
                    .build();
            try {
                Response response = client.newCall(request).execute();
                res = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return res;
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            try {
                JSONObject jsonObject = new JSONObject(res);
                // Any code other than "1" leaves bannerlist unchanged, null on a first start.
                if (jsonObject.getString("code").equals("1")) {
                    BannerModel[] banners = new Gson().fromJson(
                            jsonObject.getJSONArray(Constants.banner).toString(), BannerModel[].class);
                    bannerlist = new ArrayList<>(Arrays.asList(banners));
                    // By now the container may hold another screen, or a HomeFragment whose view
                    // is gone; in that case the banners are only kept in bannerlist.
                    Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
                    if (shown instanceof HomeFragment && shown.getView() != null) {
                        ((HomeFragment) shown).setBanners(bannerlist);
                    }
                }
            } catch (JSONException e) {
                Log.e("BannerList", "no banners: " + e.getMessage());
            }
        }
    }
}
