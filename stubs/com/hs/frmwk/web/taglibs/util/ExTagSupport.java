// Stand-in for com.hs.frmwk.web.taglibs.util.ExTagSupport of the maker's tag support library, written from its callers.
package com.hs.frmwk.web.taglibs.util;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Base of the project's tag handlers. clearProperties is called at the end of each use
 * (doEndTag) and on release, so that no attribute value carries over to the next use.
 */
public class ExTagSupport extends TagSupport {
    public ExTagSupport() {
        super();
    }

    public int doEndTag() throws JspException {
        clearProperties();
        return EVAL_PAGE;
    }

    public void release() {
        clearProperties();
        super.release();
    }

    /**
     * Resets the handler's properties; subclasses reset their own and call this. The base has
     * none.
     */
    protected void clearProperties() {
    }

    /**
     * Writes a message to the servlet context log.
     */
    protected void log(String message) {
        pageContext.getServletContext().log(message);
    }

    /**
     * Writes a message and a throwable to the servlet context log.
     */
    protected void log(String message, Throwable t) {
        pageContext.getServletContext().log(message, t);
    }

    /**
     * Writes text to the page, with &amp;, &lt;, &gt; and &quot; escaped.
     */
    protected void writeHtml(JspWriter out, String text) throws IOException {
        StringBuffer buffer = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': buffer.append("&amp;"); break;
                case '<': buffer.append("&lt;"); break;
                case '>': buffer.append("&gt;"); break;
                case '"': buffer.append("&quot;"); break;
                default: buffer.append(c);
            }
        }
        out.print(buffer.toString());
    }
}
