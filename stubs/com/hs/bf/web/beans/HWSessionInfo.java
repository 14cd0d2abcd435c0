// Stand-in for the server client library's com.hs.bf.web.beans.HWSessionInfo, written from its callers.
package com.hs.bf.web.beans;

import java.io.Serializable;
import java.io.StringReader;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.InputSource;

/**
 * The session string that HWSession's log-in answers: one XML element whose attributes are the
 * keys, e.g. &lt;session SERVERID=".." USERID=".." IP=".." PORT=".." DEPTID=".." USERTYPE=".."/&gt;.
 * toString() gives the original string back unchanged.
 */
public class HWSessionInfo implements Serializable {
	private String sessionInfo = null;
	private HashMap values = new HashMap();

	public HWSessionInfo() {
	}

	public void setSessionInfo(String sessionInfo) {
		reset(sessionInfo);
	}

	/**
	 * Drops the old keys and reads the new string. A string that is not XML gives no keys.
	 */
	public void reset(String sessionInfo) {
		this.sessionInfo = sessionInfo;
		values.clear();
		if (sessionInfo == null || sessionInfo.trim().length() == 0) return;
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(sessionInfo))).getDocumentElement();
			NamedNodeMap attrs = root.getAttributes();
			for (int i = 0; i < attrs.getLength(); i++) {
				values.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
			}
		}
		catch (Exception ignore) {
		}
	}

	public String getSessionInfo() {
		return sessionInfo;
	}

	/**
	 * The value of the key, or null when the string has no such key.
	 */
	public String get(String key) {
		return (String)values.get(key);
	}

	public String toString() {
		return sessionInfo;
	}
}
