package com.hs.bf.wf.jo;

import com.hs.bf.web.beans.HWInteger;
import com.hs.bf.web.xmlrs.XMLResultSet;
import com.hs.bf.web.xmlrs.XMLResultSetImpl;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 사용자정의 속성들을 관리하기 위한 클래스
 * @see com.hs.bf.wf.jo.HWCustomAttribute
 * @see com.hs.bf.wf.jo.HWCustomAttributeImpl
 * @see com.hs.bf.wf.jo.HWCustomAttributes
 */
public class HWCustomAttributesImpl extends HWList implements HWCustomAttributes
{
	/**
	 * Scratch value for getMaxSequence, which resets it to 1 on every call, so the maximum it
	 * reports is never below 1.
	 */
	private int sequence= 1;
	private String name = null;
	private int processID = 0;
	private char objType = 0;
	private int objSeq = 0;
	private int templateID = 0;
	/**
	 * 'T' loads by template ID, 'D' by process definition ID, 'I' by process ID. It stays 0 after
	 * the default constructor, so add and update then take no type-specific branch.
	 */
	private char action = 0;

	/**
	 * default 생성자
	 */
	public HWCustomAttributesImpl ()
	{
		// Items are keyed by the NAME column, which getItem(String) looks up.
		super(HWCustomAttributeImpl.class,"NAME");	

	}

	/**
	 * 사용자 속성 조회를 위한 생성자
	 * @param sessionInfo 세션정보
	 * @param serverID 서버 ID
	 * @param templateID 템플릿 ID
	 * @exception HWException 오류
	 */
	public HWCustomAttributesImpl (String sessionInfo,String serverID,int templateID) throws HWException
	{
		this();
		// The template ID must be set before initialize, because the 'T' query reads it through
		// getTemplateID.
		char action = 'T';
		this.setTemplateID(templateID);
		this.initialize(sessionInfo,serverID,action);
	}

	/**
	 * 사용자 속성 조회 생성자
	 * @param sessionInfo 세션정보
	 * @param serverID 서버 ID
	 * @param name 이름(Like 조회)
	 * @param ID 프로세스 ID 
	 * @param objType 개체 타입
	 * @param objSeq 개체 sequence
	 * @param isProcDefinition 프로세스 정의 여부
	 * @exception HWException 오류
	 */
	public HWCustomAttributesImpl (String sessionInfo,String serverID,String name,int ID,char objType,int objSeq,boolean isProcDefinition) throws HWException
	{
		this();
		char action = 0;
		// The flag picks the HWMDataDefinitions filter ('D') or the HWMData filter ('I').
		if(isProcDefinition) action = 'D';
		else action = 'I';
		// These fields must be set before initialize, because the filters are built from them.
		this.setName(name);
		this.setProcID(ID);
		this.setObjType(objType);
		this.setObjSeq(objSeq);
		this.initialize(sessionInfo,serverID,action);
	}
	
	/**
	 * Checks the session, queries by action and parses the result. Bean exceptions are wrapped,
	 * and the action is recorded only after parsing succeeds.
	 */
	private void initialize (String sessionInfo,String serverID,char action) throws HWException
	{

		if (!super.isValidValue(sessionInfo))
			throw new HWException(3101);

		super.setSessionInfo(sessionInfo);

		try {
			InputStream inputStream = null;
			if(action == 'T') //템플릿 ID로 조회
			{	
				inputStream= super.getSession().getCustomAttributeDefinition(sessionInfo,serverID,getTemplateID());
			}
			else if (action == 'D') // 프로세스 정의 ID로 조회
			{
				com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
				filter.setName("HWMDataDefinitions");
				if(this.getName() != null)
				{
					filter.addFilter("NAME","LIKE",getName());
				}
				// The server, ID, type and sequence conditions are added only when both the ID and
				// the object type are nonzero. An object sequence of 0 is then sent as "0".
				// Otherwise only the optional NAME LIKE condition applies.
				if(this.getProcID()!=0 && this.getObjType() !=0)
				{
					filter.addFilter("SERVERID","E",getServerID());
					filter.addFilter("PROCESSDEFINITIONID","E",Integer.toString(getProcID()));
					filter.addFilter("OBJECTTYPE","E",String.valueOf(getObjType()));
					filter.addFilter("OBJECTSEQUENCE","E",Integer.toString(getObjSeq()));
				}
												
				inputStream= super.getSession().getCustomAttributes(sessionInfo,filter.toByteArray());
			}
			else if (action == 'I')
			{
				com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
				filter.setName("HWMData");
				if(this.getName() != null)
				{
					filter.addFilter("NAME","LIKE",getName());
				}
				if(this.getProcID()!=0 && this.getObjType() !=0)
				{
					filter.addFilter("SERVERID","E",getServerID());
					filter.addFilter("PROCESSID","E",Integer.toString(getProcID()));
					filter.addFilter("OBJECTTYPE","E",String.valueOf(getObjType()));
					filter.addFilter("OBJECTSEQUENCE","E",Integer.toString(getObjSeq()));
				}									
				inputStream= super.getSession().getCustomAttributes(sessionInfo,filter.toByteArray());				
			}
			super.parse(inputStream,sessionInfo);

		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}	
		// Set last, so a failed load leaves the previous action unchanged.
		this.setAction(action);

	}

