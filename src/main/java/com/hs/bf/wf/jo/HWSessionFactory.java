/*
 * Creates session objects by reflection from a class that the constructor fixes to HWSessionImpl.
 */
package com.hs.bf.wf.jo;

public class HWSessionFactory implements java.io.Serializable {

	private Class implClass;

	/**
	 * Delegates to the web-beans factory's method of the same name; the result does not change
	 * implClass.
	 */
	public static String getDefaultImplClassName() {
		return com.hs.bf.web.beans.HWSessionFactory.getDefaultImplClassName();
	}

	public HWSessionFactory() {
		implClass = com.hs.bf.wf.jo.HWSessionImpl.class;
	}

	public HWSession newInstance() {
		HWSession hwSession = null;
		Object implObj = null;

		try {
			// Any exception during creation is printed and null is returned, as it also is when
			// the new object is not an HWSessionImpl.
			implObj = implClass.newInstance();
			if (implObj instanceof com.hs.bf.wf.jo.HWSessionImpl)
				hwSession = (com.hs.bf.wf.jo.HWSessionImpl) implObj;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return hwSession;
	}
}
