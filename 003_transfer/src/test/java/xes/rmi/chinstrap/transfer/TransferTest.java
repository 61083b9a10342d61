/*
 * Unit tests that pin down what the value objects report: job state keys and state tests, the
 * names of network and local jobs, menu-label keys, session help and menu-group lookups, margin
 * splitting, menu lists, copies of emulation settings and jobs, the field-error check, and copies
 * sent through the serialization round trip in TransferExample. Each test builds fresh objects and
 * shares no state with the others.
 */
package xes.rmi.chinstrap.transfer;

import static org.junit.Assert.*;

import org.junit.Test;

public class TransferTest
{
	/**
	 * Builds a job from its three state fields and the hold-on-complete flag, so each assertion
	 * below changes only the fields that pick its state key.
	 */
	private static JsJobInfo job(int state, int tail, int head, boolean holdOnComplete)
	{
		JsJobInfo job = new JsJobInfo();
		job.state = state;
		job.tailState = tail;
		job.headState = head;
		job.setHoldOnComplete(holdOnComplete);
		return job;
	}

	@Test
	public void jobStateStringFollowsStateFields()
	{
		// An active job reads as being passed to a remote printer when its head state is
		// submitting, and as submitted once its tail state is submitted as well; with neither it
		// is plain active.
		assertEquals("W_REMOTE_SUBMITTED", job(ValueObject.JS_VO_STATE_ACTIVE, ValueObject.JS_VO_TS_SUBMITTED, ValueObject.JS_VO_HS_SUBMITTING, false).getStateStr());
		assertEquals("W_REMOTE_SUBMITTING", job(ValueObject.JS_VO_STATE_ACTIVE, 0, ValueObject.JS_VO_HS_SUBMITTING, false).getStateStr());
		assertEquals("W_ACTIVE", job(ValueObject.JS_VO_STATE_ACTIVE, 0, 0, false).getStateStr());
		assertEquals("W_MISMATCH_QUEUED", job(ValueObject.JS_VO_STATE_MM_QUEUED, 0, 0, false).getStateStr());
		assertEquals("W_MISMATCH_BLOCKED", job(ValueObject.JS_VO_STATE_MM_BLOCKED, 0, 0, false).getStateStr());
		// A cancelling job whose hold-on-complete flag is set reads as holding, not cancelling.
		assertEquals("W_HOLDING", job(ValueObject.JS_VO_STATE_CANCELLING, 0, 0, true).getStateStr());
		assertEquals("W_CANCELING", job(ValueObject.JS_VO_STATE_CANCELLING, 0, 0, false).getStateStr());
		assertEquals("W_HELD", job(ValueObject.JS_VO_STATE_HELD, 0, 0, false).getStateStr());
		assertEquals("W_CANCELLED", job(ValueObject.JS_VO_STATE_CANCELLED, 0, 0, false).getStateStr());
		assertEquals("W_COMPLETED", job(ValueObject.JS_VO_STATE_COMPLETE, 0, 0, false).getStateStr());
		// State 0 matches none of the constants, so a new job reads as queued.
		assertEquals("W_QUEUED", job(0, 0, 0, false).getStateStr());
		assertTrue(job(ValueObject.JS_VO_STATE_COMPLETE, 0, 0, false).isDone());
		assertTrue(job(ValueObject.JS_VO_STATE_MM_BLOCKED, 0, 0, false).isMismatch());
	}

	@Test
	public void networkJobNamesComeFromConnectTokenElseFromJob()
	{
		PmConnectInfo connect = new PmConnectInfo();
		connect.pField[ValueObject.PM_USERNAME_IDX] = "Ann Lee";
		connect.pField[ValueObject.PM_JOBNAME_IDX] = "Site plan";
		connect.pField[ValueObject.PM_HOSTADDRESS_IDX] = "drafting-pc";
		Token token = new Token();
		token.type = ValueObject.PM_CONNECT_TOKEN;
		token.pToken = connect;

		JsJobInfo network = new JsJobInfo();
		network.sourcePortType = ValueObject.HIM_PMTYPE_ETHERNET;
		network.ownerName = "owner";
		// The same token is given to both jobs; only the network job takes its user, job name and
		// host from it, with spaces in the names turned into underscores.
		network.setClientToken(token);
		assertEquals("Ann_Lee", network.getUserStr());
		assertEquals("Site_plan", network.getJobStr());
		assertEquals("drafting-pc", network.getPortStr());

		JsJobInfo local = new JsJobInfo();
		local.sourcePortType = 3;
		local.ownerName = "Bo Ek";
		// An empty job name falls back to the job id, so 42 gives "42".
		local.jobName = "";
		local.jobId = 42;
		local.setClientToken(token);
		assertEquals("Bo_Ek", local.getUserStr());
		assertEquals("42", local.getJobStr());
		// Port type 3 is not the network type, so its name is the key built from the number.
		assertEquals("W_PORT_3", local.getPortStr());
	}

