package com.hs.bf.wf.jo;

/**
 * Participants are read by position or by key value; there is no method to add or remove them.
 */
public interface HWParticipants {
	
	/**
	 * @param index int value.
	 * @return HWParticipant class.
	 */
	public HWParticipant getItem(int index);

	/**
	 * @param keyValue string.
	 * @return HWParticipant class.
	 */
	public HWParticipant getItem(String keyValue);
	
	/**
	 * @return int value.
	 */
	public int getCount();

	/**
	 * @return byte[].
	 */
	public byte[] toByteArray();
	
	/**
	 * @return string.
	 */
	public String toString();
}
