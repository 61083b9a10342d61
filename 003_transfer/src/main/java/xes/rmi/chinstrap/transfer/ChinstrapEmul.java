/*
 * Holds the settings of several plotter output formats in one serializable value object. The
 * fields fall into sections (HPGL, CalComp, VCGL, PostScript, CGM, TIFF, VDS, Versatec), followed
 * by a pen palette kept as eight lists, pen selection and pen-copy state, a pattern path, font
 * names and profiles. Each section has a boolean dirty flag that can be read as a boolean through
 * isDirtyX or as an int through dirtyX, which passes it to testTrue. Menu lists are filled one
 * DDMenu at a time by the String,int setters. copyTo moves all state to another instance and is
 * the shared path for the copy constructor and for clone; list fields are handed over by
 * reference, so the source and the copy end up holding the same list objects.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The unchecked suppression covers the raw ArrayList fields, parameters and casts used throughout
 * the class.
 */
@SuppressWarnings({"unchecked", "serial"})
public class ChinstrapEmul extends ValueObject implements Serializable, HpglValues, CalCompValues, VersatecValues, VdsValues, PsValues, CgmValues, VcglValues, TiffValues, PatternValues, PaletteValues {
    // A fixed serial version keeps earlier serialized forms readable; changing it makes those
    // forms fail to deserialize.
    private static final long serialVersionUID = 7526472295622777712L;
    // The HPGL setters below never touch this flag, so callers must set it themselves when they
    // change a value; copyTo carries it over like any other field.
    protected boolean dirtyHpgl = false;
    protected int hpglMode = 0;
    protected int hpglPalette = 0;
    protected int hpglOverride = 0;

    protected int hpglMc = 0;
    protected int hpglResetEof = 0;
    protected int hpglIgnorePs = 0;
    protected int hpglRoundLine = 0;
    protected int hpglForceGrid = 0;
    protected int hpglTermAf = 0;
    protected int hpglTermPg = 0;
    protected int hpglTermAh = 0;
    protected int hpglTermRp = 0;
    protected int hpglTermFr = 0;
    protected int hpglTermSp = 0;
    protected int hpglTermNr = 0;
    protected int hpglTermOff = 0;
    // These two free-form strings sit beside the int options of this section and default to empty.
    protected String hpglRtlRes = "";
    protected String hpglNp = "";

    // As with the HPGL flag, only setDirtyCalComp changes this; the CalComp setters leave it
    // alone.
    protected boolean dirtyCalComp = false;
    protected String calCompSize = "";
    protected String calCompEom = "";
    protected String calCompSync = "";
    protected int calCompEopVal = 0;
    protected int calCompPalette = 0;
    protected int calCompNumSync = 0;
    protected int calCompOver = 0;

    protected int calCompCheckSum = 0;
    protected int calCompAddr999 = 0;
    protected int calCompAddr9999 = 0;
    protected int calCompEop = 0;
    protected int calCompManual = 0;
    protected int calCompPause = 0;
    protected int calCompStartPlot = 0;
    protected int calCompNewPlot = 0;
    protected int calCompForcePlot = 0;
    protected int calCompTof = 0;

    // The VCGL section has four int options and, unlike the PS, CGM, TIFF and Versatec sections,
    // no menu list.
    protected boolean dirtyVcgl = false;
    protected int vcglResolution = 0;
    protected int vcglBackColor = 0;
    protected int vcglPalette = 0;
    protected int vcglOverride = 0;

    protected boolean dirtyPs = false;
    protected int psEps = 0;
    protected int psUseCieColor = 0;
    protected int psPdfOptimize = 0;
    protected int psIgnorePsCol = 0;
    protected int psDefaultMedia = 0;
    protected int psHalfToneMethod = 0;
    protected int psPdfToPsLevel = 0;
    // This is the only option with a nonzero default, so a fresh instance starts with 2 here while
    // every other int field starts at 0.
    protected int psFlattening = 2;
    // Holds the menu entries for the halftone choice, filled by setPsHalfToneMethods(String,int);
    // psHalfToneMethod holds the chosen value on its own and is not checked against this list.
    protected ArrayList psHalfToneMethods = new ArrayList();

    protected boolean dirtyCgm = false;
    protected int cgmDefaultMedia = 0;
    protected int cgmBackColor = 0;
    protected int cgmPalette = 0;
    protected int cgmOverride = 0;
    // These two menu lists back the cgmDefaultMedia and cgmBackColor choices, each filled by its
    // own String,int setter.
    protected ArrayList cgmDefaultMedias = new ArrayList();
    protected ArrayList cgmBackColors = new ArrayList();

