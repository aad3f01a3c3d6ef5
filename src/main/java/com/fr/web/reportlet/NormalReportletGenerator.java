/*
 * Eagerly created shared instance of an empty ReportletGenerator; engine tests expect it to be the
 * whole ReportletGenerator collection.
 */
package com.fr.web.reportlet;

public class NormalReportletGenerator implements ReportletGenerator {
    private static final NormalReportletGenerator INSTANCE = new NormalReportletGenerator();

    public static NormalReportletGenerator getInstance() {
        return INSTANCE;
    }
}
