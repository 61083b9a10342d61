/*
 * Shows a help page in a window: a local file when one exists at the given path, else the page
 * at the given URL.
 */
package xes.javalib.help;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class HelpViewer
{
	public static void showHelp(String page) throws IOException
	{
		File file = new File(page);
		URL url = file.exists() ? file.toURI().toURL() : new URL(page);
		JEditorPane pane = new JEditorPane(url);
		pane.setEditable(false);
		JFrame frame = new JFrame(page);
		frame.getContentPane().add(new JScrollPane(pane));
		frame.setSize(640, 480);
		frame.setVisible(true);
	}
}