    protected boolean dirtyTiff = false;
    protected int tiffFileControl = 0;
    protected ArrayList tiffFileControls = new ArrayList();

    protected boolean dirtyVds = false;
    protected int vdsEncoding = 0;
    protected int vdsPalette = 0;
    protected int vdsOver = 0;

    protected boolean dirtyVersa = false;
    protected int versaEncoding = 0;
    protected int versaDevice = 0;
    protected int versaResolution = 0;
    protected String versaChars = "";
    protected String versaBytes = "";

    // These menus sit beside versaDevice and versaResolution; the chosen ints are stored
    // separately and are not looked up in these lists.
    protected ArrayList versaDevices = new ArrayList();
    protected ArrayList versaResolutions = new ArrayList();

    // This flag is separate from the per-section dirty flags and is read as an int through
    // edited() or as a boolean through isEdited().
    protected boolean edited = false;
    protected boolean dirtyPalette = false;
    // These are the palette columns. The int setters store each value as its decimal string and
    // the String setters store the text as given; every list is appended to on its own, so nothing
    // here keeps their lengths equal.
    protected ArrayList palPen = new ArrayList();
    protected ArrayList palPenWidth = new ArrayList();
    protected ArrayList palPattern = new ArrayList();
    protected ArrayList palGray = new ArrayList();
    protected ArrayList palOverride = new ArrayList();
    protected ArrayList palDisplayUnits = new ArrayList();
    protected ArrayList palSColor = new ArrayList();
    protected ArrayList palDColor = new ArrayList();
    protected String palettePath = "";

    // getSelectedRed, getSelectedGreen and getSelectedBlue read selectedColor as hexadecimal digit
    // pairs, so it must hold at least six characters before they are called.
    protected String selectedColor = "";
    protected String selectedWidth = "";
    protected String selectedWidthUnits = "";
    protected String selectedOverWidth = "";
    protected String selectedOverPattern = "";
    protected String selectedOverColor = "";
    // These fields hold the pen-copy state, one string and four ints, carried across by copyTo
    // like the selection fields.
    protected String penCopyStr = "";
    protected int penCopyWidth = 0;
    protected int penCopyPattern = 0;
    protected int penCopyColor = 0;
    protected int penCopyOver = 0;
    protected int selectedPen = 0;
    protected int selectedPattern = 0;

    protected boolean dirtyPattern = false;
    protected String patternBmpPath = "";

    // fonts holds plain name strings, while each entry of profiles is itself a three-element list
    // built by setProfiles.
    protected ArrayList fonts = new ArrayList();
    protected ArrayList profiles = new ArrayList();

    // The field initializers above supply every default: empty strings, empty lists, false flags,
    // 0 for every int except psFlattening.
    public ChinstrapEmul() {
        super();
    }

    // The superclass copy constructor runs first, then emul.copyTo fills this instance, so emul
    // must not be null. The new object shares emul's lists rather than copying them.
    public ChinstrapEmul(ChinstrapEmul emul) {
        super(emul);
        emul.copyTo(this);
    }

    // Every format section repeats this trio: a setter, a boolean getter, and an int form that
    // passes the flag to testTrue for callers that need a number.
    public void setDirtyHpgl(boolean dirty) { dirtyHpgl = dirty; }
    public boolean isDirtyHpgl() { return dirtyHpgl; }
    public int dirtyHpgl() { return testTrue(dirtyHpgl); }

    public int getHpglMode() { return hpglMode; }
    public void setHpglMode(int mode) { hpglMode = mode; }

    public int getHpglPalette() { return hpglPalette; }
    public void setHpglPalette(int palette) { hpglPalette = palette; }

    public String getHpglRtlRes() { return hpglRtlRes; }
    public void setHpglRtlRes(String rtlRes) { hpglRtlRes = rtlRes; }

    public String getHpglNp() { return hpglNp; }
    public void setHpglNp(String np) { hpglNp = np; }

    public int getHpglOverride() { return hpglOverride; }
    public void setHpglOverride(int override) { hpglOverride = override; }

    public int getHpglMc() { return hpglMc; }
    public void setHpglMc(int mc) { hpglMc = mc; }
    public int getHpglResetEof() { return hpglResetEof; }
    public void setHpglResetEof(int reset) { hpglResetEof = reset; }
    public int getHpglIgnorePs() { return hpglIgnorePs; }
    public void setHpglIgnorePs(int ignore) { hpglIgnorePs = ignore; }
    public int getHpglRoundLine() { return hpglRoundLine; }
    public void setHpglRoundLine(int round) { hpglRoundLine = round; }
    public int getHpglForceGrid() { return hpglForceGrid; }
    public void setHpglForceGrid(int force) { hpglForceGrid = force; }