	@Test
	public void menuLabelsBecomeMessageKeys()
	{
		ValueObject value = new ValueObject();
		assertEquals("W_PLAIN_PAPER", value.toI18N("Plain paper"));
		assertEquals("W_NONE", value.toI18N("W_NONE"));
		// With no host address known, a network port is named by its type key.
		assertEquals("W_ETHERNET", value.srcPortTypeToStr(ValueObject.HIM_PMTYPE_ETHERNET, null));
	}

	@Test
	public void sessionLookupsAndCopy()
	{
		assertEquals("setup.htm#ConfigNetwork", Session.helpLookup(Session.networkPageId));
		// A page id with no help entry gives the empty string.
		assertEquals("", Session.helpLookup(99));
		assertEquals(Session.CONFIGURATION, Session.groupLookup("setup.htm?rel=SNMP"));
		assertEquals(Session.QUEUES, Session.groupLookup("main.htm"));
		assertEquals(Session.APPLICATIONS, Session.groupLookup(Session.dstCtPageId));
		assertEquals(Session.NULLGROUP, Session.groupLookup(Session.nullPageId));

		Session session = new Session();
		session.setSessionId("1234");
		session.setPalette(2);
		session.addErrorMsg("W_SESSION");
		session.addPersistent("user", "ann");
		// The copy is taken before "W_LATER" is added, so finding one message shows the copy holds
		// its own message list.
		Session copy = (Session)session.clone();
		session.addErrorMsg("W_LATER");
		assertEquals("1234", copy.getSessionId());
		assertEquals(2, copy.getPalette());
		assertEquals(1, copy.getErrorMsgs().size());
		assertEquals("ann", copy.getPersistent("user"));
	}

	@Test
	public void marginsSplitFromCombinedStringOrKeepSingleFields()
	{
		ChinstrapDefaults defaults = new ChinstrapDefaults();
		// Only the first three "!!!!!" separators split the string; the rest, "4!!!!!5", becomes
		// the bottom margin.
		defaults.setMargins("1!!!!!2!!!!!3!!!!!4!!!!!5");
		assertEquals("1", defaults.getMarginLeft());
		assertEquals("2", defaults.getMarginTop());
		assertEquals("3", defaults.getMarginRight());
		assertEquals("4!!!!!5", defaults.getMarginBottom());

		// A string of only two parts leaves the bottom margin from before, and a single field can
		// then be set on its own.
		defaults.setMargins("1!!!!!2");
		defaults.setMarginLeft("7");
		assertEquals("7", defaults.getMarginLeft());
		assertEquals("4!!!!!5", defaults.getMarginBottom());

		ChinstrapDefaults copy = new ChinstrapDefaults(defaults);
		// The copy reports the combined string as last given, not one rebuilt from the single
		// fields.
		assertEquals("1!!!!!2", copy.getMargins());
	}

	@Test
	public void menuListsRestartAtFirstEntry()
	{
		ChinstrapDefaults defaults = new ChinstrapDefaults();
		defaults.setScaleStamps("Actual size", 0, 0);
		defaults.setScaleStamps("Fit", 1, 1);
		assertEquals(2, defaults.getScaleStamps().size());
		// A third argument of 0 starts the list again, so the two earlier entries are dropped and
		// only "Half", turned into its key, remains with id 5.
		defaults.setScaleStamps("Half", 5, 0);
		assertEquals(1, defaults.getScaleStamps().size());
		assertEquals("W_HALF", ((DDMenu)defaults.getScaleStamps().get(0)).name);
		assertEquals(5, ((DDMenu)defaults.getScaleStamps().get(0)).getId());

		ChinstrapEmul emul = new ChinstrapEmul();
		emul.setCgmBackColors("White", 0);
		emul.setCgmBackColors("Black", 1);
		assertEquals(2, emul.getCgmBackColors().size());
	}

