/*
 * Plugin hook that supplies stylesheet paths; PluginLoader finds implementations through
 * ServiceLoader.
 */
package com.fr.stable.fun;

public interface CssFileHandler {
    String[] pathsForFiles();
}
