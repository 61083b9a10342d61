/*
 * Looks up the library's user-visible texts by key in the UtilI18N resource bundle, for the locale
 * named by the app.language and app.country system properties, or the default locale when
 * app.language is not set. Texts with arguments are filled in by MessageFormat, so "{0}" in a text
 * takes the first argument.
 */
package xes.javalib.i18n;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class UtilI18N
{
	private static final String BUNDLE = "xes.javalib.i18n.UtilI18N";

	public static String getText(String key)
	{
		String language = System.getProperty("app.language");
		Locale locale = (language == null) ? Locale.getDefault()
				: new Locale(language, System.getProperty("app.country", ""));
		return ResourceBundle.getBundle(BUNDLE, locale).getString(key);
	}

	public static String getText(String key, Object[] args)
	{
		return MessageFormat.format(getText(key), args);
	}
}