	/**
	 * Appends a row stamped with the owning ID for the current action, the next sequence, the
	 * session's SERVERID and EXISTDATAFILE "F". Returns null if an HWException occurs.
	 */
	public HWCustomAttribute add ()
	{
		HWCustomAttributeImpl customAttribute = null;
		try {
			// Only in template mode does an empty list get a fresh HWMDItems result set for addNew
			// to attach to.
			if (!super.isExistRecord() && action == 'T')
				super.createResultSet("HWMDItems","HWMDITEM");
			customAttribute = (HWCustomAttributeImpl)super.addNew();
			if(this.action == 'T')
			{
				customAttribute.setFieldValue("MDTEMPLATEID",this.getTemplateID());
				// Example: if this template's rows hold sequences 2 and 5, the new row gets 6.
				// With no matching rows it gets 2.
				customAttribute.setFieldValue("SEQUENCE",this.getMaxSequence() + 1);
			}
			else if(this.action == 'D')
			{
				customAttribute.setFieldValue("PROCESSDEFINITIONID",this.getProcID());
				customAttribute.setFieldValue("SEQUENCE",this.getMaxSequence() + 1);
			}
			else if (this.action == 'I')
			{
				customAttribute.setFieldValue("PROCESSID",this.getProcID());
				customAttribute.setFieldValue("SEQUENCE",this.getMaxSequence() + 1);
			}
			customAttribute.setFieldValue("SERVERID",super.getSessionString("SERVERID"));
			customAttribute.setFieldValue("EXISTDATAFILE","F");
			
			
		} catch (HWException e) {
			customAttribute = null;
		}
		return customAttribute;

	}
	
