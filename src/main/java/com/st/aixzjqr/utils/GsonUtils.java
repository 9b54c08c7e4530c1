/*
 * Converts between objects and JSON with one shared Gson instance. The reading methods catch every
 * parse error and print its stack trace, so callers get null from jsonToBean, or an empty or
 * partial list from jsonToList, instead of an exception.
 */
package com.st.aixzjqr.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 转换工具；解析失败时 jsonToBean 返回 null，jsonToList 返回空列表。
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static String beanToJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            // The whole input must be a JSON array. Each element is mapped on its own, so a bad
            // element stops the loop and the elements read before it stay in the list.
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(gson.fromJson(element, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
