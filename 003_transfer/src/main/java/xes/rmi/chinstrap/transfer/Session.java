/*
 * Holds the state of one user session: its ID, current page, authentication and progress flags, an
 * error code, a few display settings, three lists of message strings and a keyed table of stored
 * objects. Most boolean getters have an int twin that turns the answer into 1 or 0 through
 * testTrue, so pages that only handle numbers can test the same flags. The static help table and
 * groupLookup map a page ID, or a help reference string, to a help file and to a menu group.
 * copyTo, copyFrom, the copy constructor, getSession and clone all move state with the same setter
 * calls, copying the list and table contents by reference.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A generic session class. It holds a common subset of information that
 * represents session data, together with persistent objects stored in the
 * session under a key until they are removed.
 * @see xes.rmi.chinstrap.transfer.Token
 *
 */


public class Session implements Serializable 
{
	/**
	 * setSessionId stores this value when given null, so a copy of a session whose ID is null ends
	 * up with this ID rather than null.
	 */
	public static final String defaultId =  "77777777777777777777777777777777";
	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * Starting value of pageId; it has no case in groupLookup, so it maps to NULLGROUP, while
	 * helpLookup(-1) finds the help entry whose ID is -1 and returns "quick.htm".
	 */
	public static final int nullPageId = -1;
    /**
     * Page IDs run from 0 to 43 without gaps, and each one has a case in groupLookup; all but
     * nullPageId also have an entry in the help table.
     */
    public static final int shutdownPageId = 0;
	/**
	 * Derived from shutdownPageId, so it is 0 + 1 = 1; if shutdownPageId changed to 1, the two IDs
	 * would collide with testPrintPageId and its neighbours, and the duplicate case labels in
	 * groupLookup would stop compiling.
	 */
	public static final int remotePageId = shutdownPageId + 1;
	public static final int testPrintPageId = 2;
	public static final int resetPageId = 3;
	public static final int passwordPageId = 4;
	public static final int securityPageId = 5;
	public static final int genericPageId = 6;
	public static final int transformPageId = 7;
	public static final int defaultPageId = 8;
	public static final int jobActivePageId = 9;
	public static final int jobStatusPageId = 10;
	public static final int justifyPageId = 11;
	public static final int mediaSelectPageId = 12;
	public static final int networkPageId = 13;
	public static final int renderPageId = 14;
	public static final int scanDestPageId = 15;
	public static final int uploadPageId = 16;
	public static final int accountsPageId = 17;
	public static final int printerPageId = 18;
	public static final int pageCompPageId = 19;
	public static final int stampPageId = 20;
	public static final int labelPageId = 21;
	public static final int hpglPageId = 22;
	public static final int calCompPageId = 23;
	public static final int versaPageId = 24;
	public static final int vdsPageId = 25;
	public static final int cgmPageId = 26;
	public static final int vcglPageId = 27;
	public static final int tiffPageId = 28;
	public static final int psPageId = 29;
	public static final int jobQueuePageId = 30;
	public static final int patternPageId = 31;
	public static final int palettePageId = 32;
	public static final int featurePageId = 33;
	public static final int configPageId = 34;
	public static final int helpPageId = 35;
	public static final int authPageId = 36;
	public static final int fontPageId = 37;
	public static final int dstCtPageId = 38;
	public static final int previewPageId = 39;
	public static final int jobReprintPageId = 40;
	public static final int scanPrintPageId = 41;
	public static final int snmpPageId = 42;
	public static final int profilePageId = 43;

	/**
	 * Menu group codes returned by groupLookup; NULLGROUP is the answer for any ID that no case
	 * lists.
	 */
	public static final int NULLGROUP = 0;
	public static final int QUEUES = 1;
	public static final int CONFIGURATION = 2;
	public static final int EMULATIONS = 3;
	public static final int DEFAULTS = 4;
	public static final int UTILITIES = 5;
	public static final int APPLICATIONS = 6;

