package com.hs.bf.wf.util;

import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;

/**
 * INI store that ignores case in names: section and key names are stored upper-cased and values
 * are stored as written. Because HashMap is used, the order of sections and keys is not kept.
 */
public class HWIniFile extends HWObject
{
	private String filePath = null;
	private HashMap sectionMap = null;

	/* Create a HWIniFile object and load the given INI file
	 * @param sessionInfo String session information
	 * @param filePath String INI file path
	 */	
	public HWIniFile(String sessionInfo, String filePath) 
	{
		super.setSessionInfo(sessionInfo);
		try
		{
			// A missing file leaves the object empty but usable. filePath is set only after the
			// file opens, so upload() does nothing in that case.
			load(new FileReader(filePath));
			this.filePath = filePath;
		}
		catch (FileNotFoundException e)
		{
		}
	}

	/**
	 * Return the file path of current IniFile object
	 * @return String IniFile file path
	 */
	public String getFilePath()
	{
		return filePath;
	}

	/**
	 * Rebuilds sectionMap from the reader. Blank lines are skipped, and so are lines before the
	 * first header and lines without '='. Example: "[ab]" followed by "k = v" gives section "AB"
	 * with key "K " and value " v".
	 */
	private void load(Reader reader)
	{
		if (null == sectionMap)
			sectionMap = new HashMap();
		else
			sectionMap.clear( );

		BufferedReader br = new BufferedReader(reader);
		HashMap curSectionKeyMap = null;
		String line = null;
		int offset = 0;

		try
		{
			line = br.readLine();
		}
		catch (IOException ioe)
		{
		}

		while (null != line)
		{
			String trimmedLine = line.trim();
			if (!"".equals(trimmedLine))
			{
				if ('[' == trimmedLine.charAt(0))
				{
					String sectionName = "";
					// A header without ']' takes the rest of the line as its name, so "[ab" gives
					// "AB". Any text after ']' is dropped.
					offset = trimmedLine.indexOf(']');
					if (-1 != offset)
						sectionName = trimmedLine.substring(1, offset).toUpperCase();
					else
						sectionName = trimmedLine.substring(1).toUpperCase();
					if (!sectionMap.containsKey(sectionName))
					{
						curSectionKeyMap = new HashMap();
						sectionMap.put(sectionName, curSectionKeyMap);
					}
					else
						curSectionKeyMap = (HashMap)sectionMap.get(sectionName);
				}
				else
				{
					if (null != curSectionKeyMap)
					{
						// Only the first '=' splits the line: "a=b=c" gives key "A" and value
						// "b=c". Neither part is trimmed after the split.
						offset = trimmedLine.indexOf('=');
						if (-1 != offset)
						{
							String keyName = trimmedLine.substring(0, offset).toUpperCase();
							String keyValue = trimmedLine.substring(offset + 1);
							curSectionKeyMap.put(keyName, keyValue);
						}
					}
				}
			}
			try
			{
				line = br.readLine();
			}
			catch (IOException ioe)
			{
			}
		}
		try
		{
			// Closing the BufferedReader also closes the reader it wraps.
			br.close();
		}
		catch (IOException ioe)
		{
		}
	}

	private void load(InputStream is)
	{
		InputStreamReader isr = new InputStreamReader(is);
		load(isr);
		try
		{
			isr.close();
		}
		catch (IOException ioe)
		{
		}
	}

	/**
	 * Does nothing if there is no data or the file cannot be opened.
	 */
	private void save(String fileName)
	{
		if (null == sectionMap)
			return;
		FileWriter fw = null;
		try
		{
			fw = new FileWriter(fileName);
		}
		catch (Exception e)
		{
		}
		if (null == fw)
			return;
		BufferedWriter bw = new BufferedWriter(fw);
		save(bw);
		try
		{
			bw.close();
		}
		catch (IOException ioe)
		{
		}
	}

