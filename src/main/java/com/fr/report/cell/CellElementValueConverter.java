/*
 * ValueConverter implementation with no members of its own.
 */
package com.fr.report.cell;

import com.fr.stable.script.ValueConverter;

public class CellElementValueConverter implements ValueConverter {
}
