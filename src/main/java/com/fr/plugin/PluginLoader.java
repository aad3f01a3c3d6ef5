/*
 * Discovers JavaScript and CSS file handlers listed under META-INF/services and stores each
 * instance in ExtraReportClassManager under the interface's simple name.
 */
package com.fr.plugin;

import com.fr.report.ExtraReportClassManager;
import com.fr.stable.fun.CssFileHandler;
import com.fr.stable.fun.JavaScriptFileHandler;

import java.util.ServiceLoader;

/**
 * 加载插件在META-INF/services中列出的处理器
 */
public class PluginLoader {
    public static void foreInit() {
        // ServiceLoader instantiates providers in their listed order while iterating, and the
        // manager's ordered sets keep that order.
        for (JavaScriptFileHandler handler : ServiceLoader.load(JavaScriptFileHandler.class)) {
            ExtraReportClassManager.getInstance().addToArray("JavaScriptFileHandler", handler);
        }
        for (CssFileHandler handler : ServiceLoader.load(CssFileHandler.class)) {
            ExtraReportClassManager.getInstance().addToArray("CssFileHandler", handler);
        }
    }
}
