// Stand-in for com.hs.frmwk.xml.dom.ParserImpl of the maker's XML DOM wrapper, written from its callers.
package com.hs.frmwk.xml.dom;

import java.io.InputStream;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Parser on JAXP's DocumentBuilder, namespace-unaware, so elements are found by their plain
 * (prefixed, where the document uses prefixes) names.
 */
public class ParserImpl implements Parser {
    private Document document;

    public ParserImpl() {
    }

    public void parse(InputStream in) {
        parse(new InputSource(in));
    }

    public void parse(Reader in) {
        parse(new InputSource(in));
    }

    private void parse(InputSource source) {
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source);
        } catch (Exception e) {
            IllegalArgumentException iae = new IllegalArgumentException("XML parse failed: " + e);
            iae.initCause(e);
            throw iae;
        }
    }

    /**
     * @return the root element, or null when nothing has been parsed
     */
    public Element getDocumentElement() {
        return (null == document) ? null : new ElementImpl(document.getDocumentElement());
    }
}