    // Each terminator option is a plain int stored and returned unchanged, with no range check.
    public void setHpglTermAf(int term) { hpglTermAf = term; }
    public int getHpglTermAf() { return hpglTermAf; }
    public void setHpglTermPg(int term) { hpglTermPg = term; }
    public int getHpglTermPg() { return hpglTermPg; }

    public void setHpglTermAh(int term) { hpglTermAh = term; }
    public int getHpglTermAh() { return hpglTermAh; }
    public void setHpglTermRp(int term) { hpglTermRp = term; }
    public int getHpglTermRp() { return hpglTermRp; }
    public void setHpglTermFr(int term) { hpglTermFr = term; }
    public int getHpglTermFr() { return hpglTermFr; }
    public void setHpglTermSp(int term) { hpglTermSp = term; }
    public int getHpglTermSp() { return hpglTermSp; }
    public void setHpglTermNr(int term) { hpglTermNr = term; }
    public int getHpglTermNr() { return hpglTermNr; }
    public void setHpglTermOff(int term) { hpglTermOff = term; }
    public int getHpglTermOff() { return hpglTermOff; }

    // The CalComp dirty trio follows the same pattern as the HPGL one.
    public void setDirtyCalComp(boolean dirty) { dirtyCalComp = dirty; }
    public boolean isDirtyCalComp() { return dirtyCalComp; }
    public int dirtyCalComp() { return testTrue(dirtyCalComp); }

    public int getCalCompPalette() { return calCompPalette; }
    public void setCalCompPalette(int palette) { calCompPalette = palette; }

    public int getCalCompEopVal() { return calCompEopVal; }
    public void setCalCompEopVal(int val) { calCompEopVal = val; }

    public String getCalCompSize() { return calCompSize; }
    public void setCalCompSize(String size) { calCompSize = size; }

    public int getCalCompOver() { return calCompOver; }
    public void setCalCompOver(int over) { calCompOver = over; }

    public String getCalCompEom() { return calCompEom; }
    public void setCalCompEom(String eom) { calCompEom = eom; }

    public String getCalCompSync() { return calCompSync; }
    public void setCalCompSync(String sync) { calCompSync = sync; }

    public int getCalCompNumSync() { return calCompNumSync; }
    public void setCalCompNumSync(int val) { calCompNumSync = val; }
    public int getCalCompCheckSum() { return calCompCheckSum; }
    public void setCalCompCheckSum(int val) { calCompCheckSum = val; }
    public int getCalCompAddr999() { return calCompAddr999; }
    public void setCalCompAddr999(int val) { calCompAddr999 = val; }
    public int getCalCompAddr9999() { return calCompAddr9999; }
    public void setCalCompAddr9999(int val) { calCompAddr9999 = val; }
    public int getCalCompEop() { return calCompEop; }
    public void setCalCompEop(int val) { calCompEop = val; }
    public int getCalCompManual() { return calCompManual; }
    public void setCalCompManual(int val) { calCompManual = val; }
    public int getCalCompPause() { return calCompPause; }
    public void setCalCompPause(int val) { calCompPause = val; }
    public int getCalCompStartPlot() { return calCompStartPlot; }
    public void setCalCompStartPlot(int val) { calCompStartPlot = val; }
    public int getCalCompNewPlot() { return calCompNewPlot; }
    public void setCalCompNewPlot(int val) { calCompNewPlot = val; }
    public int getCalCompForcePlot() { return calCompForcePlot; }
    public void setCalCompForcePlot(int val) { calCompForcePlot = val; }
    public int getCalCompTof() { return calCompTof; }
    public void setCalCompTof(int val) { calCompTof = val; }

    // The VDS section has only three int options and no menu list.
    public void setDirtyVds(boolean dirty) { dirtyVds = dirty; }
    public int dirtyVds() { return testTrue(dirtyVds); }
    public boolean isDirtyVds() { return dirtyVds; }

    public int getVdsEncoding() { return vdsEncoding; }
    public void setVdsEncoding(int encoding) { vdsEncoding = encoding; }

    public int getVdsPalette() { return vdsPalette; }
    public void setVdsPalette(int palette) { vdsPalette = palette; }

