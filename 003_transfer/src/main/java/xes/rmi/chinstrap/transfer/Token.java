/*
 * Carries an int type tag and an untyped payload on top of the fields kept by ValueObject; copyTo
 * runs the superclass copy first and then the two fields here, and clone and the copy constructor
 * both build on it.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

/**
 * Generic abstraction class that is used to facilitate web to remote tier
 * communications.
 *
 */
public class Token extends ValueObject implements Serializable
{
	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * Constructs a token in its default state.
	 */
	public Token()
	{
	}
	
	/**
	 * Constructs a copy of another token.
	 */
	public Token(Token other)
	{
		super(other);
		// Java runs super(other) first; copyTo then repeats the superclass copy before setting
		// type and pToken.
		other.copyTo(this);
	}

	public int type;
	
	public Object pToken = null;

	/**
	 * Copies this object's data into another token.
	 * 
	 * @param dst
	 *            a (potential) clone of this object to receive this object's
	 *            data fields
	 */
	public void copyTo(Token dst)
	{
		if (this == dst || dst == null)
			return;
		super.copyTo(dst);
		if (dst instanceof Token)
		{
			dst.type = this.type;
			// The payload is shared by reference, so the copy and the source point at the same
			// object.
			dst.pToken = this.pToken;
		}
	}

	/**
	 * Clones this object.
	 * 
	 * @return a clone of this object
	 */
	public Object clone()
	{
		// A new Token starts with type 0 and a null payload, and copyTo then overwrites both.
		Token dst = new Token();
		this.copyTo(dst);
		return (dst);
	}

}
