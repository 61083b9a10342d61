/*
 * Modal message boxes. buttons 10 offers Yes and No, any other value OK alone; type 4 is an
 * error, 2 a question, any other value information. The answer is the chosen button's place
 * counted from 1 (Yes 1, No 2, OK 1); closing the box answers the last button.
 */
package xes.javalib.window;

import java.util.Vector;

import javax.swing.JOptionPane;

import xes.javalib.i18n.UtilI18N;

public class SwingAlert
{
	public static int showAlert(String message, String title, int buttons, int type)
	{
		String[] options = (buttons == 10)
				? new String[] { UtilI18N.getText("Yes"), UtilI18N.getText("No") }
				: new String[] { UtilI18N.getText("OK") };
		int messageType = (type == 4) ? JOptionPane.ERROR_MESSAGE
				: (type == 2) ? JOptionPane.QUESTION_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
		int choice = JOptionPane.showOptionDialog(null, message, title, JOptionPane.DEFAULT_OPTION,
				messageType, null, options, options[0]);
		return (choice < 0) ? options.length : choice + 1;
	}

	public static int showAlert(Vector<String> messages, String title, int buttons, int type)
	{
		return showAlert(String.join("\n", messages), title, buttons, type);
	}
}
