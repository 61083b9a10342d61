/*
 * Reads heap figures from the JVM Runtime and reports them in kilobytes, either printed to
 * standard error by showMem or returned as a string by getMemStr. showMem can ask for finalization
 * and garbage collection when free memory is a quarter of the total or less, but it prints the
 * figures read before that request. getMemStr reports only on every (interval+1)th call and
 * returns null otherwise. The free and total fields hold the last reading and are overwritten by
 * each report.
 */
package xes.rmi.chinstrap.transfer;

/**
 * Utility class that reports the amount of free and total memory of the JVM
 * and may request finalization and garbage collection when free memory is low.
 */

public class Memory {

	/** Prints the current memory figures. */
	public static void main(String[] args) {
		new Memory("").showMem();
	}

	// Free memory at the last measurement, in bytes.
	private long free = 0;

	// total amount of memory in the heap
	private long total = 0;

	// Runtime used to query the memory.
	private Runtime rt = null;

	// Someplace to put the memory information.
	private StringBuffer sb = null;

	// Prefix identifying the caller in the output.
	private String title = "";

	// Calls of getMemStr since the last report.
	private int counter = 0;

	/**
	 * 
	 * @param _title This text can be used to associate whatever is
	 * calling us with maybe one of many alerts to see if they are causing
	 *  problems.
	 */
	public Memory(String _title) {
		if (_title != null) {
			title = _title;
		}

		rt = Runtime.getRuntime();
	}

	/**
	 * Prints the free and total memory, requesting GC if needed.
	 */
	public void showMem() {
		showMem(true);
	}

	/**
	 * Prints the free and total memory to standard error.
	 * @param runFinalize whether finalization and GC may be requested
	 * when free memory is low
	 */
	public void showMem(boolean runFinalize) {

		System.err.println(System.getProperty("line.separator"));
		total = rt.totalMemory();
		free = rt.freeMemory();

		if (runFinalize) {

			// Example: a total of 400 MB with 100 MB free gives 4.0 and triggers the request; a
			// free value of 0 gives Infinity in double division, which also triggers it.
			if ((double) total / (double) free >= 4.0) {
				// if total mem is at least 4 times free mem, run finalization and GC and inform 
				System.err.println("*** Requesting GC ***");
				rt.runFinalization();
				rt.gc();
			}
		}

		// Integer division truncates, so 1536 bytes prints as 1KB.
		sb = new StringBuffer(title + " Free  memory : "). // free then total.
				append(free / 1024).append("KB");
		System.err.println(sb.toString());

		sb = new StringBuffer(title + " Total memory : "). // free then total.
				append(total / 1024).append("KB");
		System.err.println(sb.toString());
		System.err.println(System.getProperty("line.separator"));
	}
	
	/**
	 * 
	 * @param interval number of calls to skip between reports
	 * @param _title String prefix to use
	 * @return String representation of free/total, or null if skipped
	 */
	public String getMemStr(int interval, String _title) {

		// Post-increment means that with interval 3 the first three calls return null and the
		// fourth reports; an interval of 0 or less reports on every call.
		if (counter++ < interval) {
			return null;
		}

		counter = 0;
		total = rt.totalMemory();
		free = rt.freeMemory();

        // The _title passed in, not the constructor's title, is prefixed here with no separating
        // space.
        sb = new StringBuffer(_title + "Free:");
        sb.append(free / 1024).append("KB");
        sb.append("/");
        sb.append("Total:");
        sb.append(total / 1024).append("KB");

        return sb.toString();
	}

	/**
	 * @return the amount of free memory in the JVM at the time, 
	 * as a long.
	 */
	public long getFreeMemory() {
		// Runtime is queried afresh rather than returning the free field from the last report.
		return rt.freeMemory();
	}

	/**
	 * @return the amount of memory that is in this heap,
	 * as a long.
	 */
	public long getTotalMemory() {
		return rt.totalMemory();
	}
}
