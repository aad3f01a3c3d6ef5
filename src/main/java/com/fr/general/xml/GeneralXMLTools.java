/*
 * Global holders for the XML tokenizer and writer finder, which stay null until startup code
 * assigns them.
 */
package com.fr.general.xml;

import com.fr.stable.xml.ObjectTokenizer;
import com.fr.stable.xml.ObjectXMLWriterFinder;

public class GeneralXMLTools {
    public static ObjectTokenizer Object_Tokenizer;
    public static ObjectXMLWriterFinder Object_XML_Writer_Finder;
}
