/*
 * Loads two datasets for text samples, a type list and the sample items, each from a server
 * request, a local cache file or a bundled asset, and hands each to its own registered callback. A
 * stored local version is compared with ServerConfig's version: when the local one is lower the
 * cache is deleted and refetched; otherwise memory is used first, then the cache, then the
 * network. Without storage permission or network, bundled assets take the place of the cache.
 * Paired loaded/loading flags record progress, and onRefresh reruns both loads.
 */
package com.st.aixzjqr.data;

import android.Manifest;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.st.voice.BaseApplication;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.manager.bean.TextSamples;
import com.st.aixzjqr.network.RequestHelper2;
import com.st.aixzjqr.requests.bean.TextSamplesType;
import com.st.aixzjqr.utils.Base64DES;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.PermissionUtils;
import com.st.aixzjqr.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance holds the loaded data, the flags and the two callbacks; every load writes
 * into these fields rather than returning a value.
 */
public class TextSampleManager extends TextSampleRefreshListener {
    private TextSamples textSamples;
    private static TextSampleManager instance;

    private static final String tagKey = "o\u30070";
    /**
     * Key for Base64DES on every line of the samples cache and of the bundled samples asset.
     */
    private static final String encryptKey = "PLACEHOLDER_DES_KEY";//DES加密/解密密钥

    /**
     * refreshSamples and loadTypes set loading and clear loaded; getSamples reads the samples pair
     * to decide whether to wait, deliver or reload.
     */
    private boolean samplesLoaded = false;
    private boolean samplesLoading = false;
    private boolean typesLoaded = false;
    private boolean typesLoading = false;
    private Context context;
    private TextSamplesType textSamplesType;
    /**
     * Only one listener per dataset: each setter or getSamples call replaces the previous one, and
     * a load in flight reports to whichever listener is stored when it finishes.
     */
    private TextSamplesTypeCallback callback;
    private TextSamplesCallback callback1;

    private TextSampleManager() {
       context = BaseApplication.getInstance();
    }
    public static synchronized TextSampleManager getInstance(){
        if(instance == null){
            instance = new TextSampleManager();
        }
        return instance;
    }

    public interface TextSamplesCallback{
        void onLoaded(TextSamples data);
        void onError();
    }
    public interface TextSamplesTypeCallback{
        void onLoaded(TextSamplesType data);
        void onError();
    }
    /**
     * Picks the type-list source. With storage permission, an outdated local version deletes the
     * cache and fetches. A current version with nothing in memory reads the cache file, or fetches
     * if the file is absent. Types already in memory and current cause no further work and no
     * callback. Without permission the bundled asset is parsed and delivered directly, and the
     * flags stay as set here.
     */
    public void loadTypes(){
        typesLoaded = false;
        typesLoading = true;
        if (PermissionUtils.checkPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            int curTextSampleVersion = CommonSetting.instance().getTextSamplesVersion();//当地本文本版本
            int newTextSampleVersion = ServerConfig.getInstance(context).getTextSampleVersion();//需要更新的文本版本
            String textSamplesTypesFilePath = CommonConfig.getTextSamplesTypesFilePath();
            File file = new File(textSamplesTypesFilePath);
            if (curTextSampleVersion < newTextSampleVersion) {
                //文件需更新
                file.delete();
                fetchTypes(textSamplesTypesFilePath, newTextSampleVersion);
            } else {
                //文件不需要更新
                if(textSamplesType == null){
                    if (file.exists()) {
                        loadTypesFromFile(file, newTextSampleVersion);
                    } else {
                        fetchTypes(textSamplesTypesFilePath, newTextSampleVersion);
                    }
                }

            }
        }else {
            String json = FileUtil.readJson(context,"text_samples_type.data");
            textSamplesType = new Gson().fromJson(json, TextSamplesType.class);
            if(callback != null) {
                callback.onLoaded(textSamplesType);
            }
        }
    }

    /**
     * The path argument is not used; both datasets are reloaded starting from the version check.
     */
    @Override
    public void onRefresh(String signAssetPath) {
        loadTypes();
        refreshSamples();
    }