    public int getVdsOver() { return vdsOver; }
    public void setVdsOver(int over) { vdsOver = over; }

    // This returns the live list, not a copy, so changes made by the caller show up here; the
    // ArrayList setter replaces the list reference itself.
    public ArrayList getVersaDevices() { return versaDevices; }
    public void setVersaDevices(ArrayList list) { versaDevices = list; }
    // an id of 0 starts the menu list anew
    public void setVersaDevices(String s, int id) {
        if (id == 0) versaDevices.clear();
        versaDevices.add(new DDMenu(toI18N(s), id));
    }

    public ArrayList getVersaResolutions() { return versaResolutions; }
    public void setVersaResolutions(ArrayList list) { versaResolutions = list; }
    // Same rule as the device menu: id 0 clears the list and any other id appends.
    public void setVersaResolutions(String s, int id) {
        if (id == 0) versaResolutions.clear();
        versaResolutions.add(new DDMenu(toI18N(s), id));
    }

    // The Versatec dirty trio has the same shape as the others, declared in a different order.
    public int dirtyVersa() { return testTrue(dirtyVersa); }
    public boolean isDirtyVersa() { return dirtyVersa; }

    public void setDirtyVersa(boolean dirty) { dirtyVersa = dirty; }

    public int getVersaEncoding() { return versaEncoding; }
    public void setVersaEncoding(int encoding) { versaEncoding = encoding; }

    public int getVersaDevice() { return versaDevice; }
    public void setVersaDevice(int device) { versaDevice = device; }

    public int getVersaResolution() { return versaResolution; }
    public void setVersaResolution(int resolution) { versaResolution = resolution; }

    public String getVersaBytes() { return versaBytes; }
    public void setVersaBytes(String bytes) { versaBytes = bytes; }

    public String getVersaChars() { return versaChars; }
    public void setVersaChars(String chars) { versaChars = chars; }

    // The TIFF section holds one chosen value plus the menu it is picked from.
    public int dirtyTiff() { return testTrue(dirtyTiff); }
    public void setDirtyTiff(boolean dirty) { dirtyTiff = dirty; }
    public boolean isDirtyTiff() { return dirtyTiff; }
    public int getTiffFileControl() { return tiffFileControl; }
    public void setTiffFileControl(int fc) { tiffFileControl = fc; }
    public ArrayList getTiffFileControls() { return tiffFileControls; }
    public void setTiffFileControls(ArrayList list) { tiffFileControls = list; }
    // Each call appends one translated entry, with id 0 clearing the list first, as in the other
    // menu builders.
    public void setTiffFileControls(String s, int id) {
        if (id == 0) tiffFileControls.clear();
        tiffFileControls.add(new DDMenu(toI18N(s), id));
    }

    // The CGM section has two choices backed by menus plus two plain ints.
    public int dirtyCgm() { return testTrue(dirtyCgm); }
    public void setDirtyCgm(boolean dirty) { dirtyCgm = dirty; }
    public boolean isDirtyCgm() { return dirtyCgm; }
    public int getCgmDefaultMedia() { return cgmDefaultMedia; }
    public void setCgmDefaultMedia(int media) { cgmDefaultMedia = media; }
    public int getCgmBackColor() { return cgmBackColor; }
    public void setCgmBackColor(int color) { cgmBackColor = color; }
    public int getCgmPalette() { return cgmPalette; }
    public void setCgmPalette(int palette) { cgmPalette = palette; }
    public int getCgmOverride() { return cgmOverride; }
    public void setCgmOverride(int override) { cgmOverride = override; }
    public ArrayList getCgmDefaultMedias() { return cgmDefaultMedias; }
    public void setCgmDefaultMedias(ArrayList list) { cgmDefaultMedias = list; }
    // With id 0 the old entries are discarded before the first new one is added; with any other id
    // the entry is appended.
    public void setCgmDefaultMedias(String s, int id) {
        if (id == 0) cgmDefaultMedias.clear();
        cgmDefaultMedias.add(new DDMenu(toI18N(s), id));
    }
    public ArrayList getCgmBackColors() { return cgmBackColors; }
    public void setCgmBackColors(ArrayList list) { cgmBackColors = list; }
    // This builds the background-colour menu with the same id-0 reset rule.
    public void setCgmBackColors(String s, int id) {
        if (id == 0) cgmBackColors.clear();
        cgmBackColors.add(new DDMenu(toI18N(s), id));
    }