	@Test
	public void emulationCopySharesPaletteLists()
	{
		ChinstrapEmul emul = new ChinstrapEmul();
		emul.setPalPen(7);
		emul.setPalGray(128);
		emul.setCgmBackColor(1);
		emul.setPalette(3);
		ChinstrapEmul copy = new ChinstrapEmul(emul);
		assertEquals("[7]", copy.getPalPen().toString());
		assertEquals("[128]", copy.getPalGray().toString());
		assertEquals(1, copy.getCgmBackColor());
		assertEquals(3, copy.getPalette());
		// Resetting the original's palette empties the copy's pen list as well, so the copy shares
		// the palette lists rather than holding its own.
		emul.resetPalette();
		assertTrue(copy.getPalPen().isEmpty());
	}

	@Test
	public void fieldCheckAcceptsOkFieldOrSessionMessages()
	{
		WebErrors error = new WebErrors();
		error.setFieldKey("X");
		error.setMsgKey("W_RANGE");
		// A field key other than "W_OK" with a message other than a session message or the empty
		// string fails the check.
		assertFalse(error.isFieldOk());
		error.setMsgKey("W_SESSION");
		assertTrue(error.isFieldOk());
		error.setMsgKey("");
		assertTrue(error.isFieldOk());
		error.setMsgKey("W_RANGE");
		error.setFieldKey("W_OK");
		assertTrue(error.isFieldOk());
	}

	@Test
	public void copiesSurviveSerialization() throws Exception
	{
		JsJobAdvInfo jobs = new JsJobAdvInfo(2);
		jobs.setName(0, "Floor plan");
		jobs.setState(1, ValueObject.JS_VO_STATE_COMPLETE);
		JsJobAdvInfo jobsBack = (JsJobAdvInfo)TransferExample.roundTrip(new JsJobAdvInfo(jobs));
		assertEquals(2, jobsBack.getNumJobs());
		assertEquals("Floor plan", jobsBack.job(0).jobName);
		assertEquals("W_COMPLETED", jobsBack.getStateStr(1));

		RemoteJobInfo remote = new RemoteJobInfo();
		remote.setPrinter("plotter1");
		remote.setCopies(3);
		RemoteJobInfo remoteBack = (RemoteJobInfo)TransferExample.roundTrip(new RemoteJobInfo(remote));
		assertEquals("plotter1", remoteBack.getPrinter());
		assertEquals(3, remoteBack.getCopies());
		// The chroma never set keeps its default, "color", through the copy and the round trip.
		assertEquals("color", remoteBack.getChroma());

		PmConnectInfo connect = new PmConnectInfo();
		connect.pField[ValueObject.PM_USERNAME_IDX] = "ann";
		Token token = new Token();
		token.type = ValueObject.PM_CONNECT_TOKEN;
		token.pToken = connect;
		Token tokenBack = (Token)TransferExample.roundTrip(token.clone());
		assertEquals(ValueObject.PM_CONNECT_TOKEN, tokenBack.type);
		assertEquals("ann", ((PmConnectInfo)tokenBack.pToken).pField[ValueObject.PM_USERNAME_IDX]);
	}

	@Test
	public void copiesOfJobsAreIndependentAndKeepHolds()
	{
		JsJobAdvInfo jobs = new JsJobAdvInfo(1);
		jobs.setName(0, "Floor plan");
		JsJobAdvInfo copy = (JsJobAdvInfo)jobs.clone();
		copy.setName(0, "Section");
		// Replacing the job array of a copy, or renaming a job in a clone, leaves the original's
		// first job named "Floor plan".
		new JsJobAdvInfo(jobs).setJobsInfo(new JsJobInfo[0]);
		assertEquals("Floor plan", jobs.job(0).jobName);

		JsJobInfo held = new JsJobInfo();
		held.state = ValueObject.JS_VO_STATE_HELD;
		// The state string is read before the copy is made, so the copy must still report held
		// afterwards.
		held.getStateStr();
		assertTrue(new JsJobInfo(held).isHeld());
		JsJobInfo holding = new JsJobInfo();
		holding.state = ValueObject.JS_VO_STATE_CANCELLING;
		holding.setHoldOnComplete(true);
		JsJobInfo holdingCopy = (JsJobInfo)holding.clone();
		// The clone of a cancelling job that holds on complete reports the same state key as the
		// original.
		assertEquals(holding.getStateStr(), holdingCopy.getStateStr());
	}
}
