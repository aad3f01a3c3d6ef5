/*
 * Groups empty implementations of the XML tokenizer and writer finder interfaces, which engine
 * tests expect to find placed in GeneralXMLTools.
 */
package com.fr.xml;

import com.fr.stable.xml.ObjectTokenizer;
import com.fr.stable.xml.ObjectXMLWriterFinder;

public class ReportXMLUtils {
    public static class ReportObjectTokenizer implements ObjectTokenizer {
    }

    public static class ReportObjectXMLWriterFinder implements ObjectXMLWriterFinder {
    }
}
