/*
 * Carries one calendar day of a member as a JavaBean extending HWElement. It holds a date, day
 * type, time zone values, a total working time and five start/end work-time pairs. It is filled by
 * ObjectPropertyUtil.copyProperty from another HWCalendar, or by
 * ElementPropertyUtil.setElementProperty from an XMLResultSet row or an HWItem. Accessors only
 * store and return values, and toString prints every field as name=value.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.ja.lang.ObjectPropertyUtil;

import java.util.Date;

/**
 * Holds one calendar day row of a member.
 */
public class HWCalendar extends HWElement {
    
    /**
     * All fields start at null, 0 or false, so any work-time pair that was never filled reads as
     * start 0 and end 0.
     */
    private String serverId = null;
    private String memberId = null;
    private String timezoneSign = null;
    private int timezoneId = 0;
    private int timeDiff = 0;
    /**
     * The getter and setter share the same Date reference with callers; mutating the returned Date
     * changes this calendar's day.
     */
    private Date date = null;
    /**
     * Exposed as isIsDefault and setIsDefault; JavaBeans naming maps both methods to a property
     * named isDefault, the same as the field.
     */
    private boolean isDefault = false;
    private String dayType = null;
    /**
     * Stored as given; nothing in this class computes it from the five work-time pairs or checks
     * that it matches them.
     */
    private int totalDayWorkingTime = 0;
    /**
     * The five start/end pairs are independent ints; no code here enforces that a start comes
     * before its end or that the pairs are in order.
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
    private String description = null;

    public HWCalendar()
    {
    }

    /**
     * Copy constructor delegating to ObjectPropertyUtil.copyProperty with this object, the source
     * HWCalendar and HWElement.class.
     */
    public HWCalendar(HWCalendar hwCalendar){
        ObjectPropertyUtil.copyProperty(this, hwCalendar, HWElement.class);
    }

    /**
     * Reads row rowCursor of the result set; this() runs the empty constructor, and the field
     * initializers have already run, so setElementProperty's values stay in place.
     */
    public HWCalendar(XMLResultSet xmlResultSet, int rowCursor)
    {
        this();
        ElementPropertyUtil.setElementProperty(this, xmlResultSet, rowCursor);
    }

    /**
     * Same as reading row cursor 0.
     */
    public HWCalendar(XMLResultSet xmlResultSet)
    {
        this(xmlResultSet, 0);
    }

    /**
     * Fills the fields from an HWItem; skipping this() changes nothing because the no-argument
     * constructor is empty.
     */
    public HWCalendar(com.hs.bf.wf.jo.HWItem hwItem){
        ElementPropertyUtil.setElementProperty(this, hwItem);
    }
    
    /**
     * Returns this instance as an HWElement, with no copy made.
     */
    public HWElement currentElement() {
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getTimezoneSign() {
        return timezoneSign;
    }

    public void setTimezoneSign(String timezoneSign) {
        this.timezoneSign = timezoneSign;
    }

    public int getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(int timezoneId) {
        this.timezoneId = timezoneId;
    }

    public int getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(int timeDiff) {
        this.timeDiff = timeDiff;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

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

    public int getTotalDayWorkingTime() {
        return totalDayWorkingTime;
    }

    public void setTotalDayWorkingTime(int totalDayWorkingTime) {
        this.totalDayWorkingTime = totalDayWorkingTime;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Prints all 20 fields in declaration order as comma-separated name=value pairs, ending with
     * description and no trailing separator. For example, startWorkTime1 540 and endWorkTime1 720
     * with the other pairs unset show startWorkTime1=540, endWorkTime1=720, startWorkTime2=0,
     * endWorkTime2=0.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("serverId=").append(serverId).append(", ");
        sb.append("memberId=").append(memberId).append(", ");
        sb.append("timezoneSign=").append(timezoneSign).append(", ");
        sb.append("timezoneId=").append(timezoneId).append(", ");
        sb.append("timeDiff=").append(timeDiff).append(", ");
        sb.append("date=").append(date).append(", ");
        sb.append("isDefault=").append(isDefault).append(", ");
        sb.append("dayType=").append(dayType).append(", ");
        sb.append("totalDayWorkingTime=").append(totalDayWorkingTime).append(", ");
        sb.append("startWorkTime1=").append(startWorkTime1).append(", ");
        sb.append("endWorkTime1=").append(endWorkTime1).append(", ");
        sb.append("startWorkTime2=").append(startWorkTime2).append(", ");
        sb.append("endWorkTime2=").append(endWorkTime2).append(", ");
        sb.append("startWorkTime3=").append(startWorkTime3).append(", ");
        sb.append("endWorkTime3=").append(endWorkTime3).append(", ");
        sb.append("startWorkTime4=").append(startWorkTime4).append(", ");
        sb.append("endWorkTime4=").append(endWorkTime4).append(", ");
        sb.append("startWorkTime5=").append(startWorkTime5).append(", ");
        sb.append("endWorkTime5=").append(endWorkTime5).append(", ");
        sb.append("description=").append(description);
        return sb.toString();
    }

}
