/*
 * Looks up localized text across an ordered list of resource bundle names that modules add when
 * they start. A lookup tries each bundle in the order it was first added and falls back to the key
 * itself.
 */
package com.fr.general;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * 国际化
 */
public class Inter {
    /**
     * Insertion-ordered set, so a name that is added twice keeps its first position.
     */
    private static final Set<String> LOCALE_FILES = new LinkedHashSet<String>();

    public static void addLocaleFiles(String[] files) {
        LOCALE_FILES.addAll(Arrays.asList(files));
    }

    /**
     * 第一个有该key的国际化文件里的值，都没有时返回key
     */
    public static String getLocText(String key) {
        for (String file : LOCALE_FILES) {
            try {
                // getBundle uses the default locale; a name not on the class path throws and is
                // skipped, so one absent bundle doesn't stop the search.
                ResourceBundle bundle = ResourceBundle.getBundle(file);
                if (bundle.containsKey(key)) {
                    return bundle.getString(key);
                }
            } catch (MissingResourceException e) {
                // 文件不在class path上，跳过
            }
        }
        return key;
    }
}
