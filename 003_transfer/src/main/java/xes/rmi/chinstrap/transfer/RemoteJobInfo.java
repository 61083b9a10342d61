/*
 * Carries one print job's settings as a serializable value object whose fields start with fixed
 * defaults. The getters and setters read and write single fields without checking them. copyTo is
 * the single copying routine, and both the copy constructor and clone build on it.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

public class RemoteJobInfo implements Serializable {
	/**
	 * A fixed value is used so that the sending and receiving sides agree on this class version;
	 * if the two differ, deserialization fails.
	 */
	private static final long serialVersionUID = 7526472295622777712L;
	/**
	 * No initializer is given, so this starts null, while every other String field starts
	 * non-null.
	 */
	public String rowId;
	
	public RemoteJobInfo() {}
	
	/**
	 * Field initializers run first and are then overwritten by copyTo. A null argument throws
	 * NullPointerException because copyTo is called on it.
	 */
	public RemoteJobInfo(RemoteJobInfo info) {
		info.copyTo(this);
	}
	
	/**
	 * Each new instance starts from these values; for example, new RemoteJobInfo() has copies 1,
	 * chromaticity "color" and destination "printer" until a setter or copyTo changes them.
	 */
	protected int copies = 1;
	protected int gamma = 1700;
	protected String printer = "";
	protected String fileName = "";
	protected String chromaticity = "color";
	protected String destination = "printer";
	protected String jobName = "Java Printing";
	protected String jobSheets = "";
	protected String media = "iso-14";
	protected String fileType = "auto";
	protected String sides = "1";
	protected String mediaSize = "";
	protected String fidelity = "false";
	protected boolean preview = false;
	protected boolean cancel = false;
	protected boolean active = false;
	protected boolean stf = false;

	public String getRowId() {
		return rowId;
	}

	public boolean isPreview() {
		return preview;
	}

	public boolean isCancel() {
		return cancel;
	}

	public boolean isActive() {
		return active;
	}

	public boolean isSTF() {
		return stf;
	}

	public int getGamma() {
		return gamma;
	}

	public int getCopies() {
		return copies;
	}

	public String getPrinter() {
		return printer;
	}

	public String getFidelity() {
		return fidelity;
	}

	public String getFileName() {
		return fileName;
	}

	public String getChroma() {
		return chromaticity;
	}

	public String getDestination() {
		return destination;
	}

	public String getJobName() {
		return jobName;
	}

	public String getJobSheets() {
		return jobSheets;
	}

	public String getMedia() {
		return media;
	}

	public String getFileType() {
		return fileType;
	}

	public String getSides() {
		return sides;
	}

	public String getMediaSize() {
		return mediaSize;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	/**
	 * Any int is stored, including zero or negative values.
	 */
	public void setCopies(int copies) {
		this.copies = copies;
	}

	public void setGamma(int gamma) {
		this.gamma = gamma;
	}

	public void setPreview(boolean preview) {
		this.preview = preview;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
	
	public void setSTF(boolean stf) {
		this.stf = stf;
	}

	public void setPrinter(String printer) {
		this.printer = printer;
	}

	public void setFidelity(String fidelity) {
		this.fidelity = fidelity;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setChroma(String chromaticity) {
		this.chromaticity = chromaticity;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public void setJobSheets(String jobSheets) {
		this.jobSheets = jobSheets;
	}

	public void setMedia(String media) {
		this.media = media;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setSides(String sides) {
		this.sides = sides;
	}

	public void setMediaSize(String mediaSize) {
		this.mediaSize = mediaSize;
	}
	
	/**
	 * Writes every field of this object onto the target through the target's setters, so a
	 * subclass that overrides a setter sees each value pass through it. String fields end up
	 * sharing the same references.
	 */
	public void copyTo(RemoteJobInfo info) {
		// Copying onto itself would change nothing, and a null target is ignored rather than
		// throwing.
		if (this == info || info == null) return;
		if (info instanceof RemoteJobInfo) {
			info.setRowId(this.rowId);
			info.setPreview(this.preview);
			info.setPrinter(this.printer);
			info.setFidelity(this.fidelity);
			info.setFileName(this.fileName);
			info.setChroma(this.chromaticity);
			info.setCopies(this.copies);
			info.setDestination(this.destination);
			info.setJobName(this.jobName);
			info.setJobSheets(this.jobSheets);
			info.setMedia(this.media);
			info.setFileType(this.fileType);
			info.setGamma(this.gamma);
			info.setSTF(stf);
			info.setSides(this.sides);
			info.setMediaSize(this.mediaSize);
			info.setPreview(this.preview);
			info.setCancel(this.cancel);
			info.setActive(this.active);
		}
	}
	
	/**
	 * The copy is built with new and copyTo, not super.clone(), so a subclass instance comes back
	 * as a plain RemoteJobInfo with only these fields copied.
	 */
	public Object clone() {
		RemoteJobInfo rji = new RemoteJobInfo();
		this.copyTo(rji);
		return rji;
	}

}
