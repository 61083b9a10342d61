/*
 * Receives the address a DnsProducer has looked up.
 */
package xes.javalib.window.event;

import java.util.EventListener;

public interface DnsListener extends EventListener
{
	public void dnsUpdate(DnsEvent e);
}
