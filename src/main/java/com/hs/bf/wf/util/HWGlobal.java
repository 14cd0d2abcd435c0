/*
 * Keeps three parsed XML roots in public static fields shared across the process: license group
 * functions, folder authorities and annual holidays. Creating an instance loads the first two from
 * class-path resources beside this class, but only the ones that are still null. The setters parse
 * a file path instead and replace a root every time. Readers such as the folder authority queries
 * get null until one of these has run.
 */
package com.hs.bf.wf.util;

import com.hs.bf.wf.jo.HWException;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.Parser;
import com.hs.frmwk.xml.dom.ParserImpl;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class HWGlobal {
    public static Element licenseGroupFunctionsRoot = null;
    public static Element folderAuthoritiesRoot = null;
    public static Element AnnualHolidays = null;

    public HWGlobal() {
        // Any load failure, including a missing resource, is swallowed and leaves that root null.
        // If the first resource fails, the second is not attempted.
        try {
            if (null == licenseGroupFunctionsRoot) {
                licenseGroupFunctionsRoot = parse(this.getClass().getResourceAsStream(
                        "licensegroup-functions.xconf"));
            }

            if (null == folderAuthoritiesRoot) {
                folderAuthoritiesRoot = parse(this.getClass().getResourceAsStream("folderauthority.xconf"));
            }
        } catch (Exception e) {
        }
    }

    public static Element getFolderAuthoritiesRoot() {
        return folderAuthoritiesRoot;
    }

    /**
     * Parse errors propagate as HWException and leave the previous root in place, because the
     * assignment happens only after parsing succeeds.
     */
    public static void setFolderAuthoritiesRoot(String xconfFilePath) throws HWException {
        folderAuthoritiesRoot = parse(xconfFilePath);
    }

    public static Element getLicenseGroupFunctionsRoot() {
        return licenseGroupFunctionsRoot;
    }

    public static void setLicenseGroupFunctionsXconf(String xconfFilePath) throws HWException {
        licenseGroupFunctionsRoot = parse(xconfFilePath);
    }

    public static Element getAnnualHolidays() {
        return AnnualHolidays;
    }

    public static void setAnnualHolidaysXconf(String xconfFilePath) throws HWException {
        AnnualHolidays = parse(xconfFilePath);
    }



    /**
     * Opens the file and hands it to the stream overload; open and parse failures both become
     * HWException.
     */
    private static Element parse(String xmlFilePath) throws HWException {
        FileInputStream bis = null;
        try {
            bis = new FileInputStream(xmlFilePath);
            return parse(bis);
        } catch (Exception e) {
            throw new HWException(e);
        } finally {
            if (null != bis) {
                try {
                    bis.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Closes the stream it is given in every case and returns the document's root element.
     */
    private static Element parse(InputStream stream) throws HWException {
        try {
            Parser parser = new ParserImpl();
            parser.parse(stream);
            return parser.getDocumentElement();
        } catch (Exception e) {
            throw new HWException(e);
        } finally {
            if (null != stream) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
    }

}
