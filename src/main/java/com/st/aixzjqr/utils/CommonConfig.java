/*
 * Builds absolute paths under the aixzjqr folder of external storage, recomputed on each call.
 * Every directory ends with the separator, so names append directly: getChargeFilePath gives the
 * root, then conf, then charge.data. Nothing here creates the folders.
 */
package com.st.aixzjqr.utils;

import android.os.Environment;

import java.io.File;

/**
 * 外部存储上的应用目录与文件路径；目录都以分隔符结尾。
 */
public class CommonConfig {

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "aixzjqr" + File.separator;
    }

    public static String getConfPath() {
        return getRootPath() + "conf" + File.separator;
    }

    public static String getImagePath() {
        return getRootPath() + "image" + File.separator;
    }

    public static String getMusicPath() {
        return getRootPath() + "music" + File.separator;
    }

    public static String getVoiceDataPath() {
        return getRootPath() + "data" + File.separator;
    }

    public static String getChargeFilePath() {
        return getConfPath() + "charge.data";
    }

    public static String getCouponFilePath() {
        return getConfPath() + "coupon.data";
    }

    public static String getTextSamplesFilePath() {
        return getConfPath() + "text_samples.data";
    }

    public static String getTextSamplesTypesFilePath() {
        return getConfPath() + "text_samples_type.data";
    }
}
