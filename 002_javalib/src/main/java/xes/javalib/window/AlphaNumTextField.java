/*
 * Swing text field that filters input to letters, digits, dot, hyphen, space and one optional
 * extra character, capped at the column count. The two-argument constructor adds a DNS button at
 * the trailing edge. Each accepted insert, and each delete or backspace key release, calls
 * doLookup. doLookup starts a thread that waits until dnsDelay ms after the last edit, then
 * resolves the text and stores the address in dns. The volatile timer, hits and dns fields pass
 * state between the edit handler and that thread. Releasing the mouse on the enabled button hands
 * dns to the one registered DnsListener as a DnsEvent.
 */
package xes.javalib.window;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.Inet6Address;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import xes.javalib.window.event.DnsEvent;
import xes.javalib.window.event.DnsListener;
import xes.javalib.window.event.DnsProducer;

/**
 *  A TextField which only takes alphanumerics, dots, hyphens, spaces and an optional extra character.
 *  
 */
public class AlphaNumTextField extends JTextField implements KeyListener, DnsProducer 
{
	private static final long serialVersionUID = 7526472295622777712L;
	/**
	 * Quiet period in milliseconds after the last edit before the name is resolved.
	 */
	private static final long dnsDelay = 2000;
	private int cols = 0;
	/**
	 * Extra accepted character; null means only the standard set.
	 */
	private Character aux = null;
	private JButton lookup = null;
	/**
	 * Time of the latest edit while a lookup thread is pending; 0 means idle.
	 */
	private volatile long timer = 0;
	/**
	 * Set when an edit arrives while a lookup thread is already waiting.
	 */
	private volatile boolean hits = false;
	/**
	 * Last resolved address, or null after a failed lookup.
	 */
	private volatile String dns = null;
	private DnsListener listen = null;
	/**
	 * True after setEnabledLookup(false); stops the lookup thread from re-enabling the button.
	 */
	private boolean doNotEnable = false;
	
	public void setAuxCharacter(Character c)
	{
		aux = c;
	}	
	
	/* cols also limits the text length accepted by insertString().
	 * 
	 */
	public AlphaNumTextField(int cols)
	{
		super(cols);
		this.cols = cols;
		
		Dimension d1 = getSize();
		d1.height += 30;
		this.setPreferredSize(d1);		
	}
	
    public AlphaNumTextField(int cols, boolean button)
    {
        super(cols);
        this.cols = cols;
        this.lookup = new DnsButton("   DNS...   ");
        this.setLayout(new BorderLayout());
        // "After" places the button at the end of the line, on the right in left-to-right layouts.
        this.add(this.lookup, "After");
        this.doLayout();
       
		Dimension d1 = getSize();
		d1.height += 30;
		this.setPreferredSize(d1);
		this.validate();
		
        // Only the button variant listens for keys, so deletions trigger lookups only when a
        // button exists.
        this.addKeyListener(this);
	}
    
    public Insets getInsets()
    {
    	String ver = System.getProperty("mrj.version");
    	// Runtimes reporting certain versions in the mrj.version system property get larger
    	// insets; all others get 0, 2, 2, 2.
    	if (ver != null && ((ver.indexOf("1.5.0_13") != -1) || 
 		   (ver.indexOf("1.5.0_14") != -1) ||
 		   (ver.indexOf("1.5.0_15") != -1) ||
 		   (ver.indexOf("1.5.0_16") != -1) ||
 		   (ver.indexOf("1.5.0_17") != -1) ||
 		   (ver.indexOf("1.6") != -1))) 
 	 	{
    		return new Insets(4, 5, 3, 4);
 	 	}
    	else
    	{
    		return new Insets(0, 2, 2, 2);
    	}
    }
    
    // Override methods for the KeyListener.
	public void keyPressed(KeyEvent ke) {}
	public void keyReleased(KeyEvent ke) 
	{
		if (this.lookup != null)
		{
			// Deletions go through the document's remove, not insertString, so this restarts the
			// lookup wait for them.
			if (ke.getKeyChar() == KeyEvent.VK_DELETE || ke.getKeyChar() == KeyEvent.VK_BACK_SPACE)
			{
				this.doLookup(false);
			}
		}
	}
	
	public void keyTyped(KeyEvent ke) {}	
	
	/**
	 * Requires the button constructor, since lookup is null otherwise. Passing true enables the
	 * button and clears doNotEnable.
	 */
	public void setEnabledLookup(boolean doNot)
	{
		this.doNotEnable = !doNot;
		this.lookup.setEnabled(doNot);
	}
	
	// Override methods for the DnsProducer.
	public void addDnsListener(DnsListener listener) {
		// Holds a single listener; a new call replaces the previous one.
		this.listen = listener;
	}

	public void removeDnsListener(DnsListener listener) {
		// Clears the listener whatever the argument is.
		this.listen = null;
	}

	// Override the createDefaultModel method in the super class.
    protected Document createDefaultModel()
	{
		// JTextField calls this while it is being constructed, so every instance gets the
		// filtering document.
		return new AlphaNumDocument();
	}
    
    /**
     * DnsButton
     * 
     * 
     */
    protected class DnsButton extends JButton implements MouseListener
	{
		private static final long serialVersionUID = 7526472295622777712L;
	
		DnsButton (String label)
		{
			super(label);
			this.addMouseListener(this);
			this.setBorder(BorderFactory.createLineBorder(Color.lightGray));
			// The button starts disabled and is enabled only after a successful resolve.
			this.setEnabled(false);
		}	
		
		public Insets getInsets()
		{
			return new Insets(0, 0, 0, 0);
		}
		
		// MouseListener interface.
		public void mousePressed(MouseEvent e) {}
		
