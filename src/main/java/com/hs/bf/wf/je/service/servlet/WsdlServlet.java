/*
 * Serves a WSDL file from the web application for both GET and POST, rewriting its SOAP endpoint
 * addresses so that relative locations point at this server. generateWsdl builds a base URL from
 * the absolute root URL, the context path and the directory part of the servlet path, and maps the
 * requested path to a real file. It then hands both to changeWsdlLocation, which copies the file
 * text and rewrites each location that is not an absolute http or https URL. The result is written
 * to the response as UTF-8 XML.
 */
package com.hs.bf.wf.je.service.servlet;

import com.hs.ja.file.FileIOUtil;
import com.hs.ja.web.servlet.ServletUtil;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WsdlServlet extends HttpServlet {

    /**
     * Returns the text after the last slash, or the whole string when there is none; for example
     * "svc/a.hws" gives "a.hws".
     */
    private String getHwsName(String hwsUrl) {
        // <!-- Name : D7ABC9D86B838D9C0100.hws -->  
        int idx = hwsUrl.lastIndexOf("/");
        if(-1 != idx) {
            return hwsUrl.substring(idx+1);        
        }
        return hwsUrl;
    }
    
    private String changeWsdlLocation(String wsdlPath, String baseUrl) throws IOException {

        final String LOCATION_START_TAG = "<wsdlsoap:address location=\"";        
        final String LOCATION_END_TAG = "\"/>";
        
        String wsdlData = FileIOUtil.getContent(wsdlPath);   
        StringBuffer newWsdlData = new StringBuffer( wsdlData.length() );
       
        // idx is the next start tag and idx2 is where uncopied text begins, so each pass copies
        // the gap between the previous end tag and the next start tag.
        int idx = wsdlData.indexOf(LOCATION_START_TAG);
        int idx2 = 0;
        while( -1 != idx ) { // location 
            newWsdlData.append(wsdlData.substring(idx2, idx));      
            idx2 = wsdlData.indexOf(LOCATION_END_TAG, idx);
            if(-1 == idx2) {
                // unterminated tag: copy the rest unchanged
                idx2 = idx;
                break;
            }
            String orgUrl = wsdlData.substring(idx + LOCATION_START_TAG.length(), idx2);
            String hwsName = getHwsName(orgUrl); 
                           
            newWsdlData.append(LOCATION_START_TAG);
            // 웹 조건에 따라서 처리하자
            if(orgUrl.startsWith("http://") || orgUrl.startsWith("https://")) {
                newWsdlData.append(orgUrl);
            }
            else {
                newWsdlData.append(baseUrl);
                newWsdlData.append(hwsName);
            }
            
            newWsdlData.append(LOCATION_END_TAG);  
            // Moves past the end tag so the next search and the final copy both resume after it.
            idx2 += LOCATION_END_TAG.length(); 
            idx = wsdlData.indexOf(LOCATION_START_TAG, idx2);      
        }       
        // Copies the tail; when the file has no start tag at all, this copies the whole file
        // unchanged.
        newWsdlData.append(wsdlData.substring(idx2));
        
        return newWsdlData.toString();
    }
        
    
    private void generateWsdl(HttpServletRequest request, HttpServletResponse response) throws IOException {
        response.setContentType("text/xml; charset=UTF-8");

        String requestedPath = request.getServletPath();
        StringBuffer hwsUrl = new StringBuffer();
        hwsUrl.append(ServletUtil.getAbsoluteRootUrl(request)).append(request.getContextPath());
                
        // Keeps the directory of the servlet path with its trailing slash, so "/wsdl/Foo.wsdl"
        // adds "/wsdl/" to the base URL.
        int idx = requestedPath.lastIndexOf("/");
        if(-1 != idx) {
            hwsUrl.append(requestedPath.substring(0, idx+1));        
        }
        
        String wsdlPath = ServletUtil.getRealPath(getServletContext(), requestedPath); 
        
        String wsdl = changeWsdlLocation(wsdlPath, hwsUrl.toString());
                
        response.getWriter().print(wsdl);        
    }
        
    protected void doGet(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws ServletException, 
        IOException {
        generateWsdl(httpServletRequest, httpServletResponse);
    }

    protected void doPost(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws ServletException, 
        IOException {
        generateWsdl(httpServletRequest, httpServletResponse);
    }

}