    /**
     * Registers callback as the samples listener. While a load is running it simply waits for that
     * load to call it. After a finished load it gets the samples at once, or a new refresh if they
     * are null. Before any refresh both flags are false, so only the listener is recorded.
     */
    public void getSamples(TextSamplesCallback callback){
        this.callback1 = callback;
        if (samplesLoading){
            return;
        }
        if(samplesLoaded){
            if(textSamples != null){
                callback.onLoaded(textSamples);
            }else {
                refreshSamples();
            }
        }
    }
    /**
     * Filters the samples already in memory by exact type match; for example, items typed A, B, A
     * with typeName A give a two-item result. It never loads: with no samples in memory nothing is
     * delivered, though callback still replaces callback1 for later loads.
     */
    public void getSamplesByType(TextSamplesCallback callback,String typeName){
        if (typeName == null){
            return;
        }
        this.callback1 = callback;
        if (textSamples == null || textSamples.getItems() == null){
            return;
        }
        List<TextSamples.ItemsBean> list = new ArrayList<>();
        for (TextSamples.ItemsBean itemsBean:textSamples.getItems()){
            if (typeName.equals(itemsBean.getType())){
                list.add(itemsBean);
            }
        }
        TextSamples tSamples = new TextSamples();
        tSamples.setItems(list);
       callback.onLoaded(tSamples);
    }