	// Help page (with anchor) for each page ID
	private static final DDMenu[] jspHelp =
	{	/*  0 */	new DDMenu("utils.htm#UtilShutdown",shutdownPageId),
		/*  1 */	new DDMenu("utils.htm#UtilConfigureRemote",remotePageId),
		/*  2 */            new DDMenu("utils.htm#UtilTestPrint",testPrintPageId),
		/*  3 */            new DDMenu("utils.htm#UtilResetPrinterDefaults",resetPageId),
		/*  4 */            new DDMenu("session.htm", authPageId),
		/*  5 */            new DDMenu("utils.htm#UtilPassword", passwordPageId),
		/*  6 */            new DDMenu("setup.htm#ConfigSecurity",securityPageId),
		/*  7 */            new DDMenu("setup.htm#ConfigMiscellaneous",genericPageId),
		/*  8 */            new DDMenu("process.htm#SDTransform",transformPageId),
		/*  9 */            new DDMenu("process.htm#SDBannerPage",defaultPageId),
		/* 10 */            new DDMenu("main.htm",jobActivePageId),
		/* 11 */            new DDMenu("main.htm",jobStatusPageId),
		/* 12 */            new DDMenu("main.htm",jobQueuePageId),
		/* 13 */            new DDMenu("process.htm#SDMargins",justifyPageId),
		/* 14 */            new DDMenu("process.htm#SDMedia",mediaSelectPageId),
		/* 15 */            new DDMenu("setup.htm#ConfigNetwork",networkPageId),
		/* 16 */            new DDMenu("process.htm#SDRendering",renderPageId),
		/* 17 */            new DDMenu("setup.htm#SCANDEST",scanDestPageId),
		/* 18 */            new DDMenu("utils.htm#UtilUpload",uploadPageId),
		/* 19 */            new DDMenu("setup.htm#ConfigAcctng",accountsPageId),
		/* 20 */            new DDMenu("setup.htm#ConfigPrinter",printerPageId),
		/* 21 */            new DDMenu("process.htm#SDComposition",pageCompPageId),
		/* 22 */            new DDMenu("process.htm#SDStamps",stampPageId),
		/* 23 */            new DDMenu("process.htm#SDPlotLabels",labelPageId),
		/* 24 */            new DDMenu("emulate.htm#EmulationHPGL",hpglPageId),
		/* 25 */            new DDMenu("emulate.htm#calcomp",calCompPageId),
		/* 26 */            new DDMenu("emulate.htm#versatec",versaPageId),
		/* 27 */            new DDMenu("emulate.htm#EmulationVDS",vdsPageId),
		/* 28 */            new DDMenu("emulate.htm#EmulationCGM",cgmPageId),
		/* 29 */            new DDMenu("emulate.htm#EmulationVCGL",vcglPageId),
		/* 30 */            new DDMenu("emulate.htm#EmulationTIFF",tiffPageId),
		/* 31 */            new DDMenu("emulate.htm#EmulationPost",psPageId),
		/* 32 */            new DDMenu("emulate.htm#EmulationPenPattern",patternPageId),
		/* 33 */            new DDMenu("emulate.htm#EmulationPenPalette",palettePageId),
		/* 34 */            new DDMenu("setup.htm#Features",featurePageId),
		/* 35 */            new DDMenu("setup.htm#ConFigDetails",configPageId),
		/* 36 */            new DDMenu("quick.htm",helpPageId),
		/* 37 */            new DDMenu("quick.htm", -1),
		/* 38 */            new DDMenu("emulate.htm#EmulationFonts", fontPageId),
		/* 39 */            new DDMenu("hot.htm",dstCtPageId),
		/* 40 */            new DDMenu("main.htm",previewPageId),
		/* 41 */            new DDMenu("main.htm",jobReprintPageId),
		/* 42 */	  new DDMenu("setup.htm#SCANDEST", scanPrintPageId),
		/* 43 */          new DDMenu("setup.htm#ConfigSNMP", snmpPageId),
		/* 44 */          new DDMenu("emulate.htm#EmulationProfiles", profilePageId)
	};

	/**
	 * A fresh session points at no page, so isShutPage and isRemotePage are false and
	 * groupLookup(getPageId()) gives NULLGROUP.
	 */
	protected int pageId = nullPageId;
	protected int palette = 0;    // attributes assoc w/session
	/**
	 * trap and scanDestination start at 1 while palette and pattern start at 0; no setter checks
	 * the range of any of them.
	 */
	protected int trap    = 1;
	protected int pattern = 0;
	protected int scanDestination = 1;

	protected int sessionError    = 0;    // attributes for general info
	/**
	 * Stays 0 until setSessionTime is called; the class itself never reads a clock.
	 */
	protected long sessionTime     = 0;
	/**
	 * Starts as an empty string, not null, so a fresh session is not a null session; only
	 * setNullSession can make this null, because setSessionId replaces null with defaultId.
	 */
	protected String sessionId    = "";   // session's ID
	protected String sessionAuth  = "";   // session auth type

	protected boolean sessionAuthOk = false;  // boolean auth status for session
	                                      // user

	protected boolean sessionDone = false;  // session flags
	/**
	 * These flags and dirtyDestMenu are plain booleans that copyTo and copyFrom pass across one by
	 * one.
	 */
	protected boolean sessionInit = false;
	protected boolean coming = false;
	protected boolean dirtyDestMenu = false;

	/**
	 * The three lists hold raw objects, but printErrors, printStatus and printDynamic cast each
	 * element to String, so a non-String element placed through setErrorMsgs and its twins throws
	 * ClassCastException when printed.
	 */
	protected ArrayList status = new ArrayList(); // for session messages and
	protected ArrayList errors = new ArrayList(); // user display
	protected ArrayList dynamic = new ArrayList(); 

