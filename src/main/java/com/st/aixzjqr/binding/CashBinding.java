/*
 * Gives typed access to the five views of the activity_cash layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which looks each view up by ID under the root.
 * bind either returns an instance holding all five views or throws if any of them is absent. An
 * instance never changes after it is built, so callers read its public fields directly.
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
import com.fenvero.common.widget.GradientView;

public final class CashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GradientView billView;

    @NonNull
    public final TextView cashMoneyText;

    @NonNull
    public final GradientView cashView;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView tipText;

    private CashBinding(@NonNull LinearLayout rootView, @NonNull GradientView billView,
            @NonNull TextView cashMoneyText, @NonNull GradientView cashView,
            @NonNull TextView moneyText, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.billView = billView;
        this.cashMoneyText = cashMoneyText;
        this.cashView = cashView;
        this.moneyText = moneyText;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater take layout parameters
        // from the parent without adding the view to it; the view is added by hand only when
        // asked. A null parent is fine only with attachToParent false, because otherwise addView
        // is called on null.
        View root = inflater.inflate(R.layout.activity_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The lookups run in a fixed order and break out at the first null, so only the first
        // missing view is reported. The return at the end of the block is the only way to succeed.
        missingId: {
            id = R.id.m_bill_tv;
            // findViewById is generic, so assigning to GradientView adds a cast: a view of another
            // type under this ID throws ClassCastException, not the missing-view error.
            GradientView billView = rootView.findViewById(id);
            if (billView == null) {
                break missingId;
            }

            id = R.id.m_cash_money_tv;
            TextView cashMoneyText = rootView.findViewById(id);
            if (cashMoneyText == null) {
                break missingId;
            }

            id = R.id.m_cash_tv;
            GradientView cashView = rootView.findViewById(id);
            if (cashView == null) {
                break missingId;
            }

            id = R.id.m_money_tv;
            TextView moneyText = rootView.findViewById(id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new CashBinding((LinearLayout) rootView, billView, cashMoneyText, cashView,
                    moneyText, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
