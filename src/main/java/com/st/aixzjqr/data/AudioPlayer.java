/*
 * Plays one audio path at a time through a single static MediaPlayer shared by every caller.
 * play() builds the player on first use or resets the existing one, loads the new path and
 * prepares it asynchronously. Starting is left to the caller's prepared listener, or to start,
 * playFrom or seekAndPlay. pause and resume are paired through pausedByUser, so resume restarts
 * only what pause stopped. release drops the player, which makes isIdle true and makes the next
 * play build a fresh one.
 */
package com.st.aixzjqr.data;

import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {
    private static MediaPlayer player;
    /**
     * Set only by pause and cleared only by resume; play and release leave it as it is.
     */
    private static boolean pausedByUser;
    static String currentPath;

    public static int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public static void seekAndPlay(int position) {
        if (player != null) {
            player.seekTo(position);
            player.start();
        }
    }

    public static void playFrom(int position) {
        // A position of 0 or below skips the seek, so playback goes on from wherever the player
        // currently stands.
        if (position > 0) {
            player.seekTo(position);
        }
        player.start();
    }

    public static void start() {
        player.start();
    }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
            pausedByUser = true;
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public static void resume() {
        if (player != null && pausedByUser) {
            player.start();
            pausedByUser = false;
        }
    }

    public static boolean isIdle() {
        return player == null;
    }

    public static boolean isPausedByUser() {
        return pausedByUser;
    }

    public static int getDuration() {
        // Metadata is read again on every call, for the last path given to play, and the
        // millisecond value is narrowed to int, e.g. 215000 stays 215000.
        return  (int) extractDuration(currentPath).longValue();
    }

    public static Long extractDuration(String videoPath) {
        long videoLength = 0;
        if (videoPath == null || videoPath.isEmpty()) {
            //路径为空直接返回
            return videoLength;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // A missing duration makes parseLong throw; the catch swallows it, so the method
            // returns 0.
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            videoLength = Long.parseLong(length);

            return videoLength;
        } catch (Exception e) {
        }finally {
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return videoLength;
    }


    public static void play(String path, MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnCompletionListener completionListener) {
        // currentPath is set before anything can fail, so getDuration follows the new path even if
        // loading below fails.
        currentPath = path;
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false makes MediaPlayer also call the completion listener, after
                    // the player has been reset to idle.
                    player.reset();
                    return false;
                }
            });
        } else {
            player.reset();
        }

        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(completionListener);
            player.setDataSource(path);
            player.prepareAsync();
            player.setVolume(1, 1);
            player.setOnPreparedListener(onPreparedListener);
        } catch (Exception e) {
        }
    }
}