    // The VCGL dirty trio follows the same pattern as the other sections.
    public int dirtyVcgl() { return testTrue(dirtyVcgl); }
    public void setDirtyVcgl(boolean dirty) { dirtyVcgl = dirty; }
    public boolean isDirtyVcgl() { return dirtyVcgl; }
    public int getVcglResolution() { return vcglResolution; }
    public void setVcglResolution(int resolution) { vcglResolution = resolution; }
    public int getVcglBackColor() { return vcglBackColor; }
    public void setVcglBackColor(int color) { vcglBackColor = color; }
    public int getVcglPalette() { return vcglPalette; }
    public void setVcglPalette(int palette) { vcglPalette = palette; }
    public int getVcglOverride() { return vcglOverride; }
    public void setVcglOverride(int override) { vcglOverride = override; }

    // The PostScript section mixes plain ints with one choice backed by a menu.
    public int dirtyPs() { return testTrue(dirtyPs); }
    public void setDirtyPs(boolean dirty) { dirtyPs = dirty; }
    public boolean isDirtyPs() { return dirtyPs; }
    public int getPsDefaultMedia() { return psDefaultMedia; }
    public void setPsDefaultMedia(int media) { psDefaultMedia = media; }
    public int getPsHalfToneMethod() { return psHalfToneMethod; }
    public void setPsHalfToneMethod(int m) { psHalfToneMethod = m; }
    public int getPsPdfToPsLevel() { return psPdfToPsLevel; }
    public void setPsPdfToPsLevel(int level) { psPdfToPsLevel = level; }
    public int getPsFlattening() { return psFlattening; }
    public void setPsFlattening(int f) { psFlattening = f; }
    public int getPsEps() { return psEps; }
    public void setPsEps(int eps) { psEps = eps; }
    public int getPsUseCieColor() { return psUseCieColor; }
    public void setPsUseCieColor(int useCie) { psUseCieColor = useCie; }
    public int getPsPdfOptimize() { return psPdfOptimize; }
    public void setPsPdfOptimize(int optimize) { psPdfOptimize = optimize; }
    public int getPsIgnorePsCol() { return psIgnorePsCol; }
    public void setPsIgnorePsCol(int ignore) { psIgnorePsCol = ignore; }
    public ArrayList getPsHalfToneMethods() { return psHalfToneMethods; }
    public void setPsHalfToneMethods(ArrayList list) { psHalfToneMethods = list; }
    // Entries pass through toI18N; id 0 restarts the list, so the first entry of a new menu must
    // carry id 0.
    public void setPsHalfToneMethods(String s, int id) {
        if (id == 0) psHalfToneMethods.clear();
        psHalfToneMethods.add(new DDMenu(toI18N(s), id));
    }

    // This empties all eight palette lists but leaves palettePath, the selections and dirtyPalette
    // as they are. Because copyTo shares list objects, it also empties the lists of any instance
    // copied from or into this one.
    public void resetPalette() {
        palPen.clear();
        palPenWidth.clear();
        palPattern.clear();
        palGray.clear();
        palOverride.clear();
        palDisplayUnits.clear();
        palSColor.clear();
        palDColor.clear();
    }

    // The int overloads append one entry stored as its decimal string, so 7 becomes "7". The
    // ArrayList overloads replace the whole list reference instead.
    public void setPalPen(int n) { palPen.add(new Integer(n).toString()); }
    public void setPalPen(ArrayList list) { palPen = list; }
    public ArrayList getPalPen() { return palPen; }

    // The String overloads append the value as given, with no check on its content.
    public void setPalOverride(String o) { palOverride.add(o); }
    public void setPalOverride(ArrayList list) { palOverride = list; }
    public ArrayList getPalOverride() { return palOverride; }

    public void setPalPenWidth(String width) { palPenWidth.add(width); }
    public void setPalPenWidth(ArrayList list) { palPenWidth = list; }
    public ArrayList getPalPenWidth() { return palPenWidth; }

    // The pattern number is appended as text, in the same way as setPalPen(int).
    public void setPalPattern(int pattern) { palPattern.add(new Integer(pattern).toString()); }
    public void setPalPattern(ArrayList list) { palPattern = list; }
    public ArrayList getPalPattern() { return palPattern; }

    // The gray level is appended as its decimal string, so 128 is stored as "128".
    public void setPalGray(int g) { palGray.add(new Integer(g).toString()); }
    public void setPalGray(ArrayList list) { palGray = list; }
    public ArrayList getPalGray() { return palGray; }