		public void mouseReleased(MouseEvent e) 
		{
			if (listen != null && isEnabled())
			{
				DnsEvent dnsEvent = new DnsEvent(this);
				dnsEvent.setAddress(dns);
				listen.dnsUpdate(dnsEvent);
			}
		}
		
		public void mouseEntered(MouseEvent e) 
		{
			// Keeps the default cursor over the button instead of the text cursor of the enclosing
			// field.
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		
		public void mouseExited(MouseEvent e) {}
		public void mouseClicked(MouseEvent e) {}		
	}

	/* Implement the insertString method for the PlainDocument class. 
    * Only Alphanumerics are allowed. 
    */
	protected class AlphaNumDocument extends PlainDocument
	{
		private static final long serialVersionUID = 7526472295622777712L;
		
		/* Pass the parameters to the super class for every Alphanumeric supplied. 
		     * and reject everything else. 
		     * 
		     * Also, we compare the contents so as not to exceed the field width.
		     * 
		     * Finally, on top of the alpha numerics, we also accept dots, hyphens, and spaces. 
		     */
		public void insertString(int offs, String str, AttributeSet attrs) throws BadLocationException 
		{
			char source[] = str.toCharArray();
			char result[] = new char[source.length];
			int j = 0;
			boolean checkForLegalChar = false;
			
			// The unfiltered length is checked, so with cols 10 and 8 characters present, a
			// 3-character paste is dropped entirely.
			if (getLength() + str.length() <= cols)
			{
				for(int i = 0; i < result.length; i++)
				{
					if (result.length > 0)
						checkForLegalChar = checkLegalChar(source[i]);
					
					// Accepted characters are packed to the front of result; j counts them.
					if (Character.isLetterOrDigit(source[i]) || checkForLegalChar)
						result[j++] = source[i];
					else
						System.err.println("insertString: " + source[i]);
				}
				
				super.insertString(offs, new String(result, 0, j), attrs);
		
				// Do a lookup in 'dnsDelay' milliseconds, if the field has changed 
				if (lookup != null && j != 0) 
				{						
					// When no lookup is pending, this clears doNotEnable so the thread may
					// re-enable the button; doLookup then disables it until the resolve finishes.
					if (timer == 0)
						setEnabledLookup(true);
					doLookup(false);
				}
			}
		}
		
		private boolean checkLegalChar(char incomingChar)
		{
			Character dot = new Character('.');	
			Character hyphen = new Character('-');
			Character spaceChar = new Character(' ');
			// With no aux, space is used, which is already accepted, so nothing extra is allowed.
			Character added = (aux == null) ? new Character(' ') : aux;
			Character newChar = new Character(incomingChar);
					
			return (dot.compareTo(newChar) == 0 || hyphen.compareTo(newChar) == 0 || 
					added.compareTo(newChar) == 0 || spaceChar.compareTo(newChar) == 0) ? true : false;
		}
	}
	
	/**
	 * doLookup: mechanism to test if enough time has elapsed since the last timer touch in AlphaNumDocument.insertString(),
	 * if in the required time the user does not edit the document, try to do the dns look-up
	 * 
	 * @param recursive flag indicating there was a new request issued
	 */
	public synchronized void doLookup(boolean recursive) 
	{
		// A nonzero timer means a thread is already waiting; later edits only push timer forward
		// and set hits.
		if (timer == 0)
		{
			timer = (new java.util.Date()).getTime();
	
			// Disable the lookup button, on the event thread, after any change the last lookup
			// queued there.
			SwingUtilities.invokeLater(() -> lookup.setEnabled(false));
		
			if (hits == true)
				hits = false;
			
			Runnable lookupTask = new Runnable() 
			{
				public synchronized void run()
				{
					// The loop re-reads timer on each pass, so edits at t=0 and t=1500 extend the
					// wait to t=3500.
					if (timer != 0)
					{
						// Wait until they stop typing.
						while(((new java.util.Date()).getTime()) < (timer + dnsDelay))
						{
						}
						
						// Edits made until the text is read are resolved now; a later one sets hits
						// again and gets a lookup of its own below.
						hits = false;
						String s = getText();
						int index = -1;
				   
						// Lookup.
						if (s != null && s.length() != 0)
						{
						    try 
						    {
						    	// Resolution runs on this thread rather than the event thread. The
						    	// result is a literal or a looked-up host address.
						    	dns = Inet6Address.getByName(s).getHostAddress();
						    	// Removes a scope suffix, so "fe80::1%en0" becomes "fe80::1".
						    	if ((index = dns.indexOf("%")) != -1)
						    		dns = dns.substring(0, index);
						    	
						    	if (!doNotEnable)
						    		SwingUtilities.invokeLater(() -> lookup.setEnabled(true));
						    } 
						    catch (Exception e)
						    {
						    	// A failed lookup just clears the address and disables the button.
						    	dns = null;
						    	SwingUtilities.invokeLater(() -> lookup.setEnabled(false));
						    }
						}
					}
				
					// If it was the case that the user pressed a bunch of keys
					// in a short period of time, to get here we needed to wait snooze
					// dnsDelay millis. Once that's done (successfully or not), we should 
					// start another lookup (recursively) now if we had screwed up 
					// earlier. The field is marked idle first, so that lookup, like the next
					// edit, starts a new thread.
					timer = 0;
					if (hits == true)
					{
						hits = false;
						// Yikes! Recursion!
						doLookup(true);
					}			
				}
			};
			
			Thread t = new Thread(lookupTask);
			// doLookup and run lock different objects, so this thread runs alongside edits; the
			// volatile fields carry state between them.
			t.start();
		}
		else
		{
			hits = true; 
			timer = (new java.util.Date()).getTime();  
		}
	}
}
