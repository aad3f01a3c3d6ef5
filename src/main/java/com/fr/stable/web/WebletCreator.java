/*
 * Marker interface with no methods for the creators a module registers.
 */
package com.fr.stable.web;

public interface WebletCreator {
}
