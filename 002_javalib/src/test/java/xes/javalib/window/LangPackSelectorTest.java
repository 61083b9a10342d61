/*
 * Drives LangPackSelector's modal dialogs from a second thread while the test thread calls
 * showLangPackDialog and processCurrentLanguagePack. The second thread finds each shown window by
 * a button label and clicks through it. ACT12.0 and AMT12.0 under a temp root each get an
 * act.properties. The tests check what applying, refusing and reverting a French pack does to
 * those files, to the packs folder and to the locale events.
 */
package xes.javalib.window;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import xes.javalib.persistence.LangPackZip;
import xes.javalib.persistence.Properties;

public class LangPackSelectorTest
{
	private static File root;
	private static File actHome;
	private static File amtHome;
	private static final List<Locale> locales = new ArrayList<Locale>();

	@BeforeClass
	public static void setHome() throws Exception
	{
		root = Files.createTempDirectory("langpack").toFile();
		actHome = new File(root, "ACT12.0");
		amtHome = new File(root, "AMT12.0");
		// LangPackSelector reads app.home when it loads.
		System.setProperty("app.home", actHome.getPath());
		// Registering the listener is the first use of LangPackSelector, after app.home is set.
		// The list collects locale changes across all tests, so each test clears it first.
		LangPackSelector.addLocaleChangeListener(e -> locales.add(e.getLocale()));
	}

	private static File install(File home) throws Exception
	{
		File props = new File(home, "etc/properties/act.properties");
		props.getParentFile().mkdirs();
		// The comment and app.home lines let the tests check that unrelated lines survive a pack
		// change.
		Files.write(props.toPath(), "# settings\napp.home=x\napp.country=US\napp.language=en\n".getBytes(StandardCharsets.ISO_8859_1));
		return props;
	}