        protected ArrayList<Integer> failedReprintJobs = new ArrayList<Integer>(); // used to keep track
	                                                       // of which jobs could
						               // not be reprinted

						    
	protected Hashtable persistentObjs = new Hashtable();

	/**
	 * Constructor of an empty session.
	 */
	public Session()
	{
	}

	/**
	 * Constructor that duplicates another session.
	 */
	public Session( Session session )
	{
	   // Field initializers have already created empty lists and an empty table by the time this
	   // runs, which copyTo needs because it clears and refills them; a null argument throws
	   // NullPointerException here.
	   session.copyTo( this );
	}
	
	/**
	 * A friendly function that returns a copy of the object to the caller.
	 * This method simplifies the call process for the caller, though it lacks
	 * efficiency.
	 *
	 * @return A copy of a session object returned as a class <CODE>Session</CODE> object.
	 */
	public Session getSession()
	{
		// clone always builds a plain Session, so this cast cannot fail, but a subclass gets back
		// a Session without its own fields.
		return( (Session)this.clone() );
	}

	/**
	 * Call-back function that returns a true boolean value.
	 *
	 * @return true condition as a boolean value.
	 */
	public boolean getTrue()
	{
		return( true );
	}

	/**
	 * Call-back function that returns a false boolean value.
	 *
	 * @return false condition as a boolean value.
	 */
	public boolean getFalse()
	{
		return( false );
	}

	/**
	 * Converts a true or false boolean value into an int.
	 *
	 * @param test
	 * 			a boolean value to be tested.
	 * @return an int (1 for true, 0 for false).
	 */
	public static int testTrue( boolean test )
	{
		// Every int-returning test in this class ends here: true gives 1, false gives 0.
		if( test == true )
			return( 1 );
		else
			return( 0 );
	}

	/**
	 * Tests a String reference for null. Returns an int value that matches
	 * the result of the test.
	 * @param param
	 *			a String reference to be tested.
	 * @return an int value, 1 if the reference is null, 0 otherwise.
	 */
	public int testNull( String param )
	{
		// Only a null reference gives 1; an empty string is not null and gives 0.
		return( testTrue(param==null) );
	}

	/**
	 * Returns an int value that signifies if the user is authenticated in
	 * the session.
	 * @return 1 if the user is authenticated for the session, otherwise 0.
	 */
	public int authenticated( )
	{
		// Reports only the sessionAuthOk flag; the sessionAuth string plays no part in the answer.
		return( testTrue(sessionAuthOk) );
	}

	/**
	 * Sets the session status to done.
	 *
	 * @param sessionDone
	 * 			a boolean value that is set to true if the session is 
	 * 			handled, otherwise it is false.
	 */
	public void setSessionDone( boolean sessionDone )
	{
		this.sessionDone = sessionDone;
	}

	/**
	 * Sets the session status to done. This is identical to setSessionDone,
	 * except that it handles an int value rather than a boolean. This 
	 * facilitates the setSessionDone state functionality within a string form
	 * object such as a JSP
	 *
	 * @param sessionDone
	 * 			an int value that is positive if the session is
	 * 			handled, otherwise the session is not done.
	 */
	public void sessionDone( int sessionDone )
	{
		// Only strictly positive values mark the session done: sessionDone(1) sets true, while
		// sessionDone(0) and sessionDone(-1) both set false.
		this.sessionDone = sessionDone > 0;
	}

	/**
	 * Tests if the session is done.
	 *
	 * @return <CODE>true</CODE> if the session has been handled, otherwise it returns
	 * 			<CODE>false</CODE>
	 */
	public boolean isSessionDone()
	{
		return( sessionDone );
	}

	/**
	 * Tests if the session is done. This is a string form used in JSP functions
	 * to test if the session is done.
	 *
	 * @return 1 if the session has been handled, otherwise 0.
	 */
	public int sessionDone( )
	{
		// Same name as the int setter above; Java picks this overload because it takes no
		// argument.
		return( testTrue(sessionDone) );
	}

	/**
	 * Sets the session authentication method to be be used for a session.
	 *
	 * @param sessionAuth
	 * 			a String value containing the session authentication string.
	 */
	public void setSessionAuth( String sessionAuth )
	{
		// Stored as given, null included, with no link to sessionAuthOk; the two must be set
		// separately.
		this.sessionAuth = sessionAuth;
	}

	/**
	 * Gets the session authentication method used in the session.
	 * @see #setSessionAuth
	 *
	 * @return a String value that determines the method that the user was
	 * 			authenticated in this session.
	 */
	public String getSessionAuth( )
	{
		return( sessionAuth );
	}

	/**
	 * Sets if the current session is authenticated. This flags whether or not
	 * the current user has been properly authenticated for the session.
	 *
	 * @param sessionAuthOk
	 *			a <CODE>boolean</CODE>  value, <CODE>true</CODE>  if the user is
	 *			authenticated for the session.
	 */
	public void setSessionAuthOk( boolean sessionAuthOk )
	{
		this.sessionAuthOk = sessionAuthOk;
	}

