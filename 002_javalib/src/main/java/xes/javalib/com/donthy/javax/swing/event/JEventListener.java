/*
 * One listener for action, component and window events: when the listener method named at
 * construction fires, the target's public method of the given name is called with the event.
 * Events of the other listener methods are ignored.
 */
package xes.javalib.com.donthy.javax.swing.event;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Method;
import java.util.EventObject;

/**
 * One instance serves a single callback; to forward several callbacks, register one instance per
 * listener method name.
 */
public class JEventListener implements ActionListener, ComponentListener, WindowListener
{
	private final Object target;
	private final String method;
	/**
	 * Name of the one listener callback, such as actionPerformed, that forwards; every other
	 * callback returns at once.
	 */
	private final String listenerMethod;

	public JEventListener(Object target, String method, String listenerMethod)
	{
		this.target = target;
		this.method = method;
		this.listenerMethod = listenerMethod;
	}

	/**
	 * Scans the target's public methods, inherited ones included, and calls the first one named
	 * method whose single parameter accepts the event. getMethods gives no fixed order, so which
	 * of two such overloads runs is not defined. When none matches, or the call fails (including
	 * an exception thrown inside the target method), the failure is rethrown as
	 * IllegalStateException on the calling thread.
	 */
	private void dispatch(String fired, EventObject e)
	{
		if (!fired.equals(listenerMethod))
		{
			return;
		}
		try
		{
			for (Method m : target.getClass().getMethods())
			{
				if (m.getName().equals(method) && m.getParameterCount() == 1
						&& m.getParameterTypes()[0].isInstance(e))
				{
					m.invoke(target, e);
					return;
				}
			}
			throw new NoSuchMethodException(target.getClass().getName() + "." + method);
		}
		catch (ReflectiveOperationException ex)
		{
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * Each callback passes its own name, which dispatch compares with listenerMethod.
	 */
	public void actionPerformed(ActionEvent e) { dispatch("actionPerformed", e); }
	public void componentResized(ComponentEvent e) { dispatch("componentResized", e); }
	public void componentMoved(ComponentEvent e) { dispatch("componentMoved", e); }
	public void componentShown(ComponentEvent e) { dispatch("componentShown", e); }
	public void componentHidden(ComponentEvent e) { dispatch("componentHidden", e); }
	public void windowOpened(WindowEvent e) { dispatch("windowOpened", e); }
	public void windowClosing(WindowEvent e) { dispatch("windowClosing", e); }
	public void windowClosed(WindowEvent e) { dispatch("windowClosed", e); }
	public void windowIconified(WindowEvent e) { dispatch("windowIconified", e); }
	public void windowDeiconified(WindowEvent e) { dispatch("windowDeiconified", e); }
	public void windowActivated(WindowEvent e) { dispatch("windowActivated", e); }
	public void windowDeactivated(WindowEvent e) { dispatch("windowDeactivated", e); }
}
