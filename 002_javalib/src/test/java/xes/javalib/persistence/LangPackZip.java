/*
 * Builds language pack zips for the tests. Page names come from a LangProcessor's act and amt
 * arrays, so the zip follows exactly the names the checker expects.
 */
package xes.javalib.persistence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Writes a French language pack zip laid out as LangProcessor checks it: fr/act, fr/amt and fr/act_fr.properties. */
public class LangPackZip
{
	public static File write(File zip, boolean complete) throws IOException
	{
		LangProcessor names = new LangProcessor();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
		{
			out.putNextEntry(new ZipEntry("fr/"));
			out.putNextEntry(new ZipEntry("fr/act/"));
			for (String page : names.act)
				entry(out, "fr/act/" + page, "<html>" + page + "</html>");
			out.putNextEntry(new ZipEntry("fr/amt/"));
			// An incomplete pack drops the last amt page; with five names, only the first four are
			// written.
			for (int i = 0; i < names.amt.length - (complete ? 0 : 1); i++)
				entry(out, "fr/amt/" + names.amt[i], "<html>" + names.amt[i] + "</html>");
			entry(out, "fr/act_fr.properties", "app.language=fr\napp.country=FR\n");
		}
		return zip;
	}

	/**
	 * putNextEntry closes the previous entry, so each entry holds only its own text, written as
	 * ISO-8859-1.
	 */
	private static void entry(ZipOutputStream out, String name, String text) throws IOException
	{
		out.putNextEntry(new ZipEntry(name));
		out.write(text.getBytes(StandardCharsets.ISO_8859_1));
	}
}
