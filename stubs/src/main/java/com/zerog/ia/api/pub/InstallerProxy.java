/*
 * Stand-in for the installer's API (InstallAnywhere): the installer variables an action reads
 * and sets. A variable is named with or without its surrounding dollar signs; substitute replaces
 * each $NAME$ that has a value and leaves any other text as it is.
 */
package com.zerog.ia.api.pub;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InstallerProxy
{
    private static final Pattern VARIABLE = Pattern.compile("\\$([A-Za-z0-9_]+)\\$");

    private final Map<String, String> variables = new TreeMap<String, String>();

    public String substitute(String text)
    {
        Matcher m = VARIABLE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find())
        {
            String value = variables.get(m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(value != null ? value : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public void setVariable(String name, String value)
    {
        variables.put(name.replace("$", ""), value);
    }

    /** The variables by name, for the installer's own report. */
    public Map<String, String> getVariables()
    {
        return variables;
    }
}
