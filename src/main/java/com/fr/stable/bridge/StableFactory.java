/*
 * Global registry keyed by string: one class per mark, an ordered object set per mark, and ordered
 * script and stylesheet path sets per file name. The shared get helper creates each set on first
 * use. So reading an unknown key returns an empty result rather than null, except in
 * getMarkedClass.
 */
package com.fr.stable.bridge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 按名字注册的类、对象和网页文件
 */
public class StableFactory {
    private static final Map<String, Class> CLASSES = new HashMap<String, Class>();
    private static final Map<String, Set<Object>> COLLECTIONS = new HashMap<String, Set<Object>>();
    private static final Map<String, Set<String>> JS_FILES = new HashMap<String, Set<String>>();
    private static final Map<String, Set<String>> STYLE_FILES = new HashMap<String, Set<String>>();

    public static void registerMarkedClass(String mark, Class cls) {
        // A later registration for the same mark replaces the earlier class, and an unknown mark
        // returns null.
        CLASSES.put(mark, cls);
    }

    public static Class getMarkedClass(String mark) {
        return CLASSES.get(mark);
    }

    public static void registerMarkedObjectToCollection(String mark, Object object) {
        get(COLLECTIONS, mark).add(object);
    }

    public static Set<Object> getMarkedObjectsFromCollection(String mark) {
        // Returns the live set, not a copy.
        return get(COLLECTIONS, mark);
    }

    public static void registerJavaScriptFiles(String name, String[] files) {
        get(JS_FILES, name).addAll(Arrays.asList(files));
    }

    public static String[] getJavaScriptFiles(String name) {
        return get(JS_FILES, name).toArray(new String[0]);
    }

    public static void registerStyleFiles(String name, String[] files) {
        get(STYLE_FILES, name).addAll(Arrays.asList(files));
    }

    public static String[] getStyleFiles(String name) {
        return get(STYLE_FILES, name).toArray(new String[0]);
    }

    /**
     * Readers call this too, so even a lookup leaves an empty set stored under the key.
     */
    private static <T> Set<T> get(Map<String, Set<T>> map, String key) {
        if (!map.containsKey(key)) {
            map.put(key, new LinkedHashSet<T>());
        }
        return map.get(key);
    }
}
