/*
 * Event telling a LocaleChangeListener the locale the application changed to.
 */
package xes.javalib.i18n;

import java.util.EventObject;
import java.util.Locale;

public class LocaleChangeEvent extends EventObject
{
	private static final long serialVersionUID = 7526472295622777712L;

	private final Locale locale;

	public LocaleChangeEvent(Object source, Locale locale)
	{
		super(source);
		this.locale = locale;
	}

	public Locale getLocale()
	{
		return locale;
	}
}