	/**
	 * Acts only in template mode. Returns null on success or in other modes, and a list of
	 * duplicate names when the server reports 4093. Filter 14 applies throughout, and the caller's
	 * filter is restored in finally, even when an exception is thrown.
	 */
	public List update () throws HWException
	{
		List dupAttrs = null;
		int currentFilter = getFilter();

		setFilter(14);
		try {
			if(this.action == 'T')
			{
	
				byte[] xrsTemplate = null;
				// Serialised after setFilter(14), so the filter decides which rows are sent.
				// Moving this above the setFilter call changes the payload.
				byte[] xrsDefinition = super.toByteArray();
				byte[] xrsEnumData = null;
				byte[] xrsMemberList = null;
				List filenameList = new ArrayList();
				String[] filenames = null;

				// 변경된 항목의 열거형 데이터와 새로 지정된 파일 이름들을 모음.
				XMLResultSet enumXml = new XMLResultSetImpl();
				// Collects enum rows of every added, modified or deleted attribute into one result
				// set for a single server call.
				enumXml.createResultSet("HWEnumData","HWENUMDATUM");
				enumXml.setFilter(14);
				
				char isDirty;
				HWCustomAttributeImpl attribute;
				HWList enumDataList = null;
				int count = super.getCount();

				for(int i = 0; i < count; i++)
				{
					isDirty = super.getResultSet().getRowDirty(i);
					// Unchanged rows contribute neither enum data nor file names.
					if(('A' == isDirty) || ('M' == isDirty) || ('D' == isDirty))
					{
						attribute= (HWCustomAttributeImpl)super.getListItem(i);
						if ((null != attribute))
						{
							enumDataList = attribute.getEnumData();
							if ((null != enumDataList))
							{
								int size = enumDataList.getCount();
								for (int j = 0 ; j < size ; j++ )
								{
									// 타입이 열거형만 포함되게, 그렇지않으면 모두 삭제.
									if ('E' !=attribute.getValueType())
									{
										enumDataList.getResultSet().setRowDirty(j,'D');
									} else if ('D' == isDirty) {
										enumDataList.getResultSet().setRowDirty(j,'D');
									}
								}
								enumXml.merge(enumDataList.getResultSet());
							}
							// A file name is sent only for a live 'F'-typed attribute whose VALUE
							// field is dirty.
							if(('D' != isDirty) && ('F' == attribute.getValueType())
							   && ('T' == attribute.getFieldDirty("VALUE"))) {
								filenameList.add(attribute.getValue());        
							}
						}
					}
				}
				
				// Sent as null when no enum rows were collected. The same holds for filenames
				// below.
				if (0 < enumXml.getRowCount())
					xrsEnumData = enumXml.toByteArray();
				
				if (0 < filenameList.size()) {
					filenames = new String[filenameList.size()];
					int flength = filenameList.size();
					for(int findex = 0; findex < flength; findex++) {
						filenames[findex] = (String)filenameList.get(findex);
					}
				}
				
				HWInteger returnCode = new HWInteger();
				// Template and member-list payloads are always null from this method.
				InputStream inputStream = super.getSession().updateCustomAttributeTemplates(
						super.getSessionString(),
						super.getSessionString("SERVERID"),
						xrsTemplate,
						xrsDefinition,
						xrsEnumData,
						xrsMemberList,
						filenames,
						returnCode);
				
				// On success the definitions are reloaded and parsed under filter 15, replacing
				// local state with the server's.
				if(0 == returnCode.getValue()) {
					inputStream = super.getSession().getCustomAttributeDefinition(
							super.getSessionString(),
							super.getSessionString("SERVERID"),
							getTemplateID());
					
		
					super.setFilter(15);
					super.parse(inputStream);
				}
				else if(4093 == returnCode.getValue()) {
					// 이름이 중복된 속성 목록
					XMLResultSet xrsDup = new XMLResultSetImpl();
					xrsDup.createResultSet("HWMDDupNameLists","HWMDDupNameList");
					xrsDup.parse(inputStream);
					// Each entry is {item name, "M" with the template name, or "D" with the
					// process definition name}. Rows that have neither name are skipped.
					dupAttrs = new ArrayList();
					for(int i = 0; i < xrsDup.getRowCount(); i++) {
						String[] dup = new String[3];
						dup[0] = xrsDup.getFieldValueAt(i, "ITEMNAME");
						String tmpltName = xrsDup.getFieldValueAt(i, "TMPLTNAME");
						if((null != tmpltName) && (0 < tmpltName.length())) {
							dup[1] = "M";
							dup[2] = tmpltName;
						}
						else {
							String processDefinitionName = xrsDup.getFieldValueAt(i, "PROCESSDEFINITIONNAME");
							if((null != processDefinitionName) && (0 < processDefinitionName.length())) {
								dup[1] = "D";
								dup[2] = processDefinitionName;
							}
							else {
								continue;
							}
						}
						dupAttrs.add(dup);
					}
				}
				else {
					// Any other return code becomes a bean exception, which the catch below wraps.
					throw new com.hs.bf.web.beans.HWException(returnCode.getValue());
				}
			}
		} catch(com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		} finally {
			if(currentFilter != getFilter())
				setFilter(currentFilter);
		}

		return dupAttrs;
		
	}		

	/**
	 * 가공 중인 사용자 정의 속성들 중 원하는 순서의 속성 개체를 반환합니다.
	 * @param itemSeq 사용자 정의 속성 순번
	 * @return 사용자 정의 속성
	 * @exception HWException 오류가 발생되었을 때
	 */
	public HWCustomAttribute getAttribute(int itemSeq) throws HWException
	{
		 int count = this.getCount();
		 HWCustomAttribute hwCustomAttribute = null;
		 for(int i = 0;i<count;i++)
		 {
		 	hwCustomAttribute = this.getItem(i);
		 	if(hwCustomAttribute.getSequence() == itemSeq && this.getTemplateID() == hwCustomAttribute.getTmpltID())
		 		return hwCustomAttribute;
		 }
		 return null;
		
	}