    public void setPalDisplayUnits(String s) { palDisplayUnits.add(s); }
    public void setPalDisplayUnits(ArrayList list) { palDisplayUnits = list; }
    public ArrayList getPalDisplayUnits() { return palDisplayUnits; }

    public void setPalSColor(String s) { palSColor.add(s); }
    public void setPalSColor(ArrayList list) { palSColor = list; }
    public ArrayList getPalSColor() { return palSColor; }

    public void setPalDColor(String c) { palDColor.add(c); }
    public void setPalDColor(ArrayList list) { palDColor = list; }
    public ArrayList getPalDColor() { return palDColor; }

    // The palette flag is set only through this setter; none of the palette list setters raise it.
    public void setDirtyPalette(boolean dirty) { dirtyPalette = dirty; }
    public boolean isDirtyPalette() { return dirtyPalette; }

    // This returns the int form of edited through testTrue, the same way the dirtyX methods do.
    public int edited() { return testTrue(edited); }
    public void setEdited(boolean dirty) { edited = dirty; }
    public boolean isEdited() { return edited; }
    public int dirtyPalette() { return testTrue(dirtyPalette); }
    public String getPalettePath() { return palettePath; }
    public void setPalettePath(String s) { palettePath = s; }

    // The selected pen and pattern are plain ints with no range check against the palette lists.
    public int getSelectedPen() { return selectedPen; }
    public void setSelectedPen(int pen) { selectedPen = pen; }

    public int getSelectedPattern() { return selectedPattern; }
    public void setSelectedPattern(int pattern) { selectedPattern = pattern; }

    // The pen-copy fields are plain stored values, each with one getter and one setter.
    public String getPenCopyStr() { return penCopyStr; }
    public void setPenCopyStr(String s) { penCopyStr = s; }

    public int getPenCopyWidth() { return penCopyWidth; }
    public void setPenCopyWidth(int width) { penCopyWidth = width; }

    public int getPenCopyPattern() { return penCopyPattern; }
    public void setPenCopyPattern(int pattern) { penCopyPattern = pattern; }

    public int getPenCopyColor() { return penCopyColor; }
    public void setPenCopyColor(int color) { penCopyColor = color; }

    public int getPenCopyOver() { return penCopyOver; }
    public void setPenCopyOver(int over) { penCopyOver = over; }

    // This puts 0x in front of the first two characters so Integer.decode reads them as
    // hexadecimal; for "FF8000" it returns "255". With the empty default, substring throws
    // StringIndexOutOfBoundsException, and a non-hex pair throws NumberFormatException.
    public String getSelectedRed() {
        Integer value = Integer.decode("0x" + selectedColor.substring(0, 2));
        return value.toString();
    }
    // This uses characters 2 and 3, so "FF8000" gives "128"; it needs at least four characters.
    public String getSelectedGreen() {
        Integer value = Integer.decode("0x" + selectedColor.substring(2, 4));
        return value.toString();
    }
    // This takes everything from index 4 to the end, so "FF8000" gives "0", while "FF800012"
    // decodes 0x0012 and gives "18".
    public String getSelectedBlue() {
        Integer value = Integer.decode("0x" + selectedColor.substring(4));
        return value.toString();
    }
    public String getSelectedColor() { return selectedColor; }
    public void setSelectedColor(String s) { selectedColor = s; }

    public String getSelectedWidth() { return selectedWidth; }
    public void setSelectedWidth(String s) { selectedWidth = s; }

    public String getSelectedWidthUnits() { return selectedWidthUnits; }
    public void setSelectedWidthUnits(String s) { selectedWidthUnits = s; }

    public String getSelectedOverWidth() { return selectedOverWidth; }
    public void setSelectedOverWidth(String s) { selectedOverWidth = s; }

    public String getSelectedOverPattern() { return selectedOverPattern; }
    public void setSelectedOverPattern(String s) { selectedOverPattern = s; }

    public String getSelectedOverColor() { return selectedOverColor; }
    public void setSelectedOverColor(String s) { selectedOverColor = s; }

    // The pattern section holds only a flag and a bitmap path.
    public void setDirtyPattern(boolean dirty) { dirtyPattern = dirty; }
    public boolean isDirtyPattern() { return dirtyPattern; }
    public int dirtyPattern() { return testTrue(dirtyPattern); }
    public String getPatternBmpPath() { return patternBmpPath; }
    public void setPatternBmpPath(String s) { patternBmpPath = s; }

