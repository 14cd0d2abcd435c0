/*
 * Extends the web beans HWException with an optional inner exception. Library errors and any other
 * exception can then be rethrown as this package's type, and the original stays reachable through
 * getInnerException.
 */
package com.hs.bf.wf.jo;

public class HWException extends com.hs.bf.web.beans.HWException
{
	protected Exception innerException = null;
	
	public HWException(int errorNumber)
	{
		super(errorNumber);
	}

	public HWException(int errorNumber, String source)
	{
		super(errorNumber, source);
	}
	
	public HWException(int errorNumber, String source, String description)
	{
		super(errorNumber, source, description);
	}
	
	public HWException(int errorNumber, Exception innerException)
	{
		super(errorNumber);
		
		this.innerException = innerException;
	}
	
	public HWException(int errorNumber, String source, Exception innerException)
	{
		super(errorNumber, source);
		
		this.innerException = innerException;
	}
	
	public HWException(int errorNumber, String source, String description, Exception innerException)
	{
		super(errorNumber, source, description);
		
		this.innerException = innerException;
	}
	
	/**
	 * Copies the number, source and description, and keeps oHWE as the inner exception.
	 */
	public HWException(com.hs.bf.web.beans.HWException oHWE)
	{
		super(oHWE.getNumber(), oHWE.getSource(), oHWE.getDescription());

		this.innerException = oHWE;
	}

	/**
	 * Starts from number -1 with the exception's text; if e is itself a library HWException, its
	 * number, source and description replace those values.
	 */
	public HWException(Exception e)
	{
		super(-1, e.toString(), e.getMessage());
		
		this.innerException = e;
		
		if (e instanceof com.hs.bf.web.beans.HWException)
		{
			com.hs.bf.web.beans.HWException oHWE = (com.hs.bf.web.beans.HWException) e;

			super.setNumber(oHWE.getNumber());
			super.setSource(oHWE.getSource());
			super.setDescription(oHWE.getDescription());
		}
	}
	
	public Exception getInnerException()
	{
		return innerException;
	}
}
