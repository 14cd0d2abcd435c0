// Stand-in for com.hs.bf.web.admin.webservice.handlers.HWSHandler, the workflow server's Axis request
// handler for .hws services, written from its callers (jo/webservice/BasicService, server-config.wsdd).
package com.hs.bf.web.admin.webservice.handlers;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.message.SOAPHeaderElement;

/**
 * Handler of the global request flow. A request for .../X.hws goes to the Axis service X, for a
 * call as well as for X.hws?wsdl. The session string that a call carries in the SOAP header
 * {http://vendor.example/webservice/Session}sessionInfoXML is kept in the message context, where
 * getSessionInfoXML() finds it while the service handles the call.
 */
public class HWSHandler extends BasicHandler {

    private static final String EXTENSION = ".hws";
    private static final String SESSION_NAMESPACE = "http://vendor.example/webservice/Session";
    private static final String SESSION_ELEMENT = "sessionInfoXML";
    private static final String SESSION_PROPERTY = HWSHandler.class.getName() + ".sessionInfoXML";

    public void invoke(MessageContext msgContext) throws AxisFault {
        route(msgContext);
        Message request = msgContext.getRequestMessage();
        if (null != request) {
            SOAPHeaderElement header = request.getSOAPEnvelope().getHeaderByName(SESSION_NAMESPACE, SESSION_ELEMENT);
            if (null != header) {
                header.setProcessed(true);
                msgContext.setProperty(SESSION_PROPERTY, header.getValue());
            }
        }
    }

    public void generateWSDL(MessageContext msgContext) throws AxisFault {
        route(msgContext);
    }

    /**
     * The servlet path "/dir/X.hws" names the service X.
     */
    private void route(MessageContext msgContext) throws AxisFault {
        String path = msgContext.getStrProp(Constants.MC_RELATIVE_PATH);
        if (null == msgContext.getService() && null != path && path.endsWith(EXTENSION)) {
            msgContext.setTargetService(path.substring(path.lastIndexOf('/') + 1, path.length() - EXTENSION.length()));
        }
    }

    /**
     * @return the session string of the SOAP request being handled, or null when it carries none
     */
    public static String getSessionInfoXML() {
        MessageContext msgContext = MessageContext.getCurrentContext();
        return null == msgContext ? null : (String) msgContext.getProperty(SESSION_PROPERTY);
    }
}
