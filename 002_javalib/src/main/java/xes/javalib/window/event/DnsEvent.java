/*
 * Event sent to a DnsListener, carrying the address that a host name was resolved to, or null when
 * it could not be resolved.
 */
package xes.javalib.window.event;

import java.util.EventObject;

public class DnsEvent extends EventObject
{
	private static final long serialVersionUID = 7526472295622777712L;

	private String address = null;

	public DnsEvent(Object source)
	{
		super(source);
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getAddress()
	{
		return address;
	}
}
