/*
 * The library's plain text field.
 */
package xes.javalib.window;

import javax.swing.JTextField;

public class XesTextField extends JTextField
{
	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * The column count only sets the preferred width; text of any length is still accepted.
	 */
	public XesTextField(int columns)
	{
		super(columns);
	}
}
