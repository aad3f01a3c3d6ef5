/*
 * Marker interface with no methods for the services a module registers.
 */
package com.fr.stable.fun;

public interface Service {
}
