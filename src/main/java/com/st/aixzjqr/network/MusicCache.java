/*
 * Supplies the background-music list from a cached file or from the server, and mirrors the user's
 * own music list into a second cached file. loadBackgroundMusic compares the locally stored list
 * version with the version from ServerConfig to choose between cache and network. A successful
 * fetch stores the new version, delivers the items and rewrites the cache file. Both files live
 * under CommonConfig.getMusicPath and are written and read as whole UTF-8 strings.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.data.ServerConfig;
import com.st.aixzjqr.requests.bean.BgMusics;
import com.st.aixzjqr.requests.bean.UserMusicItems;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.CommonSetting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MusicCache {
    private static final String TAG = "Oo";  // 设置 TAG
    static final String USER_MUSIC_FILE = "usermusic.data";
    static final String ONLINE_MUSIC_FILE = "onlinemusic.data";

    /**
     * onLoaded receives the parsed items; onError covers a non-"0" status, a failed request or an
     * exception while starting it.
     */
    public interface MusicListCallback {
        void onLoaded(List<BgMusics.ItemsBean> musicList);
        void onError();
    }
    /**
     * version is the server's number; it is saved only when the server returns status "0", so
     * after a failed fetch the old version stays and the next load tries the network again.
     */
    private void fetchOnlineMusic(MusicListCallback callback,Context context,int version) {
        try {
            RequestHelper2.requestAccountStatus(context, "1018", "", 0, new ResultCallback() {

                @Override
                public void onSuccess(String result) {
                    BgMusics bgMusics = new Gson().fromJson(result, BgMusics.class);
                    if (bgMusics.getStatus().equalsIgnoreCase("0")) {
                        CommonSetting.instance().setBackgroundMusicVersion(version);
                        callback.onLoaded(bgMusics.getItems());
                        // The raw server JSON is cached rather than the parsed object, so
                        // loadBackgroundMusic parses it again with Gson later.
                        saveToFile(result, ONLINE_MUSIC_FILE);
                    }else{
                        callback.onError();
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    callback.onError();
                }
            });
        } catch (Exception e) {
            callback.onError();
        }
    }

    /**
     * Results go only to the cache file; nothing is reported to the caller.
     */
    private void fetchUserMusic(Context context) {
        try {
            RequestHelper2.requestAccountStatus(context, "1018", "", 0, new ResultCallback() {

                @Override
                public void onSuccess(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws JSONException when there is no "status" key, which
                        // skips the save below, so only responses that carry a status are cached.
                        String status = jsonObject.getString("status");
                        saveToFile(result, USER_MUSIC_FILE);
                        UserMusicItems userMusicItems = JSON.parseObject(result, UserMusicItems.class);
                        if(userMusicItems.status.equalsIgnoreCase("0")){
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Deletes any earlier file, then writes the whole string; IO errors are only printed.
     */
    private void saveToFile( String json, String fileName) {
        try {
            File cache = new File(CommonConfig.getMusicPath() + fileName);
            if (cache.exists()) cache.delete();
            FileOutputStream fos = new FileOutputStream(CommonConfig.getMusicPath() + fileName);
            fos.write(json.getBytes("UTF-8"));
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the full file text, or null when the file is missing or unreadable. The context
     * parameter is not used.
     */
    private String readFile( Context context, String fileName) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            String path = CommonConfig.getMusicPath() + fileName;
            FileInputStream fis = new FileInputStream(path);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = fis.read(buffer)) > 0) {
                bytes.write(buffer, 0, len);
            }
            fis.close();
            // 整体按 UTF-8 解码，避免多字节字符在缓冲区边界被截断
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 加载背景音乐列表
    public void loadBackgroundMusic(boolean refresh, MusicListCallback callback, Context context) {

        // Example: stored version 3, server version 5, refresh false: bAuto becomes false and the
        // list is fetched, and 5 is stored on success. With server version 0, or 5 against 5, the
        // cached file is used if it exists and parses.
        int version = CommonSetting.instance().getBackgroundMusicVersion();
        int newVersion = ServerConfig.getInstance(context).getBackgroundMusicVersion();
        boolean bAuto = !refresh;
        if(bAuto && newVersion > 0){
            if(newVersion > version) {
                bAuto = false;
            }
        }
        // A missing file, an unreadable file or a null parse result falls through to a network
        // fetch.
        if(bAuto && new File(CommonConfig.getMusicPath() + ONLINE_MUSIC_FILE).exists()) {
            String bgJson = readFile(context,ONLINE_MUSIC_FILE);
            if(bgJson != null){
                BgMusics bgMusics = new Gson().fromJson(bgJson, BgMusics.class);
                if(bgMusics != null){
                    callback.onLoaded(bgMusics.getItems());
                    return;
                }
            }
        }
        fetchOnlineMusic(callback,context,newVersion);
    }

    public void syncUserMusic(Context context) {
        fetchUserMusic(context);
    }

    /**
     * Reads only the file written by syncUserMusic and returns null until that file exists and
     * parses.
     */
    public UserMusicItems loadUserMusic(Context context) {
        String bgJson = readFile(context, USER_MUSIC_FILE);
        if(bgJson != null){
            UserMusicItems bgMusics = new Gson().fromJson(bgJson, UserMusicItems.class);
            if(bgMusics != null){
                return bgMusics;
            }
        }
        return null;
    }
}