    /**
     * Stores the new version before reading, so a retry through loadTypes treats the version as
     * current.
     */
    private void loadTypesFromFile(File file,int newTextSampleVersion){
        InputStream in = null;
        try {
            CommonSetting.instance().setTextSamplesVersion(newTextSampleVersion);
            in = new FileInputStream(file);
            InputStreamReader isr = new InputStreamReader(in);
            BufferedReader buffer = new BufferedReader(isr);
            String mimeTypeLine = null;
            // Each line is parsed on its own and overwrites the previous result, so only the final
            // line's value is kept.
            while ((mimeTypeLine = buffer.readLine()) != null) {
                textSamplesType = new Gson().fromJson(mimeTypeLine, TextSamplesType.class);
            }
            in.close();
            // A missing or empty item list counts as a bad cache: the file is removed and
            // loadTypes runs again, and with the version now equal and nothing in memory it finds
            // no file and goes to fetchTypes.
            if(textSamplesType != null && textSamplesType.getItems() != null &&textSamplesType.getItems().size()!=0){

            }else {
                textSamplesType = null;
                String tempFilePath = CommonConfig.getTextSamplesTypesFilePath();
                FileUtil.delFile(tempFilePath);
                loadTypes();
                return;
            }

            if(callback != null) {
                callback.onLoaded(textSamplesType);
            }
            typesLoaded = true;
            typesLoading = false;
        } catch (Exception e) {
            if(callback != null) {
                callback.onError();
            }
            typesLoaded = true;
            typesLoading = false;
        }
    }
    /**
     * gzipFileName is the cache path the response is written to. Online it sends request "1026"
     * with empty parameters; offline it reads the cache when the file exists and storage
     * permission is granted, and otherwise the bundled asset.
     */
    private void fetchTypes(String gzipFileName, int newTextSampleVersion){
        if (Utils.isHasNet(context)) {
            RequestHelper2.requestStatusDefault(context, "1026", "", new ResultCallback() {
                @Override
                public void onSuccess(String o) {
                    try {
                        JSONObject json = new JSONObject(o);
                        // Status "0" marks success: the whole response is mapped onto
                        // TextSamplesType, reserialized with fastjson into the cache, and the new
                        // version is stored after that write.
                        if(json.getString("status").equals("0")){
                            // 解析JSON
                            textSamplesType = new Gson().fromJson(o, TextSamplesType.class);
                            String result = JSON.toJSONString(textSamplesType);
                            FileUtil.saveFile(gzipFileName, result, false);
                            CommonSetting.instance().setTextSamplesVersion(newTextSampleVersion);
                            if(callback != null) {
                                callback.onLoaded(textSamplesType);
                            }
                            typesLoaded = true;
                            typesLoading = false;
                        }else {
                            if(callback != null) {
                                callback.onError();
                            }
                            typesLoaded = true;
                            typesLoading = false;
                        }
                    } catch (JSONException e) {
                        // A response that is not JSON is only logged: no callback fires and the
                        // types flags stay as loadTypes set them.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String o) {
                    if(callback != null) {
                        callback.onError();
                    }
                    typesLoaded = true;
                    typesLoading = false;
                }
            });
        } else {
            File file = new File(gzipFileName);
            if (file.exists()) {
                if (PermissionUtils.checkPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    loadTypesFromFile(file, newTextSampleVersion);
                }else {
                    String json = FileUtil.readJson(context,"text_samples_type.data");
                    textSamplesType = new Gson().fromJson(json, TextSamplesType.class);
                    if(callback != null) {
                        callback.onLoaded(textSamplesType);
                    }
                }
            } else {
                // 无网络且无缓存文件时使用内置数据
                String json = FileUtil.readJson(context,"text_samples_type.data");
                textSamplesType = new Gson().fromJson(json, TextSamplesType.class);
                if(callback != null) {
                    callback.onLoaded(textSamplesType);
                }
            }
        }
    }
    /**
     * Reads newline-separated items into a fresh textSamples, decrypting each line first when
     * encrypted is true; a null stream returns with the flags unchanged.
     */
    private void parseSamples(InputStream in, boolean encrypted) {
        if (in == null) {
            return;
        }
        try {

            InputStreamReader isr = new InputStreamReader(in);
            BufferedReader buffer = new BufferedReader(isr);
            String line = null;
            textSamples = new TextSamples();
            List<TextSamples.ItemsBean> list = new ArrayList<>();
            while ((line = buffer.readLine()) != null){
                if (encrypted) {
                    line = Base64DES.decrypt(line,encryptKey);
                    // A line that does not decrypt marks the cache as bad: the cache file is
                    // deleted and parsing restarts from the bundled asset, dropping the items read
                    // so far.
                    if (line == null) {
                        String tempFilePath = CommonConfig.getTextSamplesFilePath();
                        File f = new File(tempFilePath);
                        f.delete();
                        InputStream in1 = context.getAssets().open("text_samples.data");
                        parseSamples(in1,true);
                        return;
                    }
                }
                TextSamples.ItemsBean samplesBean = new Gson().fromJson(line, TextSamples.ItemsBean.class);
                // A line that Gson maps to null, such as an empty line, is skipped.
                if (samplesBean != null) {
                    list.add(samplesBean);
                }

            }
            in.close();
            textSamples.setItems(list);
            if(callback1 != null) {
                callback1.onLoaded(textSamples);
            }
            samplesLoaded = true;
            samplesLoading = false;
        } catch (Exception e) {
            // Any other failure reports an error, resets the stored version to 0 and refreshes;
            // with a positive server version, the refresh then sees the cache as outdated, deletes
            // it and refetches.
            if(callback1 != null) {
                callback1.onError();
            }
            samplesLoaded = true;
            samplesLoading = false;
            CommonSetting.instance().setTextSamplesVersion(0);
            refreshSamples();
        }
        }
    /**
     * Request id is "1025". On success, samples are kept in memory, the cache is rewritten with
     * one encrypted line per item, and callback1 hears the samples.
     */
    private void fetchSamples(String gzipFileName,int newTextSampleVersion) {
        if (Utils.isHasNet(context)) {
            RequestHelper2.requestStatusDefault(context, "1025", "", new ResultCallback() {
                @Override
                public void onSuccess(String o) {
                    try {
                        JSONObject json = new JSONObject(o);
                        if(json.getString("status").equals("0")){
                            String tempFilePath = CommonConfig.getTextSamplesFilePath();
                            // The old cache is removed first because the loop below writes the
                            // file one item at a time.
                            FileUtil.delFile(tempFilePath);
                            // 解析JSON
                            List<TextSamples.ItemsBean> list = new ArrayList<>();
                            Gson gson = new Gson();
                            textSamples = new Gson().fromJson(o, TextSamples.class);
                            CommonSetting.instance().setTextSamplesVersion(newTextSampleVersion);
                            // Items are written one per line, each encrypted on its own, to match
                            // the line-by-line decryption in parseSamples.
                            for (TextSamples.ItemsBean bean:textSamples.getItems()){
                                String json2 = gson.toJson(bean);
                                list.add(gson.fromJson(json2,TextSamples.ItemsBean.class));
                                json2 = Base64DES.encrypt(json2,encryptKey)+"\n";
                                FileUtil.saveFile(tempFilePath,json2,true);
                            }
                            samplesLoaded = true;
                            samplesLoading = false;
                            if(callback1 != null) {
                                callback1.onLoaded(textSamples);
                            }
                        }else {
                            if(callback1 != null) {
                                callback1.onError();
                            }
                            samplesLoaded = true;
                            samplesLoading = false;
                        }
                    } catch (JSONException e) {
                        // A non-JSON response only logs: no callback fires and the samples flags
                        // are not changed.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String o) {
                    if(callback1 != null) {
                        callback1.onError();
                    }
                    samplesLoaded = true;
                    samplesLoading = false;
                }
            });
        } else {
                // Offline, the cache is parsed only with storage permission; without permission,
                // or when no cache exists, the bundled encrypted asset is parsed. An IOException
                // while opening either is only logged.
                try {
                    File file = new File(gzipFileName);
                    if(file.exists()){
                        if(PermissionUtils.checkPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
                            parseSamples(new FileInputStream(file),true);
                        }else {
                            InputStream in = context.getAssets().open("text_samples.data");
                            parseSamples(in,true);
                        }

                    }else {
                        InputStream in = context.getAssets().open("text_samples.data");
                        parseSamples(in,true);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Starts a samples load. With storage permission it follows the same version rules as
     * loadTypes, except that samples already in memory and current just mark the load finished.
     * Without permission it always goes to fetchSamples, which fetches online and falls back to
     * the bundled asset offline.
     */
    public void refreshSamples(){
        samplesLoading = true;
        samplesLoaded = false;
        String tempFilePath = CommonConfig.getTextSamplesFilePath();
        File f = new File(tempFilePath);

        int curTextSampleVersion = CommonSetting.instance().getTextSamplesVersion();//当地本文本版本
        int newTextSampleVersion = ServerConfig.getInstance(context).getTextSampleVersion();//需要更新的文本版本
        if (PermissionUtils.checkPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            if (curTextSampleVersion < newTextSampleVersion) {
                //文件需更新
                f.delete();
                fetchSamples(tempFilePath, newTextSampleVersion);
            } else {
                //文件不需要更新
                if(textSamples == null){
                    try {
                        // Storing the server version here makes a later refresh treat the cache as
                        // current, unless parsing fails and resets the version to 0.
                        CommonSetting.instance().setTextSamplesVersion(newTextSampleVersion);
                        if(f.exists()){
                            parseSamples(new FileInputStream(f),true);
                        }else {

                            fetchSamples(tempFilePath, newTextSampleVersion);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        if(callback1 != null) {
                            callback1.onError();
                        }
                        samplesLoaded = true;
                        samplesLoading = false;
                    }
                }else {
                    // The samples in memory are current, so the refresh is done.
                    samplesLoaded = true;
                    samplesLoading = false;
                }


            }

        } else {
                fetchSamples(tempFilePath,newTextSampleVersion);

        }



    }

    /**
     * Registers the types listener and answers at once from memory, or starts loadTypes, whose
     * result reaches this listener through the stored field.
     */
    public void setTypeCallback(TextSamplesTypeCallback callback){
        this.callback = callback;
        if(textSamplesType != null){
            callback.onLoaded(textSamplesType);
        }else{

            loadTypes();
        }
    }



}
