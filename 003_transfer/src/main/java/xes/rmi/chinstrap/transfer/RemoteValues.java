/*
 * Defines accessor pairs for remote connection settings: four address parts, a port and two queue
 * values, all held as strings, plus a boolean dirty flag.
 */
package xes.rmi.chinstrap.transfer;

public interface RemoteValues {
	
	public void setRemoteIp1(String newVal);
	public String getRemoteIp1();

	public void setRemoteIp2(String newVal);
	public String getRemoteIp2();

	public void setRemoteIp3(String newVal);
	public String getRemoteIp3();

	public void setRemoteIp4(String newVal);
	public String getRemoteIp4();

	public void setRemotePort(String newVal);
	public String getRemotePort();

	public void setDirtyRemote(boolean newVal);
	public boolean isDirtyRemote();

	public void setRemoteQ(String newVal);
	public String getRemoteQ();

	public void setRemoteQExt(String newVal);
	public String getRemoteQExt();
}
