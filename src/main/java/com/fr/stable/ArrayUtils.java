/*
 * Subclass of commons-lang3 ArrayUtils that inherits constants such as EMPTY_STRING_ARRAY.
 */
package com.fr.stable;

public class ArrayUtils extends org.apache.commons.lang3.ArrayUtils {
}
