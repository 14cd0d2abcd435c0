package com.hs.bf.wf.jo;

import java.io.File;
import java.io.InputStream;
import java.util.Date;

public class HWRelDataImpl extends HWItem 
      implements HWRelData {

   protected String filePath = "";
   protected boolean definitionFlag = false;
   protected HWRelDataCollection items = null;
   protected HWAppDefinitionImpl appDefinition = null;

   public HWAppDefinition getApplication() throws HWException 
   {
      if ( getValueType() == 'A' ) {

         if( appDefinition == null ) {

            String sessionInfo = getSessionString();

            if( !isValidValue( sessionInfo ) ) {
               throw new HWException( 3101 );
            }

            String value = getValue();
            int pos = value.indexOf('.');
            if( pos == -1 ) {
               return null;
            }

            String appServerID = value.substring( 0, pos );
            String appID = value.substring( pos + 1 );

            com.hs.bf.web.beans.HWFilter filter = new com.hs.bf.web.beans.HWFilter();

            filter.setName( "HWAPPDEFINITION" );
            filter.addFilter( "SERVERID", "E", appServerID );
            filter.addFilter( "ID", "E", appID );

            try{

               InputStream 
               inputStream = getSession().getAppDefinitions( sessionInfo, filter.toByteArray() );

               appDefinition = new HWAppDefinitionImpl();
               appDefinition.parse( inputStream, sessionInfo );

            }catch(com.hs.bf.web.beans.HWException ex) {
               throw new HWException( ex );
            }
         }

         return appDefinition;
      } 

      return null;

   }

   public void setApplication(HWObject object) 
   {
      if( object == null ) {
         appDefinition = null;
         setValueType( '\u0000' );
         setValue( "" );
      } else {

         String serverID = "";
         String appID = "";
         String appName = "";

         if(object instanceof HWAppDefinitionImpl) {

            HWAppDefinitionImpl appDef = (HWAppDefinitionImpl)object;
            serverID = appDef.getServerID();
            appID = appDef.getFieldValue( "ID" );
            appName = appDef.getName();
            appDefinition = appDef; 

         } else if(object instanceof HWApplicationImpl) {

            HWApplicationImpl appDef = (HWApplicationImpl)object;
            serverID = appDef.getDefinitionServerID();
            appID = appDef.getFieldValue( "APPDEFINITIONID" );
            appName = appDef.getName();   

         } else {
            return;
         }

         setValueType( 'A' );
         setValue( serverID + "." + appID );
         setApplicationName( appName );

      }
   }

   public String getApplicationName() 
   {
      return super.getFieldValue( "DISPLAYVALUE" );
   }

   public void setApplicationName(String applicationName) 
   {
      super.setFieldValue( "DISPLAYVALUE", applicationName );
   }


   public String getDisplayValue() 
   {
      return super.getFieldValue( "DISPLAYVALUE" );
   }

   public Date getDate() 
   {

      if( getValueType() == 'D' ) {
         return super.getDateFieldValue( "VALUE" );
      }

      return null;

   }

   public void setDate(Date date) 
   {

      setValueType( 'D' );
      super.setFieldValue( "VALUE", date );

   }

   public String getDescription() 
   {
      return super.getFieldValue( "DESCRIPTION" );
   }

   public void setDescription(String description) 
   {
      super.setFieldValue( "DESCRIPTION", description );
   }

   public String getFilePath() 
   {
      if ( getValueType() == 'F' ) {
         if ( !isValidValue( filePath ) ) {
            try {
               downloadRelDataFile();
            } catch( HWException ex ) { 
            }
         }
      }

      return filePath;
   }

   protected void downloadRelDataFile() throws HWException
   {
      String name = getName();
      getSequence();

      String strVarName = null;
      String strDimension = null;

      int index = name.indexOf( '.' );
      if ( index  != -1 ) {
         strVarName = name.substring( 0, index );
         strDimension = name.substring( index + 1 );
      }
      else {
         strVarName = name;
      }

      try {
         String strPath = getSession().getRelevantDataFile( getSessionString(),getServerID(), getProcessID(), strVarName, strDimension );
         if ( isValidValue( strPath) )  {
            filePath =  strPath;
         }
      } catch ( com.hs.bf.web.beans.HWException ex ) {
         throw new HWException( ex );
      }

   }

   public void setFilePath(String filePath) 
   {
      if( isValidValue( filePath ) ) {
         File file = new File( filePath );
         if ( file.exists() ) {
            this.filePath =  filePath;
            super.setFieldValue("EXISTDATAFILE", "T");
         }
      }
   }

   public boolean getIsPublic() {
      return super.getBoolFieldValue( "ISPUBLIC" );
   }

   public void setIsPublic(boolean isPublic) {
      super.setFieldValue( "ISPUBLIC", isPublic );
   }

   public HWRelDataCollection getItems() {
      return items;
   }

   public void setItems( HWRelDataCollection items ) {
      this.items = items;
   }

   public String getName() {
      String name = super.getFieldValue( "NAME" );
      if( name != null && name.charAt( 0 ) == '#' ) {
         return name.substring( 1 );
      }

      return name;
   }

   public void setName(String name) {
      super.setFieldValue( "NAME", name);
   }

   public String getScope() {
      return super.getFieldValue( "SCOPE" );
   }

   public void setScope( String scope ) {
      super.setFieldValue( "SCOPE", scope );
   }

   public int getProcessID() {
      return super.getIntFieldValue( "PROCESSID" );
   }

   public void setProcessID( int pID ) {
      super.setFieldValue( "PROCESSID", pID );
   }

   public int getSequence() {
      return super.getIntFieldValue( "SEQUENCE" );
   }

   public void setSequence(int sequence) {
      super.setFieldValue("SEQUENCE", sequence);
   }

   public String getServerID() {
      return super.getFieldValue( "SERVERID" );
   }

   public void setServerID( String serverID ) {
      super.setFieldValue( "SERVERID", serverID );
   }

   public String getValue() {
      return super.getFieldValue( "VALUE" );
   }

   public void setValue(String value) {
      super.setFieldValue( "VALUE", value );
   }

   public char getValueType() {
      return super.getCharFieldValue( "VALUETYPE" );
   }

   public void setValueType(char valueType) {
      if (HWConstant.checkRelDataValueType( valueType ) ) {
         super.setFieldValue( "VALUETYPE", valueType );
      }
   }

   public boolean isDefinition() {
      return definitionFlag;
   }

   public void setDefinitionFlag( boolean bValue ) {
      definitionFlag = bValue;
   }

}
