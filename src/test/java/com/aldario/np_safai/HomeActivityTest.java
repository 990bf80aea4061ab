/*
 * Checks the first screen after AppRun.start. HomeFragment must fill the container with its six
 * category tiles visible. Once the banner request has filled the static HomeActivity.bannerlist,
 * the slider must hold exactly the three served banners, in order.
 */
package com.aldario.np_safai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.aldario.np_safai.fragments.HomeFragment;
import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startShowsTheSixTilesAndTheServedBanners() throws Exception {
        HomeActivity activity = AppRun.start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        for (int id : new int[]{R.id.safai, R.id.nirman, R.id.streetLight, R.id.fire, R.id.udhyan, R.id.condition}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }

        // The banners arrive asynchronously, so bannerlist stays null until the response is
        // parsed; waitFor polls the condition instead of asserting at once.
        AppRun.waitFor("banners", () -> HomeActivity.bannerlist != null);
        assertEquals(3, HomeActivity.bannerlist.size());
        SliderLayout slider = activity.findViewById(R.id.slider);
        List<String> shown = new ArrayList<>();
        for (int position = 0; position < 3; position++) {
            // Moving without animation (false) lets getCurrentSlider return the slide at that
            // position straight away, so descriptions are collected in slide order.
            slider.setCurrentPosition(position, false);
            shown.add(slider.getCurrentSlider().getDescription());
        }
        assertEquals(Arrays.asList("स्वच्छ शहर, सुंदर शहर", "पानी बचाएं", "बिजली की शिकायत तुरंत दर्ज करें"), shown);
    }
}
