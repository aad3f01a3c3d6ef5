/*
 * Empty filter type with no state or behavior of its own.
 */
package com.fr.privilege.base;

public class PrivilegeFilter {
}
