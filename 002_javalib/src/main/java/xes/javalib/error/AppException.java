/*
 * The library's checked exception: a message that can be added to after it is thrown, and a
 * severity, printed with the stack trace by logStackTrace.
 */
package xes.javalib.error;

public class AppException extends Exception
{
	private static final long serialVersionUID = 7526472295622777712L;

	private final StringBuffer msg;
	private final int severity;

	public AppException()
	{
		this("");
	}

	public AppException(String message)
	{
		this(message, 0);
	}

	public AppException(int severity)
	{
		this("", severity);
	}

	private AppException(String message, int severity)
	{
		super(message);
		this.msg = new StringBuffer(message);
		this.severity = severity;
	}

	public void appendMsg(String text)
	{
		msg.append(text);
	}

	public String getMessage()
	{
		return msg.toString();
	}

	/**
	 * Prints the message with the severity and the caller's source version, then the stack trace,
	 * to standard error.
	 */
	public void logStackTrace(String version)
	{
		System.err.println(version + " [severity " + severity + "] " + getMessage());
		printStackTrace();
	}
}