	/**
	 * Writes each section as "[NAME]" followed by KEY=value lines. Lines end with CRLF and a blank
	 * line separates sections. Names come out upper-cased, in HashMap order.
	 */
	private void save(Writer writer)
	{
		if (null == sectionMap)
			return;

		String sectionName = null;
		String key = null;
		String value = null;
		Iterator sectionIt = null;
		Iterator keyIt = null;
		boolean first = true;

		PrintWriter pw = new PrintWriter(writer);
		sectionIt = sectionMap.keySet().iterator();
		while (sectionIt.hasNext())
		{
			sectionName = (String) sectionIt.next();
			if (!first)
			{
				pw.print('\r');
				pw.print('\n');
			}
			pw.print('[');
			pw.print(sectionName);
			pw.print(']');
			pw.print('\r');
			pw.print('\n');
			
			first = false;
			HashMap sectionKeyMap = (HashMap)sectionMap.get(sectionName);
			keyIt = sectionKeyMap.keySet().iterator();
			while (keyIt.hasNext())
			{
				key = (String)keyIt.next();
				value = (String)sectionKeyMap.get(key);
				pw.print(key);
				pw.print('=');
				pw.print(value);
				pw.print('\r');
				pw.print('\n');
			}
			// Flushes after each section, because the PrintWriter is not closed here.
			pw.flush();
		}
	}

	private void save(OutputStream os)
	{
		OutputStreamWriter osw = new OutputStreamWriter(os);
		save(osw);
		try
		{
			osw.close();
		}
		catch (IOException ioe)
		{
		}
	}

	/**
	 * Writes the current contents over the file they were loaded from, then asks the session to
	 * upload the user INI file. Any failure is wrapped in HWException.
	 */
	public void upload() throws HWException
	{
		if (null == filePath)
			return;

		try
		{
			FileWriter fw = new FileWriter(filePath);
			try
			{
				save(fw);
			}
			finally
			{
				fw.close();
			}
			super.getSession().uploadUserINIFile(super.getSessionString());
		}
		catch (com.hs.bf.web.beans.HWException ex)
		{
			throw new HWException(ex);
		}
		catch (Exception e)
		{
			throw new HWException(e);
		}
	}

	/**
	 * Check whether IniFile has the given name of section 
	 * @param sectionName String section name
	 * @return boolean false:not exist, true:exist
	 */
	public boolean containsSection(String sectionName)
	{
		if (null == sectionMap)
			return false;
		// The argument is upper-cased to match how names are stored. A null name throws
		// NullPointerException.
		return sectionMap.containsKey(sectionName.toUpperCase());
	}

	/**
	 * Check whether IniFile has the given key of section
	 * @param sectionName String section name
	 * @param key String key in given section
	 * @return boolean false:not exist, true:exist
	 */
	public boolean containsKey(String sectionName, String key)
	{
		if (null == sectionMap)
			return false;
		HashMap sectionKeyMap = (HashMap)sectionMap.get(sectionName.toUpperCase());
		if (null == sectionKeyMap)
			return false;
		return sectionKeyMap.containsKey(key.toUpperCase());
	}

	/**
	 * Set the value of the given key in specified section
	 * @param sectionName String section name
	 * @param keyName String key in given section
	 * @param value The value to be set in the key 
	 */
	public void setValue(String sectionName, String keyName, String value)
	{
		// Creates the section on first use and replaces any existing value for the key.
		if (null == sectionMap)
			sectionMap = new HashMap();
		HashMap sectionKeyMap = (HashMap)sectionMap.get(sectionName.toUpperCase());
		if (null == sectionKeyMap)
		{
			sectionKeyMap = new HashMap();
			sectionMap.put(sectionName.toUpperCase(), sectionKeyMap);
		}
		sectionKeyMap.put(keyName.toUpperCase(), value);
	}

	/**
	 * Set the value of the given key in specified section
	 * @param sectionName String section name
	 * @param keyName String key in given section
	 * @param value boolean value to be set in the key
	 */
	public void setValue(String sectionName, String keyName, boolean value)
	{
		setValue(sectionName, keyName, new Boolean(value).toString());
	}

