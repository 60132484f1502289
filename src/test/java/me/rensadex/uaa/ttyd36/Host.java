package me.rensadex.uaa.ttyd36;

import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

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
}
