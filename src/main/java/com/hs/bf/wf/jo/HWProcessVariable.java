package com.hs.bf.wf.jo;

import java.io.File;
import java.util.Date;

/**
 * <p>Title: 工作流应用接口Java对象－流程变量</p>
 * <p>Description: 工作流应用接口Java对象－流程变量</p>
 */

public interface HWProcessVariable {
	
	/**
	 * 获取业务表Name
	 * @return
	 */
	public String getApplicationName();
	
	/**
	 * 设置业务表Name
	 */
	public void setApplicationName(String applicationName);
	
	/**
	 * 获取变量描述[保存Key信息]
	 * @return 变量描述
	 */
	public String getDescription();

	/**
	 * 设置变量描述[保存Key信息]
	 * @param description 变量描述
	 */
	public void setDescription(String description);

	/**
	 * 获取变量所有数组属性值
	 * @return 变量数组属性对象
	 */
	public HWProcessVariableArray getArrayValues() throws HWException;

	/**
	 * 获取变量名称
	 * @return 变量名称
	 */
	public String getName();

	/**
	 * 设置变量名称
	 * @param name - 变量名称
	 */
	public void setName(String name);

	/**
	 * 获取流程变量所属服务器的ID
	 * @return 流程变量所属服务器的ID
	 */
	public String getServerID();

	/**
	 * 设置流程变量所属服务器的ID
	 * @param serverID - 流程变量所属服务器的ID
	 */
	public void setServerID(String serverID);

	/**
	 * 设置变量值(String)
	 * @param value - String
	 */
	public void setValue(String value);

	/**
	 * 设置变量值(double)
	 * @param value - double
	 */
	public void setValue(double value) throws HWException;

	/**
	 * 设置变量值(工作流应用接口Java对象--套用程序定义)
	 * @param value - 工作流应用接口Java对象--套用程序定义
	 */
	public void setValue(HWAppDefinition value) throws HWException;

	/**
	 * 设置变量值(工作流应用接口Java对象--套用程序)
	 * @param value - 工作流应用接口Java对象--套用程序
	 */
	public void setValue(HWApplication value) throws HWException;

	/**
	 * 设置变量值(工作流应用接口Java对象－参与者)
	 * @param value - 工作流应用接口Java对象－参与者
	 */
	public void setValue(HWParticipant value) throws HWException;

	/**
	 * 设置变量值(Date)
	 * @param value - Date
	 */
	public void setValue(Date value) throws HWException;

	/**
	 * 设置变量值(File)
	 * @param value - File
	 */
	public void setValue(File value) throws HWException;

	/**
	 * 设置变量值(String)
	 * @param valueType - HWConstant变量类型
	 * @param dimension - 变量数组维数
	 * @param arrayValues - 变量数组
	 */
	public void setValue(String valueType, String dimension, HWProcessVariableArray arrayValues);

	/**
	 * 设置变量值(工作流复合变量类型JAVA对象)
	 * @param value - 工作流复合变量类型JAVA对象
	 */
	public void setValue(HWComplex value) throws HWException;

	/**
	 * Clears the value; like setValue(String), it is declared without HWException.
	 */
	public void removeValue();
	/**
	 * 获取变量值(当变量值类型为Data时有效)
	 * @return 变量值(当变量值类型为Data时有效)
	 */
	public File getDataFile();

	/**
	 * 获取变量值(当变量值类型为String时有效)
	 * @return 变量值(当变量值类型为String时有效)
	 */
	public String getValue();

	/**
	 * 获取变量类型
	 * @return 变量值类型
	 */
	public char getValueType();

  /**
   * 设置变量类型
   */
  public void setValueType(char v);

	/**
	 * 获取对象形态的变量值
	 * @return 变量值
	 */
	public Object getObjectValue();

	/**
	 * 获取字符串形态的变量值
	 * @return 变量值
	 */
	public String getStringValue();

	/**
	 * 获取数字形态的变量值
	 * @return 变量值
	 */
	public double getNumberValue();

	/**
	 * 获取日期时间形态的变量值
	 * @return 变量值
	 */
	public Date getDateValue();

	/**
	 * 获取数据文件形态的变量值
	 * @return 变量值
	 */
	public File getFileValue() throws HWException;

	/**
	 * 获取套用程序定义形态的变量值
	 * @return 变量值
	 */
	public HWAppDefinition getAppDefinitionValue() throws HWException;

	/**
	 * 获取参与者形态的变量值
	 * @return 变量值
	 */
	public HWObject getParticipantValue() throws HWException;

	/**
	 * 获取复合形态的变量值
	 * @return 变量值
	 */
	public HWComplex getComplexValue() throws HWException;

	/**
	 * 设置变量类型为数组时,该变量的名字
	 * @param arrayName -变量的名字
	 */
	public void setArrayName(String arrayName);

	/**
	 * 设置变量类型为数组时,该变量的维数数组
	 * @param dimensionIndex -变量的维数数组
	 */
	public void setDimensionIndex(String dimensionIndex);

	/**
	 * 获取变量类型为数组时,该变量的维数数组
	 * @return dimensionIndex -变量的维数数组
	 */
	public String getDimensionIndex();

	/**
	 * 是否公共变量
	 */
	public boolean isPublic();

	/**
	 * Counterpart of isPublic.
	 */
	public void setPublic(boolean isPublic);

	 /**
	  * 获取流程实例ID
	  */
	 public int getProcessID() ;

	 /**
	  * Counterpart of getProcessID.
	  */
	 public void setProcessID(int processID);

	 /**
	  * 变量范围标识
	  * @return char
	  */
	 public  char getScope() ;

	 /**
	  * Counterpart of getScope; the scope is a single character.
	  */
	 public void setScope(char scope);

	 public int getSequence() ;

	 public void setSequence(int sequence);

	 /**
	  * No setter is declared, so implementations fix this flag themselves.
	  */
	 public boolean isDefinition() ;

	 /**
	  * Read-side counterpart of the dimension argument to setValue(String, String,
	  * HWProcessVariableArray).
	  */
	 public String getDimension();

	/**
	 * @return the xMLSchemaURL
	 */
	public String getXMLSchemaURL();

	/**
	 * @return the xMLSchemaType
	 */
	public String getXMLSchemaType();
	
	/**
	 * 是否为数组类型变量
	 * @return
	 */
	public boolean isArrayType();
}
