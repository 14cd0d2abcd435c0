/*
 * Declares one calendar day for a member: server and member IDs, time zone, date, default flag,
 * day type, total working time, description and indexed working periods, each with a setter, plus
 * text and byte forms.
 */
package com.hs.bf.wf.jo;

import java.util.Date;

/**
 * Title: HWCalDayInfo
 */
public interface HWCalDayInfo {

	public String getServerID();
	public String getMemberID();
	public String getTimeZoneSign();
	public int getTimeZoneID();
	public int getTimeDiff();
	public Date getDate();
	public boolean getDefault();
	public String getDayType();
	public int getTotalWorkingTime();
	/**
	 * Periods are addressed by an index; HWCalendarImpl copies indexes 0 to 4.
	 */
	public int getStartTime(int index);
	public int getEndTime(int index);
	public String getDescription();

	public void setServerID(String serverID);
	public void setMemberID(String userID);
	public void setTimeZoneSign(String timezoneName);
	public void setTimeZoneID(int timezoneID);
	public void setTimeDiff(int timeDiff);
	public void setDate(Date date);
	public void setDefault(boolean isDefault);
	public void setDayType(String dayType);
	public void setTotalWorkingTime(int wkTime);
	public void setStartTime(int index, int startTime);
	public void setEndTime(int index, int endTime);
	public void setDescription(String desc);
	
	public String toString();
	public byte[] toByteArray();



}
