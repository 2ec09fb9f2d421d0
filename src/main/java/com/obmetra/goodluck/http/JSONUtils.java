package com.obmetra.goodluck.http;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers. Objects are mapped with Gson; the key readers never throw and fall back to the
 * default for a missing key, a JSON null or text that is not JSON.
 */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    private JSONUtils() {
    }

    /**
     * Maps the JSON text onto the class; null for null or empty text.
     */
    public static <T> T getObject(String json, Class<T> clazz) {
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, clazz);
    }

    public static String getString(JSONObject jsonObject, String key) {
        return getString(jsonObject, key, "");
    }

    public static String getString(JSONObject jsonObject, String key, String defaultValue) {
        if (jsonObject == null || key == null || !jsonObject.has(key) || jsonObject.isNull(key)) {
            return defaultValue;
        }
        return jsonObject.optString(key, defaultValue);
    }

    public static String getString(String json, String key, String defaultValue) {
        return getString(parse(json), key, defaultValue);
    }

    public static int getInt(JSONObject jsonObject, String key, int defaultValue) {
        if (jsonObject == null || key == null || jsonObject.isNull(key)) {
            return defaultValue;
        }
        return jsonObject.optInt(key, defaultValue);
    }

    public static int getInt(String json, String key, int defaultValue) {
        return getInt(parse(json), key, defaultValue);
    }

    public static JSONArray getJSONArray(String json, String key, JSONArray defaultValue) {
        JSONObject jsonObject = parse(json);
        if (jsonObject == null || key == null) {
            return defaultValue;
        }
        JSONArray array = jsonObject.optJSONArray(key);
        return array != null ? array : defaultValue;
    }

    /**
     * The array's items as strings; an empty list for a null array.
     */
    public static ArrayList<String> getList(JSONArray jsonArray) {
        ArrayList<String> list = new ArrayList<>();
        if (jsonArray == null) {
            return list;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(jsonArray.isNull(i) ? "" : jsonArray.optString(i));
        }
        return list;
    }

    private static JSONObject parse(String json) {
        if (StringUtil.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
