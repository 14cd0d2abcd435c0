// Stand-in for com.hs.frmwk.xml.dom.util.XPathUtil of the maker's XML DOM wrapper, written from its callers.
package com.hs.frmwk.xml.dom.util;

import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.ElementImpl;

import java.util.List;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.NodeList;

/**
 * XPath selection of elements, on javax.xml.xpath. A relative path is evaluated from the given
 * element; an absolute path from the root of the element's document. A path that cannot be
 * evaluated raises an IllegalArgumentException.
 */
public class XPathUtil {
    /**
     * @return the first element matched, or null
     */
    public static Element selectSingleElement(Element context, String xpath) {
        Element[] elements = selectElements(context, xpath);
        return (elements.length > 0) ? elements[0] : null;
    }

    /**
     * @return the elements matched, in document order; never null
     */
    public static Element[] selectElements(Element context, String xpath) {
        try {
            NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(
                    xpath, ((ElementImpl) context).getNode(), XPathConstants.NODESET);
            return ElementImpl.toArray(nodes);
        } catch (XPathExpressionException e) {
            IllegalArgumentException iae = new IllegalArgumentException("XPath " + xpath + ": " + e);
            iae.initCause(e);
            throw iae;
        }
    }

    /**
     * Appends the elements matched, in document order, to out.
     */
    public static void selectAllElements(Element context, String xpath, List out) {
        Element[] elements = selectElements(context, xpath);
        for (int i = 0; i < elements.length; i++) {
            out.add(elements[i]);
        }
    }
}
