/*
 * Checks LangProcessor on zips from LangPackZip. A complete pack passes isOK and is unpacked with
 * its top language folder renamed to locale. An incomplete, missing or path-escaping zip is
 * refused, without anything being written outside the work folder.
 */
package xes.javalib.persistence;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LangProcessorTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** Whether this process holds a file descriptor on the file. */
	private static boolean isOpen(File file) throws Exception
	{
		// Reads each /proc/self/fd link, so this works only on Linux; the canonical path lets a
		// link reached through another path still match.
		Path target = file.getCanonicalFile().toPath();
		for (File fd : new File("/proc/self/fd").listFiles())
		{
			try
			{
				if (Files.readSymbolicLink(fd.toPath()).equals(target))
					return true;
			}
			catch (NoSuchFileException e)
			{
				// closed since the listing, so it is not the zip
			}
		}
		return false;
	}

	@Test
	public void completePackPassesAndUnpacksIntoLocale() throws Exception
	{
		File zip = LangPackZip.write(dir.newFile("fr.zip"), true);
		File work = dir.newFolder("packs");
		new File(work, "locale").mkdir();
		LangProcessor processor = new LangProcessor();
		assertTrue(processor.isOK(zip.getPath()));
		// The zip must not still be held open once isOK returns.
		assertFalse(isOpen(zip));
		assertTrue(processor.isUnpacked(zip.getPath(), work.getPath()));
		assertTrue(new File(work, "locale/act/finishingdocs.htm").isFile());
		assertTrue(new File(work, "locale/act_fr.properties").isFile());
		// No fr folder remains; the pack's content sits under locale only.
		assertFalse(new File(work, "fr").exists());
	}

	@Test
	public void incompleteMissingOrEscapingPackIsRefused() throws Exception
	{
		LangProcessor processor = new LangProcessor();
		assertFalse(processor.isOK(LangPackZip.write(dir.newFile("part.zip"), false).getPath()));
		assertFalse(processor.isOK(new File(dir.getRoot(), "none.zip").getPath()));
		assertFalse(processor.isUnpacked(new File(dir.getRoot(), "none.zip").getPath(), dir.getRoot().getPath()));

		File evil = dir.newFile("evil.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(evil)))
		{
			// An entry named ../outside.txt would land beside the work folder if it were unpacked
			// as named.
			out.putNextEntry(new ZipEntry("../outside.txt"));
		}
		File work = dir.newFolder("work");
		assertFalse(processor.isUnpacked(evil.getPath(), work.getPath()));
		assertFalse(new File(dir.getRoot(), "outside.txt").exists());
	}
}
