/*
 * Robolectric tests of the ringtones screen: preview taps on the bNr buttons, the image and spin
 * state of the bNs options buttons, the four-item options dialog that copies a sound and registers
 * it as a default or saves it, the permission dialogs, the ad log, calls stopping a preview, and
 * pause/resume. Host.setUp runs before each test and installs the 600 ms clips, the mounted card
 * and the media provider. Each test then starts the activity itself through start(), so it can
 * choose which permissions are granted before onCreate runs.
 */
package me.rensadex.uaa.ttyd36;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.ImageButton;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingtonesActivityTest {
    /**
     * Positions of the entries in the options dialog, passed to clickOnItem; the loop in
     * setAsRingtoneNotificationAndAlarm relies on RINGTONE to ALARM being 0 to 2, because it uses
     * them to index its three arrays.
     */
    private static final int RINGTONE = 0, NOTIFICATION = 1, ALARM = 2, SAVE = 3;

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<RingtonesActivity> controller;
    private RingtonesActivity activity;

    @Before
    public void setUp() {
        Host.setUp();
    }

    /**
     * Permissions are granted before setup so that the activity's start sees them; with none
     * granted, the activity asks for them at start, which storageDeniedLeadsToTheAppSettingsPage
     * checks.
     */
    private void start(String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        controller = Robolectric.buildActivity(RingtonesActivity.class).setup();
        activity = controller.get();
    }

    private void startWithStorage() {
        start(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Looks the id up by name at run time, so "b5r" resolves to R.id.b5r; an unknown name gives id
     * 0, no view is found, and the click throws.
     */
    private void tap(String name) {
        activity.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName())).performClick();
    }

    /**
     * The options button for sound n is named "b" + n + "s"; for example, 12 resolves to b12s.
     */
    private ImageButton optionsButton(int n) {
        return activity.findViewById(app.getResources().getIdentifier("b" + n + "s", "id", app.getPackageName()));
    }

    /**
     * getCreatedFromResId reports which resource the drawable was loaded from, so tests compare it
     * with R.mipmap.set (idle) or R.mipmap.set2 (playing).
     */
    private int imageOf(int n) {
        return shadowOf(optionsButton(n).getDrawable()).getCreatedFromResId();
    }

    /**
     * A spinning button is one with an animation attached; a stopped button must have no animation
     * left on it.
     */
    private boolean spins(int n) {
        return optionsButton(n).getAnimation() != null;
    }

    private boolean plays(int rawId) {
        return Host.plays(activity.mediaPlayer, rawId);
    }

    /**
     * Opens the options dialog, picks an entry, then drains the main looper so that the work the
     * pick posts, such as toasts and follow-up dialogs, has run before the test asserts.
     */
    private void choose(int n, int item) {
        tap("b" + n + "s");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] bytes(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    /**
     * Puts the write-settings app op into MODE_ERRORED for this app's uid, so the activity's check
     * for system-settings access sees it denied.
     */
    private void denySettingsWrite() {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
    }

    private void clickOk(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A tap plays ringtoneN and spins its button, a tap on another switches, a second tap stops.
    @Test
    public void previewPlaysSwitchesAndStops() {
        startWithStorage();
        // The player that exists before any tap is kept so the test can show that a tap ends it
        // (state END) and builds a new player, instead of reusing it.
        MediaPlayer idle = activity.mediaPlayer;
        tap("b5r");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
        assertTrue(plays(R.raw.ringtone5));
        assertEquals(R.mipmap.set2, imageOf(5));
        assertTrue(spins(5));

        // Tapping another sound switches the preview: the first button goes back to the idle image
        // and stops spinning.
        tap("b7r");
        assertTrue(plays(R.raw.ringtone7));
        assertEquals(R.mipmap.set, imageOf(5));
        assertFalse(spins(5));
        assertEquals(R.mipmap.set2, imageOf(7));

        // A second tap on the sound that is playing stops it and resets its button.
        tap("b7r");
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.mipmap.set, imageOf(7));
        assertFalse(spins(7));
    }

    @Test
    public void completionResetsOnlyItsOwnButton() {
        startWithStorage();
        tap("b3r");
        // Button 9 is marked by hand; the completion of clip 3 must reset only button 3, so button
        // 9 keeps set2.
        optionsButton(9).setImageResource(R.mipmap.set2);
        // 600 ms clip + 100 = 700 ms of looper time, enough for the clip to end and its completion
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Host.CLIP_MS + 100));
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.mipmap.set, imageOf(3));
        assertFalse(spins(3));
        assertEquals(R.mipmap.set2, imageOf(9));
    }

    // Ringtone, notification and alarm copy the sound, register it and make it the default.
    @Test
    public void setAsRingtoneNotificationAndAlarm() throws Exception {
        startWithStorage();
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        String[] folders = {"ringtones", "notifications", "alarms"};
        String[] flags = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM};
        // The same sound is set once for each type, and each copy goes to its own folder; for
        // example, item 1 writes media/audio/notifications/ringtone_4.mp3.
        for (int item = RINGTONE; item <= ALARM; item++) {
            choose(4, item);
            File file = new File(Environment.getExternalStorageDirectory(), "media/audio/" + folders[item] + "/ringtone_4.mp3");
            assertArrayEquals(bytes(app.getResources().openRawResource(R.raw.ringtone4)), Files.readAllBytes(file.toPath()));
            assertEquals(app.getString(R.string.ok2), ShadowToast.getTextOfLatestToast());

            // The default read back from system settings must point at a media row whose _data is
            // the copied file and whose flag column for this type is 1.
            Uri sound = RingtoneManager.getActualDefaultRingtoneUri(app, types[item]);
            assertNotNull(sound);
            try (Cursor row = app.getContentResolver().query(sound, new String[] {MediaStore.MediaColumns.DATA, flags[item]}, null, null, null)) {
                assertTrue(row.moveToFirst());
                assertEquals(file.getAbsolutePath(), row.getString(0));
                assertEquals(1, row.getInt(1));
            }
            // Counts the rows for the file's path: exactly one, so setting a sound registers it
            // only once.
            try (Cursor rows = app.getContentResolver().query(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()),
                    null, MediaStore.MediaColumns.DATA + "=?", new String[] {file.getAbsolutePath()}, null)) {
                assertEquals(1, rows.getCount());
            }
        }
    }

    @Test
    public void saveCopiesToTheAppFolder() throws Exception {
        startWithStorage();
        choose(12, SAVE);
        // Save writes to Talk.To.Your.Dog at the card's root and shows R.string.ok, not the ok2
        // used for defaults.
        File file = new File(Environment.getExternalStorageDirectory(), "Talk.To.Your.Dog/ringtone_12.mp3");
        assertArrayEquals(bytes(app.getResources().openRawResource(R.raw.ringtone12)), Files.readAllBytes(file.toPath()));
        assertEquals(app.getString(R.string.ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutCardWritesNothing() {
        startWithStorage();
        // The card is removed after start, so the activity only finds this out when the option is
        // picked.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        choose(1, SAVE);
        assertEquals(app.getString(R.string.nosdcard), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Talk.To.Your.Dog").exists());
    }

    // The request at start, then the two dialogs that lead to the system's settings.
    @Test
    public void storageDeniedLeadsToTheAppSettingsPage() {
        // With no permissions, the activity asks at start with STORAGE_REQUEST_CODE; a later save
        // shows the memory-access dialog, and OK opens this app's details page in system settings.
        start();
        assertEquals(RingtonesActivity.STORAGE_REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
        choose(2, SAVE);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.AccesSystemMemory), shadowOf(dialog).getMessage().toString());
        clickOk(dialog);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void oneStoragePermissionOnlyIsNotEnough() {
        // Read access alone still makes the activity ask at start, and setting a ringtone is
        // refused before anything is written under media.
        start(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        choose(2, RINGTONE);
        assertEquals(app.getString(R.string.AccesSystemMemory), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "media").exists());
    }

    @Test
    public void settingsWriteDeniedLeadsToWriteSettingsAndWritesNothing() {
        startWithStorage();
        // With both storage permissions granted, the activity asks for nothing at start.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        denySettingsWrite();
        choose(8, ALARM);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.AccesSystemSettings), shadowOf(dialog).getMessage().toString());
        clickOk(dialog);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "media").exists());
        // A null default shows that no alarm sound was set.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM));
    }

    // The interstitial slots on their taps.
    @Test
    public void interstitialSlotsShowOnTheirTaps() {
        startWithStorage();
        // Eight taps followed by a back press; the assertion fixes both the count (seven log
        // lines) and their order.
        for (String button : new String[] {"b2r", "b6r", "b12r", "b18r", "b19r", "b1s", "b3s", "b4r"}) {
            tap(button);
        }
        activity.onBackPressed();
        assertEquals(List.of("shown YOUR_AD_UNIT_ID_2", "shown YOUR_AD_UNIT_ID_3", "shown YOUR_AD_UNIT_ID_4",
                "shown YOUR_AD_UNIT_ID_5", "shown YOUR_AD_UNIT_ID_3", "shown YOUR_AD_UNIT_ID_1",
                "shown YOUR_AD_UNIT_ID_1"), Host.adsShown());
        // The back press also finishes the screen.
        assertTrue(activity.isFinishing());
    }

    // A ringing or answered call stops the preview.
    @Test
    public void callsStopThePreview() {
        startWithStorage();
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        MediaPlayer idle = activity.mediaPlayer;
        // A call state change before any preview already ends the idle player.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
        // Both ringing and off-hook must stop a preview that is playing.
        for (int state : new int[] {TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK}) {
            tap("b10r");
            assertTrue(plays(R.raw.ringtone10));
            shadowOf(phone).setCallState(state);
            assertFalse(activity.mediaPlayer.isPlaying());
        }
    }

    // onPause resets every button, releases the player and stops call callbacks; onResume rebuilds
    // both, so a call after resume stops the preview again.
    @Test
    public void pauseResetsAndResumeRebuilds() {
        startWithStorage();
        tap("b20r");
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        // Pause releases the player, resets the playing button, and stops call callbacks, so the
        // ringing call below leaves the player null.
        controller.pause();
        assertNull(activity.mediaPlayer);
        assertEquals(R.mipmap.set, imageOf(20));
        assertFalse(spins(20));
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertNull(activity.mediaPlayer);
        // Resume builds a new player and registers for calls again, which the off-hook call below
        // confirms by stopping the new preview.
        controller.resume();
        assertNotNull(activity.mediaPlayer);
        tap("b20r");
        assertTrue(plays(R.raw.ringtone20));
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void withoutTelephonyPauseAndResumeStillWork() {
        // The activity is built without being set up, so the telephony service can be removed from
        // its base context before onCreate; the test passes when setup, pause and resume run
        // without that service and a player exists afterwards.
        controller = Robolectric.buildActivity(RingtonesActivity.class);
        ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext())).removeSystemService(Context.TELEPHONY_SERVICE);
        controller.setup().pause().resume();
        assertNotNull(controller.get().mediaPlayer);
    }

    // The menu on this screen: the store page and the privacy dialog.
    @Test
    public void menuOpensStorePageAndPrivacyDialog() {
        startWithStorage();
        // Only the store-page prefix is checked here, unlike MainActivityTest, which checks it up
        // to the package id.
        MainActivityTest.assertMenuWorks(activity, "https://play.google.com/store/apps/details?id=");
    }
}
