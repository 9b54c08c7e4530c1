/*
 * Wraps the activity_ai_create layout so callers reach five of its child views through typed final
 * fields instead of repeated lookups. Either inflate overload ends by calling bind, and bind also
 * accepts a root that was inflated elsewhere. bind looks the views up by id in a fixed order and
 * builds the object only when each one is found. Otherwise it throws, naming the first id that
 * came back null.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.widget.ChineseNumberEditText;

public final class ActivityAiCreateBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ChineseNumberEditText inputEdit;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final ScrollView scrollView;

  private ActivityAiCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTv, @NonNull LinearLayout deleteLayout,
      @NonNull ChineseNumberEditText inputEdit, @NonNull TextView sizeTv,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.createTv = createTv;
    this.deleteLayout = deleteLayout;
    this.inputEdit = inputEdit;
    this.sizeTv = sizeTv;
    this.scrollView = scrollView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it without adding the root. Attaching happens separately below. If attachToParent
    // is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_ai_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCreateBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call. id is set
    // before each lookup, so after a break it holds the id that was missing. For example, a layout
    // without m_delete_ll fails with that name even though m_create_tv was found.
    missingId: {
      id = R.id.m_create_tv;
      TextView createTv = rootView.findViewById(id);
      if (createTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException, not the missing-view exception.
      return new ActivityAiCreateBinding((LinearLayout) rootView, createTv, deleteLayout, inputEdit,
          sizeTv, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
