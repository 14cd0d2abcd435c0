/*
 * Contract for supplying a service constructor object, failing with HWException.
 */
package com.hs.bf.wf.je.service.handler;

import com.hs.bf.wf.jo.HWException;

public interface IServiceConstructorHandler {
	public Object getServiceConstructor() throws HWException;
}
