/*
 * Eagerly created shared instance with no state or methods besides its getter.
 */
package com.fr.report.module;

public class ModuleAuthFRAction {
    private static final ModuleAuthFRAction INSTANCE = new ModuleAuthFRAction();

    public static ModuleAuthFRAction getInstance() {
        return INSTANCE;
    }
}
