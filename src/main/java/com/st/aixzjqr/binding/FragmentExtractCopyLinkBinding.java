/*
 * Binds the fragment_extract_copy_link layout, whose root is a ScrollView, and exposes two
 * clearing LinearLayouts, two EditTexts (link and result) and two GradientViews (extract and
 * sure). Both inflate overloads inflate the layout and pass the root to bind. bind resolves six
 * IDs in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class FragmentExtractCopyLinkBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Backed by the view with ID m_clear_link_ll.
   */
  @NonNull
  public final LinearLayout clearLinkLayout;

  /**
   * Backed by the view with ID m_clear_txt_ll; the field name spells out text, but the ID does
   * not.
   */
  @NonNull
  public final LinearLayout clearTextLayout;

  /**
   * Backed by m_extract_tv, which must be a GradientView even though its ID ends in _tv.
   */
  @NonNull
  public final GradientView extractView;

  @NonNull
  public final EditText linkEdit;

  @NonNull
  public final EditText resultEdit;

  /**
   * Backed by m_sure_tv, which must also be a GradientView. A plain TextView at that ID would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final GradientView sureView;

  private FragmentExtractCopyLinkBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout clearLinkLayout, @NonNull LinearLayout clearTextLayout,
      @NonNull GradientView extractView, @NonNull EditText linkEdit,
      @NonNull EditText resultEdit, @NonNull GradientView sureView) {
    this.rootView = rootView;
    this.clearLinkLayout = clearLinkLayout;
    this.clearTextLayout = clearTextLayout;
    this.extractView = extractView;
    this.linkEdit = linkEdit;
    this.resultEdit = resultEdit;
    this.sureView = sureView;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtractCopyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the ScrollView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtractCopyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. If attachToParent is true the view is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_extract_copy_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtractCopyLinkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing ID is still known after a break.
    int id;
    missingId: {
      // Lookups run in field order. Each null result breaks out at once, so later views are not
      // checked and only the first missing ID is reported.
      id = R.id.m_clear_link_ll;
      LinearLayout clearLinkLayout = rootView.findViewById(id);
      if (clearLinkLayout == null) {
        break missingId;
      }

      id = R.id.m_clear_txt_ll;
      LinearLayout clearTextLayout = rootView.findViewById(id);
      if (clearTextLayout == null) {
        break missingId;
      }

      id = R.id.m_extract_tv;
      GradientView extractView = rootView.findViewById(id);
      if (extractView == null) {
        break missingId;
      }

      id = R.id.m_link_et;
      EditText linkEdit = rootView.findViewById(id);
      if (linkEdit == null) {
        break missingId;
      }

      id = R.id.m_result_et;
      EditText resultEdit = rootView.findViewById(id);
      if (resultEdit == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      GradientView sureView = rootView.findViewById(id);
      if (sureView == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a ScrollView, or this cast
      // throws ClassCastException.
      return new FragmentExtractCopyLinkBinding((ScrollView) rootView, clearLinkLayout,
          clearTextLayout, extractView, linkEdit, resultEdit, sureView);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, which is added to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
