// Stand-in for com.hs.frmwk.xml.dom.Serializer of the maker's XML DOM wrapper, written from its callers.
package com.hs.frmwk.xml.dom;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * Writes an element and its subtree as XML.
 */
public interface Serializer {
    /**
     * Whether the output starts with the &lt;?xml ...?&gt; line; true unless set otherwise.
     */
    void setXMLDirectiveIncluded(boolean included);

    /**
     * Writes UTF-8 bytes.
     */
    void serialize(OutputStream out, Element element) throws IOException;

    void serialize(Writer out, Element element) throws IOException;
}
