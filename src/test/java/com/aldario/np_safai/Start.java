/*
 * Starts the app under Robolectric with native graphics on a 400x700dp screen and waits until the
 * banner slider actually shows an image. It then prints every visible text on the first screen and
 * writes a PNG of the whole window to target/home.png. showsImage and printTexts each walk the
 * view tree depth-first from the root they are given.
 */
package com.aldario.np_safai;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric (README): the web-service stand-in, HomeActivity, the texts of
 * its first screen, and a screenshot in target/home.png. Run it with
 * mvn test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h700dp")
public class Start {

    @Test
    public void start() throws Exception {
        HomeActivity activity = AppRun.start();
        AppRun.waitFor("banners", () -> HomeActivity.bannerlist != null);
        View slider = activity.findViewById(R.id.slider);
        // Picasso fetches the banner images once the slider is laid out, which takes frames
        for (int frame = 0; frame < 100 && !showsImage(slider); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the image's fade-in

        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // The decor view is already laid out by now; its pixel width and height give the bitmap
        // size, in 32-bit ARGB.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }

    /**
     * Returns true as soon as any ImageView at or below view has a drawable, stopping at the first
     * hit; false for an empty tree.
     */
    static boolean showsImage(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsImage(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static void printTexts(View view) {
        // Hidden and empty TextViews are skipped, so only text the user would see is printed,
        // parent before children.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
