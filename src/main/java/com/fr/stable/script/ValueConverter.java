/*
 * Marker interface with no methods, held globally by CalculatorProviderContext.
 */
package com.fr.stable.script;

public interface ValueConverter {
}
