/*
 * The OK / Cancel / Reset / Help button bar of the library's dialogs. Each button calls the
 * target's public okHocBarAction, cancelHocBarAction, resetHocBarAction or helpHocBarAction with
 * its ActionEvent. The buttons stand in a column when vertical is set, else in a row.
 */
package xes.javalib.window;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import xes.javalib.com.donthy.javax.swing.event.JEventListener;
import xes.javalib.i18n.UtilI18N;

public class XesHocBar extends JPanel
{
	private static final long serialVersionUID = 7526472295622777712L;

	public XesHocBar(Object target, boolean vertical)
	{
		super(vertical ? new GridLayout(0, 1, 5, 5) : new GridLayout(1, 0, 5, 5));
		add(button(target, "OK", "okHocBarAction"));
		add(button(target, "Cancel", "cancelHocBarAction"));
		add(button(target, "Reset", "resetHocBarAction"));
		add(button(target, "Help", "helpHocBarAction"));
	}

	private static JButton button(Object target, String key, String method)
	{
		JButton button = new JButton(UtilI18N.getText(key));
		button.addActionListener(new JEventListener(target, method, "actionPerformed"));
		return button;
	}
}
