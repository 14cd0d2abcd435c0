/*
 * Holds one member's calendar entry for a date. It stores the day's type and weekday, a default
 * flag, a total working time, a description and up to five start/end work-time pairs as ints.
 * Construction follows the shared element pattern: empty, copied via ObjectPropertyUtil, or filled
 * by ElementPropertyUtil from a result-set row (row cursor 0 by default) or an HWItem. Every
 * accessor stores or returns a field without checks, so the pairs and the total are independent
 * values. toString lists all seventeen fields.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWMemberCalendar extends HWElement {
    
    private String memberId = null;
    /**
     * Held by reference and null until set; a caller mutating the Date from getDate changes this
     * entry.
     */
    private java.util.Date date = null;
    private boolean isDefault = false;
    private String dayType = null;
    private String dayOfWeek = null;
    /**
     * Not derived from the start/end pairs; nothing here sums them, so a caller that changes a
     * pair must update this value itself if the two are to agree.
     */
    private int totalDayWorkingTime = 0;
    private String description = null;
    /**
     * Each pair is a bare int defaulting to 0, with no check that start precedes end or that pairs
     * are ordered; an unused slot looks the same as one set to 0 and 0.
     */
    private int startWorkTime1 = 0;
    private int endWorkTime1 = 0;
    private int startWorkTime2 = 0;
    private int endWorkTime2 = 0;
    private int startWorkTime3 = 0;
    private int endWorkTime3 = 0;
    private int startWorkTime4 = 0;
    private int endWorkTime4 = 0;
    private int startWorkTime5 = 0;
    private int endWorkTime5 = 0;

    public HWMemberCalendar()
    {
    }

    /**
     * Copies from the given calendar entry; field initializers have already set the defaults, so
     * anything not copied stays null, 0 or false.
     */
    public HWMemberCalendar(HWMemberCalendar hwMemberCalendar){
        ObjectPropertyUtil.copyProperty(this, hwMemberCalendar, HWElement.class);
    }

    public HWMemberCalendar(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();     
        // Fills properties from the row at rowCursor in the result set.
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    public HWMemberCalendar(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    public HWMemberCalendar(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this instance itself, so the caller shares it rather than getting a copy.
     */
    public HWElement currentElement() {
        return this;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public java.util.Date getDate() {
        return date;
    }

    public void setDate(java.util.Date date) {
        this.date = date;
    }

    /**
     * Together with setIsDefault this forms a JavaBeans boolean property named "isDefault",
     * matching the field and its toString label.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getTotalDayWorkingTime() {
        return totalDayWorkingTime;
    }

    public void setTotalDayWorkingTime(int totalDayWorkingTime) {
        this.totalDayWorkingTime = totalDayWorkingTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStartWorkTime1() {
        return startWorkTime1;
    }

    public void setStartWorkTime1(int startWorkTime1) {
        this.startWorkTime1 = startWorkTime1;
    }

    public int getEndWorkTime1() {
        return endWorkTime1;
    }

    public void setEndWorkTime1(int endWorkTime1) {
        this.endWorkTime1 = endWorkTime1;
    }

    public int getStartWorkTime2() {
        return startWorkTime2;
    }

    public void setStartWorkTime2(int startWorkTime2) {
        this.startWorkTime2 = startWorkTime2;
    }

    public int getEndWorkTime2() {
        return endWorkTime2;
    }

    public void setEndWorkTime2(int endWorkTime2) {
        this.endWorkTime2 = endWorkTime2;
    }

    public int getStartWorkTime3() {
        return startWorkTime3;
    }

    public void setStartWorkTime3(int startWorkTime3) {
        this.startWorkTime3 = startWorkTime3;
    }

    public int getEndWorkTime3() {
        return endWorkTime3;
    }

    public void setEndWorkTime3(int endWorkTime3) {
        this.endWorkTime3 = endWorkTime3;
    }

    public int getStartWorkTime4() {
        return startWorkTime4;
    }

    public void setStartWorkTime4(int startWorkTime4) {
        this.startWorkTime4 = startWorkTime4;
    }

    public int getEndWorkTime4() {
        return endWorkTime4;
    }

    public void setEndWorkTime4(int endWorkTime4) {
        this.endWorkTime4 = endWorkTime4;
    }

    public int getStartWorkTime5() {
        return startWorkTime5;
    }

    public void setStartWorkTime5(int startWorkTime5) {
        this.startWorkTime5 = startWorkTime5;
    }

    public int getEndWorkTime5() {
        return endWorkTime5;
    }

    public void setEndWorkTime5(int endWorkTime5) {
        this.endWorkTime5 = endWorkTime5;
    }

    /**
     * Prints all seventeen fields in declaration order, the date via Date.toString; an empty entry
     * starts "memberId=null, date=null, isDefault=false, dayType=null" and ends "startWorkTime5=0,
     * endWorkTime5=0".
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("memberId=").append(memberId).append(", ");
        sb.append("date=").append(date).append(", ");
        sb.append("isDefault=").append(isDefault).append(", ");
        sb.append("dayType=").append(dayType).append(", ");
        sb.append("dayOfWeek=").append(dayOfWeek).append(", ");
        sb.append("totalDayWorkingTime=").append(totalDayWorkingTime).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("startWorkTime1=").append(startWorkTime1).append(", ");
        sb.append("endWorkTime1=").append(endWorkTime1).append(", ");
        sb.append("startWorkTime2=").append(startWorkTime2).append(", ");
        sb.append("endWorkTime2=").append(endWorkTime2).append(", ");
        sb.append("startWorkTime3=").append(startWorkTime3).append(", ");
        sb.append("endWorkTime3=").append(endWorkTime3).append(", ");
        sb.append("startWorkTime4=").append(startWorkTime4).append(", ");
        sb.append("endWorkTime4=").append(endWorkTime4).append(", ");
        sb.append("startWorkTime5=").append(startWorkTime5).append(", ");
        sb.append("endWorkTime5=").append(endWorkTime5);
        return sb.toString();
    }

}
