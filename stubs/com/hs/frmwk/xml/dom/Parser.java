// Stand-in for com.hs.frmwk.xml.dom.Parser of the maker's XML DOM wrapper, written from its callers.
package com.hs.frmwk.xml.dom;

import java.io.InputStream;
import java.io.Reader;

/**
 * Parses an XML document. A document that cannot be read or parsed raises an
 * IllegalArgumentException.
 */
public interface Parser {
    void parse(InputStream in);

    void parse(Reader in);

    /**
     * @return the root element of the last document parsed
     */
    Element getDocumentElement();
}
