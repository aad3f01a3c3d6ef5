/*
 * Lazily creates one shared instance, which reads every font of the local graphics environment
 * when it is first requested.
 */
package com.fr.io.exporter.pdfstream;

import java.awt.Font;
import java.awt.GraphicsEnvironment;

/**
 * 载入本机的字体，只载入一次
 */
public class IText7FontWrapper {
    private static IText7FontWrapper instance;
    private final Font[] fonts;

    private IText7FontWrapper() {
        fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
    }

    /**
     * synchronized so that concurrent first calls still build only one instance.
     */
    public static synchronized IText7FontWrapper getInstance() {
        if (instance == null) {
            instance = new IText7FontWrapper();
        }
        return instance;
    }
}
