/*
 * Runs user logins through LoginService from a singleton, handing each request to one of two
 * Handlers. sendSmsCode posts a phone number to smsHandler, which logs in with type "SMS". login
 * posts ParamsInfos to loginHandler, which passes the auth fields on. On success both post a
 * "refresh" event with PlayContext("login"), raise a per-method login counter in SPUtils, call
 * VipManager.chargeVip and notify the stored callback. Only one callback is kept, so a second
 * request made before the first answers sends both results to the newer caller.
 */
package com.st.aixzjqr.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.hwangjr.rxbus.RxBus;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.network.LoginService;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.ui.activity.personal.PersonalInfoStore;
import com.st.aixzjqr.utils.SPUtils;

public class LoginHelper {
    private static LoginHelper instance;
    private LoginCallback callback;
    private Context context;

    private LoginHelper(Context context) {
        this.context = context;
    }

    public static synchronized LoginHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LoginHelper(context);
        }
        return instance;
    }

    @SuppressLint("HandlerLeak")
    Handler smsHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            String phone = (String) msg.obj;
            LoginService loginServiceCommon = new LoginService(context);
            LoginService.LoginCallback loginCallback = new LoginService.LoginCallback() {
                @Override
                public void onSuccess(String body) {
                    // The caller hears of success before the counter, event and VIP refresh run;
                    // the auth path below does them first.
                    callback.onSuccess();
                    int time = (int) SPUtils.get(PersonalInfoStore.SMS_LOGIN_COUNT, 0);
                    // A stored count of 2 becomes 3.
                    SPUtils.put(PersonalInfoStore.SMS_LOGIN_COUNT, time + 1);
                    RxBus.get().post("refresh", new PlayContext("login"));
                    VipManager.getInstance(context).chargeVip("",null);
                }

                @Override
                public void onFailed(String message) {
                    callback.onFailed(message);
                }
            };
            loginServiceCommon.login(loginCallback, "SMS", phone, phone + "aixzjqr", phone, "", "", phone, "", "", "", phone);
        }
    };

    public void sendSmsCode(String phone, LoginCallback loginCallback) {
        this.callback = loginCallback;
        Message msg = new Message();
        // Neither handler reads what; the choice of handler alone decides how the message is
        // handled.
        msg.what = 0;
        msg.obj = phone;
        smsHandler.sendMessage(msg);
    }

    @SuppressLint("HandlerLeak")
    Handler loginHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            ParamsInfos paramsInfos = (ParamsInfos) msg.obj;
            LoginService loginServiceCommon = new LoginService(context);
            LoginService.LoginCallback loginCallback = new LoginService.LoginCallback() {
                @Override
                public void onSuccess(String body) {
                    RxBus.get().post("refresh", new PlayContext("login"));
                    int time = (int) SPUtils.get(PersonalInfoStore.AUTH_LOGIN_COUNT, 0);
                    SPUtils.put(PersonalInfoStore.AUTH_LOGIN_COUNT, time + 1);
                    VipManager.getInstance(context).chargeVip("", null);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(String message) {
                    callback.onFailed(message);
                }
            };
            loginServiceCommon.login(loginCallback, paramsInfos.authtype, paramsInfos.authname, paramsInfos.authpassword, paramsInfos.name, paramsInfos.sex, "", "", "", "", paramsInfos.photo, paramsInfos.authunionid);
        }
    };


    public void login(ParamsInfos paramsInfos, LoginCallback loginCallback) {
        this.callback = loginCallback;
        Message msg = new Message();
        msg.what = 0;
        msg.obj = paramsInfos;
        loginHandler.sendMessage(msg);
    }

    public interface LoginCallback {
        void onSuccess();

        void onFailed(String message);
    }

}
