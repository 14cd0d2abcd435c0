/*
 * Exposes one calendar day as typed getters and setters over the named fields of an HWItem row, so
 * each accessor reads or writes the field with the matching name and leaves type conversion to
 * HWItem. Working periods live in numbered fields built from a base name and an index. toString
 * and toByteArray hand the row to the base class for text or byte form, which HWCalendarImpl sends
 * to the server.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * Title: HWCalDayInfoImpl
 */
public class HWCalDayInfoImpl extends HWItem implements HWCalDayInfo {

	public String getServerID() {
		return super.getFieldValue("SERVERID");
	}

	/**
	 * The member is held in MEMBERID; setMemberID writes the same field even though its parameter
	 * is named userID.
	 */
	public String getMemberID() {
		return super.getFieldValue("MEMBERID");
	}

	public String getTimeZoneSign() {
		return super.getFieldValue("TIMEZONESIGN");
	}

	public int getTimeZoneID() {
		return super.getIntFieldValue("TIMEZONEID");
	}

	public int getTimeDiff() {
		return super.getIntFieldValue("TIMEDIFF");
	}

	public Date getDate() {
		return super.getDateFieldValue("DATE");
	}

	public boolean getDefault() {
		return super.getBoolFieldValue("ISDEFAULT");
	}

	public String getDayType() {
		return super.getFieldValue("DAYTYPE");
	}

	public int getTotalWorkingTime() {
		return super.getIntFieldValue("TOTALDAYWORKINGTIME");
	}

	public int getStartTime(int index) {
		// Period fields are named by appending the index, so index 2 reads STARTWORKTIME2; no
		// range check is made here, and HWCalendarImpl uses indexes 0 to 4.
		return super.getIntFieldValue("STARTWORKTIME" + index);
	}

	public int getEndTime(int index) {
		// Ends follow the same naming, for example ENDWORKTIME0 for index 0.
		return super.getIntFieldValue("ENDWORKTIME" + index);
	}

	public String getDescription() {
		return super.getFieldValue("DESCRIPTION");
	}

	public void setServerID(String serverID) {
		super.setFieldValue("SERVERID", serverID);
	}

	public void setMemberID(String userID) {
		super.setFieldValue("MEMBERID", userID);
	}

	public void setTimeZoneSign(String timezoneName) {
		super.setFieldValue("TIMEZONESIGN", timezoneName);
	}

	public void setTimeZoneID(int timezoneID) {
		super.setFieldValue("TIMEZONEID", timezoneID);
	}

	public void setTimeDiff(int timeDiff) {
		super.setFieldValue("TIMEDIFF", timeDiff);
	}

	public void setDate(Date date) {
		super.setFieldValue("DATE", date);
	}

	public void setDefault(boolean isDefault) {
		super.setFieldValue("ISDEFAULT", isDefault);
	}

	public void setDayType(String dayType) {
		super.setFieldValue("DAYTYPE", dayType);
	}

	public void setTotalWorkingTime(int wkTime) {
		super.setFieldValue("TOTALDAYWORKINGTIME", wkTime);
	}

	public void setStartTime(int index, int startTime) {
		super.setFieldValue("STARTWORKTIME" + index, startTime);
	}

	public void setEndTime(int index, int endTime) {
		super.setFieldValue("ENDWORKTIME" + index, endTime);
	}

	public void setDescription(String desc) {
		super.setFieldValue("DESCRIPTION", desc);
	}

	public String toString() {
		return super.toString();
	}

	public byte[] toByteArray() {
		return super.toByteArray();
	}

}
