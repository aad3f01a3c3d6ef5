/*
 * Plugin hook that supplies script paths; PluginLoader finds implementations through
 * ServiceLoader.
 */
package com.fr.stable.fun;

public interface JavaScriptFileHandler {
    String[] pathsForFiles();
}
