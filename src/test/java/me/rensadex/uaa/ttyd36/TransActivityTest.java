/*
 * Robolectric tests of the translator screen. A press on record button b1t swaps the mic and play
 * images and arms a single playback. A press on play button b2t then plays the next of nine cat
 * clips in order, wrapping after the ninth. The tests also check that record releases drive the ad
 * log, and that calls, pause and resume stop, release and rebuild the player as on the ringtones
 * screen. Each test gets a fresh activity after Host.setUp.
 */
package me.rensadex.uaa.ttyd36;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.ImageButton;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TransActivityTest {
    /**
     * The expected playback order; playsStepThroughNineClipsAndWrap indexes this array with turn %
     * 9.
     */
    private static final int[] CLIPS = {R.raw.cat1, R.raw.cat2, R.raw.cat3, R.raw.cat4, R.raw.cat5,
            R.raw.cat6, R.raw.cat7, R.raw.cat8, R.raw.cat9};

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<TransActivity> controller;
    private TransActivity activity;

    @Before
    public void setUp() {
        Host.setUp();
        controller = Robolectric.buildActivity(TransActivity.class).setup();
        activity = controller.get();
    }

    private void touch(int id, int action) {
        // The event is dispatched straight to the view, so its touch handling sees the down and up
        // as two separate events at point (1, 1).
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    /**
     * A full press and release of the record button, which arms one playback.
     */
    private void record() {
        touch(R.id.b1t, MotionEvent.ACTION_DOWN);
        touch(R.id.b1t, MotionEvent.ACTION_UP);
    }

    private void pressPlay() {
        touch(R.id.b2t, MotionEvent.ACTION_DOWN);
        touch(R.id.b2t, MotionEvent.ACTION_UP);
    }

    private int imageOf(int id) {
        return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private boolean plays(int rawId) {
        return Host.plays(activity.mediaPlayer, rawId);
    }

    @Test
    public void recordSwapsImagesAndArmsOnePlayback() {
        // While record is held, both buttons show their pressed images; on release, both go back
        // to their idle images.
        touch(R.id.b1t, MotionEvent.ACTION_DOWN);
        assertEquals(R.mipmap.mic2, imageOf(R.id.b1t));
        assertEquals(R.mipmap.play2, imageOf(R.id.b2t));
        touch(R.id.b1t, MotionEvent.ACTION_UP);
        assertEquals(R.mipmap.mic1, imageOf(R.id.b1t));
        assertEquals(R.mipmap.play1, imageOf(R.id.b2t));

        pressPlay();
        assertTrue(plays(R.raw.cat1));
        MediaPlayer first = activity.mediaPlayer;
        // A second play without recording again leaves the same player still on cat1: the arm was
        // used up and nothing restarts.
        pressPlay();
        assertTrue(activity.mediaPlayer == first && plays(R.raw.cat1));
    }

    @Test
    public void unarmedPlayDoesNothing() {
        // Before any recording, play changes nothing: the same player stays and is not playing.
        MediaPlayer idle = activity.mediaPlayer;
        pressPlay();
        assertTrue(activity.mediaPlayer == idle && !idle.isPlaying());
    }

    @Test
    public void playsStepThroughNineClipsAndWrap() {
        // Ten turns for nine clips; turn 9 gives 9 % 9 = 0, so cat1 plays again, which proves the
        // wrap.
        for (int turn = 0; turn < CLIPS.length + 1; turn++) {
            record();
            pressPlay();
            assertTrue("turn " + turn, plays(CLIPS[turn % CLIPS.length]));
        }
    }

    @Test
    public void recordReleasesFollowTheAdSchedule() {
        // The first release shows no ad.
        record();
        assertTrue(Host.adsShown().isEmpty());
        // Thirteen more releases make fourteen in all, and together they log eleven ads, cycling
        // through the three unit ids in order; unit + 1 just appends the digit to the string.
        for (int release = 2; release <= 14; release++) {
            record();
        }
        String unit = "shown ca-app-pub-0000000000000000/000000000";
        assertEquals(List.of(unit + 1, unit + 2, unit + 3, unit + 1, unit + 2, unit + 3, unit + 1, unit + 2,
                unit + 3, unit + 1, unit + 2), Host.adsShown());
    }

    @Test
    public void callsStopTheClip() {
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        MediaPlayer idle = activity.mediaPlayer;
        // A call before any playback already ends the idle player.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
        for (int state : new int[] {TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK}) {
            record();
            pressPlay();
            assertTrue(activity.mediaPlayer.isPlaying());
            shadowOf(phone).setCallState(state);
            assertFalse(activity.mediaPlayer.isPlaying());
        }
    }

    @Test
    public void pauseReleasesAndResumeRebuilds() {
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        // Pause releases the player, and the ringing call during the pause must not build a new
        // one.
        controller.pause();
        assertNull(activity.mediaPlayer);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertNull(activity.mediaPlayer);
        // Resume builds a new player and registers for calls again, so the off-hook call below
        // stops the new clip.
        controller.resume();
        assertNotNull(activity.mediaPlayer);
        record();
        pressPlay();
        assertTrue(activity.mediaPlayer.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void withoutTelephonyPauseAndResumeStillWork() {
        // Built without setup, so the telephony service can be removed before onCreate; setup,
        // pause and resume must still leave a player.
        ActivityController<TransActivity> noPhone = Robolectric.buildActivity(TransActivity.class);
        ((ShadowContextImpl) Shadow.extract(noPhone.get().getBaseContext())).removeSystemService(Context.TELEPHONY_SERVICE);
        noPhone.setup().pause().resume();
        assertNotNull(noPhone.get().mediaPlayer);
    }

    @Test
    public void menuOpensStorePageAndPrivacyDialog() {
        // This screen's store page is checked up to the full package id.
        MainActivityTest.assertMenuWorks(activity, "https://play.google.com/store/apps/details?id=me.rensadex.uaa.ttyd36");
    }
}
