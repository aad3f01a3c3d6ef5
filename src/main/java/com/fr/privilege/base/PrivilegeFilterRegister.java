/*
 * Static slot for one privilege filter. It holds null until a filter is registered, and each
 * registration replaces the previous one.
 */
package com.fr.privilege.base;

public class PrivilegeFilterRegister {
    private static PrivilegeFilter privilegeFilter;

    public static PrivilegeFilter getPrivilegeFilter() {
        return privilegeFilter;
    }

    public static void registPrivilegeFilter(PrivilegeFilter filter) {
        privilegeFilter = filter;
    }
}
