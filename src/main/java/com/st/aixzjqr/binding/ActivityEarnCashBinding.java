/*
 * Wraps the activity_earn_cash layout, holding typed references to thirteen views: row layouts
 * with their text views, an invite GradientView, a QR ImageView, a FrameLayout and an
 * XMarqueeView. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the thirteen IDs in a fixed order and builds the binding only if none is missing, otherwise it
 * throws an error naming the first missing ID. Field names differ from the layout IDs, so the
 * pairing done in bind is the only place that ties each field to its view.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;
import com.stx.xmarqueeview.XMarqueeView;

public final class ActivityEarnCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cashLayout;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final LinearLayout consumeNumLayout;

  @NonNull
  public final TextView consumeNumText;

  @NonNull
  public final TextView earnText;

  @NonNull
  public final LinearLayout incomeNumLayout;

  @NonNull
  public final TextView incomeNumText;

  @NonNull
  public final LinearLayout inviteNumLayout;

  @NonNull
  public final TextView inviteNumText;

  /**
   * Backed by the view with ID m_invite_tv, which must be a GradientView despite the text-view
   * style of the ID.
   */
  @NonNull
  public final GradientView inviteView;

  @NonNull
  public final ImageView qrImage;

  /**
   * Backed by m_share_ll, which must be a FrameLayout, not a LinearLayout as the suffix on the
   * other _ll IDs would suggest.
   */
  @NonNull
  public final FrameLayout shareLayout;

  /**
   * Backed by the view with ID m_xmar_ll, which must be an XMarqueeView.
   */
  @NonNull
  public final XMarqueeView marqueeView;

  private ActivityEarnCashBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cashLayout, @NonNull TextView cashText,
      @NonNull LinearLayout consumeNumLayout, @NonNull TextView consumeNumText,
      @NonNull TextView earnText, @NonNull LinearLayout incomeNumLayout,
      @NonNull TextView incomeNumText, @NonNull LinearLayout inviteNumLayout,
      @NonNull TextView inviteNumText, @NonNull GradientView inviteView,
      @NonNull ImageView qrImage, @NonNull FrameLayout shareLayout,
      @NonNull XMarqueeView marqueeView) {
    this.rootView = rootView;
    this.cashLayout = cashLayout;
    this.cashText = cashText;
    this.consumeNumLayout = consumeNumLayout;
    this.consumeNumText = consumeNumText;
    this.earnText = earnText;
    this.incomeNumLayout = incomeNumLayout;
    this.incomeNumText = incomeNumText;
    this.inviteNumLayout = inviteNumLayout;
    this.inviteNumText = inviteNumText;
    this.inviteView = inviteView;
    this.qrImage = qrImage;
    this.shareLayout = shareLayout;
    this.marqueeView = marqueeView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added below if requested; this keeps the
    // returned root equal to the layout root. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_earn_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnCashBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the ID of the failed lookup survives the break and can
    // be named in the exception.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a null result breaks out with id
      // pointing at that view. Lookups stop at the first missing view, and the later ones are not
      // checked.
      id = R.id.m_cash_ll;
      LinearLayout cashLayout = rootView.findViewById(id);
      if (cashLayout == null) {
        break missingId;
      }

      id = R.id.m_cash_tv;
      TextView cashText = rootView.findViewById(id);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.m_consume_num_ll;
      LinearLayout consumeNumLayout = rootView.findViewById(id);
      if (consumeNumLayout == null) {
        break missingId;
      }

      id = R.id.m_consume_num_tv;
      TextView consumeNumText = rootView.findViewById(id);
      if (consumeNumText == null) {
        break missingId;
      }

      id = R.id.m_earn_tv;
      TextView earnText = rootView.findViewById(id);
      if (earnText == null) {
        break missingId;
      }

      id = R.id.m_income_num_ll;
      LinearLayout incomeNumLayout = rootView.findViewById(id);
      if (incomeNumLayout == null) {
        break missingId;
      }

      id = R.id.m_income_num_tv;
      TextView incomeNumText = rootView.findViewById(id);
      if (incomeNumText == null) {
        break missingId;
      }

      id = R.id.m_invite_num_ll;
      LinearLayout inviteNumLayout = rootView.findViewById(id);
      if (inviteNumLayout == null) {
        break missingId;
      }

      id = R.id.m_invite_num_tv;
      TextView inviteNumText = rootView.findViewById(id);
      if (inviteNumText == null) {
        break missingId;
      }

      id = R.id.m_invite_tv;
      // The declared type decides the cast. If the view at m_invite_tv is not a GradientView, this
      // throws ClassCastException instead of the missing-view error.
      GradientView inviteView = rootView.findViewById(id);
      if (inviteView == null) {
        break missingId;
      }

      id = R.id.m_qr_iv;
      ImageView qrImage = rootView.findViewById(id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.m_share_ll;
      FrameLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.m_xmar_ll;
      XMarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The layout root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityEarnCashBinding((LinearLayout) rootView, cashLayout, cashText,
          consumeNumLayout, consumeNumText, earnText, incomeNumLayout, incomeNumText,
          inviteNumLayout, inviteNumText, inviteView, qrImage, shareLayout, marqueeView);
    }
    // Converts the failing integer ID to its full resource name, so a missing m_qr_iv gives a
    // message ending in id/m_qr_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
