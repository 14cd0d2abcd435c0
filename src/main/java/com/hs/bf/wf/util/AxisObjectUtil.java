/*
 * Writes Axis-generated bean objects as XML and reads them back from XML files, using the
 * getTypeDesc and getDeserializer methods each bean class exposes, called by reflection.
 * Serialization takes the bean's XML type and strips an anonymous-type marker from its local name.
 * It then runs a BeanSerializer over a SerializationContext bound to a new AxisServer.
 * Deserialization instantiates the class to reach the same type information, gets the class's own
 * deserializer, and pushes it inside an EnvelopeHandler. It then parses the file so that the
 * deserializer builds the value. Failures inside the serialize and parse steps are rethrown as
 * AxisObjectException naming the class.
 */
package com.hs.bf.wf.util;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;

import javax.xml.namespace.QName;

import org.apache.axis.MessageContext;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.DeserializationContext;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.SerializationContext;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.apache.axis.message.EnvelopeHandler;
import org.apache.axis.message.SOAPHandler;
import org.apache.axis.server.AxisServer;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.AttributesImpl;

public class AxisObjectUtil {
	/**
	 * Opens the file for writing, which replaces any existing content, and delegates to the Writer
	 * overload. The writer is always closed, and any error from closing is ignored so it cannot
	 * replace the original exception.
	 */
	public static void serializeAxisObject(File file, Object obj,
			boolean prettyPrint) throws AxisObjectException, Exception {
		FileWriter writer = null;
		try {
			writer = new FileWriter(file);
			AxisObjectUtil.serializeAxisObject(writer, obj, prettyPrint);
			writer.flush();
		} catch (Exception e) {
			throw e;
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (Exception e) {
				}
			}
		}
	}

	public static void serializeAxisObject(Writer writer, Object obj,
			boolean prettyPrint) throws AxisObjectException, Exception {
		// A null writer or a null object is a silent no-op, and nothing is written.
		if (writer == null || obj == null) {
			return;
		}

		TypeDesc typeDesc = AxisObjectUtil.getAxisTypeDesc(obj);

		QName qname = typeDesc.getXmlType();
		String lname = qname.getLocalPart();
		String namesu = qname.getNamespaceURI();
		boolean removeNamespaces = false;
		// strip the leading '>' of an anonymous type name
		if (lname.startsWith(">") && (lname.length() > 1)) {
			lname = lname.substring(1);
		}
		// Example: a local part of ">Order" becomes "Order", while a bare ">" is kept as is
		// because of the length check.
		qname = new QName(namesu, lname);

		AxisServer server = new AxisServer();
		BeanSerializer ser = new BeanSerializer(obj.getClass(), qname, typeDesc);
		try {
			SerializationContext ctx = new SerializationContext(writer,
					new MessageContext(server));
			// Turns off the XML declaration and multi-ref hrefs, so the output is one inline
			// element tree; pretty printing follows the caller's flag.
			ctx.setSendDecl(false);
			ctx.setDoMultiRefs(false);
			ctx.setPretty(prettyPrint);

			ser.serialize(qname, new AttributesImpl(), obj, ctx);
		} catch (Exception e) {
			throw new AxisObjectException("Unable to serialize object "
					+ obj.getClass().getName(), e);
		}
	}

	public static Object deserializeAxisObject(File xmlFile, Class clazz)
			throws Exception {
		// The class needs an accessible no-arg constructor. This instance is used only to reach
		// getTypeDesc and getDeserializer and is not the returned value.
		Object obj = clazz.newInstance();

		TypeDesc typeDesc = AxisObjectUtil.getAxisTypeDesc(obj);

		QName qname = typeDesc.getXmlType();
		String lname = qname.getLocalPart();
		String namesu = qname.getNamespaceURI();
		boolean removeNamespaces = false;
		// strip the leading '>' of an anonymous type name
		if (lname.startsWith(">") && (lname.length() > 1)) {
			lname = lname.substring(1);
		}
		qname = new QName(namesu, lname);

		AxisServer server = new AxisServer();

		Deserializer dser = null;
		// getMethod throws NoSuchMethodException when the class lacks getDeserializer(String,
		// Class, QName), and that exception leaves this method unwrapped, outside the
		// AxisObjectException handling below.
		Method getDeserMethod = clazz.getMethod("getDeserializer", new Class[] {
				String.class, Class.class, QName.class });
		if (getDeserMethod != null) {
			dser = (Deserializer) getDeserMethod.invoke(obj, new Object[] { "",
					clazz, qname });
		}

		Reader reader = null;
		try {
			reader = new FileReader(xmlFile);

			// The adjusted local name is passed as the context's message type.
			DeserializationContext context = new DeserializationContext(
					new InputSource(reader), new MessageContext(server),
					lname);

			// Switches the context into deserializing mode while the recorder is replayed into the
			// pushed EnvelopeHandler, then sets the flag back from the value read before the real
			// parse.
			boolean oldVal = context.isDoneParsing();
			context.deserializing(true);
			context.pushElementHandler(new EnvelopeHandler((SOAPHandler) dser));
			context.getRecorder().replay(0, -1, context);
			context.deserializing(oldVal);

			// parse feeds the file's SAX events to the pushed handlers, so the bean deserializer
			// holds the finished value when it returns.
			context.parse();
			return dser.getValue();
		} catch (Exception e) {
			throw new AxisObjectException("Unable to deserialize object "
					+ obj.getClass().getName(), e);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Calls the object's public no-arg getTypeDesc by reflection and returns null for a null
	 * object. Any lookup or invocation failure, including a missing method, is wrapped in
	 * AxisObjectException.
	 */
	public static TypeDesc getAxisTypeDesc(Object obj)
			throws AxisObjectException, Exception {
		TypeDesc typeDesc = null;
		if (obj != null) {
			Class objClass = obj.getClass();
			try {
				Method methodGetTypeDesc = objClass.getMethod("getTypeDesc");
				typeDesc = (TypeDesc) methodGetTypeDesc.invoke(obj,
						new Object[] {});
			} catch (Exception e) {
				throw new AxisObjectException("Unable to get Axis TypeDesc for "
						+ objClass.getName(), e);
			}
		}
		return typeDesc;
	}

}
