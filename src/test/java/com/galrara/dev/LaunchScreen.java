/*
 * Runs the app's launcher activity under Robolectric with native graphics and follows the
 * activities it starts, for at most five hops, idling the main looper up to three seconds at each.
 * It then prints the top activity's class and every non-empty visible text in its view tree. When
 * the screenshot system property names a path, it also draws the decor view into a PNG there.
 */
package com.galrara.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test (surefire skips the name): run through {@link Launch}. Starts the back-end stand-in,
 * launches MyApplication and the launcher activity through the manifest's launch intent, lets
 * the main looper run, follows the activities the app starts, and prints the one on top with its
 * visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The loop ends when an activity starts nothing next, or after five hops, so a screen that
        // keeps starting others cannot run forever.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("== started " + cls.getName());
            // The timed idle lets delayed posts run before the shadow is asked which activity was
            // started next.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("== on top: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root);
        // An empty default means no screenshot is taken unless Launch has set the property.
        String png = System.getProperty("screenshot", "");
        if (!png.isEmpty()) {
            // The bitmap uses the decor view's laid-out size; the quality argument of 100 has no
            // effect for PNG, which is lossless.
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (OutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png);
        }
    }

    /**
     * Depth-first walk that returns at any view that is not VISIBLE, so an INVISIBLE or GONE
     * parent hides all the texts beneath it.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i));
        }
    }
}
