/*
 * The application's act.properties file as the installer writes it: read keeps every line, the
 * setters replace the line of their key or append one, and write puts the lines back in order.
 * The language and country in use are app.language and app.country; the installed ones, saved
 * while a language pack is applied, are app.altLanguage and app.altCountry. A missing key reads
 * as "".
 */
package xes.javalib.persistence;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import xes.javalib.error.AppException;

public class Properties
{
	private static final String LANGUAGE = "app.language";
	private static final String COUNTRY = "app.country";
	private static final String ALT_LANGUAGE = "app.altLanguage";
	private static final String ALT_COUNTRY = "app.altCountry";

	private List<String> lines = new ArrayList<String>();

	public void read(String path) throws AppException
	{
		try
		{
			lines = new ArrayList<String>(Files.readAllLines(Paths.get(path), StandardCharsets.ISO_8859_1));
		}
		catch (IOException e)
		{
			throw new AppException("Can't read " + path + ": " + e);
		}
	}

	public void write(String path) throws AppException
	{
		try
		{
			Files.write(Paths.get(path), lines, StandardCharsets.ISO_8859_1);
		}
		catch (IOException e)
		{
			throw new AppException("Can't write " + path + ": " + e);
		}
	}

	private int indexOf(String key)
	{
		for (int i = 0; i < lines.size(); i++)
		{
			String line = lines.get(i).trim();
			if (line.startsWith(key) && line.substring(key.length()).trim().startsWith("="))
			{
				return i;
			}
		}
		return -1;
	}

	private String get(String key)
	{
		int i = indexOf(key);
		return (i < 0) ? "" : lines.get(i).substring(lines.get(i).indexOf('=') + 1).trim();
	}

	private void set(String key, String value)
	{
		int i = indexOf(key);
		if (i < 0)
		{
			lines.add(key + "=" + value);
		}
		else
		{
			lines.set(i, key + "=" + value);
		}
	}

	public String getLang() { return get(LANGUAGE); }
	public String getCountry() { return get(COUNTRY); }
	public String getAltLang() { return get(ALT_LANGUAGE); }
	public String getAltCountry() { return get(ALT_COUNTRY); }
	public void setLang(String value) { set(LANGUAGE, value); }
	public void setCountry(String value) { set(COUNTRY, value); }
	public void setAltLang(String value) { set(ALT_LANGUAGE, value); }
	public void setAltCountry(String value) { set(ALT_COUNTRY, value); }
}
