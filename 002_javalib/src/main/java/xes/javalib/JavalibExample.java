/*
 * A short example of the library: args[0] is the application home holding
 * etc/properties/act.properties, args[1] an optional help file. It shows a frame with an
 * AlphaNumTextField whose DNS button prints the address looked up, then opens the language pack
 * dialog and installs or reverts the pack chosen there.
 */
package xes.javalib;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

import xes.javalib.i18n.LocaleChangeEvent;
import xes.javalib.i18n.LocaleChangeListener;
import xes.javalib.window.AlphaNumTextField;
import xes.javalib.window.LangPackSelector;
import xes.javalib.window.event.DnsEvent;
import xes.javalib.window.event.DnsListener;

public class JavalibExample
{
	public static void main(String[] args)
	{
		// LangPackSelector reads app.home when its class loads, so it is set first.
		System.setProperty("app.home", args[0]);

		JFrame frame = new JFrame("xes.javalib example");
		AlphaNumTextField host = new AlphaNumTextField(30, true);
		host.addDnsListener(new DnsListener()
		{
			public void dnsUpdate(DnsEvent e)
			{
				System.out.println("DNS address: " + e.getAddress());
			}
		});
		frame.getContentPane().add(new JLabel("Host name:"), BorderLayout.WEST);
		frame.getContentPane().add(host, BorderLayout.CENTER);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);

		LangPackSelector.checkLangPack();
		LangPackSelector.init(frame, (args.length > 1) ? args[1] : null);
		LangPackSelector.addLocaleChangeListener(new LocaleChangeListener()
		{
			public void localeChanged(LocaleChangeEvent e)
			{
				System.out.println("Language changed to " + e.getLocale());
			}
		});
		if (LangPackSelector.showLangPackDialog())
		{
			LangPackSelector.processCurrentLanguagePack();
		}
	}
}
