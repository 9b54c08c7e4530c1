/*
 * Tracks the user's remaining usage quota, stored as the net coin balance in UserInfo. Reads clamp
 * negative values to zero. Deductions skip VIP users and never save a negative balance.
 * restoreFrom overwrites the balance from text.
 */
package com.st.aixzjqr.data;

import android.content.Context;

import com.st.voice.BaseApplication;
import com.st.aixzjqr.ui.ActivityUiHost;
import com.st.aixzjqr.host.ResourceHost;
import com.st.aixzjqr.login.UserInfo;

/**
 * 负责额度（Quota）的读取、扣减与保存。
 */

public class QuotaManager implements ResourceHost, ActivityUiHost {
    /**
     * Volatile, with double-checked locking in getInstance, so one instance is shared.
     */
    private static volatile QuotaManager instance;

    private QuotaManager() {
    }


    public static QuotaManager getInstance() {
        if (instance == null) {
            synchronized (QuotaManager.class) {
                if (instance == null) {
                    instance = new QuotaManager();
                }
            }
        }
        return instance;
    }

    /**
     * 扣减一次额度。
     */
    public void consumeOne() {
        deduct(1);
    }

    /**
     * 读取当前剩余额度，最小为 0。
     */
    public int getRemaining() {
        int current = UserInfo.getInstance().getNetCoins();
        if (current < 0) {
            current = 0;
        }
        return current;
    }

    @Override
    public Context getContext() {
        return BaseApplication.getInstance();
    }

    /**
     * 保存剩余额度。
     */
    public void saveRemaining(int points) {
        UserInfo.getInstance(BaseApplication.getInstance()).setNetCoins(points);
    }

    /**
     * 按指定扣减数量更新额度，VIP 用户不扣减。
     */
    public void deduct(int cost) {
        if (ChargeManager.getInstance(BaseApplication.getInstance()).isVipUser() == true) {
            return;
        }
        int remaining = getRemaining();
        remaining -= cost;
        // A cost larger than the balance leaves it untouched. With 2 left and a cost of 3,
        // remaining is -1, nothing is saved, and the balance stays 2.
        if (remaining >= 0) {
            saveRemaining(remaining);
        }
    }



    /**
     * 按文本设置剩余额度，解析失败时置为 0。
     * @param registerPointText 点数文本
     */
    public void restoreFrom(String registerPointText) {
        int points;
        try {
            // Text such as "20" sets 20. Null or "20a" fails to parse and sets 0.
            points = Integer.parseInt(registerPointText);
        } catch (Exception e) {
            points = 0;
        }
        saveRemaining(points);

    }


}
