/*
 * Static slot for one value converter. It is null until set, and each set replaces the previous
 * converter.
 */
package com.fr.stable.script;

public class CalculatorProviderContext {
    private static ValueConverter valueConverter;

    public static ValueConverter getValueConverter() {
        return valueConverter;
    }

    public static void setValueConverter(ValueConverter converter) {
        valueConverter = converter;
    }
}