	/**
	 * Gets the status of the authentication object in this session. If the user
	 * is properly authenticated for this session, this method will return
	 * a <CODE>true</CODE>  boolean value.
	 *
	 * @return a <CODE>boolean</CODE>  value that if <CODE>true</CODE> , will 
	 * 			indicate that the session is authenticated.
	 */
	public boolean isSessionAuthOk( )
	{
		return( sessionAuthOk );
	}

	/**
	 * Sets the initialization state of the session.
	 *
	 * @param sessionInit
	 * 			a <CODE>boolean</CODE>  value that signifies whether or not the session
	 * 			is initialized.
	 */
	public void setSessionInit( boolean sessionInit )
	{
		this.sessionInit = sessionInit;
	}

	/**
	 * Sets the initialization state of the session. This is identical to 
	 * setting the session status through a Boolean value. However, this is 
	 * the string form of this operation, that passes an integer value to 
	 * set the session's status.
	 *
	 * @param sessionInit
	 * 			an int value that is positive if the session is initialized.
	 */
	public void sessionInit( int sessionInit )
	{
		// Same rule as sessionDone(int): sessionInit(2) sets true, sessionInit(0) or any negative
		// value sets false.
		this.sessionInit = sessionInit > 0;
	}

	/**
	 * Tests whether the session is initialized.
	 *
	 * @return <CODE>true</CODE>  if the session is initialized 
	 */
	public boolean isSessionInit( )
	{
		return( sessionInit );
	}

	/**
	 * Tests whether the session is initialized. This is a string
	 * based method of returning the session's initialization state.
	 *
	 * @return an int value indicating if the session is initialized. If the
	 * 			value is non-0, the session is initialized, if 0, it is not
	 * 			initialized.
	 */
	public int sessionInit( )
	{
		return( testTrue(sessionInit ) );
	}

	/**
	 * Sets the current page for the session. This value is expected to match
	 * one of the page ID constants of this class.
	 *
	 * @param pageId
	 * 			an int value that indicates the page to which this session 
	 * 			currently points.
	 */
	public void setPageId( int pageId )
	{
		// Any int is accepted; an ID outside 0 to 43 makes helpLookup return an empty string and
		// groupLookup return NULLGROUP.
		this.pageId = pageId;
	}

	/**
	 * Gets the page ID to which this session currently points.
	 *
	 * @return the page ID presently referenced by the session.
	 */
	public int getPageId( )
	{
		return( pageId );
	}

	/**
	 * Sets the session ID to null, marking the session as a null session.
	 */
	public void setNullSession()
	{
		// Bypasses setSessionId on purpose, since that setter would turn null into defaultId.
		sessionId = null;
	}

	/**
	 * Tests whether the session is null. This is an a string form that will
	 * return an integer value of the session.
	 *
	 * @return <CODE>non-0</CODE> value if the session is null, 0 if it is not null.
	 */
	public int nullSession()
	{
		// Returns 1 only after setNullSession; a fresh session with its empty ID returns 0.
		return( testTrue( sessionId == null ) );
	}

	/**
	 * Tests whether the session is null.
	 *
	 * @return <CODE> true</CODE>  if the session is null and <CODE>false</CODE>if it is not null.
	 */
	public boolean isNullSession()
	{
		return( sessionId == null ? true : false );
	}

	/**
	 * Sets the session error value.
	 *
	 * @param sessionError
	 * 			an int value that will indicate the error value of this session.
	 */
	public void setSessionError( int sessionError )
	{
		this.sessionError = sessionError;
	}

	/**
	 * Queries the session error value within an object.
	 *
	 * @return an int value representing the session error code.
	 */
	public int getSessionError( )
	{
		return( sessionError );
	}

	/**
	 * Tests if the session points to the shutdown page.
	 *
	 * @return <CODE>true</CODE>  only if the current page is the shutdown page
	 */
	public boolean isShutPage( )
	{
		// shutdownPageId is 0, so a fresh session with pageId -1 is not on the shutdown page.
		return( pageId == shutdownPageId );
	}

	/**
	 * Tests if the session points to the shutdown page, as an int value.
	 * @return an int value that is non-0 only if the current page is the
	 * 			shutdown page and it is 0 if not.
	 */
	public int shutdownPage( )
	{
		return( testTrue( isShutPage() ) );
	}

	/**
	 * Tests if the session points to the remote configuration page.
	 * @return <CODE>true</CODE> if the current page is the remote configuration page, otherwise <CODE>false</CODE>.
	 */
	public boolean isRemotePage( )
	{
		// remotePageId works out to 1.
		return( pageId == remotePageId  );
	}

	/**
	 * Queries if the session points to the remote configuration page. See
	 * isRemotePage for details. However, this returns the result in an
	 * integer type.
	 * @return an int value that is 0 if the current page is not the remote configuration page and 
	 *         non-0 if it is.
	 */
	public int remotePage( )
	{
		return( testTrue(isRemotePage() ) );
	}