	/** On another thread: waits for a shown dialog holding the first label, fills its text field and clicks each label. */
	private static Thread answer(String[][] steps)
	{
		Thread t = new Thread(() -> {
			try
			{
				for (String[] step : steps)
				{
					Window dialog = null;
					// Polls every 100 ms, with no time limit, until a showing window holds a
					// button with the step's first label.
					while (dialog == null)
					{
						Thread.sleep(100);
						for (Window w : Window.getWindows())
							if (w.isShowing() && find(w, AbstractButton.class, step[1]) != null)
								dialog = w;
					}
					Window shown = dialog;
					// Filling and clicking run on the event thread, and a null text leaves the
					// field alone. The 500 ms pause lets the clicked dialog close before the next
					// step looks for a window.
					SwingUtilities.invokeLater(() -> {
						if (step[0] != null)
							find(shown, JTextField.class, null).setText(step[0]);
						for (int i = 1; i < step.length; i++)
							find(shown, AbstractButton.class, step[i]).doClick();
					});
					Thread.sleep(500);
				}
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		});
		t.start();
		return t;
	}

	private static <T extends Component> T find(Container c, Class<T> type, String text)
	{
		for (Component child : c.getComponents())
		{
			// Matching a text casts the component to AbstractButton, so text fields are looked up
			// only with text null; the first one found in depth-first order is returned.
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton)child).getText())))
				return type.cast(child);
			if (child instanceof Container)
			{
				T found = find((Container)child, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	@Test
	public void installsPackFromZipThenRevertsToInstalledLanguage() throws Exception
	{
		File actProps = install(actHome);
		File amtProps = install(amtHome);
		File zip = LangPackZip.write(new File(root, "fr.zip"), true);
		locales.clear();
		LangPackSelector.init(null, "help.htm");

		// The user enters the zip and presses OK, answers Yes in the next dialog, and dismisses
		// the last message with OK.
		Thread user = answer(new String[][] { { zip.getPath(), "OK" }, { null, "Yes" }, { null, "OK" } });
		assertTrue(LangPackSelector.showLangPackDialog());
		LangPackSelector.processCurrentLanguagePack();
		user.join(10000);
		Properties props = new Properties();
		props.read(actProps.getPath());
		// Language and country take the pack's values while the installed ones move to the alt
		// keys. The AMT file changes too, and the amt pages land under the packs path.
		assertEquals("fr", props.getLang());
		assertEquals("FR", props.getCountry());
		assertEquals("en", props.getAltLang());
		assertEquals("US", props.getAltCountry());
		assertTrue(Files.readAllLines(actProps.toPath()).contains("app.home=x"));
		props.read(amtProps.getPath());
		assertEquals("fr", props.getLang());
		assertTrue(new File(LangPackSelector.getPacksPath(), "amt/accounts.htm").isFile());
		assertEquals(new Locale("fr", "FR"), locales.get(0));

		// Reverting with an empty path does several things: it restores the alt values, clears
		// app.altLanguage, deletes the packs folder and reports en_US. After that, checkLangPack
		// finds no pack.
		user = answer(new String[][] { { "", "Revert to the installed language", "OK" }, { null, "OK" } });
		assertTrue(LangPackSelector.showLangPackDialog());
		LangPackSelector.processCurrentLanguagePack();
		user.join(10000);
		props.read(actProps.getPath());
		assertEquals("en", props.getLang());
		assertEquals("US", props.getCountry());
		assertEquals("", props.getAltLang());
		assertFalse(new File(LangPackSelector.getPacksPath()).exists());
		assertEquals(new Locale("en", "US"), locales.get(1));
		LangPackSelector.checkLangPack();
		assertFalse(LangPackSelector.hasPack());
	}

	@Test
	public void refusedOrIncompletePackChangesNothing() throws Exception
	{
		File actProps = install(actHome);
		byte[] before = Files.readAllBytes(actProps.toPath());
		File part = LangPackZip.write(new File(root, "part.zip"), false);
		locales.clear();
		LangPackSelector.init(null, "help.htm");

		// A missing zip and then an incomplete one are entered, each message dismissed with OK. A
		// complete pack is then declined with No. The file must stay byte for byte the same, with
		// no locale event fired.
		Thread user = answer(new String[][] { { new File(root, "none.zip").getPath(), "OK" }, { null, "OK" },
				{ part.getPath(), "OK" }, { null, "OK" } });
		assertTrue(LangPackSelector.showLangPackDialog());
		LangPackSelector.processCurrentLanguagePack();

		File full = LangPackZip.write(new File(root, "fr.zip"), true);
		user = answer(new String[][] { { full.getPath(), "OK" }, { null, "No" } });
		assertTrue(LangPackSelector.showLangPackDialog());
		LangPackSelector.processCurrentLanguagePack();
		user.join(10000);
		assertArrayEquals(before, Files.readAllBytes(actProps.toPath()));
		assertTrue(locales.isEmpty());
	}

	@Test
	public void browseOnMacExtendsAChosenFolderToItsBundleProgram() throws Exception
	{
		// mrj.version marks the runtime as a Mac; it is cleared in finally so that it does not
		// reach later tests.
		System.setProperty("mrj.version", "10.0");
		LangPackSelector dialog = new LangPackSelector(null, "help.htm");
		File chosen = new File(root, "packs.1/French");
		Thread user = answer(new String[][] { { chosen.getPath(), "OK" }, { null, "OK" } });
		try
		{
			// The answer thread types the chosen folder into the chooser that browseBtnAction
			// opens and presses OK. The field then holds the folder extended to its bundle
			// program, French.app/Contents/MacOS/French.
			SwingUtilities.invokeAndWait(() -> dialog.browseBtnAction(null));
			user.join(10000);
			assertEquals(chosen.getPath() + ".app/Contents/MacOS/French", find(dialog, JTextField.class, null).getText());
		}
		finally
		{
			user.interrupt();
			System.clearProperty("mrj.version");
		}
	}
}
