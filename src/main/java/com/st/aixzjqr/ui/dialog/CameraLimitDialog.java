/*
 * Shows a limit notice with a close button and a confirm button. Confirm checks ChargeManager's
 * VIP status on every tap. If a listener is set and the user is a VIP, the dialog dismisses and
 * reports onItemsClick(1). Otherwise it opens ChargeActivity and stays open, so the user can
 * return and tap confirm again.
 */
package com.st.aixzjqr.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.st.voice.R;
import com.st.app.callback.ItemClickListener;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.st.aixzjqr.data.ChargeManager;

public class CameraLimitDialog extends Dialog implements View.OnClickListener {

    ItemClickListener itemClickListener;
    Context context;

    View closeView;
    TextView sureTv;

    private static int dialogCount = 0;
    private static final int TYPE_LIMIT_TWO=2;
    private static final int MSG_SHOW_TOAST=4;
    private boolean handled=false;

    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_SHOW_TOAST:
                    ToastUtils.show(context,String.valueOf(msg.obj));
            }
        }
    };

    public CameraLimitDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * This is optional. Without a listener, confirm always opens ChargeActivity, whatever the VIP
     * status.
     */
    public void setOnItemsClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.m_close_iv:
                dismiss();
                break;
            case R.id.m_sure_tv:
                // 开通会员后回到此处再点一次，继续原来的选图
                if (itemClickListener != null && ChargeManager.getInstance(context).isVipUser()) {
                    dismiss();
                    itemClickListener.onItemsClick(1);
                    // Leaves the switch so the charge screen is not opened for a user who is
                    // already a VIP.
                    break;
                }
                // The dialog is not dismissed here, so it is still showing when the user comes
                // back from ChargeActivity.
                Intent intent = new Intent(context, ChargeActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_camera_limit);
        // Uses the screen width minus 80dp, with the height wrapping the content.
        getWindow().setLayout(Utils.getScreenW(context) - Utils.dip2px(getContext(), 80), ViewGroup.LayoutParams.WRAP_CONTENT);

        closeView = findViewById(R.id.m_close_iv);
        sureTv = findViewById(R.id.m_sure_tv);

        closeView.setOnClickListener(this);
        sureTv.setOnClickListener(this);
    }
}
