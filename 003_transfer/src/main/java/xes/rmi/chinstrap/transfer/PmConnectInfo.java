/*
 * The connection details of a network job, carried in a Token's pToken: the user name, job name
 * and host address, at the ValueObject.PM_*_IDX positions of pField.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

public class PmConnectInfo implements Serializable
{
	private static final long serialVersionUID = 7526472295622777712L;

	public String[] pField = new String[ValueObject.PM_HOSTADDRESS_IDX + 1];
}
