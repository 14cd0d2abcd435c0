/*
 * Holds a web service's qualified XML name, exposing its full string form and its local part.
 */
package com.hs.bf.wf.jo.appdefinition;

import javax.xml.namespace.QName;

public class WService implements java.io.Serializable
{  

	QName qName = null;
	
	public WService(javax.xml.namespace.QName qName){
		this.qName = qName;

	}
	
	public String getQName() {

		return qName.toString();
	}

	public String getName() {
        return qName.getLocalPart();
	}



}
