/*
 * Computes, for each named top-level type in a WSDL document's schemas, how many array dimensions
 * it has. The public getTypeDimension overloads reach schema elements from a WSDL URI, a
 * javax.wsdl Types object, a schema Element or a DOM node list. Each top-level schema child is
 * walked by makeNameTypeList, which records a TypeDimension for every element that names a type.
 * analyzeList then folds references between named types, and the entries are reduced to a map from
 * name to highest dimension. All of these share the instance list _nameTypeList, which no method
 * clears, so entries from earlier calls on the same instance remain in later results.
 */
package com.hs.bf.wf.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Types;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WSDLUtils 
{
   /**
    * Namespace in which findArrayNodeType looks up the arrayType attribute; the other attribute
    * names are looked up without a namespace.
    */
   private static final String NAMESPACES_WSDL_ID = "http://schemas.xmlsoap.org/wsdl/";     
   private static final String MAXOCCURS = "maxOccurs";
   private static final String UNBOUNDED = "unbounded";
   private static final String ARRAYTYPE = "arrayType";
   private static final String TYPES = "types";
   private static final String TYPE = "type";
   private static final String BASE = "base";
   private static final String REF = "ref";
   private static final String SCHEMA = "schema";
   private static final String NAME = "name";
   private static final char COMMA = ',';
   private static final char COLON = ':';   
   private static final char LEFT_BRACKET = '[';
   private static final char RIGHT_BRACKET = ']';
   
   /**
    * Entries gathered by makeNameTypeList and rewritten in place by analyzeList;
    * getTypeDimension() reads them.
    */
   private List _nameTypeList = new ArrayList();
   /**
    * One record: the name of the top-level schema type it was found under, the type it refers to
    * with any prefix removed, and an array dimension count that analyzeList can raise.
    */
   class TypeDimension
   {
      private String _name = null; // the original name.
      private String _type = null; // the original type.
      private int _dimension = 0;  // the dimension of array.
      public TypeDimension(String name, String type, int dimension)
      {
         _name = name;
         _type = type;
         _dimension = dimension;
      }

      public String getName()
      {
         return _name;
      }

      public void setName(String name)
      {
         _name = name;
      }

      public String getType()
      {
         return _type;
      }

      public void setType(String type)
      {
         _type = type;
      }

      public int getDimension()
      {
         return _dimension;
      }

      public void setDimension(int dimension)
      {
         _dimension = dimension;
      }
            
      public void addDimension(int dimension)
      {
         _dimension += dimension;
      }
      
   }

   /**
    * Depth-first walk over element nodes only; every entry found anywhere under a top-level node
    * is recorded with that node's name, so one name can get several entries with different types
    * and dimensions.
    */
   private void makeNameTypeList(String topNodeName, Node node) throws Exception
   { 
      if(null == node)
      {
         return;
      }

      if(Node.ELEMENT_NODE == node.getNodeType())
      {
         TypeDimension typeDim = findArrayNodeType(topNodeName,node);
         if( null != typeDim)
         {
            _nameTypeList.add(typeDim);
         }

         for(Node child = node.getFirstChild(); child != null;
         child = child.getNextSibling())
         {
            makeNameTypeList(topNodeName, child); // recursive
         }          
      }
   }
   
   /**
    * Resolves references between named types: when an entry's type is another entry's name, it
    * takes that entry's type and adds that entry's dimension. Example: ArrayOfInt with type int
    * and dimension 1, and Matrix with type ArrayOfInt and dimension 1, leave Matrix as type int
    * with dimension 2.
    */
   private void analyzeList()
   {
      TypeDimension target = null;
      TypeDimension item = null;
      for(int targetIndex = 0; targetIndex < _nameTypeList.size() ; ++targetIndex )
      {
         target = (TypeDimension)_nameTypeList.get(targetIndex);
         for(int itemIndex = 0; itemIndex < _nameTypeList.size(); ++itemIndex )
         {
            item = (TypeDimension)_nameTypeList.get(itemIndex);
            if(target != item && target.getName().equals(item.getType()))
            {
               item.setType(target.getType());
               item.addDimension(target.getDimension());
            }
         }
      }
   }
   
   /**
    * Checks attributes in a fixed order and returns at the first that applies: maxOccurs above one
    * with a type attribute gives dimension 1, a WSDL arrayType gives its own count, and a plain
    * type, base or ref gives dimension 0; otherwise null. A maxOccurs that is neither unbounded
    * nor an integer makes Integer.parseInt throw NumberFormatException out of this method.
    */
   private TypeDimension findArrayNodeType(String topNodeName, Node node) 
   throws Exception
   {    
      boolean foundArray = false;
      String type = null;
      String value = getNodeAttrValue(node, MAXOCCURS);
      if (value !=  null)
      {
         if(value.equals(UNBOUNDED))
            foundArray = true;
         else if (Integer.parseInt(value) > 1)
            foundArray = true;
      }

      if(foundArray)
      {
         type = getNodeAttrValue(node, TYPE); 
         if(type !=null)
            return new TypeDimension(topNodeName, truncateNamespace(type), 1);
      }
      
      // Dimension is one plus the commas after the first '['. Example: xsd:string[,] becomes
      // string[,], giving type string, and the remainder ,] holds one comma, so dimension 2.
      // Without a '[' or a following ']' no entry is made, and the type, base and ref attributes
      // are not tried.
      value = getNodeAttrValue(node, NAMESPACES_WSDL_ID, ARRAYTYPE);
      if (null != value)
      {
         value = truncateNamespace(value);
         int startPosition = value.indexOf(LEFT_BRACKET);
         if(-1 == startPosition) 
            return null;
         int endPosition = value.indexOf(RIGHT_BRACKET, startPosition);
         if(-1 == endPosition) 
            return null;
         type = value.substring(0,startPosition);
         // count dimension
         int count = 1;
         String buf = value.substring(startPosition+1);
         for(int i=0; i<buf.length(); ++i)
         {
            if(COMMA == buf.charAt(i)) ++count;
         }
         
         return new TypeDimension(topNodeName, type, count);
      }

      value=getNodeAttrValue(node, TYPE);
      if (null != value)
      {
         type = truncateNamespace(value);
         return new TypeDimension(topNodeName, type, 0);
      }

      value=getNodeAttrValue(node, BASE);
      if (null != value)
      {
         type = truncateNamespace(value);
         return new TypeDimension(topNodeName, type, 0);
      }

      value=getNodeAttrValue(node, REF);
      if (null != value)
      {
         type = truncateNamespace(value);
         return new TypeDimension(topNodeName, type, 0);
      }

      return null;
   }
   
   /**
    * Removes everything up to and including the first colon, so xsd:int becomes int; a value
    * without a colon is returned unchanged.
    */
   private String truncateNamespace(String value)
   {
      if(value == null) 
         return null;
      int position = value.indexOf(COLON);
      if( position > -1 )
         return value.substring( position + 1);
      else
         return value;
   }
   
   private String getNodeAttrValue(Node node, String name)
   {
      return getNodeAttrValue(node, null, name);
   }
   
   /**
    * Looks the attribute up with getNamedItemNS, so a null namespace matches only attributes that
    * have no namespace.
    */
   private String getNodeAttrValue(Node node, String namespaceURI, String name) 
   {
      NamedNodeMap attrs = node.getAttributes();
      if( null != attrs && attrs.getLength() > 0 )
      {
         Node nameNode = attrs.getNamedItemNS(namespaceURI, name);
         if (null != nameNode)
            return nameNode.getNodeValue();
      }
      return null;
   }
   
   /**
    * Reduces the entries to a map from top-level name to the largest dimension seen for it, boxed
    * as Integer; a name whose entries all have dimension 0 still appears with 0.
    */
   public Map getTypeDimension()
   {
      int oldDimension = 0;
      Map map = new HashMap();
      TypeDimension td = null;
      for(int i=0; i<_nameTypeList.size(); ++i)
      {
         td = (TypeDimension) _nameTypeList.get(i);
         if(map.containsKey(td.getName()))
         {
            oldDimension = ((Integer)map.get(td.getName())).intValue();
            if( oldDimension < td.getDimension()) 
               map.put(td.getName(), new Integer(td.getDimension()));
         }
         else
         {
            map.put(td.getName(), new Integer(td.getDimension()));
         }
      }
      return map;
   }
   
   private void printList()
   {      
      TypeDimension type = null;
      for(int i=0; i<_nameTypeList.size(); ++i)
      {
         type = (TypeDimension) _nameTypeList.get(i);
         System.out.println(type.getName()+":"+type.getType()+":"+type.getDimension());
      }
   }

   /**
    * Parses the WSDL at the given URI with javax.wsdl and passes its types section on; a null
    * Types gives a null result.
    */
   public Map getTypeDimension(String uri)
   throws Exception
   {
      WSDLFactory factory = WSDLFactory.newInstance();
      WSDLReader wsdlReader = factory.newWSDLReader();
      Definition definition = wsdlReader.readWSDL(uri);
      return (getTypeDimension(definition.getTypes()));
   }
   
   /**
    * Processes each schema carried as an UnknownExtensibilityElement and merges the maps; because
    * the shared list keeps growing, each later map also covers the earlier schemas' entries.
    */
   public Map getTypeDimension(Types types)
   throws Exception
   {
      if ( types == null) return null;
      Map map = new HashMap();
      
      List extElements = types.getExtensibilityElements();
      Iterator itr = extElements.iterator();
      while (itr.hasNext())
      {
         ExtensibilityElement element = (ExtensibilityElement) itr.next();
         Map m = null; 
         if ( (element instanceof UnknownExtensibilityElement) &&
               element.getElementType().getLocalPart().equals(SCHEMA) )
         {
            UnknownExtensibilityElement uee = (UnknownExtensibilityElement) element;
            m = getTypeDimension(uee.getElement());
            if(null != m) map.putAll(m);
         }
      }
      return map;
   }

   /**
    * Each element child of the schema is a top-level type whose name attribute labels all entries
    * found beneath it; analyzeList runs only after all children are walked, so references between
    * them can be folded.
    */
   public Map getTypeDimension(Element schemaElement)
   throws Exception
   {
		if ( schemaElement == null) 
		   return null;
		String topNodeName = null;      
		NodeList typeList = schemaElement.getChildNodes();
		for(int j=0; j<typeList.getLength(); ++j)
		{
		   if(Node.ELEMENT_NODE == typeList.item(j).getNodeType())
		   {
		      topNodeName = this.getNodeAttrValue(typeList.item(j), NAME);
            this.makeNameTypeList(topNodeName, typeList.item(j));
		   }
		}
		this.analyzeList();
		return (this.getTypeDimension());
   }

   /**
    * Expects the first node of the list to be the WSDL types element and processes only its first
    * element child whose local name is schema; if there is none, the map still reflects whatever
    * the shared list already holds.
    */
   public Map getTypeDimension(NodeList wsdlTypesNodeList)
   throws Exception
   {
   	if ( wsdlTypesNodeList == null || wsdlTypesNodeList.getLength() == 0) 
   	   return null;
		
		String topNodeName = null;
		wsdlTypesNodeList = wsdlTypesNodeList.item(0).getChildNodes();
		for(int i=0; i<wsdlTypesNodeList.getLength(); ++i )
		{
		   if (Node.ELEMENT_NODE != wsdlTypesNodeList.item(i).getNodeType() ||
              !SCHEMA.equals(wsdlTypesNodeList.item(i).getLocalName()))
		         continue;
      
		   NodeList typeList = wsdlTypesNodeList.item(i).getChildNodes();
		   for(int j=0; j<typeList.getLength(); ++j)
		   {
		      if(Node.ELEMENT_NODE == typeList.item(j).getNodeType())
		      {
		         topNodeName = this.getNodeAttrValue(typeList.item(j), NAME);
               this.makeNameTypeList(topNodeName, typeList.item(j));
		      }
		   }
		   this.analyzeList();
		   break;
		}
		return (this.getTypeDimension());
   }

}
