/*
 * Wraps the activity_media layout, exposing a SlidingTabLayout, a ViewPager, a text input and a
 * commit text view as typed final fields on a LinearLayout root. inflate creates the view tree and
 * hands its root to bind. bind resolves the ids in order and either returns a fully populated
 * binding or throws for the first missing id.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.st.voice.R;

public final class ActivityMediaBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMediaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitTv, @NonNull EditText inputEt,
      @NonNull SlidingTabLayout slideTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.inputEt = inputEt;
    this.slideTab = slideTab;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent. A true attachToParent then adds it, and null parent with true attachToParent throws
    // on addView.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to that lookup's id. The
    // message after the block depends on that order.
    missingId: {
      id = R.id.m_commit_tv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      // The m_input_et id is also bound by the AI-create layout, as a different class. Each lookup
      // searches only this root's subtree, so the two do not interfere.
      id = R.id.m_input_et;
      EditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_slide_tab;
      SlidingTabLayout slideTab = rootView.findViewById(id);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityMediaBinding((LinearLayout) rootView, commitTv, inputEt, slideTab,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
