/*
 * The library's panel: a JPanel with the given layout, framed by a titled border when a title is
 * given.
 */
package xes.javalib.window;

import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class XesPanel extends JPanel
{
	private static final long serialVersionUID = 7526472295622777712L;

	public XesPanel(LayoutManager layout, String title)
	{
		super(layout);
		if (title != null && !title.isEmpty())
		{
			setBorder(BorderFactory.createTitledBorder(title));
		}
	}
}
