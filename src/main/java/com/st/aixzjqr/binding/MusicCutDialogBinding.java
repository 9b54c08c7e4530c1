/*
 * Gives typed access to the views of the dialog_music_cut layout, whose root is a RelativeLayout.
 * The views are a SeekBar, two ImageViews, a FrameLayout, a BlueCutView, another RelativeLayout
 * and four TextViews. The inflate overloads inflate that layout and hand its root to bind, which
 * finds each child by id in a fixed order. The binding is built only when every lookup succeeds,
 * and the first missing id ends the search with a NullPointerException that names it.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.widget.BlueCutView;

public final class MusicCutDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar durBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout load;

  @NonNull
  public final FrameLayout mBottomLl;

  @NonNull
  public final BlueCutView mCutView;

  @NonNull
  public final ImageView mPlayIv;

  @NonNull
  public final RelativeLayout mRootLl;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView playDur;

  @NonNull
  public final TextView totalDur;

  @NonNull
  public final TextView txtInfo;

  /**
   * Private, so instances come only from bind; rootView and mRootLl are passed the same object.
   */
  private MusicCutDialogBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar durBar,
      @NonNull ImageView imageView, @NonNull RelativeLayout load,
      @NonNull FrameLayout mBottomLl, @NonNull BlueCutView mCutView, @NonNull ImageView mPlayIv,
      @NonNull RelativeLayout mRootLl, @NonNull TextView ok, @NonNull TextView playDur,
      @NonNull TextView totalDur, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.durBar = durBar;
    this.imageView = imageView;
    this.load = load;
    this.mBottomLl = mBottomLl;
    this.mCutView = mCutView;
    this.mPlayIv = mPlayIv;
    this.mRootLl = mRootLl;
    this.ok = ok;
    this.playDur = playDur;
    this.totalDur = totalDur;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicCutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicCutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_music_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicCutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it on the view that was missing. If
    // total_dur is absent, the six children before it and the root step all pass, and the message
    // names total_dur.
    missingId: {
      id = R.id.dur_bar;
      SeekBar durBar = rootView.findViewById(id);
      if (durBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.load;
      RelativeLayout load = rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      id = R.id.m_bottom_ll;
      FrameLayout mBottomLl = rootView.findViewById(id);
      if (mBottomLl == null) {
        break missingId;
      }

      id = R.id.m_cut_view;
      BlueCutView mCutView = rootView.findViewById(id);
      if (mCutView == null) {
        break missingId;
      }

      id = R.id.m_play_iv;
      ImageView mPlayIv = rootView.findViewById(id);
      if (mPlayIv == null) {
        break missingId;
      }

      // The root itself fills mRootLl without a lookup, so id is not updated and no check can fail
      // here. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout mRootLl = (RelativeLayout) rootView;

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.play_dur;
      TextView playDur = rootView.findViewById(id);
      if (playDur == null) {
        break missingId;
      }

      id = R.id.total_dur;
      TextView totalDur = rootView.findViewById(id);
      if (totalDur == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      return new MusicCutDialogBinding((RelativeLayout) rootView, durBar, imageView, load,
          mBottomLl, mCutView, mPlayIv, mRootLl, ok, playDur, totalDur, txtInfo);
    }
    // Reachable only through a break, so id is the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
