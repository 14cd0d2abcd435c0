// Stand-in for com.hs.frmwk.xml.dom.ElementImpl of the maker's XML DOM wrapper, written from its callers.
package com.hs.frmwk.xml.dom;

import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Element over an org.w3c.dom.Element. Wrappers are made on demand, so two wrappers of the same
 * node are distinct objects.
 */
public class ElementImpl implements Element {
    private org.w3c.dom.Element node;

    /**
     * A free-standing element named "element".
     */
    public ElementImpl() {
        this("element");
    }

    /**
     * A free-standing element: the root of a new document of its own.
     */
    public ElementImpl(String tagName) {
        Document document = newDocument();
        node = document.createElement(tagName);
        document.appendChild(node);
    }

    /**
     * Wraps a DOM element (used by ParserImpl and XPathUtil).
     */
    public ElementImpl(org.w3c.dom.Element node) {
        this.node = node;
    }

    /**
     * @return the wrapped DOM element (used by SerializerImpl and XPathUtil)
     */
    public org.w3c.dom.Element getNode() {
        return node;
    }

    static Document newDocument() {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    public String getAttribute(String name) {
        return node.hasAttribute(name) ? node.getAttribute(name) : null;
    }

    public void setAttribute(String name, String value) {
        node.setAttribute(name, value);
    }

    public void setAttribute(String name, int value) {
        node.setAttribute(name, String.valueOf(value));
    }

    public Element getChild(String name) {
        for (Node n = node.getFirstChild(); null != n; n = n.getNextSibling()) {
            if (Node.ELEMENT_NODE == n.getNodeType() && name.equals(n.getNodeName())) {
                return new ElementImpl((org.w3c.dom.Element) n);
            }
        }
        return null;
    }

    public Element childAt(int index) {
        int i = 0;
        for (Node n = node.getFirstChild(); null != n; n = n.getNextSibling()) {
            if (Node.ELEMENT_NODE == n.getNodeType() && i++ == index) {
                return new ElementImpl((org.w3c.dom.Element) n);
            }
        }
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + i);
    }

    public int getChildCount() {
        int count = 0;
        for (Node n = node.getFirstChild(); null != n; n = n.getNextSibling()) {
            if (Node.ELEMENT_NODE == n.getNodeType()) {
                count++;
            }
        }
        return count;
    }

    public Element[] getElementsByTagName(String name) {
        return toArray(node.getElementsByTagName(name));
    }

    public String getText() {
        return node.getTextContent();
    }

    /**
     * Moves child's node into this element's document and appends it; the child wrapper stays
     * valid.
     */
    public void addChild(Element child) {
        ElementImpl c = (ElementImpl) child;
        if (c.node.getOwnerDocument() != node.getOwnerDocument()) {
            c.node = (org.w3c.dom.Element) node.getOwnerDocument().adoptNode(c.node);
        }
        node.appendChild(c.node);
    }

    /**
     * @return the element nodes of the list, in order, as wrappers (used by XPathUtil)
     */
    public static Element[] toArray(NodeList nodes) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (Node.ELEMENT_NODE == nodes.item(i).getNodeType()) {
                list.add(new ElementImpl((org.w3c.dom.Element) nodes.item(i)));
            }
        }
        return (Element[]) list.toArray(new Element[list.size()]);
    }
}
