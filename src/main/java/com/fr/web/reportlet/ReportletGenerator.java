/*
 * Marker interface with no methods for reportlet generators.
 */
package com.fr.web.reportlet;

public interface ReportletGenerator {
}
