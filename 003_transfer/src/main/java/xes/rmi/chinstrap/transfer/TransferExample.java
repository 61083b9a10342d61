/*
 * A short example of the value objects: it builds them as the two tiers do, prints what each one
 * reports, and sends a few through Java serialization as the remote tier would.
 */
package xes.rmi.chinstrap.transfer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class TransferExample
{
	public static void main(String[] args) throws Exception
	{
		// A network job whose names come from its connection token.
		PmConnectInfo connect = new PmConnectInfo();
		connect.pField[ValueObject.PM_USERNAME_IDX] = "Ann Lee";
		connect.pField[ValueObject.PM_JOBNAME_IDX] = "Site plan";
		connect.pField[ValueObject.PM_HOSTADDRESS_IDX] = "drafting-pc";
		Token token = new Token();
		token.type = ValueObject.PM_CONNECT_TOKEN;
		token.pToken = connect;

		JsJobInfo job = new JsJobInfo();
		job.state = ValueObject.JS_VO_STATE_ACTIVE;
		job.headState = ValueObject.JS_VO_HS_SUBMITTING;
		job.sourcePortType = ValueObject.HIM_PMTYPE_ETHERNET;
		job.setClientToken(token);
		System.out.println("job: state " + job.getStateStr() + ", active " + job.isActive()
			+ ", user " + job.getUserStr() + ", job " + job.getJobStr() + ", port " + job.getPortStr());

		JsJobInfo held = new JsJobInfo();
		held.state = ValueObject.JS_VO_STATE_HELD;
		System.out.println("held job: state " + held.getStateStr() + ", held " + held.isHeld());

		// Help and menu-group lookups, and a session copied with its messages.
		System.out.println("help for network page: " + Session.helpLookup(Session.networkPageId));
		System.out.println("group of setup.htm?rel=SNMP: " + Session.groupLookup("setup.htm?rel=SNMP"));
		Session session = new Session();
		session.setSessionId("1234");
		session.addErrorMsg("W_SESSION");
		Session sessionCopy = new Session(session);
		System.out.println("session copy: id " + sessionCopy.getSessionId() + ", errors " + sessionCopy.getErrorMsgs());

		// Default margins from the combined string, and a menu list built entry by entry.
		ChinstrapDefaults defaults = new ChinstrapDefaults();
		defaults.setMargins("10!!!!!20!!!!!30!!!!!40");
		System.out.println("margins: left " + defaults.getMarginLeft() + ", top " + defaults.getMarginTop()
			+ ", right " + defaults.getMarginRight() + ", bottom " + defaults.getMarginBottom());
		defaults.setScaleStamps("Actual size", 0, 0);
		defaults.setScaleStamps("Scale to fit", 1, 1);
		for (Object entry : defaults.getScaleStamps())
			System.out.println("scale stamp menu: " + ((DDMenu)entry).name + " = " + ((DDMenu)entry).getId());

		// Emulation colours and palette, then a copy.
		ChinstrapEmul emul = new ChinstrapEmul();
		emul.setCgmBackColors("White", 0);
		emul.setCgmBackColors("Black", 1);
		emul.setCgmBackColor(1);
		emul.setPalPen(1);
		emul.setPalSColor("#ff0000");
		emul.setPalette(2);
		ChinstrapEmul emulCopy = new ChinstrapEmul(emul);
		System.out.println("emulation copy: back colour " + ((DDMenu)emulCopy.getCgmBackColors().get(emulCopy.getCgmBackColor())).name
			+ ", pens " + emulCopy.getPalPen() + ", colours " + emulCopy.getPalSColor() + ", palette " + emulCopy.getPalette());

		WebErrors error = new WebErrors();
		error.setFieldKey("W_BAD_VALUE");
		error.setMsgKey("W_RANGE");
		System.out.println("field ok: " + error.isFieldOk());

		// Copies sent through serialization.
		JsJobAdvInfo jobs = new JsJobAdvInfo(2);
		jobs.setName(0, "Floor plan");
		jobs.setState(1, ValueObject.JS_VO_STATE_COMPLETE);
		JsJobAdvInfo jobsBack = (JsJobAdvInfo)roundTrip(new JsJobAdvInfo(jobs));
		System.out.println("job list: " + jobsBack.getNumJobs() + " jobs, first " + jobsBack.job(0).jobName
			+ ", second " + jobsBack.getStateStr(1));
		RemoteJobInfo remote = new RemoteJobInfo();
		remote.setPrinter("plotter1");
		remote.setCopies(3);
		RemoteJobInfo remoteBack = (RemoteJobInfo)roundTrip(new RemoteJobInfo(remote));
		System.out.println("remote job: printer " + remoteBack.getPrinter() + ", copies " + remoteBack.getCopies());
		Token tokenBack = (Token)roundTrip(new Token(token));
		System.out.println("token: type " + tokenBack.type + ", user "
			+ ((PmConnectInfo)tokenBack.pToken).pField[ValueObject.PM_USERNAME_IDX]);
	}

	/** Writes the value with Java serialization and reads it back, as the remote tier receives it. */
	static Object roundTrip(Object value) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(value);
		out.close();
		return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}
}
