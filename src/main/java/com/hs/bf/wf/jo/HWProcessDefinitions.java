package com.hs.bf.wf.jo;

/**
 * <p>
 * Title: HWProcessDefinitions
 * </p>
 * <p>
 * Description: HPE服务器端接口，用于提供流程定义对象列表的相关功能，该对象为流程定义对象的集合。
 * </p>
 */
public interface HWProcessDefinitions {
	/**
	 * 获取流程定义。
	 * 
	 * @param index
	 *            序号。
	 * @return 流程定义。
	 * @throws HWException
	 *             该流程定义不存在。
	 */
	HWProcessDefinition getItem(int index) throws HWException;

	/**
	 * 获取流程定义。
	 * 
	 * @param name
	 *            流程名称。
	 * @return 流程定义。
	 * @throws HWException
	 *             该流程定义不存在。
	 */
	HWProcessDefinition getItem(String name) throws HWException;

	/**
	 * 删除流程定义。
	 * 
	 * @param name
	 *            流程名称。
	 * @throws HWException
	 *             该流程定义不存在。
	 */
	void remove(String name) throws HWException;

	/**
	 * 查询流程定义的数量。
	 * 
	 * @return 流程定义的数量。
	 * @throws HWException
	 *             HPE服务器端的相关错误。
	 */
	int getCount() throws HWException;

	/**
	 * 以字符串形式获得流程定义列表。
	 * 
	 * @return 流程定义列表。
	 */
	public String toString();

	/**
	 * 以字节数组形式获得流程定义列表。
	 * 
	 * @return 流程定义列表。
	 */
	byte[] toByteArray();

	/**
	 * 文件夹ID。
	 * 
	 * @return 文件夹ID。
	 */
	public int getFolderID();

	/**
	 * 获得所属OSE的唯一标识。
	 * 
	 * @return OSE唯一标识。
	 */
	public String getServerID();

	/**
	 * 更新所属文件夹至服务器端数据库。
	 * @throws HWException 更新失败。
	 */
	public void update() throws HWException;
	
    /**
     * 返回所属环境类型。
     *
     * @return 所属环境类型。
     */
	char getEnvironmentType();
}
