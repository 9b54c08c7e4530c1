/*
 * Binds the five text views of the adapter_bill layout, despite the class name, to typed final
 * fields of one list-row object. inflate creates a row and passes it to bind, and bind can also
 * wrap a row view inflated elsewhere. Each id is looked up in order, and the first missing one
 * aborts with a NullPointerException naming it. The row's root must be a LinearLayout, because
 * bind casts it.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tradeText;

  @NonNull
  public final TextView typeText;

  private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull TextView coinsText,
      @NonNull TextView descText, @NonNull TextView tipText, @NonNull TextView tradeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.coinsText = coinsText;
    this.descText = descText;
    this.tipText = tipText;
    this.tradeText = tradeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so it has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if m_tip_tv is absent, coins and desc are found first. id is left at m_tip_tv,
    // and trade and type_tv are not looked up.
    missingId: {
      id = R.id.coins;
      TextView coinsText = rootView.findViewById(id);
      if (coinsText == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.trade;
      TextView tradeText = rootView.findViewById(id);
      if (tradeText == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a LinearLayout. Otherwise it throws
      // ClassCastException.
      return new ItemBillBinding((LinearLayout) rootView, coinsText, descText, tipText, tradeText,
          typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
