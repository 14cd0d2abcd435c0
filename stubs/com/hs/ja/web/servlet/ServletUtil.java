// Stand-in for com.hs.ja.web.servlet.ServletUtil of the maker's utility library, written from its callers.
package com.hs.ja.web.servlet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ServletUtil {
    /**
     * @return scheme://host[:port] of the request, without a trailing slash; the port is left
     *         out when it is the scheme's default
     */
    public static String getAbsoluteRootUrl(HttpServletRequest request) {
        StringBuffer url = new StringBuffer();
        String scheme = request.getScheme();
        int port = request.getServerPort();
        url.append(scheme).append("://").append(request.getServerName());
        if (!(("http".equals(scheme) && 80 == port) || ("https".equals(scheme) && 443 == port))) {
            url.append(':').append(port);
        }
        return url.toString();
    }

    /**
     * @return the file system path of a web resource
     */
    public static String getRealPath(ServletContext context, String path) {
        return context.getRealPath(path);
    }
}
