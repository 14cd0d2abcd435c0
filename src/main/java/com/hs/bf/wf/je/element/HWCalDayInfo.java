/*
 * Holds one calendar-day record as plain mutable fields: a member and day-of-week key, a default
 * flag, time-zone and daylight-saving ids with a time difference, a daily working-time total, five
 * start/end working-time pairs and a description. An instance is built empty and filled through
 * setters, copied from another instance, or populated from an XMLResultSet entry or an HWItem
 * through ElementPropertyUtil. The class does no validation or arithmetic of its own, and toString
 * renders every field in declaration order.
 */
package com.hs.bf.wf.je.element;

import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.wf.je.HWElement;
import com.hs.bf.wf.je.util.ElementPropertyUtil;
import com.hs.bf.wf.jo.HWItem;
import com.hs.ja.lang.ObjectPropertyUtil;

public class HWCalDayInfo extends HWElement {
  /**
   * String fields start as null and int fields as 0, so a value the populating utility does not
   * set keeps that default and prints as "null" or "0" in toString.
   */
  private String memberId = null;
  private String dayOfWeek = null;
  private boolean isDefault = false;
  private String dayType = null;
  private String timezoneSign = null;
  private int timezoneId = 0;
  private int daylightSavingTimeId = 0;
  private int timeDiff = 0;
  /**
   * Stored exactly as given; nothing here sums the five start/end pairs into this total, so a
   * caller that changes a pair must also update this value if the two are to agree.
   */
  private int totalDayWorkingTime = 0;
  /**
   * Five fixed start/end pairs rather than a list; unused pairs stay at 0, and no code here checks
   * that a start precedes its end or that the pairs are in order.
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
  
  public HWCalDayInfo() {}
  
  /**
   * Copy constructor: ObjectPropertyUtil.copyProperty fills this new instance from the given one,
   * with HWElement.class passed as its third argument.
   */
  public HWCalDayInfo(HWCalDayInfo from) {
    ObjectPropertyUtil.copyProperty(this, from, HWElement.class);
  }
  
  /**
   * Calls this() so the declared defaults are in place, then has ElementPropertyUtil set fields
   * from the entry at index in resource.
   */
  public HWCalDayInfo(XMLResultSet resource, int index) {
    this();
    ElementPropertyUtil.setElementProperty(this, resource, index);
  }
  
  /**
   * Same as the two-argument form with index 0.
   */
  public HWCalDayInfo(XMLResultSet resource) {
    this(resource, 0);
  }
  
  /**
   * Populates from a single HWItem through the ElementPropertyUtil overload that takes no index.
   */
  public HWCalDayInfo(HWItem resource) {
    ElementPropertyUtil.setElementProperty(this, resource);
  }
  
  /**
   * Returns this same object, not a copy, so changes made through the result change this instance.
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
  
  public String getDayOfWeek() {
    return dayOfWeek;
  }
  
  public void setDayOfWeek(String dayOfWeek) {
    this.dayOfWeek = dayOfWeek;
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
  
  public int getDaylightSavingTimeId() {
    return daylightSavingTimeId;
  }
  
  public void setDaylightSavingTimeId(int daylightSavingTimeId) {
    this.daylightSavingTimeId = daylightSavingTimeId;
  }
  
  public int getTimeDiff() {
    return timeDiff;
  }
  
  public void setTimeDiff(int timeDiff) {
    this.timeDiff = timeDiff;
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
   * Joins "name=value" pairs with ", ", so a fresh instance prints "memberId=null, dayOfWeek=null,
   * isDefault=false, ..." through to "endWorkTime5=0, description=null"; StringBuffer appends a
   * null String as "null", so no field can make this throw.
   */
  public String toString() {
    StringBuffer out = new StringBuffer();
    out.append("memberId").append('=').append(memberId).append(", ");
    out.append("dayOfWeek").append('=').append(dayOfWeek).append(", ");
    out.append("isDefault").append('=').append(isDefault).append(", ");
    out.append("dayType").append('=').append(dayType).append(", ");
    out.append("timezoneSign").append('=').append(timezoneSign).append(", ");
    out.append("timezoneId").append('=').append(timezoneId).append(", ");
    out.append("daylightSavingTimeId").append('=').append(daylightSavingTimeId).append(", ");
    out.append("timeDiff").append('=').append(timeDiff).append(", ");
    out.append("totalDayWorkingTime").append('=').append(totalDayWorkingTime).append(", ");
    out.append("startWorkTime1").append('=').append(startWorkTime1).append(", ");
    out.append("endWorkTime1").append('=').append(endWorkTime1).append(", ");
    out.append("startWorkTime2").append('=').append(startWorkTime2).append(", ");
    out.append("endWorkTime2").append('=').append(endWorkTime2).append(", ");
    out.append("startWorkTime3").append('=').append(startWorkTime3).append(", ");
    out.append("endWorkTime3").append('=').append(endWorkTime3).append(", ");
    out.append("startWorkTime4").append('=').append(startWorkTime4).append(", ");
    out.append("endWorkTime4").append('=').append(endWorkTime4).append(", ");
    out.append("startWorkTime5").append('=').append(startWorkTime5).append(", ");
    out.append("endWorkTime5").append('=').append(endWorkTime5).append(", ");
    // The last pair has no trailing ", "; a field added after description must move the separator
    // so the output stays evenly joined.
    out.append("description").append('=').append(description);
    
    return out.toString();
  }
  
}
