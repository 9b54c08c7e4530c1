/*
 * Binds the dialog_common_tips layout, whose LinearLayout root holds twelve required child views:
 * one LinearLayout, five TextViews, two ImageViews, three ProgressBars and one plain View. The
 * inflate overloads build the tree and pass its root to bind. bind searches for each id in field
 * order and throws on the first one absent; if every id is found, it builds the holder through the
 * private constructor. All fields are final and set once, so after a successful bind callers can
 * use every view without null checks or further lookups.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class DialogCommonTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final TextView commonContent;

  @NonNull
  public final ImageView commonIvLeftLine;

  @NonNull
  public final ImageView commonIvLeftLineClick;

  @NonNull
  public final ProgressBar commonProgressLine;

  @NonNull
  public final ProgressBar commonProgressRound;

  @NonNull
  public final TextView commonProgressTxt;

  @NonNull
  public final TextView commonTvLeft;

  @NonNull
  public final TextView commonTvRight;

  @NonNull
  public final TextView commonTvTitle;

  /**
   * Typed only as View, so any view class at dialog_common_view_title_space satisfies bind;
   * callers get no subtype methods without a cast.
   */
  @NonNull
  public final View commonViewTitleSpace;

  /**
   * Unlike most fields here, this one binds to an id without the dialog_common_ prefix,
   * indeterminate_progress.
   */
  @NonNull
  public final ProgressBar indeterminateProgress;

  private DialogCommonTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancelBtn,
      @NonNull TextView commonContent, @NonNull ImageView commonIvLeftLine,
      @NonNull ImageView commonIvLeftLineClick, @NonNull ProgressBar commonProgressLine,
      @NonNull ProgressBar commonProgressRound, @NonNull TextView commonProgressTxt,
      @NonNull TextView commonTvLeft, @NonNull TextView commonTvRight, @NonNull TextView commonTvTitle,
      @NonNull View commonViewTitleSpace, @NonNull ProgressBar indeterminateProgress) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.commonContent = commonContent;
    this.commonIvLeftLine = commonIvLeftLine;
    this.commonIvLeftLineClick = commonIvLeftLineClick;
    this.commonProgressLine = commonProgressLine;
    this.commonProgressRound = commonProgressRound;
    this.commonProgressTxt = commonProgressTxt;
    this.commonTvLeft = commonTvLeft;
    this.commonTvRight = commonTvRight;
    this.commonTvTitle = commonTvTitle;
    this.commonViewTitleSpace = commonViewTitleSpace;
    this.indeterminateProgress = indeterminateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root, which bind casts;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_common_tips, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and a missing view breaks straight to the throw, so only the
    // first absent id is reported; if cancelBtn is missing, none of the other eleven ids are
    // searched.
    missingId: {
      id = R.id.cancelBtn;
      LinearLayout cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_content;
      TextView commonContent = rootView.findViewById(id);
      if (commonContent == null) {
        break missingId;
      }

      id = R.id.dialog_common_iv_left_line;
      ImageView commonIvLeftLine = rootView.findViewById(id);
      if (commonIvLeftLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_iv_left_line_click;
      ImageView commonIvLeftLineClick = rootView.findViewById(id);
      if (commonIvLeftLineClick == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_line;
      ProgressBar commonProgressLine = rootView.findViewById(id);
      if (commonProgressLine == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_round;
      ProgressBar commonProgressRound = rootView.findViewById(id);
      if (commonProgressRound == null) {
        break missingId;
      }

      id = R.id.dialog_common_progress_txt;
      TextView commonProgressTxt = rootView.findViewById(id);
      if (commonProgressTxt == null) {
        break missingId;
      }

      id = R.id.dialog_common_tv_left;
      TextView commonTvLeft = rootView.findViewById(id);
      if (commonTvLeft == null) {
        break missingId;
      }

      // The id is spelled dialog_common_tv_rigth, which does not match the field name
      // commonTvRight, so edits to the layout must keep that exact id spelling.
      id = R.id.dialog_common_tv_rigth;
      TextView commonTvRight = rootView.findViewById(id);
      if (commonTvRight == null) {
        break missingId;
      }

      id = R.id.dialog_common_tv_title;
      TextView commonTvTitle = rootView.findViewById(id);
      if (commonTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_common_view_title_space;
      View commonViewTitleSpace = rootView.findViewById(id);
      if (commonViewTitleSpace == null) {
        break missingId;
      }

      id = R.id.indeterminate_progress;
      ProgressBar indeterminateProgress = rootView.findViewById(id);
      if (indeterminateProgress == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast needs the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new DialogCommonTipsBinding((LinearLayout) rootView, cancelBtn, commonContent,
          commonIvLeftLine, commonIvLeftLineClick, commonProgressLine, commonProgressRound,
          commonProgressTxt, commonTvLeft, commonTvRight, commonTvTitle, commonViewTitleSpace,
          indeterminateProgress);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
