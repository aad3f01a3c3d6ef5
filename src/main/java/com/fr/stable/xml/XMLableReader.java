/*
 * Wraps a StAX stream reader that the constructor advances to the root element, so attribute
 * lookups read that element.
 */
package com.fr.stable.xml;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import java.io.Reader;

/**
 * 读xml，停在第一个节点上
 */
public class XMLableReader {
    private final XMLStreamReader reader;

    public XMLableReader(Reader in) throws XMLStreamException {
        this.reader = XMLInputFactory.newInstance().createXMLStreamReader(in);
        reader.nextTag();
    }

    public int getAttrAsInt(String name, int defaultValue) {
        String value = reader.getAttributeValue(null, name);
        // A missing attribute gives the default, and text that isn't an integer throws
        // NumberFormatException.
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public boolean getAttrAsBoolean(String name, boolean defaultValue) {
        String value = reader.getAttributeValue(null, name);
        // Only the text true, in any case, gives true, so yes reads as false.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