	/**
	 * Add an error message to the session's error list.
	 *
	 * @param msg
	 * 			a String value that is added to the error list as an error message to be displayed 
	 * 			to the user.
	 */
	public void addErrorMsg( String msg )
	{
		// Appends to whichever list the session holds now, including one handed in through
		// setErrorMsgs; duplicates are kept in the order they were added.
		errors.add( msg );
	}

	/**
	 * Add a status message to the session's status list.
	 *
	 * @param msg
	 * 			a String value that is added to the status list as a message to be sent to the user.
	 */
	public void addStatusMsg( String msg )
	{
		status.add( msg );
	}

	/**
	 * Add a dynamic message to the session's dynamic list.
	 *
	 * @param msg
	 * 			a String value that is added to the dynamic list.
	 */
    public void addDynamicMsg( String msg )
    {
    	dynamic.add( msg );
    }
    
    /**
     * This will set the error messages for the session
     * error messages.
     * @param errors An ArrayList that contains error messages.
     */
	public void setErrorMsgs(ArrayList errors)
	{
		// Keeps the caller's list itself, so later addErrorMsg and resetMsgs calls change that
		// list; passing null makes those later calls throw NullPointerException.
		this.errors = errors;
	}

	/**
	 * This will set the status messages for the session
	 * status messages.
	 * @param status An ArrayList that contains status messages.
	 */
	public void setStatusMsgs(ArrayList status)
	{
		// Same sharing as setErrorMsgs: the session and the caller hold one list.
		this.status = status;
	}
	
	public void setDynamicMsgs(ArrayList dynamic)
	{
		// Same sharing as setErrorMsgs, for the dynamic list.
		this.dynamic = dynamic;
	}

    /**
     * This will return all the error messages in the session.
     * @return ArrayList that contains all the error messages in this session.
     */
    public ArrayList getErrorMsgs()
    {
        // Returns the live list, not a copy; copyTo depends on this to clear and refill the target
        // session's list in place.
        return( errors );
    }

    /**
     * This will return all the status messages in the session.
     * @return ArrayList that contains all the status messages in this session.
     */
    public ArrayList getStatusMsgs()
    {
        return( status );
    }

    /**
     * Live list, like getErrorMsgs.
     */
    public ArrayList getDynamicMsgs()
    {
    	return( dynamic );
    }
    
    public void setSessionTime( long sessionTime )
    {
    	this.sessionTime = sessionTime;
    }
    
    public long getSessionTime( )
    {
    	return( sessionTime );
    }

    public void setComing( boolean coming )
    {
    	this.coming = coming;
    }

	public boolean isComing( )
	{
		return( coming );
	}

	/**
	 * Sets the color palette of the session.
	 *
	 * @param palette
	 * 			the int value of the palette to be used. @see palette
	 */
	public void setPalette( int palette )
	{
		this.palette = palette;
	}

	/**
	 * Gets the color palette of the session.
	 *
	 * @return the int value of the palette to be used. @see palette
	 */
	public int getPalette( )
	{
		return( palette );
	}

	/**
	 * Sets the position of the pen pattern of the session.
	 *
	 * @param pattern
	 * 			the int value of the pattern to be used. @see pattern
	 */
	public void setPattern( int pattern )
	{
		this.pattern = pattern;
	}

	/**
	 * Gets the position of the pen pattern of the session.
	 *
	 * @return the int value of the pattern to be used. @see pattern
	 */
	public int getPattern( )
	{
		return( pattern );
	}

	/**
	 * Sets the position of the trap of the session.
	 *
	 * @param trap
	 * 			the int value of the trap to be used. @see trap
	 */
	public void setTrap( int trap )
	{
		this.trap = trap;
	}

	/**
	 * Gets the position of the trap of the session.
	 *
	 * @return the int value of the trap to be used. @see trap
	 */
	public int getTrap( )
	{
		return( trap );
	}

	/**
	 * Sets the scan destination of the session.
	 *
	 * @param scanDestination
	 * 			the int value of the scan destination position
	 * 			to be used.
	 */
	public void setDest( int scanDestination )
	{
		// copyFrom reads the scanDestination field directly rather than through getDest.
		this.scanDestination = scanDestination;
	}

	/**
	 * Gets the scan destination of the session.
	 *
	 * @return the int value of the scan destination to be used.
	 */
	public int getDest( )
	{
		return( scanDestination );
	}
	
	/**
	 * Sets whether or not the Destination Menu has been update 
	 * during this session.
	 *
	 * @param dirtyDestMenu
	 * 			the flag to indicate if the menu is dirty or not.
	 */
	public void setDirtyDestMenu( boolean dirtyDestMenu )
	{
		this.dirtyDestMenu = dirtyDestMenu;
	}

