/*
 * Carries a list of JsJobInfo entries across the RMI transfer layer, addressed by position, with a
 * separate numJobs count that only the sizing constructor, setJsJobAdvInfo and copyTo change.
 * Almost every accessor goes through job(idx), which fetches and casts one list entry, so setters
 * and getters read or write single fields of that entry in place. A list of reprint-failure job
 * ids lives in the base class's persistent store under one key and is created on first access.
 * copyTo and clone give the target its own list of cloned entries, so entries changed through one
 * holder do not show in the other.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;
import java.util.ArrayList;

public class JsJobAdvInfo extends ValueObject
                          implements Serializable {
	/**
	 * An explicit value keeps Java serialization from computing one from the class shape, so
	 * member changes alone do not make older serialized streams unreadable.
	 */
	private static final long serialVersionUID = 7526472295622777712L;

    //////////////////////////////////////////////////////////////////////////////
    // inner fields
    //////////////////////////////////////////////////////////////////////////////
    public int       numJobs = 0;
    /**
     * Raw list whose elements are cast to JsJobInfo by job(idx), so any other element type fails
     * there with ClassCastException. Its size is not tied to numJobs, because setJobsInfo replaces
     * or refills it without touching the count.
     */
    public ArrayList jobs    = null;

    //////////////////////////////////////////////////////////////////////////////
    // constructor
    //////////////////////////////////////////////////////////////////////////////
	public JsJobAdvInfo()
    {
        // The field initializer has already set jobs to null when this body runs, so a fresh list
        // is created every time.
        if ( null == jobs )
            jobs = new ArrayList();
    }

    public JsJobAdvInfo(JsJobAdvInfo rhs)
    {
        super(rhs);     // ask super copy its stuffs

    	if ( null == jobs )
            jobs = new ArrayList();

        // Base state is copied first by super(rhs); copyTo then replaces the list made above with
        // clones of rhs's entries and sets its count.
        rhs.copyTo(this); // copy all mine here from rhs
    }

    /**
     * Pre-fills numJobs default entries, e.g. 3 gives entries at indexes 0, 1 and 2; zero or a
     * negative count leaves the list empty while numJobs keeps the value given.
     */
    public JsJobAdvInfo(int numJobs)
    {
        if ( null == jobs )
            jobs = new ArrayList();

        JsJobInfo m = null;
        this.numJobs = numJobs;
        for ( int i=0; i<this.numJobs; i++ )
        {
            m = new JsJobInfo();
            jobs.add( m );
        }
    }


    //////////////////////////////////////////////////////////////////////////////
    // Setup function
    //////////////////////////////////////////////////////////////////////////////
    public void setJsJobAdvInfo(int numJobs)
    {
    	// A new list is made rather than the old one cleared, so a list handed in through
    	// setJobsInfo(ArrayList) is left untouched; the clear that follows has nothing to remove.
    	jobs    = new ArrayList();
        JsJobInfo m = null;
        this.numJobs = numJobs;
        jobs.clear();
        for ( int i=0; i<this.numJobs; i++ )
        {
            m = new JsJobInfo();
            jobs.add( m );
        }
    }
    
	/**
	 * ArrayList.get throws IndexOutOfBoundsException for an index below 0 or at or past the list
	 * size, so every per-job accessor needs a valid position in the list, not a job id.
	 */
	public JsJobInfo job( int idx )
	{
    	return (JsJobInfo)jobs.get(idx);
	}
	/**
	 * Each setter writes one public field of the entry at that position in place; nothing is
	 * validated or copied, and numJobs is unchanged.
	 */
	public void setName(int job, String name)
	{
		job( job ).jobName = name;
	}
	public void setJobID(int job, int id)
	{
		job( job ).jobId = id;

	}
	
    public void setOwnerName(int job, String name)
    {
    	job( job ).ownerName = name;
    }
    
    public void setSourcePortID(int job, int PortId)
    {
    	job( job ).sourcePortID = PortId;
    	
    }
    
    public void setSourcePortType(int job, int Type)
    {
    	job( job ).sourcePortType = Type;
    }

    public void setSessionID(int job, int SessionId)
    {
    	job( job ).sessionID = SessionId;
    }
    
	public void setTailState(int job, int State)
	{
		job( job ).tailState = State;

	}
	
	public void setHeadState(int job, int state)
	{
		job( job ).headState = state;

	}
	
	public void setState(int job, int State)
	{
		job( job ).state = State;

	}
	
	public void setReprintable(int job, boolean State)
	{
		job( job ).rep = State;
	}
	
	public void setPagePrinting(int job, int State)
	{
		job( job ).pagePrinting = State;
	}
	
	public void setCopyPrinting(int job, int State)
	{
		job( job ).copyPrinting = State;
	}
	
	public void setPriority(int job, int priority)
	{
		job( job ).priority = priority;
	}
	
    public void setTimeStamp(int job, int timestamp)
    {
    	job( job ).timeStamp = timestamp;
    }
	
	public void setEmulation(int job, String emulation)
	{
		job( job ).emulation = emulation;

	}
	
	public void setCollation(int job, boolean collation)
	{
		job( job ).collation = collation;
	}

    public void setMediaName(int job, String mediaName)
    {
    	job( job ).mediaName = mediaName;
    }
	
	public void setMediaSize(int job, int mediaSize)
	{
		job( job ).mediaSize = mediaSize;

	}
	public void setJobSize(int job, long size)
	{
		job( job ).jobSize = size;
	}
	
	public void setMMmediaSize(int pos, int size)
	{
		job( pos ).MMmediaSize = size;
	}
	
	public void setMMmediaType(int pos, String Type)
	{
		job( pos ).MMmediaType = Type;
	}
	
	public void setMMmediaSource(int pos, int source)
	{
		job( pos ).MMmediaSource = source;
	}
	
	public void setMMtype(int pos, int type)
	{
		job( pos ).MMtype = type;
	}
	
	public void setMMmsg(int pos, String msg)
	{
		job( pos ).MMmsg = msg;
	}
	
	public void setInAPlotNest(int pos, boolean InAPlotNest)
	{
		job( pos ).inAPlotNest = InAPlotNest;
	}

    public void setHold(int pos,boolean bHeld) {
    	job( pos ).bHeld = bHeld;
    }
    
    public void setHoldOnComplete(int pos, boolean bHoldOnComplete) {
    	job( pos ).bHoldOnComplete = bHoldOnComplete;
    }
    
	////////////////////////////////////////////////////////////////////
	
	public boolean isActive( int job )
	{
		// Status queries delegate to the entry's own methods, so their meaning is defined in
		// JsJobInfo.
		return job( job ).isActive();
	}
	
	public boolean isReprintable( int job )
	{
		return job( job ).isReprintable();
	}
	
    public boolean isCritical( int job )
    {
    	return job( job ).isCritical();
    }
    
    public boolean isQueued( int job )
    {
    	return job( job ).isQueued();
    }
    public boolean isMismatch( int job )
    {
    	return job( job ).isMismatch();
    }
    
    public boolean isCopyJob( int job )
    {
    	return job( job ).isCopyJob();
    }
    
    public boolean isHeld(int job)
    {
    	return job( job ).isHeld();
    }
    
    public boolean isHoldOnComplete(int job)
    {
    	return job( job ).isHoldOnComplete();
    }
    
	public String getStateStr( int job )
	{
		return job( job ).getStateStr();
	}
	
	public String getMMmsg(int pos)
	{
		return job( pos ).MMmsg;
	}
	
	public int getNumJobs()
	{
		// Returns the stored count, which can differ from jobs.size() after setJobsInfo;
		// getJobsInfo().length gives the actual number of entries.
		return numJobs;
	}
	
	public void setJobsInfo( ArrayList jobs )
	{
		// Keeps the caller's list itself, so later changes by the caller show here and the
		// reverse; numJobs is not updated.
		this.jobs = jobs;
	}
	
	public JsJobInfo getJobInfo(int job)
	{
		return job( job );
	}

	public Token getClientInfo(int job) {
		// The same entry as getJobInfo, typed as Token, which JsJobInfo must be assignable to for
		// this to compile.
		return job( job );
	}
	
	public void setRpScaled( int pos, int scaled )
	{
		// The Rp values and their O flags below are stored field by field; isRpEnabled reads only
		// the O flags.
		job( pos ).scaled = scaled;
	}

	public void setRpScaleVal( int pos, int scalevalue )
	{
		job( pos ).scaleval = scalevalue;
	}

	public void setRpType( int pos, int type )
	{
		job( pos ).type = type;
	}

	public void setRpSrc( int pos, int src )
	{
		job( pos ).src = src;
	}

	public void setRpSize( int pos, int size )
	{
		job( pos ).size = size;	
	}

	public void setRpFMode( int pos, int fmode )
	{
		job( pos ).fmode = fmode;
	}
	
	public void setRpFProg( int pos, int fprog )
	{
		job( pos ).fprog = fprog;
	}
	
	public void setRpFBin( int pos, int fbinpos )
	{
		job( pos ).fbin = fbinpos;
	}
	
	public void setRpFName( int pos, int fnamelen )
	{
		job( pos ).fname = fnamelen;
	}

	public void setRpFTB( int pos, int ftb )
	{
		job( pos ).ftb = ftb;
	}

	public void setRpCollate( int pos, int collate )
	{
		job( pos ).collate = collate;
	}

	public void setRpCopies( int pos, int copies )
	{
		job( pos ).copies = copies;
	}
	
	public void setRpPreview( int pos, String preivewinfo )
	{
		job( pos ).preview = preivewinfo;
	}
	
	public void setRpUserId( int pos, String userid )
	{
		job( pos ).userId = userid;
	}
	
	public void setRpAccountId( int pos, String accountid )
	{
		job( pos ).accountId = accountid;
	}

	public void setRpScaledO( int pos, boolean scaled )
	{
		job( pos ).scaledO = scaled;
	}

	public void setRpScaleValO( int pos, boolean scalevalue )
	{
		job( pos ).scalevalO = scalevalue;
	}

	public void setRpTypeO( int pos, boolean type )
	{
		job( pos ).typeO = type;
	}

	public void setRpSrcO( int pos, boolean src )
	{
		job( pos ).srcO = src;
	}

	public void setRpSizeO( int pos, boolean size )
	{
		job( pos ).sizeO = size;	
	}

	public void setRpFModeO( int pos, boolean fmode )
	{
		job( pos ).fmodeO = fmode;
	}
	
	public void setRpFProgO( int pos, boolean fprog )
	{
		job( pos ).fprogO = fprog;
	}
	
	public void setRpFBinO( int pos, boolean fbinpos )
	{
		job( pos ).fbinO = fbinpos;
	}
	
	public void setRpFNameO( int pos, boolean fnamelen )
	{
		job( pos ).fnameO = fnamelen;
	}

	public void setRpFTBO( int pos, boolean ftb )
	{
		job( pos ).ftbO = ftb;
	}

	public void setRpCollateO( int pos, boolean collate )
	{
		job( pos ).collateO = collate;
	}

	public void setRpCopiesO( int pos, boolean copies )
	{
		job( pos ).copiesO = copies;
	}
	
	public void setRpAccountsO( int pos, boolean accounts )
	{
		job( pos ).accountsO = accounts;
	}
    public void setRpCopyJob( int pos, boolean copyJob )
    {
		// Goes through the entry's setter rather than a public field, unlike the other Rp setters.
		job( pos ).setCopyJob(copyJob);    	
    }
	
	public int getRpScaled( int pos )
	{
		return job( pos ).scaled;
	}

	public int getRpScaleVal( int pos )
	{
		return job( pos ).scaleval;
	}

	public int getRpType( int pos )
	{
		return job( pos ).type;
	}

	public int getRpSrc( int pos )
	{
		return job( pos ).src;
	}

	public int getRpSize( int pos )
	{
		return job( pos ).size;	
	}

	public int getRpFMode( int pos )
	{
		return job( pos ).fmode;
	}
	
	public int getRpFProg( int pos )
	{
		return job( pos ).fprog;
	}
	
	public int getRpFBin( int pos )
	{
		return job( pos ).fbin;
	}
	
	public int getRpFName( int pos )
	{
		return job( pos ).fname;
	}

	public int getRpFTB( int pos )
	{
		return job( pos ).ftb;
	}

	public int getRpCollate( int pos )
	{
		return job( pos ).collate;
	}

	public int getRpCopies( int pos )
	{
		return job( pos ).copies;
	}
	
	public String getRpPreview( int pos )
	{
		return job( pos ).preview;
	}
	
	public String getRpUserId( int pos )
	{
		return job( pos ).userId;
	}
	
	public String getRpAccountId( int pos )
	{
		return job( pos ).accountId;
	}

	public boolean isRpScaledO( int pos )
	{
		return job( pos ).scaledO;
	}

	public boolean isRpScaleValO( int pos )
	{
		return job( pos ).scalevalO;
	}

	public boolean isRpTypeO( int pos )
	{
		return job( pos ).typeO;
	}

	public boolean isRpSrcO( int pos )
	{
		return job( pos ).srcO;
	}

	public boolean isRpSizeO( int pos )
	{
		return job( pos ).sizeO;	
	}

	public boolean isRpFModeO( int pos )
	{
		return job( pos ).fmodeO;
	}
	
	public boolean isRpFProgO( int pos )
	{
		return job( pos ).fprogO;
	}
	
	public boolean isRpFBinO( int pos )
	{
		return job( pos ).fbinO;
	}
	
	public boolean isRpFNameO( int pos )
	{
		return job( pos ).fnameO;
	}

	public boolean isRpFTBO( int pos )
	{
		return job( pos ).ftbO;
	}

	public boolean isRpCollateO( int pos )
	{
		return job( pos ).collateO;
	}

	public boolean isRpCopiesO( int pos )
	{
		return job( pos ).copiesO;
	}
	
	public boolean isRpAccountsO( int pos )
	{
		return job( pos ).accountsO;
	}
	
    public boolean isRpCopyJob( int pos )
    {
    	return job( pos ).isCopyJob();    	
    }

	
    public boolean isRpEnabled( int pos )
    {
    	// True when at least one of the thirteen O flags is set; the copy-job flag is not part of
    	// the test, so an entry with only that flag set reports false.
    	if ( isRpScaledO(pos) ||
    		 isRpScaleValO(pos) ||
    		 isRpTypeO(pos) ||
    		 isRpSrcO(pos) ||
    		 isRpSizeO(pos) ||
    		 isRpFModeO(pos) ||
    		 isRpFProgO(pos) ||
    		 isRpFBinO(pos) ||
    		 isRpFNameO(pos) ||
    		 isRpFTBO(pos) ||
    		 isRpCollateO(pos) ||
    		 isRpCopiesO(pos) ||
    		 isRpAccountsO(pos)
    	    )
    		return true;
    	else 
    		return false;
    }

	//////////////////////////////////////////////////////////////////////////////
	// Set get the job array
	//////////////////////////////////////////////////////////////////////////////
	public void setJobsInfo( JsJobInfo[] jobs )
	{
		// Clears the current list in place, so a list handed in through setJobsInfo(ArrayList) loses
		// its entries too; a null array leaves the list empty, and numJobs is not changed.
		this.jobs.clear();
		for ( int i=0; null!=jobs && i<jobs.length; i++ )
			this.jobs.add( jobs[i] );
	}

	public JsJobInfo[] getJobsInfo()
	{
		// Builds a new array holding the same entry references, so changing the array's slots
		// leaves the list alone while changing an entry's fields shows here.
		JsJobInfo[] j = new JsJobInfo[ jobs.size() ];
		for ( int i=0; i<jobs.size(); i++ )
			j[i] = (JsJobInfo)jobs.get(i);
		return j;
	}


	//////////////////////////////////////////////////////////////////////////////
	// utility
	//////////////////////////////////////////////////////////////////////////////
	
	// for reprint failed support
	// ArrayList of Integer object for job id
	
	public void clearReprintErrors()
	{
		// Removes the whole entry; the next access through getPersistentArrayList creates a new
		// empty list.
		removePersistent( "REPRINT_FAILURES" );
	}
	
	protected ArrayList<Integer> getPersistentArrayList()
	{
		ArrayList<Integer> alist = null;
		// Creates and registers the list lazily, so even read-only callers such as
		// isReprintSuccess and getReprintFailed add the key to the persistent store.
		if ( containsPersistent( "REPRINT_FAILURES" ) )
		{
			// retrieve
			alist = (ArrayList<Integer>)getPersistent( "REPRINT_FAILURES" );
		}
		else
		{
			// create and insert it
			alist = new ArrayList<Integer>();
			addPersistent( "REPRINT_FAILURES", alist );
		}
		
		return alist;
	}
	
	public void addReprintError(Integer jobId)
	{
		ArrayList<Integer> alist = getPersistentArrayList();
		// Duplicates are kept, and ids are not checked against the jobs list.
		alist.add( jobId );
	}
	
	public void addReprintErrorInt(int jobId )
	{
		addReprintError( new Integer(jobId) );
	}
	
	public ArrayList<Integer> getReprintFailed()
	{
		// Returns the stored list itself, so changes made by the caller alter the recorded
		// failures.
		return getPersistentArrayList();
	}
	
	public boolean isReprintSuccess( Integer jobid )
	{
		ArrayList<Integer> alist = getPersistentArrayList();
		// Uses Integer.equals, so an id counts as failed once added until clearReprintErrors runs;
		// with no failures recorded every id reports success.
		return !alist.contains(jobid);
	}


    public void copyTo(JsJobAdvInfo rhs)
    {
        // Copying onto itself or onto null does nothing.
        if ( this == rhs || null == rhs )
        	return;

        super.copyTo(rhs);      // ask super copy it stuff to rhs
        
        // Always true once rhs is non-null, since the parameter is already declared as
        // JsJobAdvInfo.
        if ( rhs instanceof JsJobAdvInfo ) {
	        rhs.numJobs          = numJobs;
	        // rhs gets a list of its own holding a clone of each entry, so changes made through
	        // one holder do not show in the other.
	        rhs.jobs             = new ArrayList();
	        for ( int i=0; null!=jobs && i<jobs.size(); i++ )
	        	rhs.jobs.add( ((JsJobInfo)jobs.get(i)).clone() );
        }
    }



	@Override
	public Object clone() 
    {
		// The clone starts with its own empty list, which copyTo then replaces with clones of this
		// object's entries.
		JsJobAdvInfo nClone = new JsJobAdvInfo();
    	this.copyTo(nClone);
    	return nClone;
    }
}
