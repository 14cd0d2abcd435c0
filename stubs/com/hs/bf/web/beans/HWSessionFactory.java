// Stand-in for the server client library's com.hs.bf.web.beans.HWSessionFactory, written from its callers.
package com.hs.bf.web.beans;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Makes the client sessions. The three implementation names a caller can configure (JNI, SOAP,
 * TCP) and the default all give the one in-memory HWSession stand-in.
 */
public class HWSessionFactory {
	/** Property naming the implementation class */
	private static final String IMPL_CLASS = "com.hs.bf.web.beans.HWSessionFactory.implClass";
	private static final List IMPL_CLASSES = Arrays.asList(new String[] {
		"com.hs.bf.web.beans.HWSessionJNIImpl",
		"com.hs.bf.web.beans.HWSessionSOAPImpl",
		"com.hs.bf.web.beans.HWSessionTCPImpl"});

	private Properties properties = new Properties();
	private String implClass = getDefaultImplClassName();
	private String encodingType = "UTF-8";
	private String propPath = null;

	public HWSessionFactory() {
	}

	public static String getDefaultImplClassName() {
		return "com.hs.bf.web.beans.HWSessionJNIImpl";
	}

	/**
	 * A session of the implementation class set by setImplClass.
	 */
	public HWSession newInstance() {
		return newInstance(implClass);
	}

	/**
	 * A session of the named implementation; IllegalArgumentException for a name that is none
	 * of the three.
	 */
	public HWSession newInstance(String className) {
		if (!IMPL_CLASSES.contains(className)) throw new IllegalArgumentException("No session implementation " + className);
		return new HWSession();
	}

	public Properties getProperties() {
		return properties;
	}

	public void setProperties(Properties properties) {
		this.properties = properties;
	}

	/**
	 * Takes the implementation class from the properties (the default when they name none).
	 */
	public void setImplClass() {
		implClass = properties.getProperty(IMPL_CLASS, getDefaultImplClassName());
	}

	public String getEncodingType() {
		return encodingType;
	}

	public void setEncodingType(String encodingType) {
		this.encodingType = encodingType;
	}

	public String getPropPath() {
		return propPath;
	}

	/**
	 * Also loads the properties file at that path into the properties, when it can be read.
	 */
	public void setPropPath(String propPath) {
		this.propPath = propPath;
		try {
			InputStream in = new FileInputStream(new File(propPath));
			try {
				properties.load(in);
			}
			finally {
				in.close();
			}
		}
		catch (IOException ignore) {
		}
	}
}
