/*
 * Starts the app the way a launcher would and checks that the first screen shows the consent
 * dialog. The class rule from CameraJobsTest provides the backend for the whole class. The test
 * resolves the launch intent, runs WelcomeActivity through its lifecycle, and waits past its
 * routing delay. It then finds the latest dialog, draws the activity and the dialog into one
 * bitmap, writes it as PNG, and prints the visible texts of both view trees.
 */
package net.zalnovel.xhlzn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import net.zalnovel.xhlzn.activity.WelcomeActivity;
import net.zalnovel.xhlzn.jobs.CameraJobsTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a launcher would: the manifest's launcher activity under MainApplication, with the backend
 * stand-in on this machine. Saves a picture of the screen under target/screenshots and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @ClassRule
    public static final TestRule BACKEND = CameraJobsTest.backend();

    @Test
    public void firstLaunchShowsTheConsentDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must be WelcomeActivity, and that same intent is used to
        // start it.
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // WelcomeActivity routes after 1.5 s, from a timer thread onto the main thread.
        Thread.sleep(1700);
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tv_user_agree));
        assertNotNull(dialog.findViewById(R.id.tv_user_disagree));

        View screen = activity.getWindow().getDecorView();
        View box = dialog.getWindow().getDecorView();
        // The bitmap takes the activity's decor size; the qualifiers give 360×640 dp, which is
        // 720×1280 px at xhdpi's 2x density.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // The dialog is centered over the screen: a 600 px wide box on a 720 px screen is shifted
        // (720 − 600) / 2 = 60 px.
        canvas.translate((screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f);
        box.draw(canvas);
        // The screenshot.dir system property overrides the default folder.
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("screen: " + out.getAbsolutePath());
        printTexts(screen);
        printTexts(box);
    }

    /**
     * Walks the tree depth first. An invisible or gone view is skipped together with all its
     * children. Any TextView with text is printed, subclasses such as Button included.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
