/*
 * Loads the responses of one response group for a process from the session and exposes them as a
 * list keyed by the ID field. The constructor checks its inputs, queries the session and parses
 * the returned stream into the list; the getters pass straight through to HWList.
 */
package com.hs.bf.wf.jo;

import java.io.InputStream;

public class HWResponsesImpl extends HWList
      implements HWResponses
{

   public HWResponsesImpl()
   {
      super( HWResponseImpl.class, "ID" );
   }

   public HWResponsesImpl( String strSessionInfo, String strSeverID, int nProcessID, int nGroupID )
         throws HWException
   {
      this();
      // A group ID of zero or less skips validation and loading, which leaves an empty list with
      // no session info set.
      if( nGroupID > 0 ) {
         if ( !isValidValue( strSessionInfo ) ) {
            throw new HWException( 3101 );
         }

         if ( nProcessID <= 0 ) {
            throw new HWException( 19000 );
         }

         setSessionInfo( strSessionInfo );
         try{
            // With no usable server ID argument, the session's SERVERID value is used;
            // setSessionInfo runs before this because that lookup reads the session.
            String callServerID = null;
            if ( isValidValue( strSeverID ) )
            {
               callServerID = strSeverID;
            }
            else
            {
              callServerID = getSessionString( "SERVERID" );
            }
            InputStream inputStream = getSession().getResponses( strSessionInfo, callServerID, nProcessID, nGroupID );
            super.parse( inputStream );
         }catch( com.hs.bf.web.beans.HWException ex ) {
            throw new HWException( ex );
         }
      }
   }

   public HWResponsesImpl( String strSessionInfo, int nProcessID , int nGroupID )
         throws HWException
   {
      this( strSessionInfo, null, nProcessID, nGroupID );
   }

   public HWResponse getItem( int nIndex )
   {
      return (HWResponse) getListItem( nIndex );
   }

   /**
    * The lookup matches the ID field, as set in the default constructor.
    */
   public HWResponse getItem( String strIdentifier )
   {
      return (HWResponse) getListItem( strIdentifier );
   }

   public int getCount()
   {
      return super.getCount();
   }

   public String toString()
   {
      return super.toString();
   }

   public byte[] toByteArray()
   {
      return super.toByteArray();
   }

}
