/*
 * String comparison that ignores case and treats null as equal only to null.
 */
package com.fr.general;

public class ComparatorUtils {
    /**
     * 忽略大小写比较，两个null相等
     */
    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
