// Stand-in for the licence check: there is no licence server here, so the check always refuses.
package com.fr.report.module;

import java.util.logging.Logger;

public class CheckMultiLicThread implements Runnable {
    private static final CheckMultiLicThread INSTANCE = new CheckMultiLicThread();

    public static CheckMultiLicThread getInstance() {
        return INSTANCE;
    }

    public void startCheck() {
        // Each call starts a new thread; daemon, so it never keeps the JVM running.
        Thread thread = new Thread(this, "CheckMultiLicThread");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        // Only logs a warning and returns.
        Logger.getLogger(CheckMultiLicThread.class.getName()).warning("The licence could not be verified");
    }
}
