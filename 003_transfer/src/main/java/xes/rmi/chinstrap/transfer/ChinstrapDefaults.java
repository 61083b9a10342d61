/*
 * Holds default settings for margins, justification, transform, finisher, rendering, media, page
 * nesting, stamps and labels as one serializable value object that can be copied. Many settings
 * are strings with *Int accessors that write decimal text and parse it back through new Integer,
 * and each group has a dirty flag in a boolean form and a testTrue int form. Choice lists are
 * ArrayLists of DDMenu entries grown one call at a time by overloads that clear the list when a
 * position, id or max argument is 0. The margin getters re-split the combined margins string
 * through parseMargins on every call. copyTo, the copying constructor and clone copy field by
 * field and share the list objects.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A mutable bean: every field has a public setter, so all holders of one instance see a change.
 * Java serialization writes every non-transient field, including the ArrayLists, so each element
 * stored in them (DDMenu entries and plain strings) must be serializable or writing fails with
 * NotSerializableException.
 */
public class ChinstrapDefaults extends ValueObject
	implements Serializable, MediaSelectValues, DefaultValues,
			TransformValues, JustificationValues,
			RenderValues, StampValues,
			LabelValues
{
    /**
     * A fixed version id; if it changes, instances serialized under the old id no longer
     * deserialize and fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * Scan offsets written by parseMargins: the start of the first, second and third "!!!!!"
	 * separator in margins, or 0 when that separator is missing. They are instance state that each
	 * margin getter reads right after its own parse, so every getter recomputes them; copyTo does
	 * not carry them over.
	 */
	private int end1 = 0;
	private int end2 = 0;
	private int end3 = 0;

	/**
	 * Plain int unit settings with no range check in their setters; copyTo passes both on as they
	 * are.
	 */
	protected int displayUnits = 0;
	protected int unitsOverride = 0;	

	/**
	 * These hold single margins only until a well-formed combined string is present: whenever
	 * margins parses, the matching getter overwrites its field with the parsed part before
	 * returning it.
	 */
	protected String marginLeft = "";
	protected String marginRight = "";
	protected String marginTop = "";
	protected String marginBottom = "";
	/**
	 * The combined form of the four margins: left, top, right and bottom, joined by the
	 * five-character separator "!!!!!", e.g. "10!!!!!20!!!!!30!!!!!40". The initial empty string
	 * has no separator, so parseMargins rejects it and the getters return the single fields.
	 */
	protected String margins = "";	
	/**
	 * Nothing in this class raises or clears this flag or any other dirty flag; the setters of the
	 * grouped values leave them alone, so callers must set them explicitly.
	 */
	protected boolean dirtyMargins = false;

	/**
	 * The predicates further down compare justifyXAbs and justifyYAbs with "1", and justifyX and
	 * justifyY with "0" to "3". These fields must therefore hold exactly those digit strings, with
	 * no padding or sign, for a predicate to match.
	 */
	protected String justifyXVal = "0";
	protected String justifyYVal = "0";
	protected String justifyXAbs = "0";
	protected String justifyYAbs = "0";
	protected String justifyX = "0";
	protected String justifyY = "0";
	protected boolean dirtyJustify = false;
	/**
	 * DDMenu choice lists, rebuilt through the two-argument setXJustifications and
	 * setYJustifications overloads.
	 */
	protected ArrayList xJustifications = new ArrayList();
	protected ArrayList yJustifications = new ArrayList();

	/**
	 * Transform defaults kept as strings; transformPct is the only one without an Int accessor
	 * pair, and the rest parse as integers from their initial values.
	 */
	protected String transformScale = "1";
	protected String transformPct = "100";
	protected String transformRot = "0";
	protected String transformRotVal = "1";
	protected String transformX = "1";
	protected String transformY = "0";
	protected String transformImage = "0";
	protected String transformLineScale = "0";
	protected boolean dirtyTransform = false;

	// Finisher related variables    
	protected int finPresent = 1;
	/**
	 * Finisher defaults. finProgram through finOutputBin, errorPage and finishBanner start empty,
	 * so their Int getters throw NumberFormatException until an integer string is stored.
	 * finIntelligent, diagPage and bannerEnable start at "0" and parse at once.
	 */
	protected String finVer = "2";
	protected String finModel = "88xx Series Folder Rel.1.18";
	protected String finProgram = "";
	protected String finTab = "";
	protected String finPunch = "";
	protected String finMargin = "";
	protected String finCrossfold = "";
	protected String finTitleBlock = "";
	protected String finOutputBin = "";
	protected String finIntelligent = "0";	
	protected String diagPage = "0";	
	protected String bannerEnable = "0";	
	protected String errorPage = "";
	protected String finishBanner = "";
	protected boolean dirtyFin = false;
	/**
	 * One choice list per finisher setting. finishBanners and errorPages are rebuilt through
	 * three-argument overloads keyed by position; the rest use two-argument overloads keyed by id.
	 */
	protected ArrayList finPrograms = new ArrayList();
	protected ArrayList finTabs = new ArrayList();
	protected ArrayList finPunches = new ArrayList();
	protected ArrayList finMargins = new ArrayList();
	protected ArrayList finCrossfolds = new ArrayList();
	protected ArrayList finTitleBlocks = new ArrayList();
	protected ArrayList finOutputBins = new ArrayList();
	protected ArrayList errorPages = new ArrayList();
	protected ArrayList finishBanners = new ArrayList();

	/**
	 * Rendering settings, all empty at first. All ten have Int accessors, which throw
	 * NumberFormatException while the value is still the initial empty string.
	 */
	protected String renderMode = "";
	protected String renderQuality = "";
	protected String renderDocType = "";
	protected String renderContrast = "";
	protected String renderLightness = "";
	protected String renderRasterHT = "";
	protected String renderVectorHT = "";
	protected String renderFinelineGS = "";
	protected String renderFinelineTH = "";
	protected String renderVectorMinLW = "";
	protected boolean dirtyRender = false;
	/**
	 * Render choice lists, rebuilt through three-argument overloads. In these the max argument,
	 * not the entry id, decides when the list is cleared.
	 */
	protected ArrayList renderModes = new ArrayList();
	protected ArrayList renderQualities = new ArrayList();
	protected ArrayList renderDocTypes = new ArrayList();
	protected ArrayList renderRasterHalfTones = new ArrayList();
	protected ArrayList renderVectorHalfTones = new ArrayList();
	protected ArrayList renderFineLineGrays = new ArrayList();

	/**
	 * Media settings, all empty at first. mediaCopies, mediaOversize, mediaUndersize and
	 * mediaMaxPlotLen have only String accessors; the others also have Int ones that need a stored
	 * number first.
	 */
	protected String mediaSize = "";
	protected String mediaType = "";
	protected String mediaSource = "";
	protected String mediaDetect = "";
	protected String mediaCollate = "";
	protected String mediaCopies = "";
	protected String mediaOversize = "";
	protected String mediaUndersize = "";
	protected String mediaMaxPlotLen = "";
	protected String mediaMismatchQ = "";
	protected String remoteMM = "";
	/**
	 * Media choice lists. mediaSizeDetects is read and written through getMediaDetects and
	 * setMediaDetects, not through accessors named after the field.
	 */
	protected ArrayList mediaTypes = new ArrayList();
	protected ArrayList mediaTypesNoAny = new ArrayList();
	protected ArrayList mediaSizes = new ArrayList();
	protected ArrayList mediaSources = new ArrayList();
	protected ArrayList mediaSizeDetects = new ArrayList();
	protected ArrayList mediaCollations = new ArrayList();
	protected ArrayList mediaMismatches = new ArrayList();
	protected ArrayList mediaMismatchModes = new ArrayList();
	protected boolean dirtyMedia = false;

	/**
	 * Page composition settings. nestOn and nestExc start at "0", so their Int getters work
	 * without a prior set; singlePageJob starts empty and does not.
	 */
	protected String singlePageJob = "";
	protected String nestTime = "";
	protected String nestMargin = "";
	protected String nestSize = "";
	protected String nestOn = "0";
	protected String nestExc = "0";
	protected boolean nestOnChange = false;
	protected boolean nestExcChange = false;
	protected boolean dirtyPageComp = false;
	protected ArrayList singlePageJobs = new ArrayList();

	/**
	 * Stamp and label settings kept as plain ints, all 0 at first, beside the String ones below,
	 * which are stored exactly as given.
	 */
	protected int font = 0;
	protected int	password = 0;
	protected int	xrelStamp = 0;
	protected int	yrelStamp = 0;
	protected int	xrelLabel = 0;
	protected int	yrelLabel = 0;
	protected int	scaleStamp = 0;
	protected int	rotateStamp = 0;
	protected int	xposStamp = 0;
	protected int	yposStamp = 0;
	protected int	xposLabel = 0;
	protected int	yposLabel = 0;
	protected int	defaultLabel = 0;
	protected int	httpStamp = 0;
	protected int	nameStamp = 0;
	protected String rotLabel = "";
	protected String pointLabel = "";
	protected String shadeLabel = "";
	protected String plotLabel = "";
	protected String deleteStamp = "";
	protected String scalingStamp = "";
	protected String xposAbsStamp = "";
	protected String yposAbsStamp = "";	
	protected String xposAbsLabel = "";
	protected String yposAbsLabel = "";
	protected boolean dirtyStamps = false;
	protected boolean dirtyLabels = false;
	/**
	 * Stamp and label choice lists. fonts and httpStamps hold plain strings appended one at a
	 * time. The others hold DDMenu entries built by three-argument overloads keyed by position.
	 */
	protected ArrayList fonts = new ArrayList();
	protected ArrayList xrelStamps = new ArrayList();
	protected ArrayList yrelStamps = new ArrayList();
	protected ArrayList xrelLabels = new ArrayList();
	protected ArrayList yrelLabels = new ArrayList();
	protected ArrayList scaleStamps = new ArrayList();
	protected ArrayList httpStamps = new ArrayList();

	/**
	 * Finds the three "!!!!!" separators in margins and stores their start offsets in end1 to
	 * end3. It returns true only when all three are found. Example: "10!!!!!20!!!!!30!!!!!40"
	 * gives 2, 9 and 16. For a null margins it returns false and leaves the offsets as they were.
	 * For any separator that is missing, that offset is reset to 0 and the result is false, so the
	 * getters keep their stored fields.
	 */
	private boolean parseMargins()
	{
		// This stays true unless a search fails. All three checks still run, so every missing
		// offset is reset and not just the first.
		boolean run = true;

		if(margins == null)
			return false;
	
		end1 = margins.indexOf("!!!!!");
		// Each search starts five characters past the previous hit, the separator's length, so a
		// separator is not found twice. If the first search failed, end1 is still -1 here and the
		// search starts at index 4; the result does not matter because run ends up false.
		end2 = margins.indexOf("!!!!!",(end1+5));	
		end3 = margins.indexOf("!!!!!",(end2+5));	
		
		if(end1 == -1)
		{ 
			end1 = 0;
			run=false;
		}
		if(end2 == -1)
		{
			end2 = 0;
			run=false;
		}
		if(end3 == -1)
		{
			end3 = 0;
			run=false;
		}

		return run;
	}

  /** Creates a new instance of ChinstrapDefaults */
  public ChinstrapDefaults() {
  }

  /** Cloning constructor */
  public ChinstrapDefaults(ChinstrapDefaults object) {
    // The ValueObject copying constructor handles the parent state before this class's fields are
    // filled in.
    super(object);
    // copyTo on the source fills in the fields. Lists go over by reference, so the new object and
    // the source share every choice list.
    object.copyTo(this);
  }

  /**
   * The label dirty-flag trio: a setter, a boolean getter, and an int form made by testTrue for
   * callers that need a numeric flag. The stamp trio below follows the same pattern.
   */
  public void setDirtyLabels(boolean dirtyLabels)
  {	
	  this.dirtyLabels = dirtyLabels; }
  public boolean isDirtyLabels() { return dirtyLabels; }
  public int dirtyLabels() { return testTrue(dirtyLabels); }
  public void setDirtyStamps(boolean dirtyStamps)
  {
	  this.dirtyStamps = dirtyStamps; }
  public boolean isDirtyStamps() { return dirtyStamps; }
  public int dirtyStamps() { return testTrue(dirtyStamps); }
  public void setPassword(int i) { this.password=i; }
  public int getPassword() { return this.password; }
  public void setFont(int i) { this.font=i; }
  public int getFont() { return this.font; }
  public void setDeleteStamp(String i) { this.deleteStamp=i; }
  public String getDeleteStamp() { return this.deleteStamp; }
  public void setRotateStamp(int i) { this.rotateStamp=i; }
  public int getRotateStamp() { return this.rotateStamp; }
  public void setXposAbsLabel(String i) { this.xposAbsLabel=i; }
  public String getXposAbsLabel() { return this.xposAbsLabel; }
  public void setYposAbsLabel(String i) { this.yposAbsLabel=i; }
  public String getYposAbsLabel() { return this.yposAbsLabel; }
  public void setXposLabel(int i) { this.xposLabel=i; }
  public int getXposLabel() { return this.xposLabel; }
  public void setYposLabel(int i) { this.yposLabel=i; }
  public int getYposLabel() { return this.yposLabel; }
  public void setXposStamp(int i) { this.xposStamp=i; }
  public int getXposStamp() { return this.xposStamp; }
  public void setYposStamp(int i) { this.yposStamp=i; }
  public int getYposStamp() { return this.yposStamp; }
  public void setScaleStamp(int i) { this.scaleStamp=i; }
  public int getScaleStamp() { return this.scaleStamp; }
  public void setXrelStamp(int i) { this.xrelStamp=i; }
  public int getXrelStamp() { return this.xrelStamp; }
  public void setYrelStamp(int i) { this.yrelStamp=i; }
  public int getYrelStamp() { return this.yrelStamp; }
  public void setXrelLabel(int i) { this.xrelLabel=i; }
  public int getXrelLabel() { return this.xrelLabel; }
  public void setYrelLabel(int i) { this.yrelLabel=i; }
  public int getYrelLabel() { return this.yrelLabel; }
  /**
   * Call this before rebuilding the list through setFonts(String), which only appends.
   */
  public void clearFonts() { fonts.clear(); }
  /**
   * Appends one font name, and every entry after the first gets a newline-and-space prefix. Two
   * calls on an empty list with "Arial" and "Courier" give ["Arial", "\n Courier"], so joining the
   * entries puts one name per line. The only test is whether the list is empty, so after
   * setFonts(ArrayList) with a non-empty list the next name is prefixed as well.
   */
  public void setFonts(String i) 
     { if (fonts.isEmpty()) fonts.add(i);
     else fonts.add("\n "+i); }
  /**
   * Stores the given list itself. Later appends through setFonts(String), or clearFonts, change
   * the caller's list too.
   */
  public void setFonts(ArrayList i) { this.fonts=i; }
  public ArrayList getFonts() { return this.fonts; }
  public void setScalingStamp(String i) { this.scalingStamp=i; }
  public String getScalingStamp() { return this.scalingStamp; }
  public void setXposAbsStamp(String i) { this.xposAbsStamp=i; }
  public String getXposAbsStamp() { return this.xposAbsStamp; }
  public void setYposAbsStamp(String i) { this.yposAbsStamp=i; }
  public String getYposAbsStamp() { return this.yposAbsStamp; }
  public void setNameStamp(int i) { this.nameStamp=i; }
  public int getNameStamp() { return this.nameStamp; }
  public void setHttpStamp(int i) { this.httpStamp=i; }
  public int getHttpStamp() { return this.httpStamp; }
  public ArrayList getHttpStamps() { return this.httpStamps; }
  public void setHttpStamps(ArrayList i) { this.httpStamps=i; }
  /**
   * Appends without clearing. clearHttpStamps is the only way to empty the list before a rebuild.
   */
  public void setHttpStamps(String i) 
     {  httpStamps.add(i); }  
  public void clearHttpStamps() {  httpStamps.clear(); }
  public ArrayList getScaleStamps() { return this.scaleStamps; }
  public void setScaleStamps(ArrayList i) { this.scaleStamps=i; }
  /**
   * Position-keyed build: index 0 clears the list, then each call appends a DDMenu of the
   * toI18N-processed label and the given id. Indices 0, 1 and 2 give three entries; a later call
   * with index 0 starts over. The xrel and yrel stamp and label lists, finishBanners and
   * errorPages work the same way.
   */
  public void setScaleStamps(String label, int id, int index) 
     { if(index==0) scaleStamps.clear();
     scaleStamps.add(new DDMenu(toI18N(label),id)); }
  public ArrayList getXrelStamps() { return this.xrelStamps; }
  public void setXrelStamps(ArrayList i) { this.xrelStamps=i; }
  public void setXrelStamps(String label, int id, int index) 
     { if(index==0) xrelStamps.clear();
     xrelStamps.add(new DDMenu(toI18N(label),id)); }
  public ArrayList getYrelStamps() { return this.yrelStamps; }
  public void setYrelStamps(ArrayList i) { this.yrelStamps=i; }
  public void setYrelStamps(String label, int id, int index) 
     { if(index==0) yrelStamps.clear();
     yrelStamps.add(new DDMenu(toI18N(label),id)); }  
  public ArrayList getXrelLabels() { return this.xrelLabels; }
  public void setXrelLabels(ArrayList i) { this.xrelLabels=i; }
  public void setXrelLabels(String label, int id, int index) 
     { if(index==0) xrelLabels.clear();
     xrelLabels.add(new DDMenu(toI18N(label),id)); }
  public ArrayList getYrelLabels() { return this.yrelLabels; }
  public void setYrelLabels(ArrayList i) { this.yrelLabels=i; }
  public void setYrelLabels(String label, int id, int index) 
     { if(index==0) yrelLabels.clear();
     yrelLabels.add(new DDMenu(toI18N(label),id)); }
  public void setDefaultLabel(int i) { this.defaultLabel=i; }
  public int getDefaultLabel() { return this.defaultLabel; }
  public void setRotLabel(String i) { this.rotLabel=i; }
  public String getRotLabel() { return this.rotLabel; }
  public void setPointLabel(String i) { this.pointLabel=i; }
  public String getPointLabel() { return this.pointLabel; }
  public void setShadeLabel(String i) { this.shadeLabel=i; }
  public String getShadeLabel() { return this.shadeLabel; }
  public void setPlotLabel(String i) { this.plotLabel=i; }
  public String getPlotLabel() { return this.plotLabel; }

// FINISHER
	public void setErrorPageInt(int i)
	{
		// Stores the decimal text of i, so -3 becomes "-3". Every *Int setter in this class
		// follows this pattern.
		this.errorPage = new Integer(i).toString();
	}
	public int getErrorPageInt()
	{
		// Parses the stored text with new Integer. It throws NumberFormatException when errorPage
		// is still the initial empty string, is null or holds non-digits, so a number must be
		// stored first. Every *Int getter here behaves the same way.
		return new Integer(this.errorPage).intValue(); 
	}

	public void setErrorPage(String i)
	{
		this.errorPage = i;
	}
	public String getErrorPage()
	{
		return this.errorPage; 
	}

	public void setFinishBannerInt(int i)
	{
		this.finishBanner = new Integer(i).toString();
	}
	public int getFinishBannerInt()
	{
		return new Integer(this.finishBanner).intValue(); 
	}

	public void setFinishBanner(String i)
	{
		this.finishBanner = i;
	}
	public String getFinishBanner()
	{
		return this.finishBanner; 
	}

	public void setBannerEnableInt(int i)
	{
		this.bannerEnable = new Integer(i).toString();
	}
	public int getBannerEnableInt()
	{
		// bannerEnable starts as "0", so this parses without an earlier set; the same holds for
		// getDiagPageInt below.
		return new Integer(this.bannerEnable).intValue();
	}

	public String getBannerEnable() { return this.bannerEnable; }
	public void setBannerEnable(String i) { this.bannerEnable = i; }	
	public void setDiagPageInt(int i)
	{
		this.diagPage = new Integer(i).toString();
	}
	public int getDiagPageInt()
	{
		return new Integer(this.diagPage).intValue();
	}

	public String getDiagPage() { return this.diagPage; }
	public void setDiagPage(String i) { this.diagPage = i; }	
	public ArrayList getFinishBanners() { return this.finishBanners; }
	public void setFinishBanners(ArrayList i) { this.finishBanners=i; }
	public void setFinishBanners(String label, int id, int index) 
	{ if(index==0) finishBanners.clear();
	finishBanners.add(new DDMenu(toI18N(label),id)); }
	public ArrayList getErrorPages() { return this.errorPages; }
	public void setErrorPages(ArrayList i) { this.errorPages=i; }
	public void setErrorPages(String label, int id, int index) 
	{ if(index==0) errorPages.clear();
	errorPages.add(new DDMenu(toI18N(label),id)); }
	  
  public void setDirtyFin(boolean i) { this.dirtyFin = i; } 
  public boolean isDirtyFin() { return this.dirtyFin; } 
  public int dirtyFin() { return testTrue(dirtyFin); }
  public void setFinPresent(int i) { this.finPresent=i; }
  public int getFinPresent() { return this.finPresent; }
  public void setFinVer(String s) { this.finVer=s; }
  public String getFinVer() { return this.finVer; }
  public void setFinModel(String s) { this.finModel=s; }
  public String getFinModel() { return this.finModel; }  
  public void setFinProgram(String i) { this.finProgram=i; }
  public String getFinProgram() { return this.finProgram; }
  public void setFinProgramInt(int i)
	{
		this.finProgram = new Integer(i).toString();
	}
	public int getFinProgramInt()
	{
		return new Integer(this.finProgram).intValue(); 
	}
  public ArrayList getFinPrograms() { return this.finPrograms; }
  public void setFinPrograms(ArrayList i) { this.finPrograms=i; }
 /**
  * Id-keyed build: the id also serves as the position, so the list is cleared only when an entry
  * with id 0 arrives. Ids 0, 1 and 2 give three entries. If a refresh starts at id 1, its entries
  * are appended to the old ones and do not replace them. The other finisher lists, both
  * justification lists and the media size, type, source, detect and collation lists follow this
  * rule.
  */
 public void setFinPrograms(String label, int id) 
	 { if(id==0) finPrograms.clear();
   finPrograms.add(new DDMenu(toI18N(label),id)); }  
  public void setFinTab(String i) { this.finTab=i; }
  public String getFinTab() { return this.finTab; }
  public void setFinTabInt(int i)
	{
		this.finTab = new Integer(i).toString();
	}
	public int getFinTabInt()
	{
		return new Integer(this.finTab).intValue(); 
	}
  public ArrayList getFinTabs() { return this.finTabs; }
  public void setFinTabs(ArrayList i) { this.finTabs=i; }
 public void setFinTabs(String label, int id) 
	 { if(id==0) finTabs.clear();
   finTabs.add(new DDMenu(toI18N(label),id)); }  
  public void setFinPunch(String i) { this.finPunch=i; }
  public String getFinPunch() { return this.finPunch; }
  public void setFinPunchInt(int i)
	{
		this.finPunch = new Integer(i).toString();
	}
	public int getFinPunchInt()
	{
		return new Integer(this.finPunch).intValue(); 
	}
  public ArrayList getFinPunches() { return this.finPunches; }
  public void setFinPunches(ArrayList i) { this.finPunches=i; }
 public void setFinPunches(String label, int id) 
	 { if(id==0) finPunches.clear();
   finPunches.add(new DDMenu(toI18N(label),id)); }  
  public void setFinMargin(String i) { this.finMargin=i; }
  public String getFinMargin() { return this.finMargin; }
  public void setFinMarginInt(int i)
	{
		this.finMargin = new Integer(i).toString();
	}
	public int getFinMarginInt()
	{
		return new Integer(this.finMargin).intValue(); 
	}
  public ArrayList getFinMargins() { return this.finMargins; }
  public void setFinMargins(ArrayList i) { this.finMargins=i; }
 public void setFinMargins(String label, int id) 
	 { if(id==0) finMargins.clear();
   finMargins.add(new DDMenu(toI18N(label),id)); }  
  public void setFinCrossfold(String i) { this.finCrossfold=i; }
  public String getFinCrossfold() { return this.finCrossfold; }
  public void setFinCrossfoldInt(int i)
	{
		this.finCrossfold = new Integer(i).toString();
	}
	public int getFinCrossfoldInt()
	{
		return new Integer(this.finCrossfold).intValue(); 
	}
  public ArrayList getFinCrossfolds() { return this.finCrossfolds; }
  public void setFinCrossfolds(ArrayList i) { this.finCrossfolds=i; }
 public void setFinCrossfolds(String label, int id) 
	 { if(id==0) finCrossfolds.clear();
   finCrossfolds.add(new DDMenu(toI18N(label),id)); }  
  public void setFinTitleBlock(String i) { this.finTitleBlock=i; }
  public String getFinTitleBlock() { return this.finTitleBlock; }
  public void setFinTitleBlockInt(int i)
	{
		this.finTitleBlock = new Integer(i).toString();
	}
	public int getFinTitleBlockInt()
	{
		return new Integer(this.finTitleBlock).intValue(); 
	}  
  public ArrayList getFinTitleBlocks() { return this.finTitleBlocks; }
  public void setFinTitleBlocks(ArrayList i) { this.finTitleBlocks=i; }
 public void setFinTitleBlocks(String label, int id) 
	 { if(id==0) finTitleBlocks.clear();
   finTitleBlocks.add(new DDMenu(toI18N(label),id)); }    
  public void setFinOutputBin(String i) { this.finOutputBin=i; }
  public String getFinOutputBin() { return this.finOutputBin; }  
  public void setFinOutputBinInt(int i)
	{
		this.finOutputBin = new Integer(i).toString();
	}
	public int getFinOutputBinInt()
	{
		return new Integer(this.finOutputBin).intValue(); 
	} 
  public ArrayList getFinOutputBins() { return this.finOutputBins; }
  public void setFinOutputBins(ArrayList i) { this.finOutputBins=i; }
  public void setFinOutputBins(String label, int id) 
	 { if(id==0) finOutputBins.clear();
   finOutputBins.add(new DDMenu(toI18N(label),id)); }  
  public void setFinIntelligent(String i) { this.finIntelligent=i; }
  public String getFinIntelligent() { return this.finIntelligent; }  
   public void setFinIntelligentInt(int i)
	{
		this.finIntelligent = new Integer(i).toString();
	}
	public int getFinIntelligentInt()
	{
		return new Integer(this.finIntelligent).intValue(); 
	}

// DEFAULTS
  public void setDisplayUnits(int i) { this.displayUnits = i; }
  public int getDisplayUnits() { return this.displayUnits; }
  public void setUnitsOverride(int i) { this.unitsOverride = i; }
  public int getUnitsOverride() { return this.unitsOverride; }
  /**
   * This sets only the stored field. While margins parses, the next getMarginLeft overwrites it
   * with the parsed part, so a lasting change to one margin needs the combined string updated or
   * emptied as well. The same holds for the other three setters.
   */
  public void setMarginLeft(String s) { this.marginLeft = s; }
  /**
   * Re-parses margins on every call. On success the left margin is the text before the first
   * separator, substring(0, end1), which is "10" for "10!!!!!20!!!!!30!!!!!40". It is saved into
   * marginLeft and then returned. If the parse fails, the stored field comes back unchanged.
   */
  public String getMarginLeft()
    { if(parseMargins())
		marginLeft = margins.substring(0,end1);
	  return this.marginLeft; }
  public void setMarginRight(String s) { this.marginRight = s; }
  /**
   * The right margin is the third part, between the second and third separators, substring(end2 +
   * 5, end3): "30" in the same example.
   */
  public String getMarginRight() 
	{ if(parseMargins())
		marginRight = margins.substring((end2+5),end3);
	  return this.marginRight; }
  public void setMarginTop(String s) { this.marginTop = s; }
  /**
   * The top margin is the second part, substring(end1 + 5, end2): "20" in the same example.
   */
  public String getMarginTop() 
	{ if(parseMargins())
		marginTop = margins.substring((end1+5),end2);
	  return this.marginTop; }
  public void setMarginBottom(String s) { this.marginBottom = s; }
  /**
   * The bottom margin is everything after the third separator, so any further separator stays
   * inside it. "1!!!!!2!!!!!3!!!!!4!!!!!5" gives "4!!!!!5".
   */
  public String getMarginBottom() 
	{ if(parseMargins())  
	    marginBottom = margins.substring((end3+5)); 
      return this.marginBottom; }
  /**
   * Replacing the combined string changes what all four margin getters return next. The single
   * margin fields keep their old values until a getter runs.
   */
  public void setMargins(String l) { this.margins = l; }
  public String getMargins() { return this.margins; }
  public void setDirtyMargins(boolean l) { this.dirtyMargins = l; }
  public boolean isDirtyMargins() { return this.dirtyMargins; }
  public int dirtyMargins() { return testTrue(dirtyMargins); }
  public void setJustifyXVal(String s) { this.justifyXVal = s; }
  public String getJustifyXVal() { return this.justifyXVal; }  
  public void setJustifyYVal(String s) { this.justifyYVal = s; }
  public String getJustifyYVal() { return this.justifyYVal; }
  public void setJustifyXAbs(String s) { this.justifyXAbs = s; }
  public String getJustifyXAbs() { return this.justifyXAbs; }  
  public void setJustifyXAbsInt(int i)
	{
		this.justifyXAbs = new Integer(i).toString();
	}
	public int getJustifyXAbsInt()
	{
		return new Integer(this.justifyXAbs).intValue(); 
	}
  public void setJustifyYAbs(String s) { this.justifyYAbs = s; }
  public String getJustifyYAbs() { return this.justifyYAbs; }
  public void setJustifyYAbsInt(int i)
	{
		this.justifyYAbs = new Integer(i).toString();
	}
	public int getJustifyYAbsInt()
	{
		return new Integer(this.justifyYAbs).intValue(); 
	}
  public void setJustifyX(String s) { this.justifyX = s; }
  public String getJustifyX() { return this.justifyX; }  
  public void setJustifyXInt(int i)
	{
		this.justifyX = new Integer(i).toString();
	}
	public int getJustifyXInt()
	{
		return new Integer(this.justifyX).intValue(); 
	}
  public void setJustifyY(String s) { this.justifyY = s; }
  public String getJustifyY() { return this.justifyY; }
  public void setJustifyYInt(int i)
	{
		this.justifyY = new Integer(i).toString();
	}
	public int getJustifyYInt()
	{
		return new Integer(this.justifyY).intValue(); 
	}
  public ArrayList getXJustifications() { return this.xJustifications; }
  public void setXJustifications(ArrayList i) { this.xJustifications=i; }
  public void setXJustifications(String label, int id) 
	{ if(id==0) xJustifications.clear();
    xJustifications.add(new DDMenu(toI18N(label),id)); }
  public ArrayList getYJustifications() { return this.yJustifications; }
  public void setYJustifications(ArrayList i) { this.yJustifications=i; }
  public void setYJustifications(String label, int id) 
     {  if(id==0) yJustifications.clear();
        yJustifications.add(new DDMenu(toI18N(label),id)); }
  /**
   * True only for the exact string "1"; "01", " 1" and "true" all count as not absolute. A null
   * justifyXAbs throws NullPointerException, because equals is called on the field; the same
   * applies to the other justification predicates.
   */
  public boolean isAbsoluteX()
	{ if(justifyXAbs.equals("1")) 
		return true;
	  return false; }
  public boolean isAbsoluteY()
	{ if(justifyYAbs.equals("1")) 
		return true;
	  return false; }
  /**
   * Int forms of the absolute predicates, converted by testTrue, for callers that work with
   * numeric flags.
   */
  public int absoluteX() { return testTrue(isAbsoluteX()); }
  public int absoluteY() { return testTrue(isAbsoluteY()); }
  /**
   * X relative codes are "0" none, "1" left, "2" right and "3" center, tested by exact string
   * match on justifyX. At most one of the four X predicates is true, and none is for any other
   * value.
   */
  public boolean isRelativeNoneX()
    { if(justifyX.equals("0"))
      	return true;
      return false; }
  public int relativeNoneX() { return testTrue(isRelativeNoneX()); }
  public boolean isRelativeLeftX()
	{ if(justifyX.equals("1"))
		return true;
      return false; }
  public int relativeLeftX() { return testTrue(isRelativeLeftX()); }
  public boolean isRelativeRightX()
	{ if(justifyX.equals("2"))
		return true;
     	return false; }
  public int relativeRightX() {return testTrue(isRelativeRightX());}
  public boolean isRelativeCenterX()
	{ if(justifyX.equals("3"))
 		return true;
      return false; }
  public int relativeCenterX() {return testTrue(isRelativeCenterX());}
  /**
   * Y relative codes are "0" none, "1" top, "2" bottom and "3" center, tested the same way on
   * justifyY.
   */
  public boolean isRelativeNoneY()
	{ if(justifyY.equals("0"))
 		return true;
      return false; }
  public int relativeNoneY() {return testTrue(isRelativeNoneY());}
  public boolean isRelativeTopY()
	{ if(justifyY.equals("1"))
  		return true;
      return false; }
  public int relativeTopY() { return testTrue(isRelativeTopY()); }
  public boolean isRelativeBottomY()
	{ if(justifyY.equals("2"))
		return true;
      return false; }
  public int relativeBottomY() { return testTrue(isRelativeBottomY()); }
  public boolean isRelativeCenterY()
	{ if(justifyY.equals("3"))
		return true;
      return false; }
  public int relativeCenterY() { return testTrue(isRelativeCenterY()); }
  public void setDirtyJustify(boolean l) { this.dirtyJustify = l; }
  public boolean isDirtyJustify() { return this.dirtyJustify; }
  public int dirtyJustify() { return testTrue(dirtyJustify); }
  public void setTransformScale(String l) { this.transformScale = l; }
  public String getTransformScale() { return this.transformScale; }  
  public void setTransformScaleInt(int i)
	{
		this.transformScale = new Integer(i).toString();
	}
	public int getTransformScaleInt()
	{
		return new Integer(this.transformScale).intValue(); 
	}
  /**
   * Only String accessors exist for this setting; unlike the other transform values it has no Int
   * pair.
   */
  public void setTransformPct(String l) { this.transformPct = l; }
  public String getTransformPct() { return this.transformPct; }
  public void setTransformRot(String l) { this.transformRot = l; }
  public String getTransformRot() { return this.transformRot; }
  public void setTransformRotInt(int i)
	{
		this.transformRot = new Integer(i).toString();
	}
	public int getTransformRotInt()
	{
		return new Integer(this.transformRot).intValue(); 
	}
  public void setTransformRotVal(String s) { this.transformRotVal = s; }
  public String getTransformRotVal() { return this.transformRotVal; }  
   public void setTransformRotValInt(int i)
	{
		this.transformRotVal = new Integer(i).toString();
	}
	public int getTransformRotValInt()
	{
		return new Integer(this.transformRotVal).intValue(); 
	}
  public void setTransformX(String l) { this.transformX = l; }
  public String getTransformX() { return this.transformX; }
  public void setTransformXInt(int i)
	{
		this.transformX = new Integer(i).toString();
	}
	public int getTransformXInt()
	{
		return new Integer(this.transformX).intValue(); 
	}
  public void setTransformY(String l) { this.transformY = l; }
  public String getTransformY() { return this.transformY; }
  public void setTransformYInt(int i)
	{
		this.transformY = new Integer(i).toString();
	}
	public int getTransformYInt()
	{
		return new Integer(this.transformY).intValue(); 
	}
  public void setTransformImage(String l) { this.transformImage = l; }
  public String getTransformImage() { return this.transformImage; }  
  public void setTransformImageInt(int i)
	{
		this.transformImage = new Integer(i).toString();
	}
	public int getTransformImageInt()
	{
		return new Integer(this.transformImage).intValue(); 
	}
  public void setTransformLineScale(String l) { this.transformLineScale = l; }
  public String getTransformLineScale() { return this.transformLineScale; } 
   public void setTransformLineScaleInt(int i)
	{
		this.transformLineScale = new Integer(i).toString();
	}
	public int getTransformLineScaleInt()
	{
		return new Integer(this.transformLineScale).intValue(); 
	}
  public void setDirtyTransform(boolean l) { this.dirtyTransform = l; }
  public boolean isDirtyTransform() { return this.dirtyTransform; }
  public int dirtyTransform() {return testTrue(dirtyTransform);}

  public void setRenderMode(String l) { this.renderMode = l; }
  public String getRenderMode() { return this.renderMode; }  
  public void setRenderModeInt(int i)
	{
		this.renderMode = new Integer(i).toString();
	}
	public int getRenderModeInt()
	{
		return new Integer(this.renderMode).intValue(); 
	}
  /**
   * Returns the live list, not a copy. Changes made through it affect this object and every object
   * that shares the list through copyTo.
   */
  public ArrayList getRenderModes() {return this.renderModes;}
  public void setRenderModes(ArrayList m) { this.renderModes = m; }
  /**
   * Max-keyed build: max 0 clears the list, and index becomes the entry's id. Calls ("A", 5, 0)
   * then ("B", 6, 1) give entries with ids 5 and 6. Any later call with max 0 throws away what was
   * there. The other render lists, both media mismatch lists and singlePageJobs follow this rule.
   */
  public void setRenderModes(String menu, int index, int max) 
     {  if(max==0) renderModes.clear();
     renderModes.add(new DDMenu(toI18N(menu),index));}
  public void setRenderQuality(String l) { this.renderQuality = l; }
  public String getRenderQuality() { return this.renderQuality; }   
  public void setRenderQualityInt(int i)
	{
		this.renderQuality = new Integer(i).toString();
	}
	public int getRenderQualityInt()
	{
		return new Integer(this.renderQuality).intValue(); 
	}
  public ArrayList getRenderQualities() {return this.renderQualities;}
  public void setRenderQualities(ArrayList m) { this.renderQualities = m; }
  public void setRenderQualities(String menu, int index, int max) 
     {  if(max==0) renderQualities.clear();
     renderQualities.add(new DDMenu(toI18N(menu),index));}
  public void setRenderDocType(String l) { this.renderDocType = l; }
  public String getRenderDocType() { return this.renderDocType; } 
  public void setRenderDocTypeInt(int i)
	{
		this.renderDocType = new Integer(i).toString();
	}
	public int getRenderDocTypeInt()
	{
		return new Integer(this.renderDocType).intValue(); 
	}
  public ArrayList getRenderDocTypes() {return this.renderDocTypes;}
  public void setRenderDocTypes(ArrayList m) { this.renderDocTypes = m; }
  public void setRenderDocTypes(String menu, int index, int max) 
     {  if(max==0) renderDocTypes.clear();
     renderDocTypes.add(new DDMenu(toI18N(menu),index));}
  /**
   * Empties the list and adds no entry, unlike the three-argument overload, which always appends
   * one after an optional clear.
   */
  public void setClearRenderDocTypes(){renderDocTypes.clear();}    
  public void setRenderContrast(String l) { this.renderContrast = l; }
  public String getRenderContrast() { return this.renderContrast; }
  public void setRenderContrastInt(int i)
	{
		this.renderContrast = new Integer(i).toString();
	}
	public int getRenderContrastInt()
	{
		return new Integer(this.renderContrast).intValue(); 
	}
    public void setRenderLightness(String l) { this.renderLightness = l; }
  public String getRenderLightness() { return this.renderLightness; }
  public void setRenderLightnessInt(int i)
	{
		this.renderLightness = new Integer(i).toString();
	}
	public int getRenderLightnessInt()
	{
		return new Integer(this.renderLightness).intValue(); 
	}
  public void setRenderRasterHT(String l) { this.renderRasterHT = l; }
  public String getRenderRasterHT() { return this.renderRasterHT; }  
  public void setRenderRasterHTInt(int i)
	{
		this.renderRasterHT = new Integer(i).toString();
	}
	public int getRenderRasterHTInt()
	{
		return new Integer(this.renderRasterHT).intValue(); 
	}
  public ArrayList getRenderRasterHalfTones() {return this.renderRasterHalfTones;}
  public void setRenderRasterHalfTones(ArrayList m) { this.renderRasterHalfTones = m; }
  public void setRenderRasterHalfTones(String menu, int index, int max) 
     {  if(max==0) renderRasterHalfTones.clear();
     renderRasterHalfTones.add(new DDMenu(toI18N(menu),index));}
  public void setRenderVectorHT(String l) { this.renderVectorHT = l; }
  public String getRenderVectorHT() { return this.renderVectorHT; }  
  public void setRenderVectorHTInt(int i)
	{
		this.renderVectorHT = new Integer(i).toString();
	}
	public int getRenderVectorHTInt()
	{
		return new Integer(this.renderVectorHT).intValue(); 
	}
  public ArrayList getRenderVectorHalfTones() {return this.renderVectorHalfTones;}
  public void setRenderVectorHalfTones(ArrayList m) { this.renderVectorHalfTones = m; }
  public void setRenderVectorHalfTones(String menu, int index, int max)
     {  if(max==0) renderVectorHalfTones.clear();
     renderVectorHalfTones.add(new DDMenu(toI18N(menu),index));}
  public void setRenderFinelineGS(String l) { this.renderFinelineGS = l; }
  public String getRenderFinelineGS() { return this.renderFinelineGS; }  
  public void setRenderFinelineGSInt(int i)
	{
		this.renderFinelineGS = new Integer(i).toString();
	}
	public int getRenderFinelineGSInt()
	{
		return new Integer(this.renderFinelineGS).intValue(); 
	}
  public ArrayList getRenderFineLineGrays() {return this.renderFineLineGrays;}
  public void setRenderFineLineGrays(ArrayList m) { this.renderFineLineGrays = m; }
  public void setRenderFineLineGrays(String menu, int index, int max) 
  {  if(max==0) renderFineLineGrays.clear();
    renderFineLineGrays.add(new DDMenu(toI18N(menu),index));}
  public void setRenderFinelineTH(String l) { this.renderFinelineTH = l; }
  public String getRenderFinelineTH() { return this.renderFinelineTH; }  
  public void setRenderFinelineTHInt(int i)
	{
		this.renderFinelineTH = new Integer(i).toString();
	}
	public int getRenderFinelineTHInt()
	{
		return new Integer(this.renderFinelineTH).intValue(); 
	}    
  public void setRenderVectorMinLW(String l) { this.renderVectorMinLW = l; }
  public String getRenderVectorMinLW() { return this.renderVectorMinLW; }
 public void setRenderVectorMinLWInt(int i)
	{
		this.renderVectorMinLW = new Integer(i).toString();
	}
	public int getRenderVectorMinLWInt()
	{
		return new Integer(this.renderVectorMinLW).intValue(); 
	}
  public void setDirtyRender(boolean l) { this.dirtyRender = l; }
  public boolean isDirtyRender() { return this.dirtyRender; }
  public int dirtyRender() {return testTrue(dirtyRender);}

  public void setMediaSize(String l) { this.mediaSize = l; }
  public String getMediaSize() { return this.mediaSize; }
  public void setMediaSizeInt(int i)
	{
		this.mediaSize = new Integer(i).toString();
	}
	public int getMediaSizeInt()
	{
		return new Integer(this.mediaSize).intValue(); 
	}
  public void setMediaType(String l) { this.mediaType = l; }
  public String getMediaType() { return this.mediaType; }
   public void setMediaTypeInt(int i)
	{
		this.mediaType = new Integer(i).toString();
	}
	public int getMediaTypeInt()
	{
		return new Integer(this.mediaType).intValue(); 
	}
  public void setMediaSource(String l) { this.mediaSource = l; }
  public String getMediaSource() { return this.mediaSource; } 
  public void setMediaSourceInt(int i)
	{
		this.mediaSource = new Integer(i).toString();
	}
	public int getMediaSourceInt()
	{
		return new Integer(this.mediaSource).intValue(); 
	} 
  public void setMediaDetect(String l) { this.mediaDetect = l; }
  public String getMediaDetect() { return this.mediaDetect; }   
  public void setMediaDetectInt(int i)
	{
		this.mediaDetect = new Integer(i).toString();
	}
	public int getMediaDetectInt()
	{
		return new Integer(this.mediaDetect).intValue(); 
	}
  public void setMediaCollate(String l) { this.mediaCollate = l; }
  public String getMediaCollate() { return this.mediaCollate; } 
  public void setMediaCollateInt(int i)
	{
		this.mediaCollate = new Integer(i).toString();
	}
	public int getMediaCollateInt()
	{
		return new Integer(this.mediaCollate).intValue(); 
	}
  /**
   * mediaCopies, mediaOversize, mediaUndersize and mediaMaxPlotLen have only these String
   * accessors, so no numeric parse is applied to them here.
   */
  public void setMediaCopies(String l) { this.mediaCopies = l; }
  public String getMediaCopies() { return this.mediaCopies; }
  public void setMediaOversize(String l) { this.mediaOversize = l; }
  public String getMediaOversize() { return this.mediaOversize; }
  public void setMediaUndersize(String l) { this.mediaUndersize = l; }
  public String getMediaUndersize() { return this.mediaUndersize; }
  public void setMediaMaxPlotLen(String l) { this.mediaMaxPlotLen = l; }
  public String getMediaMaxPlotLen() { return this.mediaMaxPlotLen; }
  public void setMediaMismatchQ(String l) { this.mediaMismatchQ = l; }
  public String getMediaMismatchQ() { return this.mediaMismatchQ; }
  public void setRemoteMM(String l) { this.remoteMM = l; }
  public String getRemoteMM() { return this.remoteMM; }
  public void setMediaMismatchQInt(int i)
	{
		this.mediaMismatchQ = new Integer(i).toString();
	}
	public int getMediaMismatchQInt()
	{
		return new Integer(this.mediaMismatchQ).intValue(); 
	}  	
  public void setRemoteMMInt(int i)
	{
		this.remoteMM = new Integer(i).toString();
	}
	public int getRemoteMMInt()
	{
		return new Integer(this.remoteMM).intValue(); 
	}

  public ArrayList getMediaMismatches() { return this.mediaMismatches; }
  public void setMediaMismatches(ArrayList m) { this.mediaMismatches = m; }
  public void setMediaMismatches(String menu, int index, int max) 
    {  if(max==0) mediaMismatches.clear();
     mediaMismatches.add(new DDMenu(toI18N(menu),index));}

  public ArrayList getMediaMismatchModes() { return this.mediaMismatchModes; }
  /**
   * Returns the id of the DDMenu at position i, or -1 when i is at or past the end. With ids 4 and
   * 7 stored, i = 1 gives 7 and i = 2 gives -1. A negative i is not checked, and ArrayList.get
   * throws IndexOutOfBoundsException for it.
   */
  public int getMediaMismatchModes(int i)
	{ if(i < mediaMismatchModes.size())
	    return ((DDMenu)mediaMismatchModes.get(i)).getId();
      else return -1; }
  public void setMediaMismatchModes(ArrayList m) { this.mediaMismatchModes = m; }
  public void setMediaMismatchModes(String menu, int index, int max) 
    {  if(max==0) mediaMismatchModes.clear();
     mediaMismatchModes.add(new DDMenu(toI18N(menu),index));}
  public void setDirtyMedia(boolean l) { this.dirtyMedia = l; }
  public boolean isDirtyMedia() { return this.dirtyMedia; }
  public int dirtyMedia() { return testTrue(dirtyMedia); }
  public ArrayList getMediaSizes() { return this.mediaSizes; }
  public void setMediaSizes(ArrayList m) { this.mediaSizes = m; }
  public void setMediaSizes(String menu, int index) 
     {  if(index==0) mediaSizes.clear();
     mediaSizes.add(new DDMenu(toI18N(menu),index)); }
  public ArrayList getMediaTypes() { return this.mediaTypes; }
  public void setMediaTypes(ArrayList m) { this.mediaTypes = m; }
  public void setMediaTypes(String menu, int index) 
     {  if(index==0) mediaTypes.clear();
     mediaTypes.add(new DDMenu(toI18N(menu),index)); }
  public ArrayList getMediaTypesNoAny() { return this.mediaTypesNoAny; }
  public void setMediaTypesNoAny(ArrayList m) { this.mediaTypesNoAny = m; }
  public void setMediaTypesNoAny(String menu, int index)
     {  if(index==0) mediaTypesNoAny.clear();
     mediaTypesNoAny.add(new DDMenu(toI18N(menu),index));}
  public ArrayList getMediaSources() { return this.mediaSources; }
  public void setMediaSources(ArrayList m) { this.mediaSources = m; }
  public void setMediaSources(String menu, int index) 
    {  if(index==0) mediaSources.clear();
    mediaSources.add(new DDMenu(toI18N(menu),index));}
  public ArrayList getMediaDetects() { return this.mediaSizeDetects; }
  public void setMediaDetects(ArrayList m) { this.mediaSizeDetects = m; }
  public void setMediaDetects(String menu, int index) 
    {  if(index==0) mediaSizeDetects.clear();
    mediaSizeDetects.add(new DDMenu(toI18N(menu),index));}
  public ArrayList getMediaCollations() { return this.mediaCollations; }
  public void setMediaCollations(ArrayList m) { this.mediaCollations = m; }
  public void setMediaCollations(String menu, int index) 
    {  if(index==0) mediaCollations.clear();
    mediaCollations.add(new DDMenu(toI18N(menu),index));}
  public void setSinglePageJob(String l) { this.singlePageJob = l; }
  public String getSinglePageJob() { return this.singlePageJob; }
  public void setSinglePageJobInt(int i)
	{
		this.singlePageJob = new Integer(i).toString();
	}
	public int getSinglePageJobInt()
	{
		return new Integer(this.singlePageJob).intValue(); 
	}
  public ArrayList getSinglePageJobs() { return this.singlePageJobs; }
  public void setSinglePageJobs(ArrayList m) { this.singlePageJobs = m; }
  public void setSinglePageJobs(String menu, int index, int max) 
    {  if(max==0)singlePageJobs.clear();
     singlePageJobs.add(new DDMenu(toI18N(menu),index)); }
  public void setNestTime(String l) { this.nestTime = l; }
  public String getNestTime() { return this.nestTime; }
  public void setNestMargin(String l) { this.nestMargin = l; }
  public String getNestMargin() { return this.nestMargin; }
  public void setNestSize(String l) { this.nestSize = l; }
  public String getNestSize() { return this.nestSize; }
  public void setDirtyPageComp(boolean l) { this.dirtyPageComp = l; }  
  public boolean isDirtyPageComp() { return this.dirtyPageComp; }  
  public int dirtyPageComp() { return testTrue(dirtyPageComp); }
  public String getNestOn() { return this.nestOn; }  
  public void setNestOn(String l) { this.nestOn = l; }    
  public String getNestExc() { return this.nestExc; }  
  public void setNestExc(String l) { this.nestExc = l; }  
  public void setNestOnInt(int i)
	{
		this.nestOn = new Integer(i).toString();
	}
	public int getNestOnInt()
	{
		return new Integer(this.nestOn).intValue(); 
	}
  public void setNestExcInt(int i)
	{
		this.nestExc = new Integer(i).toString();
	}
	public int getNestExcInt()
	{
		return new Integer(this.nestExc).intValue(); 
	}  
  /**
   * Copies this object's settings onto o through o's setters, after ValueObject's own copy.
   * Strings and ints give o values it can change on its own. The ArrayList fields are handed over
   * by reference, so afterwards both objects share the same list objects, and a clear or append
   * through either one shows in both. Copying onto itself or onto null does nothing.
   */
  public void copyTo(ChinstrapDefaults o)
  { if (this == o || o == null) return; // no self referencing

    // The parent state is copied first, then this class's fields, each through its public setter.
    super.copyTo(o);
    o.setFont(this.font);
    // fonts is declared as ArrayList, so this calls setFonts(ArrayList), which assigns the list,
    // and not the appending String overload; setHttpStamps below resolves the same way.
    o.setFonts(this.fonts);
    o.setPassword(this.password);
    o.setNameStamp(this.nameStamp);    
    o.setXposStamp(this.xposStamp);
    o.setYposStamp(this.yposStamp);
    o.setXposLabel(this.xposLabel);
    o.setYposLabel(this.yposLabel);    
    o.setXposAbsStamp(this.xposAbsStamp);
    o.setYposAbsStamp(this.yposAbsStamp);
    o.setXposAbsLabel(this.xposAbsLabel);
    o.setYposAbsLabel(this.yposAbsLabel);
    o.setHttpStamp(this.httpStamp);
    o.setScalingStamp(this.scalingStamp);
    o.setScaleStamp(this.scaleStamp);
    o.setRotateStamp(this.rotateStamp);
    o.setXrelStamp(this.xrelStamp);
    o.setYrelStamp(this.yrelStamp);
    o.setXrelLabel(this.xrelLabel);
    o.setYrelLabel(this.yrelLabel);
    o.setRotLabel(this.rotLabel);
    o.setPointLabel(this.pointLabel);
    o.setShadeLabel(this.shadeLabel);
    o.setDefaultLabel(this.defaultLabel);
    o.setPlotLabel(this.plotLabel);   
    o.setXrelStamps(this.xrelStamps);
    o.setXrelLabels(this.xrelLabels);
    o.setYrelStamps(this.yrelStamps);
    o.setYrelLabels(this.yrelLabels);    
    o.setScaleStamps(this.scaleStamps);    
    o.setHttpStamps(this.httpStamps); 
    o.setDeleteStamp(this.deleteStamp);
    o.setDirtyStamps(this.dirtyStamps);
    o.setDirtyLabels(this.dirtyLabels);    
    o.setNestOn(this.nestOn);
    o.setNestExc(this.nestExc);
    o.setNestTime(this.nestTime);
    o.setNestMargin(this.nestMargin);
    o.setNestSize(this.nestSize);    
    o.setSinglePageJob(this.singlePageJob);
    o.setSinglePageJobs(this.singlePageJobs);    
    o.setDirtyPageComp(this.dirtyPageComp);

    // Default values
    o.setDisplayUnits(this.displayUnits);
    o.setUnitsOverride(this.unitsOverride);
    // The single margins are copied as stored and do not go through the parsing getters. o derives
    // them from its copied margins string again when its own getters run.
    o.setMarginLeft(this.marginLeft);
    o.setMarginRight(this.marginRight);
    o.setMarginTop(this.marginTop);
    o.setMarginBottom(this.marginBottom);
    o.setMargins(this.margins);
    o.setDirtyMargins(this.dirtyMargins);
    o.setJustifyXVal(this.justifyXVal);
    o.setJustifyYVal(this.justifyYVal);
    o.setJustifyXAbs(this.justifyXAbs);
    o.setJustifyYAbs(this.justifyYAbs);
    o.setJustifyX(this.justifyX);
    o.setJustifyY(this.justifyY);
    // Each list setter here replaces o's list with this object's list itself, so the justification
    // choices are shared from now on.
    o.setXJustifications(this.xJustifications);
    o.setYJustifications(this.yJustifications);
    o.setDirtyJustify(this.dirtyJustify);
    o.setTransformScale(this.transformScale);
    o.setTransformPct(this.transformPct);
    o.setTransformRot(this.transformRot);
    o.setTransformRotVal(this.transformRotVal);
    o.setTransformX(this.transformX);
    o.setTransformY(this.transformY);
    o.setTransformImage(this.transformImage);
    o.setTransformLineScale(this.transformLineScale);
    o.setDirtyTransform(this.dirtyTransform);
    o.setRenderMode(this.renderMode);
    o.setRenderQuality(this.renderQuality);
    o.setRenderDocType(this.renderDocType);   
    o.setRenderContrast(this.renderContrast);
    o.setRenderLightness(this.renderLightness);
    o.setRenderRasterHT(this.renderRasterHT);
    o.setRenderVectorHT(this.renderVectorHT);
    o.setRenderFinelineGS(this.renderFinelineGS);
    o.setRenderFinelineTH(this.renderFinelineTH);
    o.setRenderVectorMinLW(this.renderVectorMinLW);
    o.setRenderModes(this.renderModes);
    o.setRenderQualities(this.renderQualities);
    o.setRenderDocTypes(this.renderDocTypes);
    o.setRenderRasterHalfTones(this.renderRasterHalfTones);
    o.setRenderVectorHalfTones(this.renderVectorHalfTones);
    o.setRenderFineLineGrays(this.renderFineLineGrays);
    o.setDirtyRender(this.dirtyRender);
    o.setMediaSize(this.mediaSize);
    o.setMediaType(this.mediaType);
    o.setMediaSource(this.mediaSource);
    o.setMediaDetect(this.mediaDetect);
    o.setMediaCollate(this.mediaCollate);
    o.setMediaCopies(this.mediaCopies);
    o.setMediaOversize(this.mediaOversize);
    o.setMediaUndersize(this.mediaUndersize); 
    o.setMediaMaxPlotLen(this.mediaMaxPlotLen);
    o.setMediaMismatchQ(this.mediaMismatchQ);
    o.setRemoteMM(this.remoteMM);
    o.setMediaSizes(this.mediaSizes);
    o.setMediaTypes(this.mediaTypes);
    o.setMediaTypesNoAny(this.mediaTypesNoAny); 
    o.setMediaSources(this.mediaSources);
    // The size-detect list goes through setMediaDetects, which writes mediaSizeDetects.
    o.setMediaDetects(this.mediaSizeDetects);
    o.setMediaCollations(this.mediaCollations);
    o.setMediaMismatches(this.mediaMismatches);
    o.setMediaMismatchModes(this.mediaMismatchModes);
    o.setDirtyMedia(this.dirtyMedia);

    // Finisher state goes last, including the finModel and finVer strings and every finisher
    // choice list by reference.
    o.setFinPresent(this.finPresent);
    o.setFinVer(this.finVer);
    o.setFinModel(this.finModel);
    o.setFinProgram(this.finProgram);
    o.setFinTab(this.finTab);
    o.setFinPunch(this.finPunch);
    o.setFinMargin(this.finMargin);
    o.setFinCrossfold(this.finCrossfold);
    o.setFinTitleBlock(this.finTitleBlock);
    o.setFinOutputBin(this.finOutputBin);
    o.setFinIntelligent(this.finIntelligent);
    o.setErrorPage(this.errorPage);
    o.setDiagPage(this.diagPage);
    o.setBannerEnable(this.bannerEnable);
    o.setFinishBanner(this.finishBanner);
    o.setFinPrograms(this.finPrograms);
    o.setFinTabs(this.finTabs);
    o.setFinPunches(this.finPunches);
    o.setFinMargins(this.finMargins);
    o.setFinCrossfolds(this.finCrossfolds);
    o.setFinTitleBlocks(this.finTitleBlocks);
    o.setFinOutputBins(this.finOutputBins);
    o.setFinishBanners(this.finishBanners);
    o.setErrorPages(this.errorPages);
    o.setDirtyFin(this.dirtyFin); 

  }

  /**
   * Builds a new ChinstrapDefaults and copies into it without calling super.clone, so the result
   * is always exactly a ChinstrapDefaults, even when called on a subclass, and it shares the lists
   * as copyTo does.
   */
  @Override
  public Object clone()
  {
    ChinstrapDefaults o = new ChinstrapDefaults();
    copyTo(o);
    return o;
  }
}
