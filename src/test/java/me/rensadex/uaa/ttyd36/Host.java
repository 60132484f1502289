package me.rensadex.uaa.ttyd36;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import host.MediaProvider;

/**
 * The device parts that Robolectric lacks, set up in one place for the tests and the start: a
 * decoder for MediaPlayer (every clip lasts CLIP_MS), a mounted memory card and the stand-in
 * media provider.
 */
final class Host {
    static final int CLIP_MS = 600;

    private Host() {
    }

    static void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /** Whether the player is playing the app's raw resource rawId. */
    static boolean plays(MediaPlayer player, int rawId) {
        return player.isPlaying() && DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId).equals(shadowOf(player).getDataSource());
    }

    /** What the ads stand-in logged, one line for each interstitial shown. */
    static List<String> adsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
