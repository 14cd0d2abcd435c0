/*
 * Decides where a service gets the object it works on. It keeps two settings: a web-mode flag,
 * which starts as true, and an optional handler that yields a "service constructor" object.
 * getServiceConstructor returns that object only when web mode is on and a handler is set, and
 * null otherwise. The subclasses shown here override initializeService and call
 * getServiceConstructor from it. getBaseSession takes the HWSession out of a constructor that is
 * an HWObject.
 */
package com.hs.bf.wf.je.service;

import com.hs.bf.web.beans.HWSession;
import com.hs.bf.wf.je.service.handler.IServiceConstructorHandler;
import com.hs.bf.wf.je.service.handler.WebServiceConstructorHandler;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWObject;

/**
 * 服务的基类.
 *  
 */
public class BasicService {

    /**
     * 是否以WEB方式来调用服务.
     *  
     */
    private boolean webServiceMode = true;

    /**
     * 服务构造体的处理器.
     *  
     */
    private IServiceConstructorHandler serviceConstructorHandler = null;

    /**
     * 服务的构造函数.
     *  
     */
    public BasicService() {}
    
    /**
     * Sets only the flag and leaves the handler null, so getServiceConstructor returns null
     * whatever the flag is.
     */
    public BasicService(boolean webServiceMode) {
        this.webServiceMode = webServiceMode;
    }

    /**
     * 服务的构造函数.
     * 
     * @param serviceConstructorClass
     *            服务构造体的类对象.
     */
    public BasicService(Class serviceConstructorClass) {
        // Web mode keeps its default of true, so the object this handler produces is what
        // getServiceConstructor hands back.
        this.serviceConstructorHandler = new WebServiceConstructorHandler(
                serviceConstructorClass);
    }

    /**
     * 服务的构造函数.
     * 
     * @param nameSpace
     *            调用服务的命名控件.
     * @param partName
     *            服务构造体的参数名.
     * @param serviceConstructorClass
     *            服务构造体的类对象.
     */
    public BasicService(String nameSpace, String partName,
            Class serviceConstructorClass) {
        this.serviceConstructorHandler = new WebServiceConstructorHandler(
                nameSpace, partName, serviceConstructorClass);
    }

    /**
     * 服务的构造函数.
     * 
     * @param partName
     *            服务构造体的参数名.
     * @param serviceConstructorClass
     *            服务构造体的类对象.
     */
    public BasicService(String partName, Class serviceConstructorClass) {
        // Delegates to the three-argument constructor with the handler's default namespace
        // constant, so only the part name and class vary.
        this(WebServiceConstructorHandler.DEFAULT_CONSTRUCTOR_NAMESPACE, partName,
                serviceConstructorClass);
    }

    /**
     * Accepts any handler implementation; passing null makes getServiceConstructor return null.
     */
    public BasicService(IServiceConstructorHandler serviceConstructorHandler) {
        this.serviceConstructorHandler = serviceConstructorHandler;
    }

    /**
     * 获取服务构造体的处理器.
     * 
     * @return 服务构造体的处理器.
     */
    protected IServiceConstructorHandler getServiceConstructorHandler() {
        return serviceConstructorHandler;
    }

    /**
     * 设置服务构造体的处理器.
     * 
     * @param serviceConstructorHandler
     *            服务构造体的处理器.
     */
    protected void setServiceConstructorHandler(
            IServiceConstructorHandler serviceConstructorHandler) {
        this.serviceConstructorHandler = serviceConstructorHandler;
    }

    /**
     * 当前的方法是否以WEB方式来调用服务.
     * 
     * @return true:以WEB方式 false:以TCP/IP方式.
     */
    protected boolean isWebServiceMode() {
        return webServiceMode;
    }

    /**
     * 设置服务的来调用方式.
     * 
     * @param webServiceMode
     *            true:以WEB方式 false:以TCP/IP方式.
     */
    protected void setWebServiceMode(boolean webServiceMode) {
        this.webServiceMode = webServiceMode;
    }

    /**
     * 获取服务的构造参数.
     * 
     * @return 服务的构造参数.如果当前服务是以TCP/IP方式来调用的，则返回的值为null.
     * @throws HWException
     *             发生错误.
     */
    protected Object getServiceConstructor() throws HWException {
        Object object = null;
        // Both conditions must hold. With web mode off, null is returned even when a handler is
        // set, and subclasses read that null as "no constructor available".
        if (webServiceMode && null != this.serviceConstructorHandler) {
            object = this.serviceConstructorHandler.getServiceConstructor();
        }
        return object;
    }

    /**
     * 初始化服务.
     */
    protected void initializeService() throws HWException {
    }

    protected HWSession getBaseSession(Object serviceConstructor) throws HWException {
        // A null argument also fails instanceof, so null and any non-HWObject value both end in
        // HWException 4402.
        if (serviceConstructor instanceof HWObject) {
            HWSession hsSession = ((HWObject) serviceConstructor).getSession();
            return hsSession;
        }
        throw new HWException(4402, "TCP/IP Session is not open");
    }
}
