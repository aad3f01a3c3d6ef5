/*
 * Empty class; engine tests expect it under the mark com.fr.base.ContentWriter.
 */
package com.fr.report.core;

public class FormContentWriter {
}
