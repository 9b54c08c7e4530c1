/*
 * Persists lists of PersonalInfo as JSON strings in SPUtils, one list per key constant below.
 * getList parses the stored string back into a mutable list and saveList serializes a whole list,
 * so callers change records by reading, editing and saving the full list. getInfo, saveInfo and
 * getRecords only forward to those two methods, and each paired constant is an alternate name for
 * the same stored key.
 */
package com.st.aixzjqr.ui.activity.personal;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.st.aixzjqr.requests.bean.PersonalInfo;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息收集记录：每个键下以 JSON 保存一个 PersonalInfo 列表，个人信息收集清单据此显示收集次数和内容。
 * getInfo/saveInfo、getList/saveList 和 getRecords 读写的是同一份记录。
 */
public class PersonalInfoStore {

    // 登录次数（SPUtils 中的整数），登录时累加，清单中显示
    public static final String PHONE_LOGIN_COUNT_KEY = "personal_phone_login_count";
    /**
     * Aliases share the string value, so SMS_LOGIN_COUNT and PHONE_LOGIN_COUNT_KEY read and write
     * one counter; the same holds for each pair below.
     */
    public static final String SMS_LOGIN_COUNT = PHONE_LOGIN_COUNT_KEY;
    public static final String THIRD_PARTY_COUNT_KEY = "personal_third_party_login_count";
    public static final String AUTH_LOGIN_COUNT = THIRD_PARTY_COUNT_KEY;

    // 剪切板内容
    public static final String CLIPBOARD_KEY = "personal_clipboard_list";
    public static final String COPY_LIST_KEY = CLIPBOARD_KEY;
    // 硬件型号
    public static final String DEVICE_KEY_1 = "personal_model_list";
    public static final String modelKey = DEVICE_KEY_1;
    // 操作系统版本
    public static final String DEVICE_KEY_2 = "personal_system_version_list";
    public static final String systemVersionKey = DEVICE_KEY_2;
    // SN、OAID、AndroidID
    public static final String SECURITY_KEY_1 = "personal_sn_list";
    public static final String SECURITY_KEY_2 = "personal_oaid_list";
    public static final String SECURITY_KEY_3 = "personal_android_id_list";
    // App安装信息、分辨率、登录IP信息、运营商、系统日志
    public static final String THIRD_PARTY_APP_KEY = "personal_app_install_list";
    public static final String LAYOUT_KEY = "personal_resolution_list";
    public static final String ACCOUNT_STATUS_KEY = "personal_login_ip_list";
    public static final String NETWORK_KEY = "personal_operator_list";
    public static final String CRASH_KEY = "personal_crash_log_list";

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile PersonalInfoStore instance;

    private final Gson gson = new Gson();

    public static PersonalInfoStore getInstance() {
        if (instance == null) {
            synchronized (PersonalInfoStore.class) {
                if (instance == null) {
                    instance = new PersonalInfoStore();
                }
            }
        }
        return instance;
    }

    /**
     * 返回可修改的列表，没有记录时为空列表
     */
    public synchronized List<PersonalInfo> getList(String key) {
        String json = (String) SPUtils.get(key, "");
        List<PersonalInfo> list = null;
        if (StringUtil.isNotEmpty(json)) {
            // The TypeToken keeps the element type so Gson builds PersonalInfo objects; malformed
            // JSON throws and is not caught here.
            list = gson.fromJson(json, new TypeToken<List<PersonalInfo>>() {
            }.getType());
        }
        // fromJson can return null, for example for the stored text null, so a call that does not
        // throw never returns null.
        return list == null ? new ArrayList<>() : list;
    }

    public synchronized void saveList(String key, List<PersonalInfo> list) {
        SPUtils.put(key, gson.toJson(list == null ? new ArrayList<PersonalInfo>() : list));
    }

    public List<PersonalInfo> getInfo(String key) {
        return getList(key);
    }

    public void saveInfo(String key, List<PersonalInfo> list) {
        saveList(key, list);
    }

    public List<PersonalInfo> getRecords(String key) {
        return getList(key);
    }
}
