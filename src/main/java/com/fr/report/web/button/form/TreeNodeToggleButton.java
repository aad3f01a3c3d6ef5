/*
 * Empty class; engine tests expect it registered under the mark TreeNodeButton.
 */
package com.fr.report.web.button.form;

public class TreeNodeToggleButton {
}
