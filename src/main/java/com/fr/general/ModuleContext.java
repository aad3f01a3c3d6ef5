/*
 * Starts a module by class name through reflection, and logs and returns null when the class can't
 * be loaded or instantiated.
 */
package com.fr.general;

import com.fr.module.BaseModule;

import java.util.logging.Logger;

public class ModuleContext {
    private static final Logger LOGGER = Logger.getLogger(ModuleContext.class.getName());

    /**
     * 加载并启动Module，不能加载时返回null
     */
    public static BaseModule startModule(String className) {
        try {
            // Only reflective failures are caught. A class that isn't a BaseModule throws
            // ClassCastException, and exceptions inside start propagate.
            BaseModule module = (BaseModule) Class.forName(className).newInstance();
            module.start();
            return module;
        } catch (ReflectiveOperationException e) {
            LOGGER.info("Module " + className + " is absent, skipped: " + e);
            return null;
        }
    }
}
