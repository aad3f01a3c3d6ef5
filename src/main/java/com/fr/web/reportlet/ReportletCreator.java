/*
 * Eagerly created shared WebletCreator with no state; engine tests expect it to be the module's
 * only weblet creator.
 */
package com.fr.web.reportlet;

import com.fr.stable.web.WebletCreator;

public class ReportletCreator implements WebletCreator {
    private static final ReportletCreator INSTANCE = new ReportletCreator();

    public static ReportletCreator getInstance() {
        return INSTANCE;
    }
}