	/**
	 * Gets whether or not the Destination Menu has been update 
	 * during this session.
	 *
	 * @return flag indicating whether menu is dirty or not
	 */
	public boolean isDirtyDestMenu( )
	{
		return( dirtyDestMenu );
	}

	/**
	 * Sets this session's session ID. A null ID is replaced by the default ID.
	 *
	 * @param sessionId
	 * 			a <CODE>String</CODE>  object that contains the ID string
	 * 			that can be used to reference or link this session.
	 */
	public void setSessionId( String sessionId )
	{
		// A null argument becomes defaultId, so after this call getSessionId never returns null;
		// copies made by copyTo go through this path as well.
		if( sessionId == null )
			this.sessionId = defaultId;
		else 	
			this.sessionId = sessionId;
	}

	/**
	 * Gets this session's session ID.
	 *
	 * @return a <CODE>String</CODE>  object that contains the ID string
	 * 			that can be used to reference or link this session
	 */
	public String getSessionId( )
	{
		return( sessionId );
	}

	/**
	 * Resets the status, dynamic, and error message strings back to their
	 * default values (which is made empty).
	 */
	public void resetMsgs()
	{
		// Empties the lists in place, so any list shared through setErrorMsgs, setStatusMsgs or
		// setDynamicMsgs is emptied for its other holders too; stored objects and the error code
		// stay as they are.
		errors.clear();
		status.clear();
		dynamic.clear();
	}

	/**
	 * Performs a help lookup for a final help page to be used within the
	 * server help mechanism.
	 * @param id
	 * 			an int value that is related to the final page number used
	 * 			within the application flow.
	 * @return a <CODE>String</CODE> object that contains the name of the help
	 * 			file (such as "quick.htm"), or an empty string if none matches.
	 */
	public static String helpLookup( int id )
	{
		// The help table pairs a help file name with a page ID, and an entry's position is not its
		// ID (position 4 holds authPageId 36), so the loop matches on id and takes the first hit.
		// For example helpLookup(13) returns "setup.htm#ConfigNetwork", and helpLookup(99) falls
		// through to the empty string.
		for( int i=0; i<jspHelp.length; i++)
		{
				if( jspHelp[i].id == id )
				return( jspHelp[i].name );
		}
		// No entry has this ID.
		return("");
	}

	/**
	 * Finds the group for a help reference string by looking up which help table entry it names,
	 * then handing that entry's page ID to the int overload.
	 */
	public static int groupLookup(String key)
	{
		// If no entry matches, this -1 goes to the int overload, which returns NULLGROUP.
		int helpId = -1;
		String anchor;
		String ref = "", ref2 = "";
		// A null key leaves ref and ref2 empty; indexOf("") is 0 for any string, so the first
		// entry matches and the result is groupLookup(shutdownPageId), which is UTILITIES.
		if (key != null)
		{
			ref = key;
			int i;
			if ((i = key.indexOf("?rel=")) != -1)
			{
				ref = key.substring(0, i);
				// i + 5 skips the five characters of "?rel="; for "setup.htm?rel=SNMP", ref is
				// "setup.htm" and ref2 is "SNMP".
				ref2 = key.substring(i+5);
				
			}
		} 
		for( int i=0; i<jspHelp.length; i++)
		{
			anchor = jspHelp[i].name;
			// A match needs both parts as substrings, and the first match in table order wins.
			// "setup.htm?rel=SNMP" first matches "setup.htm#ConfigSNMP", which gives snmpPageId
			// and then CONFIGURATION. A plain "main.htm" matches five entries, and the first of
			// them, jobActivePageId, gives QUEUES.
			if ((anchor.indexOf(ref) != -1) && (anchor.indexOf(ref2) != -1))
			{
				return( groupLookup(jspHelp[i].id));
			}
		}
		return( groupLookup(helpId));
	}

