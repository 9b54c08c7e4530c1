/*
 * Wraps the fragment_task layout: a LinearLayout root and twenty child views in final fields,
 * mixing ImageViews, TextViews, ConstraintLayouts, one LinearLayout and one GradientView. The
 * inflate overloads create the tree and hand it to bind, which is the only path to the private
 * constructor. bind looks each child up by id in a fixed order, stops at the first one not found
 * and throws a NullPointerException with that id's resource name, so a returned binding has every
 * field set. Several field names differ from their ids, so an id in an error message has to be
 * matched to its field through bind.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvero.common.widget.GradientView;
import com.st.voice.R;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * The view bind received, kept so getRoot returns the same object the children were found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView earnIcon;

  @NonNull
  public final TextView earnTip;

  @NonNull
  public final TextView earnText;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final TextView followTip;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ConstraintLayout earnLayout;

  @NonNull
  public final TextView earnTipText;

  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final GradientView outLoginText;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoTipText;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareTip;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView videoTip;

  @NonNull
  public final TextView videoText;

  /**
   * Private so every instance comes from bind. The argument order must match the call in bind,
   * since many parameters share a type and a swap would still compile.
   */
  private FragmentTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView earnIcon,
      @NonNull TextView earnTip, @NonNull TextView earnText, @NonNull ImageView followIcon,
      @NonNull TextView followTip, @NonNull TextView followText,
      @NonNull ConstraintLayout earnLayout, @NonNull TextView earnTipText,
      @NonNull ConstraintLayout followLayout, @NonNull GradientView outLoginText,
      @NonNull ConstraintLayout shareLayout, @NonNull ConstraintLayout videoLayout,
      @NonNull TextView videoTipText, @NonNull LinearLayout vipLayout, @NonNull ImageView shareIcon,
      @NonNull TextView shareTip, @NonNull TextView shareText, @NonNull ImageView videoIcon,
      @NonNull TextView videoTip, @NonNull TextView videoText) {
    this.rootView = rootView;
    this.earnIcon = earnIcon;
    this.earnTip = earnTip;
    this.earnText = earnText;
    this.followIcon = followIcon;
    this.followTip = followTip;
    this.followText = followText;
    this.earnLayout = earnLayout;
    this.earnTipText = earnTipText;
    this.followLayout = followLayout;
    this.outLoginText = outLoginText;
    this.shareLayout = shareLayout;
    this.videoLayout = videoLayout;
    this.videoTipText = videoTipText;
    this.vipLayout = vipLayout;
    this.shareIcon = shareIcon;
    this.shareTip = shareTip;
    this.shareText = shareText;
    this.videoIcon = videoIcon;
    this.videoTip = videoTip;
    this.videoText = videoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers get the concrete root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true the root is added to
    // parent on the next line, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookups follow the ids' alphabetical order, not the field order. For a layout missing
      // both earn_tv and video_tv, the error names earn_tv, because it is checked third and
      // video_tv last.
      ImageView earnIcon = rootView.findViewById(R.id.earn);
      if (earnIcon == null) {
        id = R.id.earn;
        break missingId;
      }

      TextView earnTip = rootView.findViewById(R.id.earn_tip);
      if (earnTip == null) {
        id = R.id.earn_tip;
        break missingId;
      }

      TextView earnText = rootView.findViewById(R.id.earn_tv);
      if (earnText == null) {
        id = R.id.earn_tv;
        break missingId;
      }

      ImageView followIcon = rootView.findViewById(R.id.follow);
      if (followIcon == null) {
        id = R.id.follow;
        break missingId;
      }

      TextView followTip = rootView.findViewById(R.id.follow_tip);
      if (followTip == null) {
        id = R.id.follow_tip;
        break missingId;
      }

      TextView followText = rootView.findViewById(R.id.follow_tv);
      if (followText == null) {
        id = R.id.follow_tv;
        break missingId;
      }

      ConstraintLayout earnLayout = rootView.findViewById(R.id.m_earn_ll);
      if (earnLayout == null) {
        id = R.id.m_earn_ll;
        break missingId;
      }

      TextView earnTipText = rootView.findViewById(R.id.m_earn_tip_tv);
      if (earnTipText == null) {
        id = R.id.m_earn_tip_tv;
        break missingId;
      }

      ConstraintLayout followLayout = rootView.findViewById(R.id.m_follow_ll);
      if (followLayout == null) {
        id = R.id.m_follow_ll;
        break missingId;
      }

      // The generic findViewById result is cast to GradientView on assignment, so a view of
      // another type throws ClassCastException rather than reaching the null check.
      GradientView outLoginText = rootView.findViewById(R.id.m_out_login_tv);
      if (outLoginText == null) {
        id = R.id.m_out_login_tv;
        break missingId;
      }

      ConstraintLayout shareLayout = rootView.findViewById(R.id.m_share_ll);
      if (shareLayout == null) {
        id = R.id.m_share_ll;
        break missingId;
      }

      ConstraintLayout videoLayout = rootView.findViewById(R.id.m_video_ll);
      if (videoLayout == null) {
        id = R.id.m_video_ll;
        break missingId;
      }

      TextView videoTipText = rootView.findViewById(R.id.m_video_tip_tv);
      if (videoTipText == null) {
        id = R.id.m_video_tip_tv;
        break missingId;
      }

      // Unlike the ConstraintLayout sections, this container is read as a LinearLayout, so the
      // layout must declare m_vip_ll with that type or a subclass.
      LinearLayout vipLayout = rootView.findViewById(R.id.m_vip_ll);
      if (vipLayout == null) {
        id = R.id.m_vip_ll;
        break missingId;
      }

      ImageView shareIcon = rootView.findViewById(R.id.share);
      if (shareIcon == null) {
        id = R.id.share;
        break missingId;
      }

      TextView shareTip = rootView.findViewById(R.id.share_tip);
      if (shareTip == null) {
        id = R.id.share_tip;
        break missingId;
      }

      TextView shareText = rootView.findViewById(R.id.share_tv);
      if (shareText == null) {
        id = R.id.share_tv;
        break missingId;
      }

      ImageView videoIcon = rootView.findViewById(R.id.video);
      if (videoIcon == null) {
        id = R.id.video;
        break missingId;
      }

      TextView videoTip = rootView.findViewById(R.id.video_tip);
      if (videoTip == null) {
        id = R.id.video_tip;
        break missingId;
      }

      TextView videoText = rootView.findViewById(R.id.video_tv);
      if (videoText == null) {
        id = R.id.video_tv;
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new FragmentTaskBinding((LinearLayout) rootView, earnIcon, earnTip, earnText,
          followIcon, followTip, followText, earnLayout, earnTipText, followLayout, outLoginText,
          shareLayout, videoLayout, videoTipText, vipLayout, shareIcon, shareTip, shareText,
          videoIcon, videoTip, videoText);
    }
    // id holds the value set just before the break, which names the single missing view; the
    // lookups after it were not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
