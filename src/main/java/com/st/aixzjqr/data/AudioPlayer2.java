/*
 * Wraps one process-wide MediaPlayer held in static fields, so every caller shares the same
 * playback and the same current track. play sets up a track asynchronously and hands readiness and
 * completion to the caller's listeners. pause, resumeIfPaused, seekTo and playFrom then drive that
 * player, and release drops it so the next play builds a new one. Durations come from
 * MediaMetadataRetriever reading the file directly, not from the player.
 */
package com.st.aixzjqr.data;

import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer2 {
    /**
     * Null before the first play and after release; isReleased reports exactly this.
     */
    private static MediaPlayer player = null;

    /**
     * Set only by pause and cleared only by resumeIfPaused; seekTo, start and playFrom start
     * playback without touching it.
     */
    private static boolean paused = false;

    public static void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
            // Seeking also resumes playback, even if the player was paused.
            player.start();
        }
    }

    /**
     * 获取音频文件时长（毫秒）
     * @param assetPath    音频文件路径
     * @return             音频时长（毫秒），路径为空或出错时为 0
     */
    public static Long getDuration(String assetPath) {
        if(assetPath == null||assetPath.isEmpty()){
            return 0l;
        }
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        long duration = 0l;
        try {
            metadataRetriever.setDataSource(assetPath);
            // The duration key yields milliseconds as text. A missing value or an unreadable
            // source throws here, and the catch leaves duration at 0.
            duration = Long.parseLong(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {

        } finally {
            try {
                metadataRetriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return duration;
    }

    public static boolean isReleased() {
        return player == null;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void start() {
        player.start();
    }

    public static int getCurrentDuration() {
        // Re-reads the file's metadata on each call rather than asking the player, so it works
        // before preparation finishes. Before any play, currentPath is null and the result is 0.
        return getDuration(currentPath).intValue();
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public static void pause() {
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
                paused = true;
            }
        }
    }

    public static int getPosition() {
        if (player == null) return 0;
        return player.getCurrentPosition();
    }

    public static boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        } else {
            return false;
        }
    }

    /**
     * Requires play to have created the player. A start of 0 or less skips the seek and starts
     * from the current position.
     */
    public static void playFrom(int start) {

        if (start > 0) {
            player.seekTo(start);
        }
        player.start();
    }

    public static void resumeIfPaused() {
        if (player != null) {
            if (paused) {
                player.start();
                paused = false;
            }
        }
    }

    static String currentPath;

    public static void play(String path, MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnCompletionListener onCompletionListener) {
        // Recorded before any setup, so getCurrentDuration uses this path even if the steps below
        // fail.
        currentPath = path;

        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Resetting returns the player to its idle state, so a later play can set a
                    // new data source.
                    player.reset();
                    return false;
                }
            });
        } else {
            // A reused player must be reset before setDataSource, which only works from the idle
            // state.
            player.reset();
        }
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(onCompletionListener);
            player.setDataSource(path);
            // Preparation runs in the background, and nothing here starts playback. That is left
            // to the caller's OnPreparedListener or a later start call.
            player.prepareAsync();
            player.setVolume(1, 1);

            player.setOnPreparedListener(onPreparedListener);

        } catch (Exception e) {

        }
    }
}
