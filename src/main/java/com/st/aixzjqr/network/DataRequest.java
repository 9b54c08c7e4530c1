/*
 * Wraps six server calls, one per method, each sent as a numeric string request code through
 * RequestHelper2.requestStatusDefault: 1054 fetchInfo, 1055 fetchByType, 1051 fetchList, 1056
 * withdraw, 1053 fetchSummary and 1052 bindUser. Every method starts its own thread, builds a JSON
 * body from its arguments with Gson or sends an empty string, and forwards the reply text unparsed
 * to a RequestCallback2. Exceptions raised while sending become the network error string, and
 * update notices go to CallbackHelper rather than to the caller. Each call runs independently, so
 * nothing here orders replies from concurrent calls.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.st.voice.R;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ResultCallback;

import java.util.HashMap;

public class DataRequest {
    /**
     * Package-private and reassignable within the package; each request reads it when its thread
     * runs, not when the method is called.
     */
    Context context;

    public DataRequest(Context context) {
        this.context = context;
    }


    /**
     * Sends code "1054" with no parameters and passes the raw reply to callback.onSuccess, leaving
     * status checks to the caller.
     */
    public void fetchInfo(RequestCallback2 callback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // The body is an empty string, not "{}", for calls without parameters.
                    RequestHelper2.requestStatusDefault(context, "1054", "", new ResultCallback() {

                        @Override
                        public void onFailed(String msg) {
                            callback.onFailed(msg);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            callback.onSuccess(msg);

                        }

                        @Override
                        public void onUpdate(String showMsg, String updateUrl) {
                            // The update notice is handed to CallbackHelper with this inner
                            // ResultCallback; the caller's callback gets neither success nor
                            // failure on this path.
                            CallbackHelper.notifySuccess(this, showMsg, updateUrl);
                        }
                    });

                }
                catch (Exception exception) {
                    // Catches exceptions thrown during the request call itself and reports them
                    // through onFailed as the network error string.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        });
        thread.start();
    }

    /**
     * Sends code "1055" with the given type; for example, type "2" gives the body {"type":"2"}.
     */
    public void fetchByType(RequestCallback2 callback, String type) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> paramsMap = new HashMap<>();

                    // Gson drops null map values by default, so a null type is sent as {}.
                    paramsMap.put("type", type);
                    RequestHelper2.requestStatusDefault(context, "1055", new Gson().toJson(paramsMap), new ResultCallback() {
                        @Override
                        public void onFailed(String msg) {
                            callback.onFailed(msg);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            callback.onSuccess(msg);

                        }

                        @Override
                        public void onUpdate(String showMsg, String updateUrl) {
                            CallbackHelper.notifySuccess(this, showMsg, updateUrl);
                        }
                    });

                }
                catch (Exception exception) {
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        });
        thread.start();
    }

    /**
     * Sends code "1051" with an empty body; the reply reaches the caller unparsed.
     */
    public void fetchList(RequestCallback2 callback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    RequestHelper2.requestStatusDefault(context, "1051", "", new ResultCallback() {

                        @Override
                        public void onFailed(String msg) {
                            callback.onFailed(msg);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            callback.onSuccess(msg);

                        }

                        @Override
                        public void onUpdate(String showMsg, String updateUrl) {
                            CallbackHelper.notifySuccess(this, showMsg, updateUrl);
                        }
                    });

                }
                catch (Exception exception) {
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        });
        thread.start();
    }

    /**
     * Sends code "1056" with account, name, phone and cash as a four-key JSON object; cash is
     * passed through as given, so "10.00" stays "10.00", with no number check here.
     */
    public void withdraw(RequestCallback2 callback, String account, String name, String phone, String cash) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("account", account);
                    map.put("name", name);
                    map.put("phone", phone);
                    map.put("cash", cash);
                    // Key order in the JSON follows the HashMap, not the put order, and any null
                    // argument is left out of the body.
                    RequestHelper2.requestStatusDefault(context, "1056", new Gson().toJson(map), new ResultCallback() {
                        @Override
                        public void onFailed(String msg) {
                            callback.onFailed(msg);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            callback.onSuccess(msg);

                        }

                        @Override
                        public void onUpdate(String showMsg, String updateUrl) {
                            CallbackHelper.notifySuccess(this, showMsg, updateUrl);
                        }
                    });

                }
                catch (Exception exception) {
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        });
        thread.start();
    }

    /**
     * Sends code "1053" without parameters and forwards the reply text as is.
     */
    public void fetchSummary(RequestCallback2 callback) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    RequestHelper2.requestStatusDefault(context, "1053", "", new ResultCallback() {

                        @Override
                        public void onFailed(String msg) {
                            callback.onFailed(msg);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            callback.onSuccess(msg);

                        }

                        @Override
                        public void onUpdate(String showMsg, String updateUrl) {
                            CallbackHelper.notifySuccess(this, showMsg, updateUrl);
                        }
                    });

                }
                catch (Exception exception) {
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        });
        thread.start();
    }

    /**
     * Sends code "1052"; the user id is placed under the key "bindUserid", so id "42" gives
     * {"bindUserid":"42"}.
     */
    public void bindUser(RequestCallback2 callback, String userId) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("bindUserid", userId);
                    RequestHelper2.requestStatusDefault(context, "1052", new Gson().toJson(paramsMap), new ResultCallback() {
                        @Override
                        public void onFailed(String msg) {
                            callback.onFailed(msg);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            callback.onSuccess(msg);
                        }

                        @Override
                        public void onUpdate(String showMsg, String updateUrl) {
                            CallbackHelper.notifySuccess(this, showMsg, updateUrl);
                        }
                    });

                }
                catch (Exception exception) {
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        });
        thread.start();
    }

    /**
     * Receives either the raw reply text from a request or a failure message, which may come from
     * the request helper or be the network error string.
     */
    public interface RequestCallback2 {
        void onSuccess(String result);

        void onFailed(String msg);
    }

}
