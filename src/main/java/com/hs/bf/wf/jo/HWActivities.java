package com.hs.bf.wf.jo;

/**
 * 活动集合
 *
 */
public interface HWActivities {

    /**
     * 获取指定序号的项
     *
     * @param aSequence int
     * @return HWActivity
     */
    public HWActivity getItem(int aSequence);

    /**
     * 获取指定SequenceId的项
     *
     * @param aActivityOid String
     * @return HWActivity
     */
    public HWActivity getItem(String aActivityOid);

    /**
     * Returns the number of activities.
     *
     * @return int
     */
    public int getCount();

    /**
     * Returns string representation of this object
     *
     * @return String
     */
    public String toString();

    /**
     * Returns byte array representation of this object
     *
     * @return byte[]
     */
    public byte[] toByteArray();

}