	/**
	 * 조회된/ 가공 중인 속성들 중에서 원하는 순서의 속성 개체를 반환합니다.
	 * @param index 사용자 속성 순번(0부터)
	 * @return 사용자속성 개체 
	 * @exception HWException 오류가 발생되었을 때 
	 */
	public HWCustomAttribute getItem(int index) throws HWException
	{	
		// Enum data for an 'E' attribute is loaded only once. VALUETYPE is then marked 'F', so
		// loading is not seen as a change to that field.
		HWCustomAttributeImpl attribute = (HWCustomAttributeImpl)super.getListItem(index);
		if ((null != attribute)&&('E' ==attribute.getValueType())
			&&(null==attribute.getEnumData()))
		{
			HWCustomAttributeEnumsImpl enumDataCol = new HWCustomAttributeEnumsImpl(
									super.getSessionString(),
									super.getServerID(),
									attribute.getTmpltID(),
									attribute.getSequence());
			if (null != enumDataCol)
			{
				attribute.setEnumData(enumDataCol);
				attribute.setFieldDirty("VALUETYPE",'F');
			}
		}
		return attribute;
	}

	/**
	 * 조회된/ 가공 중인 사용자 정의 속성들 중 원하는 속성 개체를 반환합니다.
	 * @param value 속성의 이름 
	 * @return 사용자 정의 속성
	 * @exception HWException 오류가 발생되었을 때
	 */
	public HWCustomAttribute getItem(String value) throws HWException
	{
		// Like getItem(int), this loads the enum collection of an 'E' attribute only once. It
		// leaves the dirty flags untouched.
		HWCustomAttributeImpl attribute = (HWCustomAttributeImpl)super.getListItem(value);
		if ((null != attribute) && ('E'==attribute.getValueType()) && (null==attribute.getEnumData()))
		{
			HWCustomAttributeEnumsImpl enumDataCol = new HWCustomAttributeEnumsImpl(
									super.getSessionString(),
									super.getServerID(),
									attribute.getTmpltID(),
									attribute.getSequence());
			if (null != enumDataCol)
				attribute.setEnumData(enumDataCol);
		}
		return attribute;	
	
	}

	/**
	 * 조회된/ 가공 중인 사용자 정의 속성들의 갯수를 반환합니다.
	 * @return 사용자 정의 속성의 갯수
	 */
	public int getCount()
	{
		return super.getCount();
	}

	/**
	 * 객체의 내용을 문자열로 표현하는 메서드입니다.
	 * XML표현으로 반환합니다.
	 * @return 문자열 
	 */
	public String toString()
	{
		return super.toString();
	}


	/**
	 * 객체의 내용을 ByteArray 표현으로 반환합니다.
	 * @return byte[]
	 */
	public byte[] toByteArray()
	{
		return super.toByteArray();
	}

	/**
	 * 현재 맴버가 담긴 위치(index)의 속성 정보를 삭제합니다. 이 삭제는 DB에 실제로 반영되지는 않습니다.
	 * @param index 사용자 정의 속성 순번(0부터)
	 * @exception HWException 오류가 발생되었을 때 
	 */
	public void remove(int index) throws HWException
	{
		// The row is only flagged 'D'. It is sent for deletion by the next update.
		HWCustomAttributeImpl definition = (HWCustomAttributeImpl)getItem(index);
		definition.setRowDirty('D');	
	}
	/**
	 * 템플릿ID가 일치하고 Sequence가 일치하는 속성을 삭제합니다. 이 삭제는 DB에는 반영되지 않습니다.
	 * @param itemSeq 현재 템플릿 ID의 sequence
	 * @exception HWException 오류가 발생되었을 시
	 */
	public void removeBySeq(int itemSeq) throws HWException
	{
		int count = this.getCount();
		HWCustomAttributeImpl definition = null;
		// Only the first row matching both this template ID and the sequence is flagged.
		for(int i = 0;i< count;i++)
		{
			definition = (HWCustomAttributeImpl)this.getItem(i);
			if( definition.getTmpltID() == this.templateID 
				&& itemSeq == definition.getSequence())
			{
				definition.setRowDirty('D');
				break;
			}
		}
	}

