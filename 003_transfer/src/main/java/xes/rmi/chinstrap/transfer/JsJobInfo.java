/*
 * Holds one print job's record as a serializable Token whose public fields callers may read or
 * write directly as well as through the accessors. The status flags and the state string are
 * derived lazily: each query that finds sStr null runs state(), which maps state, tailState,
 * headState and bHoldOnComplete to a state string and the crt, que, mis, act, done and bHeld
 * flags. The user, job and port strings are built on demand in the same way by names() and
 * ports(), drawing on a PmConnectInfo held in pToken where one is present. The copy constructor
 * and clone both copy through copyTo.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

public class JsJobInfo extends Token implements Serializable {


  /**
   * Fixed stream version for Java serialization; changing it makes previously serialized instances
   * unreadable by this class.
   */
  private static final long serialVersionUID = 7526472295622777712L;

	public String rowId;

	/**
	 * These five flags are filled by state(); done is written only in its held, cancelled,
	 * complete and final branches, so in the other states it keeps its earlier value.
	 */
	public boolean crt;
	public boolean que;
	public boolean mis;
	public boolean act;
	public boolean done;
	public boolean cancel;
	public boolean prioritize;
	public boolean rep;
	/**
	 * A null sStr means the state has not been derived yet; once sStr is set, by state() or
	 * setStateStr, the queries stop calling state(), so later changes to state are not reflected.
	 */
	public String sStr;
	/**
	 * jStr, uStr and pStr are likewise built only while null; names() fills jStr and uStr
	 * together.
	 */
	public String jStr;
	public String uStr;
	public String pStr;
	public int scaled;
	public int scaleval;
	public int type;
	public int src;
	public int size;
	public int fmode;
	public int fprog;
	public int fbin;
	public int fname;
	public int ftb;
	public int collate;
	public int copies;
	/**
	 * Each of these flags, plus accountsO, feeds isRpEnabled, which is true when any of the
	 * thirteen is set.
	 */
	public boolean scaledO;
	public boolean scalevalO;
	public boolean typeO;
	public boolean srcO;
	public boolean sizeO;
	public boolean fmodeO;
	public boolean fprogO;
	public boolean fbinO;
	public boolean fnameO;
	public boolean ftbO;
	public boolean collateO;
	public boolean copiesO;
	public boolean accountsO;
        public boolean bHeld;
        public boolean bHoldOnComplete;
        public boolean copyJob;

	public String preview;
	public String userId;
	public String accountId;
	public int jobId;
	public String jobName;
	public String ownerName;
	public int sourcePortID;
	public int sourcePortType;
	public int sessionID;
	public int tailState;
	public int headState;
	public int state;
	public int pagePrinting;
	public int copyPrinting;
	public int priority;
	public int timeStamp;
	public String emulation;
	public boolean collation;
	public String mediaName;
	public int mediaSize;
	public long jobSize;

	public int MMmediaSize;
	public String MMmediaType;
	public int MMmediaSource;
	public int MMtype;
	public String MMmsg;

	public boolean inAPlotNest;

	/** Default constructor
 	  */
	public JsJobInfo() {
		// MMmsg, preview, userId and accountId start empty, while sStr, jStr, uStr and pStr start
		// null so that their getters derive them on first use.
		crt = false;
		que = false;
		mis = false;
		act = false;
		done = false;
		cancel = false;
		prioritize = false;
		rep = false;
		bHeld = false;
		bHoldOnComplete = false;
		sStr = null;
		jStr = null;
		uStr = null;
		pStr = null;
		scaled = 0;
		scaleval = 0;
		type = 0;
		src = 0;
		size = 0;
		fmode = 0;
		fprog = 0;
		fbin = 0;
		fname = 0;
		ftb = 0;
		collate = 0;
		copies = 0;
		scaledO = false;
		scalevalO = false;
		typeO = false;
		srcO = false;
		sizeO = false;
		fmodeO = false;
		fprogO = false;
		fbinO = false;
		fnameO = false;
		ftbO = false;
		collateO = false;
		copiesO = false;
		accountsO = false;
		MMmsg = "";
		preview = "";
		userId = "";
		accountId = "";
	copyJob = false;
		inAPlotNest = false;
	}

	/** copy constructor
 	  */
	public JsJobInfo(JsJobInfo toCopy) {
		// After the superclass constructor runs, copyTo runs super.copyTo again and overwrites
		// this object's job fields with the values from toCopy.
		super(toCopy);
		toCopy.copyTo(this);
	}

	/** clone this jobinfo
	*/
	public Object clone() {
		// The result is built through the default constructor rather than Object.clone, so it
		// holds only what copyTo copies; String fields end up shared between the two objects.
		JsJobInfo jobInfo = new JsJobInfo();
		copyTo(jobInfo);
		return jobInfo;
	}

	/** Copies this job's data into the given job info.
 	  */
	public void copyTo(JsJobInfo copy) {

		// Copying onto itself or onto null does nothing.
		if (this == copy || copy == null) return ;

		super.copyTo(copy);
		// This holds for any non-null copy, since the parameter is declared JsJobInfo. sStr and
		// the derived flags are copied as well, so a copy keeps whatever state text was already
		// derived.
		if (copy instanceof JsJobInfo) {
			copy.jobId = this.jobId;
			copy.rowId = this.rowId;
			copy.jobName = this.jobName;
			copy.ownerName = this.ownerName;
			copy.sourcePortID = this.sourcePortID;
			copy.sourcePortType = this.sourcePortType;
			copy.sessionID = this.sessionID;
			copy.tailState = this.tailState;
			copy.headState = this.headState;
			copy.state = this.state;
			copy.rep = this.rep;
			copy.pagePrinting = this.pagePrinting;
			copy.copyPrinting = this.copyPrinting;
			copy.priority = this.priority;
			copy.timeStamp = this.timeStamp;
			copy.emulation = this.emulation;
			copy.collation = this.collation;
			copy.mediaName = this.mediaName;
			copy.mediaSize = this.mediaSize;
			copy.jobSize = this.jobSize;
			copy.MMmediaSize = this.MMmediaSize;
			copy.MMmediaType = this.MMmediaType;
			copy.MMmediaSource = this.MMmediaSource;
			copy.MMtype = this.MMtype;
			copy.MMmsg = this.MMmsg;
			copy.inAPlotNest = this.inAPlotNest;

			copy.crt = this.crt;
			copy.que = this.que;
			copy.mis = this.mis;
			copy.act = this.act;
			copy.done = this.done;
			copy.cancel = this.cancel;
			copy.prioritize = this.prioritize;
			copy.sStr = this.sStr;
			copy.jStr = this.jStr;
			copy.uStr = this.uStr;
			copy.pStr = this.pStr;
			copy.scaled = this.scaled;
			copy.scaleval = this.scaleval;
			copy.type = this.type;
			copy.src = this.src;
			copy.size = this.size;
			copy.fmode = this.fmode;
			copy.fprog = this.fprog;
			copy.fbin = this.fbin;
			copy.fname = this.fname;
			copy.ftb = this.ftb;
			copy.collate = this.collate;
			copy.copies = this.copies;
			copy.scaledO = this.scaledO;
			copy.scalevalO = this.scalevalO;
			copy.typeO = this.typeO;
			copy.srcO = this.srcO;
			copy.sizeO = this.sizeO;
			copy.fmodeO = this.fmodeO;
			copy.fprogO = this.fprogO;
			copy.fbinO = this.fbinO;
			copy.fnameO = this.fnameO;
			copy.ftbO = this.ftbO;
			copy.collateO = this.collateO;
			copy.copiesO = this.copiesO;
			copy.accountsO = this.accountsO;
			copy.preview = this.preview;
			copy.userId = this.userId;
			copy.accountId = this.accountId;
			copy.copyJob = this.copyJob;
			copy.bHeld = this.bHeld;
			copy.bHoldOnComplete = this.bHoldOnComplete;
		}
	}

	/**
	 * Like the other queries that test sStr, this runs state() only while sStr is null and then
	 * returns the stored flag.
	 */
	public boolean isDone() {
		if (sStr == null) state();
		return done;
		}

	public boolean isActive() {
		if (sStr == null) state();
		return act;
		}

	public boolean isReprintable() {
		if (sStr == null) state();
		return rep;
		}

	public boolean isCritical() {
		if (sStr == null) state();
		return crt;
		}

	public boolean isQueued() {
		if (sStr == null) state();
		return que;
		}

	public boolean isMismatch() {
		if (sStr == null) state();
		return mis;
		}

	/**
	 * Unlike isDone, this reads cancel directly and never calls state(); state() does not write
	 * cancel either.
	 */
	public boolean isCancelled() {
		return cancel;
		}

	public int isCancel() {
		return testTrue(cancel);
		}

	public int isReprint() {
		return testTrue(rep);
		}

	public boolean isPrioritize() {
		return prioritize;
		}

	public int isPriority() {
		return testTrue(prioritize);
		}

	public String getRowId() {
		return rowId;
	}

	public int getState() {
		if (sStr == null) state();
		return state;
		}

	public String getStateStr() {
		if (sStr == null) state();
		return sStr;
		}

	/**
	 * If names() leaves uStr null, for instance because ownerName is null, every later call runs
	 * names() again.
	 */
	public String getUserStr() {
		if (uStr == null) names();
		return uStr;
		}

	public String getJobStr() {
		if (jStr == null) names();
		return jStr;
		}

	/**
	 * ports() passes the port type to srcPortTypeToStr together with the host-address field from
	 * pToken, or null when pToken is null.
	 */
	public String getPortStr() {
		if (pStr == null) ports();
		return pStr;
		}

	public Token getClientToken() {
		return this;
	}

	// Getters
	public int getScaled() {return scaled;}
	public int getScaleVal() {return scaleval;}
	public int getType() {return type;}
	public int getSrc() {return src;}

	public int getSize() {return size;}
	public int getFMode() {return fmode;}
	public int getFProg() {return fprog;}
	public int getFBin() {return fbin;}
	public int getFName() {return fname;}
	public int getFTB() {return ftb;}
	public int getCollate() {return collate;}
	public int getCopies() {return copies;}

	public String getPreview() { return preview;}
	public String getUserId() {return userId;}
	public String getAccountId() {return accountId;}

	public boolean isScaledO() {return scaledO;}
	public boolean isScaleValO() {return scalevalO;}
	public boolean isTypeO() {return typeO;}
	public boolean isSrcO() {return srcO;}

	public boolean isSizeO() {return sizeO;}
	public boolean isFModeO() {return fmodeO;}
	public boolean isFProgO() {return fprogO;}
	public boolean isFBinO() {return fbinO;}
	public boolean isFNameO() {return fnameO;}
	public boolean isFTBO() {return ftbO;}
	public boolean isCollateO() {return collateO;}
	public boolean isCopiesO() {return copiesO;}
	public boolean isAccountsO() {return accountsO;}
 	public boolean isCopyJob() {return copyJob;}

	/**
	 * state() writes bHeld in every branch, so a value given to setHold before the first
	 * derivation is overwritten here.
	 */
	public boolean isHeld() {
          if (sStr == null) state();
	  return bHeld;
	}
	/**
	 * state() reads bHoldOnComplete but never changes it, so this call only makes sure the other
	 * flags are derived.
	 */
	public boolean isHoldOnComplete() {
          if (sStr == null) state();
          return bHoldOnComplete;
	}


	// Setters

	public void setRowId(String rowId) {
		// new String copies the text and throws NullPointerException for a null argument, as do
		// the next two setters.
		this.rowId = new String(rowId);
		}
	/**
	 * A non-null state string stops state() from running, so the status flags keep whatever values
	 * they already hold.
	 */
	public void setStateStr(String argSstr) {
		this.sStr = new String(argSstr);
		}
	public void setUserStr(String argUstr) {
		this.uStr = new String(argUstr);
		}
	public void setJobStr(String argJstr) {
		this.jStr = new String(argJstr);
		}

	/**
	 * argToken.type is the Token field, but this.type is the field declared in this class, which
	 * getType and setType expose and names() compares with PM_CONNECT_TOKEN.
	 */
	public void setClientToken(Token argToken) {
		this.type   = argToken.type;
		this.pToken = argToken.pToken;
		}

	public void setCancelled(boolean cancel) {this.cancel = cancel;}
	public void setPrioritize(boolean prioritize) {this.prioritize = prioritize;}
	public void setReprintable(boolean rep) {this.rep = rep;}

	public void setScaled(int scaled) {this.scaled = scaled;}
	public void setScaleVal(int scaleVal) {this.scaleval = scaleVal;}
	public void setType(int argType) {this.type = argType;}
	public void setSrc(int argSrc) {this.src = argSrc;}

	public void setSize(int size) {this.size = size;}
	public void setFMode(int fmode) {this.fmode = fmode;}
	public void setFProg(int fprog) {this.fprog = fprog;}
	public void setFBin(int fbin) {this.fbin = fbin;}
	public void setFName(int fname) {this.fname = fname;}
	public void setFTB(int ftb) {this.ftb = ftb;}
	public void setCollate(int collate) {this.collate = collate;}
	public void setCopies(int copies) {this.copies = copies;}

	public void setPreview(String preview) {this.preview = preview;}
	public void setUserId(String userId) {this.userId = userId;}
	public void setAccountId(String accountId) {this.accountId = accountId;}

	public void setScaledO(boolean scaledO) {this.scaledO = scaledO;}
	public void setScaleValO(boolean scalevalO) {this.scalevalO = scalevalO;}
	public void setTypeO(boolean typeO) {this.typeO = typeO;}
	public void setSrcO(boolean srcO) {this.srcO = srcO;}

	public void setSizeO(boolean sizeO) {this.sizeO = sizeO;}
	public void setFModeO(boolean fmodeO) {this.fmodeO = fmodeO;}
	public void setFProgO(boolean fprogO) {this.fprogO = fprogO;}
	public void setFBinO(boolean fbinO) {this.fbinO = fbinO;}
	public void setFNameO(boolean fnameO) {this.fnameO = fnameO;}
	public void setFTBO(boolean ftbO) {this.ftbO = ftbO;}
	public void setCollateO(boolean collateO) {this.collateO = collateO;}
	public void setCopiesO(boolean copiesO) {this.copiesO = copiesO;}
	public void setAccountsO(boolean accountsO) {this.accountsO = accountsO;}

	public void setCopyJob(boolean argCopyJob) {this.copyJob = argCopyJob;}
	/**
	 * This affects the state text only if set before state() first runs; in the cancelling state
	 * it selects W_HOLDING instead of W_CANCELING.
	 */
	public void setHoldOnComplete(boolean argHoldOnComplete) {this.bHoldOnComplete = argHoldOnComplete;}
	public void setHold(boolean argHeld) {this.bHeld = argHeld;}

	public boolean isRpEnabled() { // This method checks if
				   // Account RP functionality ON
		boolean result = true;

		// Example: with only copiesO set, the condition fails and result stays true; only when all
		// thirteen flags are clear does it return false.
		if(!isScaledO() && !isScaleValO() && !isTypeO() &&
		   !isSrcO() && !isSizeO() && !isFModeO() && !isFProgO() &&
		   !isFBinO() && !isFNameO() && !isFTBO() && !isCollateO() &&
		   !isCopiesO() && !isAccountsO()) {

			result = false;
		}
		return result;
		}

	// Private methods

	// Derives the state string and status flags from the job state.
	private void state() {
		// Any state value that matches none of the tests below falls into the final branch and is
		// reported as W_QUEUED with que set.
		if (state == JS_VO_STATE_ACTIVE) {
				// tailState is tested before headState, so a submitted tail gives
				// W_REMOTE_SUBMITTED even while the head is submitting.
				if (tailState == JS_VO_TS_SUBMITTED)
					sStr = "W_REMOTE_SUBMITTED";
				else
					if(headState == JS_VO_HS_SUBMITTING)
					sStr = "W_REMOTE_SUBMITTING";
					else
					sStr = "W_ACTIVE";
				que = false; crt = false; mis = false; act = true;
                                bHeld = false;
		}
		else if (state == JS_VO_STATE_MM_QUEUED || state == JS_VO_STATE_MM_BLOCKED) {
				// Both mismatch states set que, crt, mis and act alike; only the text differs.
				if (state == JS_VO_STATE_MM_QUEUED)
					sStr = "W_MISMATCH_QUEUED";
				else
					sStr = "W_MISMATCH_BLOCKED";
				que = true; crt = true; mis = true; act = true;
                                bHeld = false;
		}
		else if (state == JS_VO_STATE_CANCELLING) {
				// bHoldOnComplete splits cancelling into W_HOLDING, with que and act set, and
				// W_CANCELING, with crt and act set.
				if( bHoldOnComplete ){
					sStr = "W_HOLDING";
					que = true;
					crt = false;
					mis = false;
					act = true;
                                        bHeld = false;
				}
				else{
					sStr = "W_CANCELING";
					que = false;
					crt = true;
					mis = false;
					act = true;
                                        bHeld = false;
				}
		}
		else if (state == JS_VO_STATE_HELD) {
				sStr = "W_HELD";
				que = false; crt = false; mis = false; act = false;
				done = false;
                                bHeld = true;
		}
		else if (state == JS_VO_STATE_CANCELLED) {
				sStr = "W_CANCELLED";
				que = false; crt = true; mis = false; act = false;
				done = false;
                                bHeld = false;
		}
		else if (state == JS_VO_STATE_COMPLETE) {
				sStr = "W_COMPLETED";
				que = false; crt = false; mis = false; act = false;
				done = true;
                                bHeld = false;
		}
		else {
				sStr = "W_QUEUED";
				que = true; crt = false; mis = false; act = false;
				done = false;
                                bHeld = false;
		}
		}

	/**
	 * The connection fields are used only when the port type is HIM_PMTYPE_ETHERNET, pToken is a
	 * PmConnectInfo by the type test, and its user-name field is set; otherwise ownerName and
	 * jobName are used.
	 */
	private void names() {
		PmConnectInfo pmCI = null;
		if (pToken != null && type == PM_CONNECT_TOKEN)
			pmCI = (PmConnectInfo)pToken;

		if (sourcePortType == HIM_PMTYPE_ETHERNET && pmCI != null &&
		    pmCI.pField[PM_USERNAME_IDX] != null) {
			uStr = pmCI.pField[PM_USERNAME_IDX];
			jStr = pmCI.pField[PM_JOBNAME_IDX];
		} else {
			uStr = ownerName;
			jStr = jobName;
		}
		// Spaces become underscores, so "Quarterly report" becomes "Quarterly_report"; null stays
		// null.
		if (jStr != null) jStr = jStr.replace(' ','_');
		if (uStr != null) uStr = uStr.replace(' ','_');
		// A null or empty job string falls back to jobName followed by jobId, without space
		// replacement: jobName "" with jobId 42 gives "42", and a null jobName gives "null42".
		if (jStr == null || jStr.length() == 0 || jStr.equalsIgnoreCase("") == true) {
			jStr = (jobName + jobId);
		}
	}

	private void ports() {
		String hostAddress = null;
		PmConnectInfo pmCI = null;
		pmCI = (PmConnectInfo)pToken;
		if(pmCI != null)
			hostAddress = pmCI.pField[PM_HOSTADDRESS_IDX];
		pStr = srcPortTypeToStr(sourcePortType, hostAddress);
		}
}
