/*
 * One entry of a drop-down menu sent to the web tier: the label shown and the id sent back when it
 * is chosen.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

public class DDMenu implements Serializable
{
	private static final long serialVersionUID = 7526472295622777712L;

	public String name;
	public int id;

	public DDMenu(String name, int id)
	{
		this.name = name;
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
