/*
 * Single-method interface, so a lambda can supply an actor's type.
 */
package com.fr.report.stable.fun;

public interface Actor {
    String getType();
}
