package com.hs.bf.wf.jo;

import java.io.InputStream;
import java.util.ArrayList;

public class HWRelDataCollectionImpl extends HWList
      implements HWRelDataCollection {

   protected boolean definitionFlag = false;
   protected int processID = 0;
   protected String serverID = "";
   protected char arrayType = '\u0000';
   protected String arrayName = "";
   protected HWRelDataCollectionImpl topCollection = null;

   public HWRelDataCollectionImpl() {
      super( HWRelDataImpl.class, "NAME" );
   }

   public HWRelDataCollectionImpl( String strSessionInfo, String strServerID, int nProcessID, boolean isDefinition )
         throws HWException {
      this();
      if ( !isValidValue( strSessionInfo ) ) {
         throw new HWException( 3101 );
      }

      if ( nProcessID <= 0 ) {
         throw new HWException( 19000 );
      }

      com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();
      if( isDefinition ) {
         filter.setName( "HWRELDATADEFINITION" );
         filter.addFilter( "PROCESSDEFINITIONID", "E", Integer.toString( nProcessID ) );
      } else {
         filter.setName( "HWRELDATUM" );
         filter.addFilter( "PROCESSID", "E", Integer.toString( nProcessID ) );
      }

      setSessionInfo( strSessionInfo );

      if( isValidValue( strServerID ) ) {
         filter.addFilter( "SERVERID", "E", strServerID );
      } else {
         filter.addFilter( "SERVERID", "E", getSessionString( "SERVERID" ) );
      }

      try {

         InputStream inputStream = getSession().getRelevantDataCollection( strSessionInfo, filter.toByteArray() );

         super.parse( inputStream );

      } catch( com.hs.bf.web.beans.HWException ex ) {
         throw new HWException( ex );
      }

      serverID = isValidValue( strServerID ) ? strServerID : getSessionString( "SERVERID" );
      processID = nProcessID;
      definitionFlag = isDefinition;

      init();

   }

   public HWRelDataCollectionImpl( String strSessionInfo, int nProcessID, boolean isDefinition )
         throws HWException {
      this( strSessionInfo, null, nProcessID, isDefinition );
   }

   public HWRelDataCollectionImpl( String strSessionInfo, String strServerID, int nProcessID )
         throws HWException {
      this( strSessionInfo, strServerID, nProcessID, false );
   }

   public HWRelDataCollectionImpl( String strSessionInfo, int nProcessID ) throws HWException {
      this( strSessionInfo, null, nProcessID, false );
   }

   public HWRelData add() {

      if ( !isExistRecord() ) {
         String[] fieldNames = {
            "SERVERID",
            "PROCESSID",
            "NAME",
            "SEQUENCE",
            "ISPUBLIC",
            "VALUETYPE",
            "VALUE",
            "DISPLAYVALUE",
            "DESCRIPTION",
            "EXISTDATAFILE"
         };

         if( definitionFlag ) {
            createResultSet( "HWRelDataDefinitions", "HWRELDATADEFINITION" );
         } else {
            createResultSet( "HWRelData", "HWRELDATUM" );
         }

         addFields( fieldNames );

      }

      HWRelDataImpl variable = (HWRelDataImpl) addNew();

      variable.setServerID( serverID );
      variable.setProcessID( processID );
      variable.setFieldValue( "EXISTDATAFILE", "F" );
      variable.setDefinitionFlag( definitionFlag );
      variable.setIsPublic( true );

      return variable;
   }

   public HWRelData getItem( int nIndex ) {
      return (HWRelData) getListItem( nIndex );
   }

   public HWRelData getItem( String name ) {
      String strTemp = name;

      if ( isValidValue(strTemp) &&
            strTemp.lastIndexOf('.') != -1 &&
            strTemp.charAt(0) != '#' )
         strTemp = "#" + name;

      HWRelDataImpl relData = (HWRelDataImpl) super.getListItem(strTemp);
      if ((null == relData) && (null != strTemp) && (strTemp.startsWith("#"))) {
         int idx = strTemp.indexOf(".");
         if (-1 != idx) {
            String arrayName = strTemp.substring(1, idx);
            HWRelDataImpl hwRelData = (HWRelDataImpl) super.getListItem(arrayName);
            if (null != hwRelData) {
               HWRelDataCollection childRelCollection = hwRelData.getItems();
               relData = (HWRelDataImpl) childRelCollection.getItem(strTemp.substring(1));
            }
         }
      }

      if ( relData == null && super.isValidValue( name ) ) {
         relData = (HWRelDataImpl) add();
         relData.setDefinitionFlag( definitionFlag );
         relData.setName( strTemp );
         relData.setValueType( 'S' );
         relData.setIsPublic( true );
         relData.setRowDirty( 'N' );
      }
      return relData;
   }

   protected void reconstructIndex( int nOffset )
   {
      int nSize = records.size();
      int nIndex;
      for ( int i = 0; i < nSize; ++i ) {
         HWRelDataImpl item = (HWRelDataImpl) records.get( i );

         nIndex = item.getRowIndex();
         if ( nIndex > nOffset ) {
            item.setRowIndex( nIndex - 1 );
         }

         HWRelDataCollection variables = item.getItems();
         if ( variables != null ) {
            int nChildCount = variables.getCount();
            for ( int j = 0; j < nChildCount; ++j ) {
               HWRelDataImpl childItem = (HWRelDataImpl) variables.getItem( j );
               nIndex = childItem.getRowIndex();
               if ( nIndex > nOffset ) {
                  childItem.setRowIndex( nIndex - 1 );
               }
            }
         }
      }
   }

   public boolean remove(int nIndex) {

      if ( nIndex <= -1 || nIndex >= records.size() ) {
         return false;
      }

      HWRelDataImpl item = (HWRelDataImpl) records.get( nIndex );

      // Array variables with child elements are not removed
      if ( item.getItems() != null )  {
         return false;
      }

      int rowIndex = item.getRowIndex();
      records.remove( nIndex );
      resultSet.remove( rowIndex );

      if ( ( filter & 8 ) != 8
         || item.getRowDirty() == 'A') {
         if ( topCollection != null ) {
            topCollection.reconstructIndex( rowIndex );
         } else {
            reconstructIndex( rowIndex );
         }
      }
      return true;
   }

   public boolean remove(String name) {

      if ( super.isValidValue( lookupField ) ) {
         int rowIndex = resultSet.lookupField( lookupField, name );
         if ( rowIndex != -1 ) {
                  int size = records.size();
                  for ( int idx = 0; idx < size; idx++ ) {
                     HWItem item = (HWItem ) records.get( idx );
                     if ( item.getRowIndex() == rowIndex ) {
                        return remove( idx );
                     }
                  } //for (size)
         }
      }
      return false;
   }

   public int  getCount ()
   {
      return super.getCount();
   }

   public String toString() {
      return super.toString();
   }

   public byte[] toByteArray() {
      return super.toByteArray();
   }

   public String getArrayName() {
      return arrayName;
   }

   public void setArrayName( String strName ) {
      arrayName = strName;
   }

   public char getArrayType() {
      return arrayType;
   }

   public void setArrayType( char nValue ) {
      arrayType = nValue;
   }

   public String getServerID (){
      return serverID;
   }

   public void   setServerID ( String strID ) {
      serverID = strID;
   }

   public int  getProcessID () {
      return processID;
   }

   public void   setProcessID ( int nProcessID ) {
      processID = nProcessID;
   }

   public boolean isDefinition() {
      return definitionFlag;
   }

   public void setDefinitionFlag( boolean bValue ) {
      definitionFlag = bValue;
   }

   public void init() throws HWException {

      int rowCount = getCount();

      if ( rowCount > 0 ) {

         // Read array collections in 1st pass.
         for ( int i = 0; i < rowCount; ++i ) {
            HWRelDataImpl relData = (HWRelDataImpl) getItem( i );
            if ( relData != null ) {
               char  valueType = relData.getValueType();
               if ( valueType == 'T' ||
                    valueType == 'O' ||
                    valueType == 'Q' ||
                    valueType == 'B' ||
                    valueType == 'E' ||
                     valueType == 'G') {
                  findElement( relData );
               }
            }
         }

         // Drop array elements from the top-level list; they live in their array's collection.
         for ( int i = rowCount - 1; i >= 0; i-- ) {
            HWRelDataImpl relData = (HWRelDataImpl) getItem( i );
            if ( relData != null && relData.getRowDirty() == 'A' ) {
                  records.remove( i);
                  relData.setRowDirty( 'N' );
            }
         }

      }

   }


   protected void findElement( HWRelDataImpl relData ) throws HWException {

      HWRelDataCollectionImpl childVariables = new HWRelDataCollectionImpl();
      childVariables.setLookupField( lookupField );
      childVariables.setItemClass( itemClass );
      childVariables.setFilter( filter );

      childVariables.setSessionInfo( getSessionInfo() );
      childVariables.setResultSet( getResultSet() );
      childVariables.setDefinitionFlag( definitionFlag );
      childVariables.topCollection = this;

      String arrayName = relData.getName();
      char arrayType = relData.getValueType();

      childVariables.setServerID( serverID );
      childVariables.setProcessID( processID );
      childVariables.setArrayName( arrayName );
      childVariables.setArrayType( arrayType );

      int rowCount = getCount();
      for ( int i = 0; i < rowCount; ++i ) {
         HWRelDataImpl item = (HWRelDataImpl) getItem( i );
         if ( item != null ) {
            String itemName = item.getFieldValue( "NAME" );
            if ( itemName.charAt( 0 ) == '#' ) {
               int pos = itemName.indexOf( '.' );
               if ( pos != -1 ) {
                  String itemArrayName = itemName.substring( 1, pos );
                  if ( itemArrayName.equals( arrayName ) ) {
                     item.setRowDirty( 'A' );
                     childVariables.records.add( item );
                  }
               }
            }
         }
      }

      relData.setItems( childVariables );
   }

   public String[] getVariableFiles() {

      if( topCollection == null ) {
         ArrayList filePaths = null;
         HWRelDataImpl item;
         char valType;
         int nSize = records.size();
         for( int i = 0; i < nSize; i++ ) {

            item = (HWRelDataImpl) records.get( i );

            valType = item.getValueType();
            if( valType == 'A' || valType == 'F' ) {
               String filePath = item.getFilePath();
               if( isValidValue( filePath ) ) {
                  if( filePaths == null ) {
                     filePaths = new ArrayList();
                  }
                  filePaths.add( filePath );
               }
            }

            HWRelDataCollection variables = item.getItems();
            if( variables != null ) {
               int childCount = variables.getCount();
               HWRelData childItem;

               for( int j = 0; j < childCount; j++ ) {

                  childItem = (HWRelData) variables.getItem( j );
                  if( null != childItem ) {
                     valType = childItem.getValueType();
                     if( valType == 'A' || valType == 'F' ) {
                        String filePath = childItem.getFilePath();

                        if( isValidValue( filePath ) ) {

                           if( filePaths == null ) {
                              filePaths = new ArrayList();
                           }

                           filePaths.add( filePath );

                        }
                     }
                  }
               }

            }
         }

         if( filePaths != null ) {
            int size = filePaths.size();
            String[] resultFiles = new String[size];

            System.arraycopy( filePaths.toArray(), 0, resultFiles, 0, size );

            return resultFiles;
         }

         String[] emptyValues = new String[1];
         emptyValues[ 0 ] = null;

         return emptyValues;

      } else {
         return topCollection.getVariableFiles();
      }
   }

   public void update() throws HWException {

      String strSessionInfo = getSessionString();
      if ( isValidValue( strSessionInfo ) ) {
         if ( !definitionFlag ) {
            int currentFilter = getFilter();
            setFilter( 14 );
            try{

               getSession().updateRelevantData(strSessionInfo, toByteArray(), getVariableFiles() );
               removeDeleteMarkedItem();
               setAllRowInitialize();

            }catch(com.hs.bf.web.beans.HWException ex) {
               throw new HWException( ex );
            }finally{
               if( currentFilter != getFilter() ) {
                  setFilter( currentFilter );
               }
            }
         }

      } else {
         throw new HWException( 3101 );
      }

   }

}
