/*
 * Marker interface with no methods, held in GeneralXMLTools.Object_Tokenizer.
 */
package com.fr.stable.xml;

public interface ObjectTokenizer {
}
