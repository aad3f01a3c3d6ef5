/*
 * One shared registry that groups plugin objects under string marks, keeping each group in an
 * insertion-ordered set.
 */
package com.fr.report;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 插件加入的额外的类
 */
public class ExtraReportClassManager {
    private static final ExtraReportClassManager INSTANCE = new ExtraReportClassManager();
    private final Map<String, Set<Object>> arrays = new HashMap<String, Set<Object>>();

    public static ExtraReportClassManager getInstance() {
        return INSTANCE;
    }

    /**
     * The set for a mark is created on the first add, and an object already present is ignored, so
     * adding a, b, a gives [a, b].
     */
    public void addToArray(String mark, Object value) {
        if (!arrays.containsKey(mark)) {
            arrays.put(mark, new LinkedHashSet<Object>());
        }
        arrays.get(mark).add(value);
    }

    /**
     * 按加入的顺序返回mark下的对象，没有时为空
     */
    @SuppressWarnings("unchecked")
    public <T> Set<T> getArray(String mark) {
        // An unknown mark gets a new empty set that is not stored, so adding to it registers
        // nothing. Because the cast is unchecked, a wrong T fails only when the elements are used.
        Set<?> array = arrays.containsKey(mark) ? arrays.get(mark) : new LinkedHashSet<Object>();
        return (Set<T>) array;
    }
}
