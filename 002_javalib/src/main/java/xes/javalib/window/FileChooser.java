/*
 * The library's file chooser: a JFileChooser that also gives the chosen file as a full path.
 */
package xes.javalib.window;

import java.io.File;

import javax.swing.JFileChooser;

public class FileChooser extends JFileChooser
{
	private static final long serialVersionUID = 7526472295622777712L;

	/** The absolute path of the selected file, or null when none is selected. */
	public String getFullPath()
	{
		File file = getSelectedFile();
		return (file == null) ? null : file.getAbsolutePath();
	}
}
