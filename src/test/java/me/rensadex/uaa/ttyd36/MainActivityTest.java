/*
 * Robolectric tests of the launch screen. They check that the manifest's launcher entry resolves
 * to MainActivity, that the three buttons start the ringtones screen, the translator screen and a
 * view intent for a store developer page, and that the options menu opens a store page and a
 * privacy dialog that closes on OK. assertMenuWorks is static so that the other two screens' tests
 * run the same menu checks on their own activity.
 */
package me.rensadex.uaa.ttyd36;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity that has been
     * freshly created, started and resumed.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Clicks the button, then takes the next intent from the shadow's queue of started activities;
     * each call consumes one intent, and the result is null if the click started nothing.
     */
    private Intent startedBy(int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherStartsMainActivity() {
        // Resolved through the manifest's MAIN/LAUNCHER filter; if no activity declares it the
        // result is null and the next line fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("me.rensadex.uaa.ttyd36");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void buttonsOpenRingtonesTranslatorAndDeveloperPage() {
        assertEquals(RingtonesActivity.class.getName(), startedBy(R.id.b1).getComponent().getClassName());
        assertEquals(TransActivity.class.getName(), startedBy(R.id.b2).getComponent().getClassName());
        Intent store = startedBy(R.id.b3);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the prefix is fixed, so the developer id after it is free to change.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void menuOpensStorePageAndPrivacyDialog() {
        assertMenuWorks(activity, "https://play.google.com/store/apps/details?id=me.rensadex.uaa.ttyd36");
    }

    /** The options menu that all three screens share: a store page starting with storePage, the privacy dialog. */
    static void assertMenuWorks(Activity activity, String storePage) {
        // Runs the activity's menu handling for this item id, as a tap on the menu entry would.
        shadowOf(activity).clickMenuItem(R.id.action_rm);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith(storePage));

        shadowOf(activity).clickMenuItem(R.id.action_pp);
        // This is the most recent dialog built in the test, so it must be read right after the
        // menu click.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.pp), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismiss goes through the main looper, so it has to be drained before isShowing can
        // turn false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
