/*
 * Told when the application's locale changes.
 */
package xes.javalib.i18n;

import java.util.EventListener;

public interface LocaleChangeListener extends EventListener
{
	public void localeChanged(LocaleChangeEvent e);
}
