// Stand-in for com.hs.frmwk.xml.dom.SerializerImpl of the maker's XML DOM wrapper, written from its callers.
package com.hs.frmwk.xml.dom;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Serializer on a JAXP identity Transformer, UTF-8.
 */
public class SerializerImpl implements Serializer {
    private boolean xmlDirectiveIncluded = true;

    public SerializerImpl() {
    }

    public void setXMLDirectiveIncluded(boolean included) {
        this.xmlDirectiveIncluded = included;
    }

    public void serialize(OutputStream out, Element element) throws IOException {
        serialize(new StreamResult(out), element);
        out.flush();
    }

    public void serialize(Writer out, Element element) throws IOException {
        serialize(new StreamResult(out), element);
        out.flush();
    }

    private void serialize(StreamResult result, Element element) throws IOException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, xmlDirectiveIncluded ? "no" : "yes");
            transformer.transform(new DOMSource(((ElementImpl) element).getNode()), result);
        } catch (TransformerException e) {
            IOException ioe = new IOException("XML serialization failed: " + e);
            ioe.initCause(e);
            throw ioe;
        }
    }
}
