/*
 * Plays a video in a given VideoView and shows a still frame from a local file as the view's
 * background until the video actually renders. The constructor wires listeners that start playback
 * once the video is prepared and clear the background at the first rendered frame. play sets the
 * cover and then the path.
 */
package com.st.aixzjqr.data;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.widget.VideoView;

import java.io.File;

public class VideoHelper {
    private VideoView videoView;
    private MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    @SuppressLint("CheckResult")
    public VideoHelper(VideoView videoView) {
        this.videoView = videoView;
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int i2) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // Removing the cover frame here keeps it visible only until real frames
                    // appear.
                    videoView.setBackgroundColor(0);
                }
                return true;
            }
        });
    }

    private void showCoverFrame(String videoUrl) {
        File file = new File(videoUrl);
        // Only existing local files get a cover; other URLs play without one.
        if (file.exists()) {
            retriever.setDataSource(videoUrl);
            // The time is given in microseconds, so this takes a frame from the very start.
            Bitmap framebitmap = retriever.getFrameAtTime(1);
            videoView.setBackground(new BitmapDrawable(null, framebitmap));
        }
    }

    public void play(String url) {
        showCoverFrame(url);
        videoView.setVideoPath(url);
    }

}
