// Stand-in for com.hs.frmwk.xml.dom.Element of the maker's XML DOM wrapper, written from its callers.
package com.hs.frmwk.xml.dom;

import java.io.Serializable;

/**
 * An XML element. Children are counted and indexed over child elements only.
 */
public interface Element extends Serializable {
    /**
     * @return the attribute's value, or null when the element has no such attribute
     */
    String getAttribute(String name);

    void setAttribute(String name, String value);

    void setAttribute(String name, int value);

    /**
     * @return the first child element with this name, or null
     */
    Element getChild(String name);

    /**
     * @return the index-th child element
     */
    Element childAt(int index);

    /**
     * @return the number of child elements
     */
    int getChildCount();

    /**
     * @return the descendant elements with this name, in document order
     */
    Element[] getElementsByTagName(String name);

    /**
     * @return the text content; "" for an empty element
     */
    String getText();

    /**
     * Appends child as the last child of this element.
     */
    void addChild(Element child);
}
