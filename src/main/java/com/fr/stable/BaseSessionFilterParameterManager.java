/*
 * Static ordered set of session filter parameter names, in which a repeated name keeps its first
 * position.
 */
package com.fr.stable;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * session中存放的参数
 */
public class BaseSessionFilterParameterManager {
    private static final Set<String> PARAMETERS = new LinkedHashSet<String>();

    public static void putFilterParameters(String[] parameters) {
        PARAMETERS.addAll(Arrays.asList(parameters));
    }

    /**
     * Returns the live set, so callers see later additions and can change it.
     */
    public static Set<String> getFilterParameters() {
        return PARAMETERS;
    }
}
