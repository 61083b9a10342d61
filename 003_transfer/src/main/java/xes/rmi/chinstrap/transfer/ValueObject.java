/*
 * Base class of the value objects passed between the web tier and the remote tier. It is a Session,
 * so every value object carries the session state, palette, pattern and persistent entries, and
 * it adds the job-state and port constants that JsJobInfo tests, the translation of menu labels
 * into message keys, and the naming of a job's source port.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

public class ValueObject extends Session implements Serializable
{
	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * Job states. A job whose state is none of these, the 0 of a new JsJobInfo among them, is
	 * queued.
	 */
	public static final int JS_VO_STATE_ACTIVE      = 1;
	public static final int JS_VO_STATE_MM_QUEUED   = 2;
	public static final int JS_VO_STATE_MM_BLOCKED  = 3;
	public static final int JS_VO_STATE_CANCELLING  = 4;
	public static final int JS_VO_STATE_HELD        = 5;
	public static final int JS_VO_STATE_CANCELLED   = 6;
	public static final int JS_VO_STATE_COMPLETE    = 7;

	/** Tail and head states of an active job that is being passed to a remote printer. */
	public static final int JS_VO_TS_SUBMITTED      = 1;
	public static final int JS_VO_HS_SUBMITTING     = 1;

	/** Source port type of a job that came in over the network. */
	public static final int HIM_PMTYPE_ETHERNET     = 1;

	/** Token type of a job whose pToken is a PmConnectInfo. */
	public static final int PM_CONNECT_TOKEN        = 1;

	/** Positions in PmConnectInfo.pField. */
	public static final int PM_USERNAME_IDX         = 0;
	public static final int PM_JOBNAME_IDX          = 1;
	public static final int PM_HOSTADDRESS_IDX      = 2;

	public ValueObject()
	{
		super();
	}

	public ValueObject(ValueObject other)
	{
		super(other);
	}

	/**
	 * Turns a menu label into the message key the web tier translates, in the form of the other
	 * keys it receives: "Plain paper" gives "W_PLAIN_PAPER", and a label that already is a key,
	 * such as "W_NONE", stays as it is.
	 */
	public String toI18N(String label)
	{
		if (label.startsWith("W_"))
			return label;
		return "W_" + label.trim().toUpperCase().replaceAll("[^A-Z0-9]+", "_");
	}

	/**
	 * Names a job's source port: a network job by the address of the host that sent it, when
	 * known, and any other port by the key of its type.
	 */
	public String srcPortTypeToStr(int portType, String hostAddress)
	{
		if (portType == HIM_PMTYPE_ETHERNET)
			return hostAddress != null ? hostAddress : "W_ETHERNET";
		return "W_PORT_" + portType;
	}
}
