/*
 * Reads a service constructor object of a configured class out of a SOAP header in the Axis
 * request being handled on the current thread. The header is located by namespace and part name,
 * with fallbacks to fixed alternative names, and its content is deserialized into
 * serviceConstructorClass. The namespace, part name and class come from the constructors or the
 * setters and must be set before getServiceConstructor is called.
 */
package com.hs.bf.wf.je.service.handler;

import com.hs.bf.wf.jo.HWException;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.message.SOAPHeaderElement;

/**
 * Webservice 서버의 부가적인 정보를 가진 ServiceConstructor class의 정보를 결정하기위한 Class
 */
public class WebServiceConstructorHandler implements IServiceConstructorHandler {
	/**
	 * Default for nameSpace; because this static field is neither final nor copied back, a change
	 * to it affects only handlers created afterwards.
	 */
	public static String DEFAULT_CONSTRUCTOR_NAMESPACE = "http://vendor.example/webservice/ServiceConstructor";
	
	private String nameSpace = DEFAULT_CONSTRUCTOR_NAMESPACE;
	private String partName = "ServiceConstructor";
	private Class serviceConstructorClass = null;
	
	public WebServiceConstructorHandler(Class serviceConstructorClass) {
		this.serviceConstructorClass = serviceConstructorClass;
	}

	public WebServiceConstructorHandler(String nameSpace, String partName, Class serviceConstructorClass) {
		this.nameSpace = nameSpace;
		this.partName = partName;
		this.serviceConstructorClass = serviceConstructorClass;
	}

	public String getNameSpace() {
		return nameSpace;
	}

	public void setNameSpace(String nameSpace) {
		this.nameSpace = nameSpace;
	}

	public String getPartName() {
		return partName;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public Class getServiceConstructorClass() {
		return serviceConstructorClass;
	}

	public void setServiceConstructorClass(Class serviceConstructorClass) {
		this.serviceConstructorClass = serviceConstructorClass;
	}

	/**
	 * Get the service constructor header element in SOAPEnvelope
	 * @param envelope
	 * @return <code>SOAPHeaderElement</code> object, or null if absent.
	 */
	private SOAPHeaderElement getServiceConstructorElement(SOAPEnvelope envelope) throws AxisFault{
		// Tries three lookups in order and stops at the first hit: the configured namespace and
		// part name, then the configured namespace with the fixed name serviceConstructor, then
		// that name with an empty namespace; null results when all three miss.
		SOAPHeaderElement element = envelope.getHeaderByName(nameSpace, partName);
		if(null == element){
			element = envelope.getHeaderByName(nameSpace,  "serviceConstructor");
			if(null == element)
				element = envelope.getHeaderByName("",  "serviceConstructor");
		}
		return element;
	}

	@Override
	public Object getServiceConstructor() throws HWException {
		Object serviceConstructor = null;
		// With no class configured, the method returns null without touching the message context.
		if(null != serviceConstructorClass){
			MessageContext context = MessageContext.getCurrentContext();
			Message message = context.getRequestMessage();
			SOAPEnvelope envelope = null;
			SOAPHeaderElement element = null;
			try {
				envelope = message.getSOAPEnvelope();
				element = getServiceConstructorElement(envelope);
				if(element == null){
					// This HWException is thrown inside the try, so the catch below wraps it
					// again; callers receive an HWException with code 4354 whose cause carries
					// this message.
					throw new HWException(18574, serviceConstructorClass.getName() + " does not exist on a message header");
				}
				// getObjectValue deserializes the header content into an instance of
				// serviceConstructorClass; a failure there is also printed and wrapped with code
				// 4354.
				serviceConstructor = element.getObjectValue(serviceConstructorClass);
			} catch (Exception ex) {
				ex.printStackTrace();
				throw new HWException(4354,ex);
			}
		}
		return serviceConstructor;
	}
}
