/*
 * Exercises AudioPlayer, AudioPlayer2 and VideoHelper on Robolectric's shadow media classes, so
 * nothing is really decoded. Durations and frames registered with ShadowMediaPlayer and
 * ShadowMediaMetadataRetriever stand in for files, and idling the main looper delivers the
 * prepared and completion callbacks. Both audio players keep static state, so they are released
 * after every test to keep one test from leaking into the next.
 */
package com.st.aixzjqr.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MediaHelpersTest {

    /**
     * No file is read from this path; it only has to match the keys registered in song().
     */
    private static final String SONG = "/sdcard/music/song.mp3";

    @After
    public void tearDown() {
        AudioPlayer.release();
        AudioPlayer2.release();
    }

    /**
     * Registers the same duration under SONG with both shadows, so the player and the metadata
     * retriever report the same length.
     */
    private static void song(int durationMs) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SONG),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        ShadowMediaMetadataRetriever.addMetadata(SONG,
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
    }

    @Test
    public void audioPlayerPlaysPausesResumesAndCompletes() {
        song(3000);
        AtomicInteger prepared = new AtomicInteger();
        AtomicInteger completed = new AtomicInteger();
        // The prepared callback counts and then calls AudioPlayer.start(); the completion callback
        // only counts.
        AudioPlayer.play(SONG, mp -> {
            prepared.incrementAndGet();
            AudioPlayer.start();
        }, mp -> completed.incrementAndGet());
        // Idling lets the shadow player finish preparing, so the prepared callback runs exactly
        // once.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, prepared.get());
        assertTrue(AudioPlayer.isPlaying());
        assertEquals(3000, AudioPlayer.getDuration());

        AudioPlayer.pause();
        assertFalse(AudioPlayer.isPlaying());
        assertTrue(AudioPlayer.isPausedByUser());
        AudioPlayer.resume();
        assertTrue(AudioPlayer.isPlaying());
        assertFalse(AudioPlayer.isPausedByUser());

        // 3,500 ms of looper time runs past the 3,000 ms length, so the shadow player reaches the
        // end and completion fires once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, completed.get());

        AudioPlayer.release();
        assertTrue(AudioPlayer.isIdle());
        assertFalse(AudioPlayer.isPlaying());
        // An empty path gives a duration of 0, not an exception.
        assertEquals(0L, (long) AudioPlayer.extractDuration(""));
    }

    @Test
    public void audioPlayer2SeeksPausesAndReleases() {
        song(5000);
        // Playback jumps to 1,000 ms from inside the prepared callback; the completion listener is
        // null, and play accepts that.
        AudioPlayer2.play(SONG, mp -> AudioPlayer2.playFrom(1000), null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AudioPlayer2.isPlaying());
        assertEquals(1000, AudioPlayer2.getPosition());
        assertEquals(5000, AudioPlayer2.getCurrentDuration());

        AudioPlayer2.pause();
        assertTrue(AudioPlayer2.isPaused());
        assertFalse(AudioPlayer2.isPlaying());
        AudioPlayer2.resumeIfPaused();
        assertTrue(AudioPlayer2.isPlaying());

        AudioPlayer2.release();
        assertTrue(AudioPlayer2.isReleased());
        // After release the position reads 0, not the last 1,000 ms.
        assertEquals(0, AudioPlayer2.getPosition());
    }

    @Test
    public void videoShowsItsCoverFrameUntilRenderingStarts() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        Bitmap cover = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        // The frame is registered for this file's path at time 1. The 16 by 9 size is what lets
        // the background check below recognise it.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, cover);
        VideoView videoView = new VideoView(RuntimeEnvironment.getApplication());

        // For a local file, play sets the video path and uses the registered frame as the view's
        // background.
        new VideoHelper(videoView).play(video.getPath());

        assertEquals(video.getPath(), shadowOf(videoView).getVideoPath());
        Bitmap shown = ((BitmapDrawable) videoView.getBackground()).getBitmap();
        assertEquals(16, shown.getWidth());
        assertEquals(9, shown.getHeight());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The test prepares a 2,000 ms player itself and hands it to the prepared listener
        // VideoHelper installed, which must start it.
        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(video.getPath());
        mp.prepare();
        shadowOf(videoView).getOnPreparedListener().onPrepared(mp);
        assertTrue(mp.isPlaying());

        // The info listener VideoHelper set is read from VideoView's private mOnInfoListener
        // field.
        MediaPlayer.OnInfoListener info = ReflectionHelpers.getField(videoView, "mOnInfoListener");
        // Once rendering starts the cover gives way to color 0, which is fully transparent, so the
        // frame no longer hides the video.
        info.onInfo(mp, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        assertEquals(0, ((ColorDrawable) videoView.getBackground()).getColor());
        mp.release();
    }

    @Test
    public void remoteVideoGetsNoCover() {
        VideoView videoView = new VideoView(RuntimeEnvironment.getApplication());
        // A remote URL still becomes the video path, but the background stays null.
        new VideoHelper(videoView).play("http://127.0.0.1/none.mp4");
        assertEquals("http://127.0.0.1/none.mp4", shadowOf(videoView).getVideoPath());
        assertEquals(null, videoView.getBackground());
    }
}