	/**
	 * Maps a page ID to its menu group. Every ID from 0 to 43 has a case, so only nullPageId and
	 * out-of-range values reach the default.
	 */
	public static int groupLookup( int id )
	{
		int groupId;

		// Case labels must be distinct compile-time constants, so two page IDs with the same value
		// would stop this switch from compiling.
		switch( id )
		{
                    case shutdownPageId:
                    	groupId = UTILITIES;
                    	break;

                    case remotePageId:
                    	groupId = UTILITIES;
                    	break;

                    case testPrintPageId:
                    	groupId = UTILITIES;
                    	break;

                    case resetPageId:
                    	groupId = UTILITIES;
                    	break;

                    case passwordPageId:
                    	groupId = UTILITIES;
                    	break;

                    case securityPageId:
                    	groupId = CONFIGURATION;
                    	break;

                    case genericPageId:
                    	groupId = CONFIGURATION;
                    	break;

                    case transformPageId:
                    	groupId = DEFAULTS;
                    	break;

                    // The only page that maps to APPLICATIONS.
                    case dstCtPageId:
                    	groupId = APPLICATIONS;
                    	break;

                    case defaultPageId:
                    	groupId = DEFAULTS;
                    	break;

                    case justifyPageId:
                    	groupId = DEFAULTS;
                    	break;

                    case mediaSelectPageId:
                    	groupId = DEFAULTS;
                    	break;

                    case profilePageId:
                    	groupId = EMULATIONS;
                    	break;
                    case renderPageId:
                    	groupId = DEFAULTS;
                    	break;

                    case networkPageId:
                    	groupId = CONFIGURATION;
                    	break;

                    case scanDestPageId:
                    	groupId = CONFIGURATION;
                    	break;

                    case uploadPageId:
                    	groupId = UTILITIES;
                    	break;

                    case accountsPageId:
                    	groupId = CONFIGURATION;
                    	break;

                    case printerPageId:
                    	groupId = CONFIGURATION;
                    	break;

                    case pageCompPageId:
                    	groupId = DEFAULTS;
                    	break;

                    case stampPageId:
                    	groupId = DEFAULTS;
                    	break;

                    case labelPageId:
                    	groupId = DEFAULTS;
                    	break;

                    case hpglPageId:
                    	groupId = EMULATIONS;
                    	break;

                    case calCompPageId:
                    	groupId = EMULATIONS;
                    	break;

                    case versaPageId:
                    	groupId = EMULATIONS;
                    	break;

                    case vdsPageId:
                    	groupId = EMULATIONS;
                    	break;

                    case cgmPageId:
                    	groupId = EMULATIONS;
                    	break;

                    case vcglPageId:
                    	groupId = EMULATIONS;
                    	break;

                    case tiffPageId:
                    	groupId = EMULATIONS;
                    	break;

                    case psPageId:
                    	groupId = EMULATIONS;
                    	break;

                    case jobQueuePageId:
                    	groupId = QUEUES;
                    	break;
                    case jobActivePageId:
                    	groupId = QUEUES;
                    	break;
                    case jobStatusPageId:
                    	groupId = QUEUES;
                    	break;
                    case jobReprintPageId:
                    	groupId = QUEUES;
                    	break;
                    case previewPageId:
                    	groupId = QUEUES;
                    	break;

                    case patternPageId:
                    	groupId = EMULATIONS;
                    	break;

                    case palettePageId:
                    	groupId = EMULATIONS;
                    	break;

                    case featurePageId:
                    	groupId = CONFIGURATION;
                    	break;

                    case configPageId:
                    	groupId = CONFIGURATION;
                    	break;

                    case helpPageId:
                    	groupId = CONFIGURATION;
                    	break;

                    case authPageId:
                    	groupId = UTILITIES;
                    	break;

                    case fontPageId:
                    	groupId = EMULATIONS;
                    	break;
                    	
                    case snmpPageId:
                    	groupId = CONFIGURATION;
                    	break;
                    	
                    case scanPrintPageId:
                    	groupId = CONFIGURATION;
                    	break;
                    	
                    // Covers nullPageId (-1) and any value outside 0 to 43.
                    default:
                    	groupId = NULLGROUP;
                		break;
		}

		return( groupId );
	}


	/**
	 * Prints the list of currently stored error messages out to a standard output.
	 * The method offers a nice wrapper to help in debug efforts when an object 
	 * or class is being handled, and it is necessary to peer into the contents of the object.
	 */
	public void printErrors(String msg)
	{
		// A null header is skipped, but the messages are still printed.
		if (msg != null)
			System.out.println(msg);
		for (int i = 0; i < errors.size(); i++)
		{
			System.out.println((String)(errors.get(i)));
		}
	}
	
	/**
	 * Prints the list of currently stored status messages out to a standard output.
	 * The method offers a nice wrapper to help in debug efforts when an object 
	 * or class is being handled, and it is necessary to peer into the contents of the object.
	 */
	public void printStatus(String msg)
	{
		if (msg != null)
			System.out.println(msg);
		// Each element is cast to String before printing, so the list must hold only strings.
		for (int i = 0; i < status.size(); i++)
		{
			System.out.println((String)(status.get(i)));
		}
	}
	
	/**
	 * Prints the list of currently dynamic messages out to a standard output.
	 * The method offers a nice wrapper to help in debug efforts when an object 
	 * or class is being handled, and it is necessary to peer into the contents of the object.
	 */
	public void printDynamic(String msg)
	{
		if (msg != null)
			System.out.println(msg);
		// Same cast as in printErrors, applied to the dynamic list.
		for (int i = 0; i < dynamic.size(); i++)
		{
			System.out.println((String)(dynamic.get(i)));
		}
	}

	public void addPersistent(String key, Object obj) 
	{
		// Hashtable rejects null keys and values with NullPointerException; storing under an
		// existing key replaces the earlier object.
		persistentObjs.put(key, obj);
	}
	
	public Object getPersistent(String key)
	{
		// Returns null for a key that is absent; a null key throws NullPointerException.
		return(persistentObjs.get(key));
	}
	
