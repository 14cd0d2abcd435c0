package com.hs.bf.web.taglibs.jo;

import com.hs.bf.wf.jo.HWFilter;
import com.hs.bf.wf.jo.HWFilters;
import com.hs.frmwk.web.taglibs.util.MsgFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * A <code>HWFilterTag</code> implementation that adds an 
 * HWFilter to an HWFilters set.
 */
public class HWFilterTag extends HWObjectTag {

    /**
     * These fields default to empty strings, so an unset attribute reaches HWFilter as "". After
     * clearProperties they are null.
     */
    protected String fieldname = "";
    protected String operator = "";
    protected String filters = "";

    /**
     * The name of the field to filter on.
     */
    public void setFieldname( String fieldname ){
        this.fieldname = fieldname;
    }
    
    /**
     * Is a filtering operator.
     * Valid Operators are: 
     * E, NE, GT, LT, GTE, LTE, LIKE, EXCEPT, IN, IS, ISNOT, NED
     *
     * @param operator tag attribute information
     */
    public void setOperator( String operator ){
        this.operator = operator;
    }

    /**
     * Is the HWFilters set to receive this filtering parameter.
     */
    public void setFilters( String filters ){
        this.filters = filters;
    }

    /**
     * Adds a new filter to the referenced HWFilters set.
     */
    protected void processObject(Object hwObj) throws JspException {            
        // A filter is added only when there is no pointed object. Nothing is stored under id.
        if (null == hwObj) {
            // The filters attribute names the HWFilters set to add to. It must resolve, or a
            // JspTagException is thrown.
            HWFilters hwFilters = (HWFilters) getPointedObject(filters);
            if (null == hwFilters) {
                log(MsgFormat.getFormated(
                        "HWTagError: no class for HWOjbect [{0}] at fiters [{1}]",
                        "HWFilters", filters));
                throw new JspTagException(MsgFormat.getFormated(
                        "HWTagError: no class for HWOjbect [{0}] at fiters [{1}]",
                        "HWFilters", filters));
            } 
            // The value comes from HWObjectTag and the operator is passed as its int code.
            HWFilter hwFilter = new HWFilter(fieldname, getOperator(operator), value);
            hwFilters.add(hwFilter);
        }
    }

    /**
     * Release all allocated resources.
     */
    public void clearProperties() {
        operator = null;
        fieldname = null;
        filters = null;
        super.clearProperties();
    }

    /**
     * Get the filter operator.
     */
    private int getOperator(String strValue) throws JspTagException {
        int returnInt = 0;
            
        if ("E".equalsIgnoreCase(strValue)) {
            returnInt = 0;
        } else if ("NE".equalsIgnoreCase(strValue)) {
            returnInt = 1;
        } else if ("GT".equalsIgnoreCase(strValue)) {
            returnInt = 2;
        } else if ("LT".equalsIgnoreCase(strValue)) {
            returnInt = 3;
        } else if ("GTE".equalsIgnoreCase(strValue)) {
            returnInt = 4;
        } else if ("LTE".equalsIgnoreCase(strValue)) {
            returnInt = 5;
        } else if ("LIKE".equalsIgnoreCase(strValue)) {
            returnInt = 6;
        } else if ("EXCEPT".equalsIgnoreCase(strValue)) {
            returnInt = 7;
        } else if ("IN".equalsIgnoreCase(strValue)) {
            returnInt = 8;
        } else if ("IS".equalsIgnoreCase(strValue)) {
            returnInt = 9;
        } else if ("ISNOT".equalsIgnoreCase(strValue)) {
            returnInt = 10;
        } else if ("NED".equalsIgnoreCase(strValue)) {
            returnInt = 11;
        } else if (null != strValue && strValue.length() > 0) {
            throw new JspTagException("HWTagError: unknown filter operator [" + strValue + "]");
        }
        
        return returnInt;
    }
}
