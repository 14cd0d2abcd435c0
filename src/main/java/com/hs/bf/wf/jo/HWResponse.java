/*
 * Read-only view of a response record: its ID, name, owning process and server, sort order, group
 * and information value.
 */
package com.hs.bf.wf.jo;

public interface HWResponse
{
   int getID();
   String getName();
   int getProcessID();
   String getServerID();
   int getSortOrder();
   int getResponseGroupID();
   int getResponseInformation();

   String toString();
   byte[] toByteArray();

}