    // setFonts(String) appends one name, while setFonts(ArrayList) replaces the whole list.
    public void clearFonts() { fonts.clear(); }
    public void setFonts(String font) { fonts.add(font); }
    public void setFonts(ArrayList list) { fonts = list; }
    public int getFontsSize() { return fonts.size(); }
    public ArrayList getFonts() { return fonts; }
    // This returns null for an index at or past the end instead of throwing; with two fonts, idx 2
    // gives null. A negative index still reaches ArrayList.get and throws
    // IndexOutOfBoundsException.
    public String getFont(int idx) {
        if (idx >= fonts.size())
            return null;
        return (String)fonts.get(idx);
    }

    public void clearProfiles() { profiles.clear(); }
    // Each call appends one new three-element list holding name, sName and specialName in that
    // order; the profile getters read positions 0, 1 and 2 of it.
    public void setProfiles(String name, String sName, String specialName) {
        ArrayList list = new ArrayList();
        list.add(name);
        list.add(sName);
        list.add(specialName);
        profiles.add(list);
    }
    // A replacement list must hold lists of at least three strings, or the profile getters throw
    // ClassCastException or IndexOutOfBoundsException.
    public void setProfiles(ArrayList l) { profiles = l; }
    public int getProfilesSize() { return profiles.size(); }
    public ArrayList getProfiles() { return profiles; }
    // Returns position 0 of the entry, or null when idx is at or past the end.
    public String getProfileMediaName(int idx) {
        if (idx >= profiles.size())
            return null;
        ArrayList list = (ArrayList)profiles.get(idx);
        return (String)list.get(0);
    }
    // Returns position 1, the sName given to setProfiles.
    public String getProfileShortName(int idx) {
        if (idx >= profiles.size())
            return null;
        ArrayList list = (ArrayList)profiles.get(idx);
        return (String)list.get(1);
    }
    // Returns position 2, the specialName given to setProfiles.
    public String getProfileSpecialName(int idx) {
        if (idx >= profiles.size())
            return null;
        ArrayList list = (ArrayList)profiles.get(idx);
        return (String)list.get(2);
    }

