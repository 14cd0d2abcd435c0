package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWString;
import com.hs.frmwk.xml.dom.Element;
import com.hs.frmwk.xml.dom.Parser;
import com.hs.frmwk.xml.dom.ParserImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class HWTerminologiesImpl extends HWList implements HWTerminologies {
    protected String languageID = null;

    /**
     * Constructs a HWTerminologiesImpl object.
    */
    public HWTerminologiesImpl(){
        super(HWTerminologyImpl.class, "NAME");
    }

    /**
     * Constructs a HWTerminologiesImpl object.
     * @param sessionInfo
     * @param languageID
     * @throws HWException
     */
    public HWTerminologiesImpl(String sessionInfo, String languageID)
        throws HWException
    {
        this();

        if(!super.isValidValue(sessionInfo)){
            throw new HWException(3101);
        }

        if(!super.isValidValue(languageID))
        {
            throw new HWException(19000);
        }
        this.languageID = languageID;

        InputStream is = null;
        try {
        	super.setSessionInfo(sessionInfo);

        	HWString locales = new HWString("");
            InputStream bTerminologies = super.getSession().getTerminology(super.getServerIP(), super.getServerPort(), languageID, locales);

            Parser parser = new ParserImpl();
            parser.parse(bTerminologies);
            bTerminologies.close();

            Element root = parser.getDocumentElement();

            // the server answers with the path of a temporary file holding the terminologies
            String path = root.childAt(0).getAttribute("PATH");

            is = new FileInputStream(path);
            super.parse(is, sessionInfo);
            is.close();

            File f = new File(path);
            if(f.exists()) {f.delete();}
		}catch(com.hs.bf.web.beans.HWException ex){
            throw new HWException(ex);
		}catch(IOException e){
			throw new HWException(e);
		}finally{
			if(is != null) {
				try { is.close(); } catch(IOException e) {}
			}
		}
    }

    /**
     * Retrieve a HWTerminology object from the HWTerminologiesImpl object
     * <p>index starts from 0
     * @param index The index of the listItem to retrieve
     * @return HWTerminology Return the HWTerminology object
     */
    public HWTerminology getItem(int index){
        return (HWTerminology)super.getListItem(index);
    }

    /**
     * Retrieve a HWTerminology object from the HWTerminologiesImpl object
     * @param name The name of the listItem to retrieve
     * @return HWTerminology Return the HWTerminology object
     */
    public HWTerminology getItem(String name) {
        return (HWTerminology)super.getListItem(name);
    }

    /**
     * Return the quantity of the HWTerminology items in the HWTerminologiesImpl object
     * @return int Quantity
     */
    public int getCount(){ return super.getCount(); }

    /**
     * Generate a string that represents XML format data
     * @return String Representing XML format data
     */
    public String toString(){ return super.toString(); }

    /**
     * Generate a byte array that represents XML format data
     * @return byte [] Representing XML format data
     */
    public byte[] toByteArray(){ return super.toByteArray(); }
}
