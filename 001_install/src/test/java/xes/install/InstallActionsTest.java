/*
 * Exercises the installer's custom code actions outside the installer. Each test runs an action by
 * class name against a fresh InstallerProxy holding the given variables, then checks the variables
 * it set or the files it wrote under a TemporaryFolder. PropertyWriter output is read back by
 * PropertyReader, JobOptUpdater runs against HSQLDB databases built from the shipped scripts, and
 * MultilineLabel is checked for one Label per line.
 */
package xes.install;

import static org.junit.Assert.*;

import com.zerog.ia.api.pub.InstallerProxy;

import java.awt.GridBagLayout;
import java.awt.Label;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InstallActionsTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Each variable is given as NAME=value and split at its first '=', so a value may itself hold
	 * '='. The action is created through its no-argument constructor and installed against the
	 * proxy, whose variables the tests read back with substitute.
	 */
	private static InstallerProxy install(String action, String... variables) throws Exception
	{
		InstallerProxy proxy = new InstallerProxy();
		for (String v : variables)
			proxy.setVariable(v.substring(0, v.indexOf('=')), v.substring(v.indexOf('=') + 1));
		((com.zerog.ia.api.pub.CustomCodeAction)Class.forName(action).getDeclaredConstructor().newInstance()).install(proxy);
		return proxy;
	}

	@Test
	public void writtenPropertiesAreReadBackByPropertyReader() throws Exception
	{
		File act = new File(dir.getRoot(), "ACT12.0");
		new File(act, "etc/properties").mkdirs();
		// Arguments are the install home, JRE folder, locale, version and shortcut folder; fr_FR
		// comes out as app.language=fr and app.country=FR.
		PropertyWriter.properties(new String[] { act.getPath(), "/opt/jre", "fr_FR", "12.0", "/usr/local/bin" });
		List<String> lines = Files.readAllLines(Paths.get(act.getPath(), "etc/properties/act.properties"));
		assertTrue(lines.contains("app.home=" + act.getPath()));
		assertTrue(lines.contains("app.version=12.0"));
		assertTrue(lines.contains("app.country=FR"));
		assertTrue(lines.contains("app.language=fr"));

		// With ACT12.0 present and ACT_VERSION 14.1, the reader treats the run as an update. It
		// keeps the shortcut folder written above, sets the copy source to ACT12.0 and the
		// destination to ACT14.1, and turns ACCXES_UNINSTALL_EXISTS to true although false was
		// passed.
		InstallerProxy proxy = install("xes.install.PropertyReader", "USER_INSTALL_DIR=" + dir.getRoot(),
				"ACCXES_UNINSTALL_EXISTS=false", "ACT_VERSION=14.1");
		assertEquals("act", proxy.substitute("$XES_UPDATE$"));
		assertEquals("/usr/local/bin", proxy.substitute("$USER_SHORTCUTS$"));
		assertEquals("true", proxy.substitute("$ACCXES_UNINSTALL_EXISTS$"));
		assertEquals(act.getPath(), proxy.substitute("$CopyActDirectory_Source$"));
		assertEquals(new File(dir.getRoot(), "ACT14.1").getPath(), proxy.substitute("$CopyActDirectory_Destination$"));
	}

	@Test
	public void readerReportsNoInstallOrCurrentInstall() throws Exception
	{
		InstallerProxy proxy = install("xes.install.PropertyReader", "USER_INSTALL_DIR=" + dir.getRoot(),
				"ACCXES_UNINSTALL_EXISTS=false", "ACT_VERSION=14.1");
		assertEquals("false", proxy.substitute("$XES_UPDATE$"));
		assertEquals("false", proxy.substitute("$INSTALL_EXISTS$"));

		// An act.properties under the folder of the version being installed counts as a current
		// install: XES_UPDATE becomes password and INSTALL_EXISTS true, where the empty root gave
		// false for both.
		File current = new File(dir.getRoot(), "ACT14.1/etc/properties");
		current.mkdirs();
		Files.write(new File(current, "act.properties").toPath(), "app.shortcut=/bin\n".getBytes());
		proxy = install("xes.install.PropertyReader", "USER_INSTALL_DIR=" + dir.getRoot(),
				"ACCXES_UNINSTALL_EXISTS=false", "ACT_VERSION=14.1");
		assertEquals("password", proxy.substitute("$XES_UPDATE$"));
		assertEquals("true", proxy.substitute("$INSTALL_EXISTS$"));
	}

	/** Makes the example database from the shipped create.sql, logging the given jobs, beside the shipped scripts. */
	private File database(String name, int jobs) throws Exception
	{
		File install = dir.newFolder(name);
		for (String script : new String[] { "check.script", "update.script" })
			Files.copy(Paths.get("src/main/database", script), new File(install, script).toPath());
		String db = install + "/AMTdatabase/AccXESjadb";
		try (Connection c = DriverManager.getConnection("jdbc:hsqldb:file:" + db, "sa", ""); Statement s = c.createStatement())
		{
			// Comments are stripped before the split on ';' so that a semicolon inside a comment
			// cannot cut a statement.
			String sql = new String(Files.readAllBytes(Paths.get("src/main/database/create.sql"))).replaceAll("--.*", "");
			// Each pass puts one JOBLOG insert before every COMMIT;. With jobs 2 that reads INSERT
			// (0), INSERT (1), COMMIT, and with 0 the script runs unchanged.
			for (int i = 0; i < jobs; i++)
				sql = sql.replace("COMMIT;", "INSERT INTO JOBLOG VALUES (" + i + ", 'plan');\nCOMMIT;");
			for (String statement : sql.split(";"))
				if (!statement.trim().isEmpty())
					s.execute(statement);
		}
		return install;
	}

	private static String copies(File install) throws Exception
	{
		try (Connection c = DriverManager.getConnection("jdbc:hsqldb:" + install + "/AMTdatabase/AccXESjadb", "sa", "");
				Statement s = c.createStatement())
		{
			ResultSet r = s.executeQuery("SELECT OPTVALUE FROM JOBOPTIONS WHERE NAME = 'copies'");
			r.next();
			String value = r.getString(1);
			// SHUTDOWN closes the in-process HSQLDB database itself, which otherwise stays open
			// after the connection is closed.
			s.execute("SHUTDOWN");
			return value;
		}
	}

	@Test
	public void jobOptionsUpdatedOnlyWhileJobLogIsEmpty() throws Exception
	{
		// JobOptUpdater sets copies to 2 only when JOBLOG has no rows. With two logged jobs the
		// value stays 1, and where there is no database folder none is created.
		File empty = database("empty", 0);
		install("xes.install.JobOptUpdater", "USER_INSTALL_DIR=" + empty);
		assertEquals("2", copies(empty));

		File used = database("used", 2);
		install("xes.install.JobOptUpdater", "USER_INSTALL_DIR=" + used);
		assertEquals("1", copies(used));

		File none = dir.newFolder("none");
		install("xes.install.JobOptUpdater", "USER_INSTALL_DIR=" + none);
		assertFalse(new File(none, "AMTdatabase").exists());
	}

	@Test
	public void linuxLauncherAndUninstallerFiles() throws Exception
	{
		File root = dir.getRoot();
		PropertyWriter.script(new String[] { root.getPath(), "/opt/jre" });
		String launcher = new String(Files.readAllBytes(new File(root, "ACTApp").toPath()));
		assertTrue(launcher.startsWith("#!/bin/sh\n\n# ACT for Linux\n\ncd " + root + "\n\n/opt/jre/bin/jre -cp ./lib/"));
		assertTrue(launcher.endsWith("./etc/locale -Dapp.PropertyFileName=\"./etc/properties/act.properties\" xes.act.desktop.ACTApp"));

		// Called twice to show that install.log gains a line per call instead of being rewritten.
		PropertyWriter.unix(new String[] { root.getPath(), "/opt/jre", "en_US", "false" });
		PropertyWriter.unix(new String[] { root.getPath(), "/opt/jre", "en_US", "false" });
		assertEquals(2, Files.readAllLines(new File(root, "install.log").toPath()).size());
		List<String> lax = Files.readAllLines(new File(root, "Uninstaller.lax").toPath());
		assertTrue(lax.contains("lax.dir=" + root));
		assertTrue(lax.contains("lax.nl.current.vm=/opt/jre/bin/jre"));
		// Neither file may be writable by other users.
		for (String name : new String[] { "install.log", "Uninstaller.lax" })
			assertFalse(name, Files.getPosixFilePermissions(new File(root, name).toPath()).contains(PosixFilePermission.OTHERS_WRITE));
	}

	@Test
	public void labelShowsEveryLineInAColumn() throws Exception
	{
		// setText splits on newlines and stacks one Label per line, in text order, in a
		// GridBagLayout.
		MultilineLabel label = new MultilineLabel();
		label.setText("Hello\nGreen");
		assertTrue(label.getLayout() instanceof GridBagLayout);
		assertEquals(2, label.getComponentCount());
		assertEquals("Hello", ((Label)label.getComponent(0)).getText());
		assertEquals("Green", ((Label)label.getComponent(1)).getText());
	}
}