    // Returns at once when asked to copy onto itself or onto null. Otherwise the superclass state
    // goes first, then every field of this class is written through its setter. Ints, booleans and
    // strings arrive as values, but each ArrayList goes through the list overload by reference, so
    // afterwards both objects share the same lists: an append such as setPalPen(int), or
    // resetPalette, on one shows in both.
    public void copyTo(ChinstrapEmul emul) {
        if (this == emul || emul == null)
            return;

        super.copyTo(emul);

        emul.setPattern(pattern);	// super class 'pattern'

        // The pattern group comes first, then the palette group, then the format sections. The
        // setters of this class used here only assign, so their order carries no dependency.
        emul.setDirtyPattern(dirtyPattern);
        emul.setPatternBmpPath(patternBmpPath);

        emul.setEdited(edited);
        emul.setDirtyPalette(dirtyPalette);
        emul.setPalette(palette);	// super class 'palette'
        emul.setPalettePath(palettePath);
        // The argument is declared ArrayList, so setPalPen(ArrayList) is chosen here: the target's
        // list is replaced, not appended to.
        emul.setPalPen(palPen);
        emul.setPalPenWidth(palPenWidth);
        emul.setPalPattern(palPattern);
        emul.setPalGray(palGray);
        emul.setPalOverride(palOverride);
        emul.setPalDisplayUnits(palDisplayUnits);
        emul.setPalSColor(palSColor);
        emul.setPalDColor(palDColor);
        emul.setSelectedColor(selectedColor);
        emul.setSelectedWidth(selectedWidth);
        emul.setSelectedWidthUnits(selectedWidthUnits);
        emul.setSelectedOverWidth(selectedOverWidth);
        emul.setSelectedOverPattern(selectedOverPattern);
        emul.setSelectedOverColor(selectedOverColor);
        emul.setPenCopyStr(penCopyStr);
        emul.setPenCopyWidth(penCopyWidth);
        emul.setPenCopyPattern(penCopyPattern);
        emul.setPenCopyColor(penCopyColor);
        emul.setPenCopyOver(penCopyOver);
        emul.setSelectedPen(selectedPen);
        emul.setSelectedPattern(selectedPattern);

        // The HPGL fields are written in two runs, but since each setter only assigns, the split
        // changes nothing.
        emul.setHpglRtlRes(hpglRtlRes);
        emul.setHpglNp(hpglNp);
        emul.setHpglOverride(hpglOverride);
        emul.setHpglMc(hpglMc);
        emul.setHpglResetEof(hpglResetEof);
        emul.setHpglIgnorePs(hpglIgnorePs);
        emul.setHpglRoundLine(hpglRoundLine);
        emul.setHpglForceGrid(hpglForceGrid);

        emul.setHpglMode(hpglMode);
        emul.setHpglPalette(hpglPalette);
        emul.setHpglTermAf(hpglTermAf);
        emul.setHpglTermPg(hpglTermPg);
        emul.setHpglTermAh(hpglTermAh);
        emul.setHpglTermRp(hpglTermRp);
        emul.setHpglTermFr(hpglTermFr);
        emul.setHpglTermSp(hpglTermSp);
        emul.setHpglTermNr(hpglTermNr);
        emul.setHpglTermOff(hpglTermOff);
        // The dirty flag of each section is copied too, so a copy reports the same pending changes
        // as its source.
        emul.setDirtyHpgl(dirtyHpgl);

        emul.setDirtyCalComp(dirtyCalComp);
        emul.setCalCompPalette(calCompPalette);
        emul.setCalCompEopVal(calCompEopVal);
        emul.setCalCompNumSync(calCompNumSync);
        emul.setCalCompSize(calCompSize);
        emul.setCalCompOver(calCompOver);
        emul.setCalCompAddr999(calCompAddr999);
        emul.setCalCompAddr9999(calCompAddr9999);
        emul.setCalCompEop(calCompEop);
        emul.setCalCompManual(calCompManual);
        emul.setCalCompPause(calCompPause);
        emul.setCalCompStartPlot(calCompStartPlot);
        emul.setCalCompNewPlot(calCompNewPlot);
        emul.setCalCompForcePlot(calCompForcePlot);
        emul.setCalCompTof(calCompTof);
        emul.setCalCompCheckSum(calCompCheckSum);
        emul.setCalCompEom(calCompEom);
        emul.setCalCompSync(calCompSync);

        emul.setDirtyVcgl(dirtyVcgl);
        emul.setVcglResolution(vcglResolution);
        emul.setVcglBackColor(vcglBackColor);
        emul.setVcglPalette(vcglPalette);
        emul.setVcglOverride(vcglOverride);

        emul.setDirtyPs(dirtyPs);
        emul.setPsDefaultMedia(psDefaultMedia);
        emul.setPsPdfToPsLevel(psPdfToPsLevel);
        emul.setPsFlattening(psFlattening);
        emul.setPsHalfToneMethod(psHalfToneMethod);
        // The menu list is shared by reference; rebuilding it with id 0 on either object clears it
        // for both.
        emul.setPsHalfToneMethods(psHalfToneMethods);
        emul.setPsEps(psEps);
        emul.setPsUseCieColor(psUseCieColor);
        emul.setPsPdfOptimize(psPdfOptimize);
        emul.setPsIgnorePsCol(psIgnorePsCol);

        emul.setDirtyCgm(dirtyCgm);
        emul.setCgmPalette(cgmPalette);
        emul.setCgmOverride(cgmOverride);
        emul.setCgmDefaultMedia(cgmDefaultMedia);
        emul.setCgmDefaultMedias(cgmDefaultMedias);
        emul.setCgmBackColor(cgmBackColor);
        emul.setCgmBackColors(cgmBackColors);

        emul.setDirtyTiff(dirtyTiff);
        emul.setTiffFileControl(tiffFileControl);
        emul.setTiffFileControls(tiffFileControls);

        emul.setDirtyVds(dirtyVds);
        emul.setVdsEncoding(vdsEncoding);
        emul.setVdsPalette(vdsPalette);
        emul.setVdsOver(vdsOver);

        emul.setDirtyVersa(dirtyVersa);
        emul.setVersaEncoding(versaEncoding);
        emul.setVersaDevice(versaDevice);
        emul.setVersaResolution(versaResolution);
        emul.setVersaBytes(versaBytes);
        emul.setVersaChars(versaChars);
        emul.setVersaDevices(versaDevices);
        emul.setVersaResolutions(versaResolutions);

        // The target's previous fonts and profiles lists are dropped, not cleared, and it now
        // holds this object's lists.
        emul.setFonts(fonts);

        emul.setProfiles(profiles);
    }

    // Builds a fresh instance with the no-arg constructor and fills it through copyTo rather than
    // super.clone(). The result has the same field values but shares every list with this object.
    @Override
    public Object clone() {
        ChinstrapEmul emul = new ChinstrapEmul();
        this.copyTo(emul);
        return emul;
    }
}
