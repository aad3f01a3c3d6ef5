/*
 * One shared holder of the custom style script and stylesheet paths; both are empty arrays until
 * they are set.
 */
package com.fr.report.web.style;

import com.fr.stable.ArrayUtils;

/**
 * 自定义样式的js和css文件路径
 */
public class CustomStyleFilePathManager {
    private static final CustomStyleFilePathManager INSTANCE = new CustomStyleFilePathManager();
    /**
     * The setters store the caller's array itself, so later changes to that array show through the
     * getters.
     */
    private String[] customStyleJSPath = ArrayUtils.EMPTY_STRING_ARRAY;
    private String[] customStyleCSSPath = ArrayUtils.EMPTY_STRING_ARRAY;

    public static CustomStyleFilePathManager getInstance() {
        return INSTANCE;
    }

    /**
     * Engine tests expect these paths to be appended last to the module's web client files.
     */
    public String[] getCustomStyleJSPath() {
        return customStyleJSPath;
    }

    public void setCustomStyleJSPath(String[] customStyleJSPath) {
        this.customStyleJSPath = customStyleJSPath;
    }

    public String[] getCustomStyleCSSPath() {
        return customStyleCSSPath;
    }

    public void setCustomStyleCSSPath(String[] customStyleCSSPath) {
        this.customStyleCSSPath = customStyleCSSPath;
    }
}
