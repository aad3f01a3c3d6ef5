/*
 * Empty class; engine tests expect it under the mark FormElementCase.
 */
package com.fr.report.worksheet;

public class FormElementCase {
}