	/**
	 * 사용자 속성 이름 반환
	 * @return 사용자 속성 이름
	 */
	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		this.name = value;
	}

	/**
	 * 프로세스 ID 반환
	 * @return 프로세스 ID
	 */
	public int getProcID()
	{
		return processID;
	}

	public void setProcID(int value)
	{
		this.processID = value;
	}

	/**
	 * 개체 Sequence반환
	 * @return 개체 Sequence
	 */
	public int getObjSeq()
	{
		return objSeq;
	}

	public void setObjSeq(int value)
	{
		this.objSeq = value;
	}

	/**
	 * 템플릿 ID 반환
	 * @return 템플릿 ID
	 */
	public int getTemplateID()
	{
		return templateID;
	}

	public void setTemplateID(int value)
	{
		this.templateID = value;
	}

	/**
	 * 개체 타입 반환
	 * @return 개체 타입
	 */
	public char getObjType()
	{
		return objType;
	}

	public void setObjType(char value)
	{
		this.objType = value;
	}

	public char getAction()
	{
		return action;
	}
	/**
	 * @param value The action to set.
	 */
	public void setAction(char value)
	{
		this.action = value;
	}


	/**
	 * 가공 중인 사용자 정의 속성들의 Sequence의 최대값을 반환합니다.
	 * @return Sequence의 MAX값
	 * @exception HWException 오류가 발생되었을 때
	 */
	public int getMaxSequence() throws HWException
	{
		 // Only rows whose template ID equals this list's template ID are considered.
		 this.sequence= 1;
		 for ( int i=0 ; i < this.getCount() ; i++  )
			 {
		 			HWCustomAttribute attribute = this.getItem(i);
		 			if ((attribute.getTmpltID() == this.templateID ) &&( this.sequence<attribute.getSequence()))
		 				sequence = attribute.getSequence();		    
			 }
		 return this.sequence;
	}

	/** 
	 * 현재 객체 내용을 DB로 부터 새로 조회 
	 * @exception HWException 오류가 발생되었을 때
	 */
	public void refresh() throws HWException
	{
		// Rows of other templates are replaced by the server's copy, while this template's local
		// rows, edits included, are kept. A missing or non-numeric MDTEMPLATEID raises
		// NumberFormatException.
		try {
			/* 템플릿만 새로고침 */
			InputStream inputStream = super.getSession().getCustomAttributeDefinition(super.getSessionString(),super.getSessionString("SERVERID"),this.getTemplateID());
			XMLResultSet freshXrs = new XMLResultSetImpl();
			freshXrs.createResultSet("HWMDItems","HWMDITEM");
			freshXrs.parse(inputStream);

			ArrayList parentAttr = new ArrayList();
			XMLResultSet xrs = super.getResultSet();
			xrs.setFilter(15);
			for(int index = 0; index < xrs.getRowCount(); index++) {
				int newTemplateID = Integer.parseInt(xrs.getFieldValueAt(index, "MDTEMPLATEID"));
				if(newTemplateID != this.getTemplateID())
					parentAttr.add(new Integer(index));
			}
			
			ArrayList freshAttr = new ArrayList();
			freshXrs.setFilter(15);
			for(int index = 0; index < freshXrs.getRowCount(); index++) {
				int newTemplateID = Integer.parseInt(freshXrs.getFieldValueAt(index, "MDTEMPLATEID"));
				if(newTemplateID == this.getTemplateID())
					freshAttr.add(new Integer(index));
			}

			// Removal runs from the highest index down, so the indexes still to be removed stay
			// valid.
			for(int i = parentAttr.size() - 1; i >= 0; i--) {
				int index = ((Integer)parentAttr.get(i)).intValue();
				xrs.remove(index, true);
			}
			
			for(int i = freshAttr.size() - 1; i >= 0; i--) {
				int index = ((Integer)freshAttr.get(i)).intValue();
				freshXrs.remove(index, true);
			}

			// The fresh set now holds only other templates' rows and xrs only this template's
			// rows. Merging joins the two before reparsing.
			freshXrs.merge(xrs);

			super.parse(freshXrs, super.getSessionInfo());
			
		} catch (com.hs.bf.web.beans.HWException ex) {
			throw new HWException(ex);
		}
	}

}
