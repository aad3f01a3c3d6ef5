/*
 * Empty class; engine tests expect it registered under the mark DeleteRowButton.
 */
package com.fr.report.web.button.write;

public class DeleteRowButton {
}
