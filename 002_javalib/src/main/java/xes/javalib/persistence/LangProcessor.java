/*
 * Unpacks a zipped language package into a workspace and checks whether a package holds a full set
 * of localized help pages plus a properties file. isUnpacked writes each entry under the work
 * directory and refuses any entry whose canonical path falls outside it. It then renames the top
 * directory, the first directory entry or else the first file entry's top folder, to "locale",
 * removing an older "locale" tree with deleteDir, and reports whether that rename took. isOK reads
 * the zip as a stream and counts entries whose base name is in act or amt, or whose name contains
 * ".properties". It requires exactly act.length + amt.length + 1 such entries.
 */
package xes.javalib.persistence;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class LangProcessor 
{
	/**
	 * Help page names for the ACT side, 23 in all; isOK compares entry base names against this
	 * set.
	 */
	String[] act = {	"index.htm",
						"report.htm",
						"account.htm",
						"docset.htm",
						"captkt.htm",
						"scan.htm",
		   				"commandp.htm",
		   				"printer.htm",
						"commands.htm",
						"doctkt4.htm",
						"doctkt5.htm",
						"doctkt1.htm",
						"doctkt2.htm",
						"doctkt3.htm",
						"media.htm",
						"color.htm",
						"rendering.htm",
						"jobtkt3.htm",
						"jobtkt2.htm",
						"jobtkt1.htm",
						"jobtkt4.htm",
						"jobtkt5.htm",
						"finishingdocs.htm"
						};
	 	
	
	/**
	 * Help page names for the AMT side, 9 in all; "index.htm" also appears in act.
	 */
	String[] amt = {	"index.htm",
						"prtjobacct.htm",
						"assoc.htm",
						"export.htm",
						"joboptions.htm",
						"import.htm",
						"users.htm",
						"printers.htm",
						"accounts.htm"
						};
	
 
   // Deletes all files and subdirectories under dir, then dir itself.
    // Returns true if dir itself was deleted.
	public static boolean deleteDir(File dir) 
	{
		if (dir.exists()) {
			File[] files = dir.listFiles();
			// listFiles() returns null when dir is a plain file
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					if (files[i].isDirectory()) {
						// Recursing first empties the subdirectory, because File.delete does not
						// remove a non-empty directory.
						deleteDir(files[i]);
					} else {
						files[i].delete();
					}
				}
			}
		}
		// The results of the child deletions are ignored, so a child that cannot be removed shows
		// up only as false here.
		return dir.delete();
	}	
	
	/**
	 * isUnpacked determines if the language file is unpacked okay.
	 * 
	 * @param file String value of the language file that to be tested
	 * @param work String value of the workspace for which to process the language set
	 *  
	 * @return boolean true is successfully unpacked and moved into the work directory
	 */	
	public boolean isUnpacked(String file, String work)
	{
		byte[] buffer = new byte[1024];
		String topDir = null;
			
		if (!(new File(file).exists()))
			return false;
		
		try (ZipFile zipFile = new ZipFile(file))
		{
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			// A trailing separator is added so that, for a base of "work", a sibling such as
			// "work2/x" does not pass the startsWith test.
			String basePath = new File(work + File.separator).getCanonicalPath();
			if (!basePath.endsWith(File.separator))
				basePath += File.separator;
		
			while (entries.hasMoreElements()) 
			{
				ZipEntry entry = entries.nextElement();
				String path = work + File.separator + entry.getName();
				// An entry like "../x" resolves outside basePath and aborts the whole unpack; the
				// catch turns this into false.
				if (!new File(path).getCanonicalPath().startsWith(basePath))
				{
					throw new IOException("Entry is outside of the target directory: " + entry.getName());
				}
		
				if (entry.isDirectory()) 
				{
					System.err.println("Extract directory: " + entry.getName());
					// The first directory entry in zip order is taken as the package's top
					// directory, unless a file entry before it named its top folder.
					if (topDir == null)
						topDir = entry.getName();
					// mkdir fails on a directory that already exists, so a directory entry must
					// come before its files.
					if (!(new File(path)).mkdir())
						throw new IOException("No write priviledges on the file system");
				} 
				else 
				{
					System.err.println("Extract file: " + entry.getName());
					// A zip that lists no directory entries names its top folder in its file
					// entries, and their folders are made here.
					if (topDir == null && entry.getName().indexOf('/') != -1)
						topDir = entry.getName().substring(0, entry.getName().indexOf('/') + 1);
					new File(path).getParentFile().mkdirs();
					try (InputStream in = zipFile.getInputStream(entry);
							OutputStream out = new BufferedOutputStream(new FileOutputStream(path)))
					{
						int len;
						// read returns -1 at end of entry; each pass copies up to 1024 bytes.
						while ((len = in.read(buffer)) >= 0) 
							out.write(buffer, 0, len);
					}
					}
			}
			
			// Rename the top directory to "locale".
			File original = new File(work + File.separator + topDir);
			File renamed = new File(work + File.separator + "locale");
			if (original.exists() == false)
				return false;
			
			if (renamed.exists() == true)
				deleteDir(renamed);
			return original.renameTo(renamed);
			
		} catch (IOException ioe) 	{
			ioe.printStackTrace();
			return false;
		}
	}
	
	/**
	 * isOK determines if the package has the files that are necessary to complete a full language set. 
	 * These language specific files are named similarly to the English. Full language sets are necessary especially 
	 * where the help files are also localized.
	 * 
	 * act = the help files for the ACT side of the application
	 * amt = the help files for the AMT side of the application
	 * .properties = with the language key to be contained with that file
	 * 
	 * @param path String value of the language file that to be tested
	 *  
	 * @return boolean true if and only if the number of matching entries equals the size of act plus amt plus one.
	 */
	public boolean isOK(String path)
	{
		File f = new File(path);
		ZipEntry ze = null;
		int count = 0, index = -1;
		HashSet<String> actPages = new HashSet<String>(Arrays.asList(act));
		HashSet<String> amtPages = new HashSet<String>(Arrays.asList(amt));
		
		if (f.exists())
		{
			try (FileInputStream fis = new FileInputStream(f);
					ZipInputStream zip = new ZipInputStream(fis))
			{
									
				while((ze = zip.getNextEntry()) != null)
				{
					// Takes the base name after the last backslash, else after the last slash, so
					// "fr/help/index.htm" gives "index.htm".
					index = ze.getName().lastIndexOf("\\");
					if (index == -1)
						index = ze.getName().lastIndexOf("/");					
					// Each branch adds exactly one, so an entry counts once whether its name is in
					// one list or both; ".properties" counts only for names that match neither
					// list.
					if (actPages.contains(ze.getName().substring(index + 1)) && amtPages.contains(ze.getName().substring(index + 1)))
						count++;
					else if (actPages.contains(ze.getName().substring(index + 1)))
						count++;
					else if (amtPages.contains(ze.getName().substring(index + 1)))
						count++;
					else if (ze.getName().indexOf(".properties") != -1)
						count++;
				}
				// Expected total is 23 + 9 + 1 = 33. Counting is per entry, so extra matching
				// entries also make the totals differ and fail.
				if (count != (act.length + amt.length + 1))
					return false;
			}
			catch (Exception e)
			{
				// Any read or zip error reports the package as incomplete.
				return false;
			}
		}
		else
		{
			return false;
		}
		
		return true;
	}
}