	public void removePersistent(String key)
	{
		// An absent key leaves the table unchanged.
		if (!persistentObjs.containsKey(key))
			return;
		persistentObjs.remove(key);
	}
	
	public boolean containsPersistent(String key)
	{
		return(persistentObjs.containsKey(key));
	}
	
	public Enumeration getPersistentKeys()
	{
		// The keys come straight from the session's own table rather than from a snapshot.
		return(persistentObjs.keys());
	}
	
	/**
	 * Copies data of the current instance to another session object.
	 * @param session
	 *			a Session object to which this object is to be copied.
	 */
	public void copyTo(Session session)
	{
		// Copying onto itself would clear its own lists before reading them and lose every
		// message, so that case returns early; a null target is ignored.
		if (this == session || session == null)
			return;
		if (session instanceof Session)
		{
			session.setSessionDone(sessionDone);
			session.setSessionInit(sessionInit);
			// Goes through setSessionId, so a null ID arrives in the copy as defaultId.
			session.setSessionId(sessionId);
			session.setPageId(pageId);
			session.setSessionError(sessionError);
			session.setSessionTime(sessionTime);
			session.setComing(coming);
			session.setPalette(palette);
			session.setPattern(pattern);
			session.setTrap(trap);
			session.setSessionAuth(sessionAuth);
			session.setSessionAuthOk(sessionAuthOk);
			session.setDest(scanDestination);
			session.setDirtyDestMenu(dirtyDestMenu);

			// The target keeps its own list objects, which are cleared and refilled; the message
			// elements themselves are shared, not duplicated.
			session.getErrorMsgs().clear();
			for (int i = 0; i < errors.size(); i++)
			{
				session.getErrorMsgs().add(errors.get(i));
			}
			session.getStatusMsgs().clear();
			for (int i = 0; i < status.size(); i++)
			{
				session.getStatusMsgs().add(status.get(i));
			}
			
			session.getDynamicMsgs().clear();
			for (int i = 0; i < dynamic.size(); i++)
			{
				session.getDynamicMsgs().add(dynamic.get(i));
			}
			// Old stored objects in the target are dropped, and each source object is shared by
			// reference; the key cast holds because addPersistent only takes String keys.
			session.persistentObjs.clear();
			Enumeration e = persistentObjs.keys();
			while (e.hasMoreElements())
			{
				String key = (String)e.nextElement();
				session.addPersistent(key, persistentObjs.get(key));
			}

		}
	}
	
	/**
	 * Copies data from another session object into the current instance. This
	 * is the reverse of the copyTo method.
	 * @param session
	 *			a session object to be copied INTO this object
	 */
	public void copyFrom(Session session)
	{
		// Same early returns as copyTo, for the same reason: clearing this session's lists first
		// would empty the source when the two are the same object.
		if (this == session || session == null)
			return;
		if (session instanceof Session)
		{
			this.setSessionDone(session.isSessionDone());
			this.setSessionInit(session.isSessionInit());
			// A null source ID becomes defaultId here as well.
			this.setSessionId(session.getSessionId());
			this.setPageId(session.getPageId());
			this.setSessionError(session.getSessionError());
			this.setSessionTime(session.getSessionTime());
			this.setComing(session.isComing());
			this.setPalette(session.getPalette());
			this.setPattern(session.getPattern());
			this.setTrap(session.getTrap());
			this.setSessionAuth(session.getSessionAuth());
			this.setSessionAuthOk(session.isSessionAuthOk());
			// Reads fields of the other session directly, which Java allows within the same class.
			this.setDest(session.scanDestination);
			this.setDirtyDestMenu(session.dirtyDestMenu);

			this.errors.clear();
			for (int i = 0; i < session.getErrorMsgs().size(); i++)
			{
				this.errors.add(session.getErrorMsgs().get(i));
			}
			this.status.clear();
			for (int i = 0; i < session.getStatusMsgs().size(); i++)
			{
				this.status.add(session.getStatusMsgs().get(i));
			}

			this.dynamic.clear();
			for (int i = 0; i < session.getDynamicMsgs().size(); i++)
			{
				this.dynamic.add(session.getDynamicMsgs().get(i));
			}

			// Whatever this session stored before is dropped, so afterwards it holds exactly the
			// source's keys.
			this.persistentObjs.clear();
			Enumeration e = session.persistentObjs.keys();
			while (e.hasMoreElements())
			{
				String key = (String)e.nextElement();
				this.addPersistent(key, session.persistentObjs.get(key));
			}
		}
	}
	
	/**
	 * Returns a copy of this object.
     * @return A copy of the items fields
	 */
	public Object clone()
	{
		// Builds the copy with a constructor and copyTo instead of Object.clone, so the missing
		// Cloneable interface causes no CloneNotSupportedException.
		Session session = new Session();
		copyTo(session);
		return(session);
	}

}
