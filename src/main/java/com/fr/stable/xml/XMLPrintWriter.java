/*
 * Streams XML elements using a stack of open names: startTAG opens an element, attr appends
 * attributes to it, and end closes the innermost element.
 */
package com.fr.stable.xml;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 写xml，没有子节点的节点以/>结束
 */
public class XMLPrintWriter {
    private final PrintWriter out;
    private final Deque<String> tags = new ArrayDeque<String>();
    /**
     * True while the latest start tag still lacks its closing bracket, and end uses it to choose
     * /> for a childless element; so startTAG a, startTAG b, end, end gives <a><b/></a>.
     */
    private boolean tagOpen = false;

    public XMLPrintWriter(Writer writer) {
        this.out = new PrintWriter(writer);
    }

    public XMLPrintWriter startTAG(String tag) {
        if (tagOpen) {
            out.print(">");
        }
        out.print("<" + tag);
        tags.push(tag);
        tagOpen = true;
        return this;
    }

    /**
     * Valid only right after startTAG and before any child starts, because it writes into the
     * still-open tag.
     */
    public XMLPrintWriter attr(String name, int value) {
        out.print(" " + name + "=\"" + value + "\"");
        return this;
    }

    public XMLPrintWriter attr(String name, boolean value) {
        out.print(" " + name + "=\"" + value + "\"");
        return this;
    }

    public XMLPrintWriter end() {
        String tag = tags.pop();
        out.print(tagOpen ? "/>" : "</" + tag + ">");
        tagOpen = false;
        return this;
    }
}
