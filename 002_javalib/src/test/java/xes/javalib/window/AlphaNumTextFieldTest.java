/*
 * Checks AlphaNumTextField: which characters setText keeps, and the DNS button that looks up the
 * field's text and tells DnsListeners the address found.
 */
package xes.javalib.window;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class AlphaNumTextFieldTest
{
	@Test
	public void keepsLettersDigitsDotsHyphensSpacesAndAuxWithinColumns()
	{
		// With 12 columns, '_' and '!' are dropped until '_' is made the aux character. Thirteen
		// characters exceed the width, so that text is refused and the field is left empty.
		AlphaNumTextField field = new AlphaNumTextField(12);
		field.setText("ab_c.d-e f!");
		assertEquals("abc.d-e f", field.getText());
		field.setAuxCharacter('_');
		field.setText("a_b");
		assertEquals("a_b", field.getText());
		field.setText("1234567890123");
		assertEquals("", field.getText());
	}

	@Test
	public void dnsButtonReportsLookedUpAddress() throws Exception
	{
		AlphaNumTextField field = new AlphaNumTextField(30, true);
		BlockingQueue<String> addresses = new ArrayBlockingQueue<String>(1);
		field.addDnsListener(e -> addresses.add(String.valueOf(e.getAddress())));
		// Edited on the event thread, as the program does; the second call lets the disable queued by doLookup run first.
		SwingUtilities.invokeAndWait(() -> field.setText("localhost"));
		SwingUtilities.invokeAndWait(() -> {});
		// The DNS button is the field's first child; it is polled for up to 10 seconds until it
		// becomes enabled.
		Component button = field.getComponent(0);
		long end = System.currentTimeMillis() + 10000;
		while (!button.isEnabled() && System.currentTimeMillis() < end)
			Thread.sleep(100);
		assertTrue(button.isEnabled());

		// A mouse release is sent to the button on the event thread; the address looked up for
		// localhost must be a loopback one.
		SwingUtilities.invokeAndWait(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
		String address = addresses.poll(5, TimeUnit.SECONDS);
		assertNotNull(address);
		assertTrue(InetAddress.getByName(address).isLoopbackAddress());
	}

	@Test
	public void nameEditedWhileTheOldOneResolvesIsResolvedToo() throws Exception
	{
		AlphaNumTextField field = new AlphaNumTextField(30, true)
		{
			private boolean edited = false;

			public String getText()
			{
				String text = super.getText();
				// The user types a new address just as the lookup thread reads the old one.
				if (!edited && !SwingUtilities.isEventDispatchThread())
				{
					edited = true;
					setText("127.0.0.2");
				}
				return text;
			}
		};
		String[] address = new String[1];
		field.addDnsListener(e -> address[0] = e.getAddress());
		field.setText("127.0.0.1");
		Component button = field.getComponent(0);
		for (long end = System.currentTimeMillis() + 10000; !"127.0.0.2".equals(address[0]) && System.currentTimeMillis() < end; Thread.sleep(100))
			button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false));
		assertEquals("127.0.0.2", address[0]);
	}
}
