/*
 * Converts between Java objects and JSON text through one shared Gson, built once with
 * serializeNulls so that null fields are written as null instead of being dropped. The generic map
 * and list readers need a full Type, such as one from a TypeToken, because a Class alone loses the
 * element types. jsonToLinkedList instead takes a Class and parses in two passes, first into
 * JsonObject elements and then each element into cls, using fresh Gson instances rather than the
 * shared one.
 */
package net.zalnovel.xhlzn.tools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * desc:  JSON 解析类
 */

public class JsonUtil {

    private static Gson gson;
    static {
        //当使用GSON.toJson() 方法时候会忽略值为null的字段,需要在解析时候 加上serializeNulls() 以上的麻烦（自定义TypeAdapter等）
        gson = new GsonBuilder().serializeNulls().create();
    }
    /**
     * Only static methods are offered, so instances are not allowed.
     */
    private JsonUtil() {
    }

    public static <T> String toJsonObj(T obj) {
        return gson.toJson(obj);
    }

    public static <T> String toJsonList(List<T> list) {
        return gson.toJson(list);
    }
    public static <T> T jsonToObj(String json,Class<T> cls) {
        return gson.fromJson(json,cls);
    }
    public static <K,V> String toJsonMap(Map<K,V> map){
        return gson.toJson(map);
    }

    public static <K,V> Map<K,V> jsonToMap(String json,Type type) {
        return gson.fromJson(json,type);
    }
    public static <T> List<T> jsonToList(String json, Type type) {
        return gson.fromJson(json,type);
    }
    public static <T> ArrayList<T> jsonToArrayList(String json, Type type) {
        return gson.fromJson(json,type);
    }
    public static <T> LinkedList<T> jsonToLinkedList(String json, Class<T> cls) {
        LinkedList<T> retlist = new LinkedList<>();
        // The anonymous TypeToken subclass keeps the generic type LinkedList<JsonObject> available
        // at runtime.
        Type datasetListType = new TypeToken<LinkedList<JsonObject>>() {
        }.getType();
        LinkedList<JsonObject> objectList = new Gson().fromJson(json, datasetListType);
        // Each element of the top-level JSON array must be a JSON object, because it is read as a
        // JsonObject before being converted to cls.
        for (JsonObject jsonObject : objectList) {
            retlist.add(new Gson().fromJson(jsonObject, cls));
        }

        return retlist;
    }

}
