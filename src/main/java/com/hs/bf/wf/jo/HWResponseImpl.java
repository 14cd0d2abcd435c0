/*
 * Implements the response view by reading each property from a named field of the underlying
 * HWItem record; nothing is cached or set here.
 */
package com.hs.bf.wf.jo;

public class HWResponseImpl extends HWItem
      implements HWResponse
{

   public HWResponseImpl()
   {
   }

   public int getID()
   {
      return super.getIntFieldValue( "ID" );
   }

   public String getName()
   {
      return super.getFieldValue( "NAME" );
   }

   public int getProcessID()
   {
      return super.getIntFieldValue( "PROCESSID" );
   }

   public String getServerID()
   {
      return super.getFieldValue( "SERVERID" );
   }
   
   /**
    * The sort order is read from the DISPORDER field, so the getter name and the field name
    * differ.
    */
   public int getSortOrder()
   {
      return super.getIntFieldValue( "DISPORDER" );
   }
 
   public int getResponseGroupID()
   {
      return super.getIntFieldValue( "RESPONSEGROUPID" );
   }

   public int getResponseInformation()
   {
      return super.getIntFieldValue( "RESPONSEINFORMATION" );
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
