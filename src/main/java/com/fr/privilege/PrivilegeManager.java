// Stand-in for the platform's sign-in service, which is not part of this project: one manager
// that hands out one privilege filter.
package com.fr.privilege;

import com.fr.privilege.base.PrivilegeFilter;

public class PrivilegeManager {
    private static final PrivilegeManager INSTANCE = new PrivilegeManager();
    /**
     * Created once, so every caller gets this same filter object.
     */
    private final PrivilegeFilter privilegeFilter = new PrivilegeFilter();

    /**
     * Always returns the one instance created when the class loads.
     */
    public static PrivilegeManager getProviderInstance() {
        return INSTANCE;
    }

    public PrivilegeFilter getPrivilegeFilter() {
        return privilegeFilter;
    }
}
