/*
 * Response collection, indexed by position or identifier, serializable as text or bytes.
 */
package com.hs.bf.wf.jo;

public interface HWResponses
{
   HWResponse getItem( int nIndex );
   HWResponse getItem( String strIdentifer );
   int getCount();

   String toString();
   byte[] toByteArray();

}