	/**
	 * Set the value of the given key in specified section
	 * @param sectionName String section name
	 * @param keyName String key in given section
	 * @param value int value to be set in the key
	 */
	public void setValue(String sectionName, String keyName, int value)
	{
		setValue(sectionName, keyName, Integer.toString(value));
	}

	/**
	 * Set the value of the given key in specified section
	 * @param sectionName String section name
	 * @param keyName String key in given section
	 * @param value long value to be set in the key
	 */
	public void setValue(String sectionName, String keyName, long value)
	{
		setValue(sectionName, keyName, Long.toString(value));
	}

	/**
	 * Set the value of the given key in specified section
	 * @param sectionName String section name
	 * @param keyName String key in given section
	 * @param value char value to be set in the key
	 */
	public void setValue(String sectionName, String keyName, char value)
	{
		setValue(sectionName, keyName, new Character(value).toString());
	}

	/**
	 * Set the value of the given key in specified section
	 * @param sectionName String section name
	 * @param keyName String key in given section
	 * @param value Object value to be set in the key
	 */
	public void setValue(String sectionName, String keyName, Object value)
	{
		// A null value throws NullPointerException.
		setValue(sectionName, keyName, value.toString());
	}

	/**
	 * Get the value of specified key in specified section
	 * @param sectionName String section name
	 * @param keyName String key in given section
	 * @return String value in the key
	 */
	public String getValue(String sectionName, String keyName)
	{
		// A missing file, section or key all give "" rather than null, so callers cannot tell an
		// absent key from an empty value.
		if (null == sectionMap)
			return "";
		HashMap sectionKeyMap = (HashMap)sectionMap.get(sectionName.toUpperCase());
		if (null == sectionKeyMap)
			return "";
		String value = (String)sectionKeyMap.get(keyName.toUpperCase());
		return (null != value) ? value:"";
	}

	/**
	 * Get the value of specified key in specified section
	 * @param sectionName String section name
	 * @param keyName String key in given section
	 * @return boolean value in the key
	 */
	public boolean getBoolValue(String sectionName, String keyName)
	{
		String value = getValue(sectionName, keyName);
		// Anything other than "true" in any case reads as false, including a missing key.
		return ("true".equalsIgnoreCase(value))?true:false;
	}

	/**
	 * Get the value of specified key in specified section
	 * @param sectionName String section name
	 * @param keyName String key in given section
	 * @return int value in the key
	 */
	public int getIntValue(String sectionName, String keyName)
	{
		String value = getValue(sectionName, keyName);
		int intVal = 0;
		// Missing or non-numeric values give 0. Values are not trimmed, so "k= 5" reads as 0.
		if (!"".equals(value))
		{
			try
			{
				intVal = Integer.parseInt(value);
			}
			catch (NumberFormatException nfe)
			{
			}
		}
		return intVal;
	}

	/**
	 * Get the value of specified key in specified section
	 * @param sectionName String section name
	 * @param keyName String key in given section
	 * @return long value in the key
	 */
	public long getLongValue(String sectionName, String keyName)
	{
		String value = getValue(sectionName, keyName);
		long longVal = 0L;
		if (!"".equals(value))
		{
			try
			{
				longVal = Long.parseLong(value);
			}
			catch (NumberFormatException nfe)
			{
			}
		}
		return longVal;
	}

	/**
	 * Get the value of specified key in specified section
	 * @param sectionName String section name
	 * @param keyName String key in given section
	 * @return char value in the key
	 */
	public char getCharValue(String sectionName, String keyName)
	{
		String value = getValue(sectionName, keyName);
		// A missing value gives char 0. Otherwise only the first character is returned.
		char charVal = 0;
		if (!"".equals(value))
		{
			charVal = value.charAt(0);
		}
		return charVal;
	}
}
