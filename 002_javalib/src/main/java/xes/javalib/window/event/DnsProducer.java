/*
 * A component that looks up host names and tells a DnsListener the address found.
 */
package xes.javalib.window.event;

public interface DnsProducer
{
	public void addDnsListener(DnsListener listener);

	public void removeDnsListener(DnsListener listener);
}
