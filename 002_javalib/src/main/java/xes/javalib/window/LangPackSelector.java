/*
 * Provides a modal Swing dialog in which the user picks a language pack path or asks to revert,
 * plus static routines that apply that choice to the application's properties files. init builds
 * one shared dialog, and showLangPackDialog shows it and returns whether OK closed it. A passing
 * OK stores the path in the static langPackPath. processCurrentLanguagePack, called afterwards,
 * either reverts to the saved language or validates, unpacks and installs the pack under
 * etc/packs. It then writes the new lang and country to the properties file under etc/properties
 * and to a second installation's copy, and fires a LocaleChangeEvent to registered listeners. The
 * alternate lang and country fields keep the language in use before the first pack, which
 * checkLangPack and revertLanguage read back.
 */
package xes.javalib.window;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import xes.javalib.com.donthy.javax.swing.event.JEventListener;
import xes.javalib.debug.Conditional;
import xes.javalib.error.AppException;
import xes.javalib.help.HelpViewer;
import xes.javalib.i18n.LocaleChangeEvent;
import xes.javalib.i18n.LocaleChangeListener;
import xes.javalib.i18n.UtilI18N;
import xes.javalib.persistence.LangProcessor;
import xes.javalib.persistence.Properties;

/**
 * Class to manage the Language pack selector window and 
 * apply it
 *  
 */
public class LangPackSelector extends JDialog
{
    /** Indicates our version */
    private static final long serialVersionUID = 7526472295622777712L;
    
    private static final String SOURCE_CODE_VERSION = "$Revision: 1.21 $";
    /**
     * Resolved once when the class loads, so the title keeps the text of the locale active at that
     * moment; a later locale change does not retitle this dialog or the alerts that reuse it.
     */
    private static final String DIALOG_TITLE = UtilI18N.getText("Title.SelectLanguage");
    
    /** Error codes */
    private static final int APPLICATION_ERROR = -1;
    /**
     * isOK stores one of these codes in error, or 0 after a passing check; postErrorDialog picks
     * its messages from it and shows nothing for 0.
     */
    private static final int APPLICATION_TOO_LONG_ERROR = -3;
    
    //Location of the application properties file
    private static final String ETC_PROPS = "etc" + File.separator + "properties" + File.separator + "act.properties";
    
    // Language Pack installation directories
    private static final String ETC_PACKS = "etc" + File.separator + "packs";
    
    //Dialog instance
    private static LangPackSelector langPackDlg = null;
    
    //Name of the help file we will use 
    private static String helpFile = null;
    
    //Owner frame of the dialog box
    private static JFrame frame = null;
    
    // Indicates whether or not there is an active language pack
    private static boolean hasPack = true;
  
    // Indicates the dialog must be recreated before it is shown again
    private static boolean shaded = false;
    
    // Indicates the current chosen directory for the language pack
    private static String langPackPath = "";
    
    //Dialog is positioned relative to this frame
    private static JFrame parent = null;

    /**
     * Shared by every dialog instance, created lazily by addLocaleChangeListener and read by
     * fireLocaleChanged; it stays null until the first listener is added.
     */
    private static Vector<LocaleChangeListener> localeChangeListeners;
    
    //Browser UI
    private FileChooser ch = null;
    /**
     * Holds the pack path being edited; updateValues copies langPackPath into it whenever the
     * dialog opens or is cancelled, and extractValues copies it back only on a passing OK.
     */
    private XesTextField txtLanguage;
    private JButton btnBrowse;
    
    //Revert to Install Language checkbox
    private JCheckBox chkbxRevertToInstallLang;
  
    /** UI button handler */
    private XesHocBar hocBar = null;
    
    /** Indicates user selected OK */
    private boolean isOk = false;

    /** Error code of the last validation */
    private int error = 0;
    
    /** User has clicked this checkbox revert to the install language from a language pack */
    private boolean isRevertChecked = false;
        
    /** Application home directory */
    private static String home = System.getProperty("app.home") + File.separator;
    
    /** 
	 * Initializes the Language Pack Selection dialog, interfacing with the parent. 
     *
	 * @param frame
	 * @param helpFile
	 */
	public static void init(JFrame frame, String helpFile) 
	{
		// parent is used only for positioning in showData, while the constructor records frame and
		// helpFile statically so showLangPackDialog can rebuild the dialog later. Callers must run
		// this before showLangPackDialog, which needs langPackDlg, and before
		// processCurrentLanguagePack, which otherwise returns without doing anything.
		LangPackSelector.parent = frame;
		langPackDlg = new LangPackSelector(frame, helpFile);
	}
    
    /**
     * Shows the language pack dialog box and returns user's response.  
     *  
     * @return <code>true</code> if the user clicked the OK button and any
     * necessary values have been updated from the dialog box 
     * 
     */
    public static boolean showLangPackDialog() 
    {
    	// Set by windowClosing on Linux; a fresh dialog is built from the frame and help file the
    	// last constructor stored, so the revert flag and checkbox start unset again.
    	if( shaded ) 
        {
    		shaded = false;
    		langPackDlg = new LangPackSelector(frame, helpFile);
    	}
    	// Blocks until the modal dialog is hidden, then reports whether OK closed it.
    	return langPackDlg.showData();
    }
    
    /**
     * Gets the location where language packs are to be installed
     * @return fully-qualified path
     */
    public static String getPacksPath()
    {
		// With a home of /opt/app/ this yields /opt/app/etc/packs/locale/, with platform
		// separators. processCurrentLanguagePack unpacks into etc/packs and scans this locale
		// folder, and revertLanguage deletes it.
		return home + ETC_PACKS + File.separator + "locale" + File.separator;
    }
    
    /**
     * Indicates whether a language pack is installed
     *
     */
    public static boolean hasPack()
    {
    	// Set by checkLangPack, and kept up to date when a pack is installed or reverted.
    	return hasPack;
    }
    
    /**
     * Removes all directories and files for a language pack
     * @param pack to delete
     * @return status of delete operation on pack
     */
    public static boolean deleteLangPack(File pack)
    {
    	// Depth-first: a directory's contents are removed before the directory itself, since a
    	// non-empty directory cannot be deleted. Results of the inner deletes are ignored, so the
    	// returned value reflects only the final delete of pack itself, and a pack that does not
    	// exist returns false.
    	if (pack.exists()) 
		{
			File[] files = pack.listFiles();
			
			for (int i=0;i<files.length;i++) 
			{
				if(files[i].isDirectory()) 
				{
					deleteLangPack(files[i]);
				}
				else 
				{
					files[i].delete();
				}
			}
		}
		return pack.delete();
    }
    
    /**
     * Treats a non-blank alternate language as proof that a pack is installed, because
     * processCurrentLanguagePack saves the prior language there the first time a pack is applied
     * and revertLanguage clears it. Any exception while reading, including the one thrown for a
     * blank value, clears hasPack.
     */
    public static void checkLangPack() 
    {
    	//Check properties file
        try 
        {
            hasPack = true;
            // Reads app.home afresh into a local that hides the static home field.
            String home = System.getProperty("app.home") + File.separator;
            Properties properties = new Properties();
            properties.read(home + ETC_PROPS);
            String altLang = properties.getAltLang().trim();
            if (altLang == null || altLang.isEmpty()) 
            {
            	// Thrown only to send the blank case into the same catch that handles read
            	// failures.
            	throw new Exception("No Language Pack Installed");
            }
        } 
        catch (Exception e) 
        {
            hasPack = false;
        }
        
        //Report status
        if (hasPack)
        {
        	System.err.println("--->Language Pack Status: present");
        } 
        else 
        {
        	System.err.println("--->Language Pack Status: not present");
        }
    }
    
    /**
     * Revert to the language that was installed with the application
     */
	private static void revertLanguage() 
    {
		System.out.println("Processing Language Pack: REVERT");
		
		try 
		{
			Properties properties = new Properties();
            // The alternate fields read below hold the language saved before the first pack
            // install, so they are the values to restore.
            properties.read(home + ETC_PROPS);
            
            //Retrieve the original installed language settings
            String installLang = properties.getAltLang().trim();
            String installCountry = properties.getAltCountry().trim();
            
            //Nothing to revert if no language pack is installed
            if (installLang == null || installLang.isEmpty()) 
            {
            	// A blank alternate means no pack has been applied; the user is told and no file
            	// is changed.
            	SwingAlert.showAlert(UtilI18N.getText("Msg.LanguageOriginalInstalled"), DIALOG_TITLE, 1, 1);
            	return;
            }
            
            //Restore the install language settings and clear the alternates
            properties.setLang(installLang);
            properties.setCountry(installCountry);
            properties.setAltLang("");
            properties.setAltCountry("");
            // lang and country take the saved values and the alternates are emptied, which
            // checkLangPack later reads as no pack present.
            properties.write(home + ETC_PROPS);
            hasPack = false;
            
            //Do the same for the AMT installation
            String amt = home.replace("ACT", "AMT");
            // The second installation's home comes from replacing every occurrence of one name
            // with the other in home. Its file is updated only when that directory exists, and it
            // receives the values saved in the first file, not its own alternates.
            if (new File(amt).exists())
            {
            	properties = new Properties();
                properties.read(amt + ETC_PROPS);
                properties.setLang(installLang);
                properties.setCountry(installCountry);
                properties.setAltLang("");
                properties.setAltCountry("");
                properties.write(amt + ETC_PROPS);
            }
            
            //Delete the language pack in the etc/packs folder
            deleteLangPack(new File(getPacksPath()));
            
            //Prepare the system for the new language
            System.setProperty("app.language", installLang);
            // These system properties let code in this process that reads them see the restored
            // language, while the alert below still asks the user to restart.
            System.setProperty("app.country", installCountry);
            Locale newLocale = new Locale(installLang, installCountry);
        
            //User needs to restart to get new language
            SwingAlert.showAlert(UtilI18N.getText("Msg.MustRestartApplication"), DIALOG_TITLE, 1, 1);
            if(newLocale != null)
            { 
            	// Listeners are notified synchronously, after the alert call returns, with this
            	// dialog as the event source.
            	langPackDlg.fireLocaleChanged(new LocaleChangeEvent(langPackDlg, newLocale));
            }
	    }
        catch (AppException e) 
        {
        	// Only AppException is caught here; its message is printed and shown, and the steps
        	// after the failing call are skipped.
        	System.out.println(e.getMessage());
        	SwingAlert.showAlert(e.getMessage(), DIALOG_TITLE, 1, 4);
	    }
	}
    
    /**
     * Installs the language pack chosen by user, if any, and asks the user
     * to restart the application to use the new language.
     * 
     */
    public static void processCurrentLanguagePack() 
    {
    	Locale newLocale = null;
    	// Nothing to do until init has built the dialog.
    	if (langPackDlg == null)
    	{
    		return;
    	}
    	
        //Revert to the install language
    	if (langPackDlg.isRevertChecked)
    	{
    		// The revert checkbox takes priority over any path entered, and no path validation
    		// happens in that case.
    		revertLanguage();
    		return;
        }
    	
    	// langPackPath is the value extractValues stored on the last passing OK, and it may be
    	// empty if the user never entered a path.
    	System.out.println("Processing Language Pack: " + langPackPath);
    	LangProcessor lp = new LangProcessor();
    	// LangProcessor decides whether the path is an acceptable pack; on rejection the
    	// invalid-file alert at the end is shown.
    	if (lp.isOK(langPackPath))
        {
    		//User wants to continue?
    		int alertResponse = SwingAlert.showAlert(UtilI18N.getText("Msg.VerifyLanguageChange"), DIALOG_TITLE, 10, 2);
    		
    		// A response of 2 stops here, before any directory or file is touched.
    		if (alertResponse == 2)
    		{
    			return;
    		}
            
    		// ETC Packs 
    		File packs = new File(home + ETC_PACKS);
    		// mkdir creates only the last level, so etc must already exist under home.
    		if (!packs.exists()) 
    		{
    			packs.mkdir();
    		}
    		
    		//Unpack and install in ETC Packs
    		if (lp.isUnpacked(langPackPath, packs.getPath()))
            {
    			System.out.println("isUnpacked succeeded: " + packs.getPath());
    			try 
    			{
    				//Look at new properties files
                    String packsPath = packs.getPath() + File.separator + "locale";
                    File newPropFile = null;
                    File[] packFiles = (new File(packsPath)).listFiles();
                    // The first entry that listFiles returns with a .properties suffix is taken;
                    // listing order is not defined, so with several such files any one of them may
                    // be chosen.
                    for (int i=0;i<packFiles.length;i++)
                    {
                    	if (packFiles[i].getName().endsWith (".properties"))
                    	{
                    		newPropFile = packFiles[i];
                    		break;
                    	}
                    }
                    if (newPropFile == null)
                    {
                    	// Caught below, where the message is printed and shown instead of the
                    	// restart alert, and no locale event fires.
                    	throw new AppException ("Can't find new language file");
                    }
                
                    //Retrieve the new language settings
                    Properties properties = new Properties ();
                    // The pack's own properties file supplies only the language and country to
                    // apply.
                    properties.read(newPropFile.getAbsolutePath());
                    String  lang = properties.getLang();
                    String country = properties.getCountry();
                    System.out.println(lang + "_" + country);
                    
                    //Update active install properties file
                    //If first time to install, backup the current installed language
                    //before applying the new language settings
                    properties = new Properties();
                    properties.read(home + ETC_PROPS);
                    try
                    {
                    	// An empty alternate means this is the first pack applied, so the current
                    	// language is copied into the alternates before being overwritten. When
                    	// alternates already exist they are kept, so after installing pack A and
                    	// then pack B, revert still reaches the language from before A.
                    	if (properties.getAltLang().trim().isEmpty())
                    	{
                    		// Thrown to jump into the catch block, which performs the backup.
                    		throw new AppException();
                    	}
                    }
                    catch (AppException ae)
                    {
                    	//No settings currently - set the alternates
                    	properties.setAltLang(properties.getLang());
                    	properties.setAltCountry(properties.getCountry());
                    }
                    //Apply the new language settings
                    properties.setLang(lang);
                    properties.setCountry(country);
                    properties.write(home + ETC_PROPS);
                    hasPack = true;
                    
                    //Do the same for the AMT installation
                    String amt = home.replace("ACT", "AMT");
                    // Same backup-then-apply logic for the second installation, using that file's
                    // own current values as its backup.
                    if (new File(amt).exists())
                    {
                    	properties = new Properties();
                    	properties.read(amt + ETC_PROPS);
                        try 
                        {
                            if (properties.getAltLang().trim().isEmpty()) 
                            {
                            	throw new AppException();
                            }
                        } 
                        catch (AppException ae) 
                        {
                            // No settings currently - set the alternates
                        	properties.setAltLang(properties.getLang());
                            properties.setAltCountry(properties.getCountry());
                        }
                        properties.setLang(lang);
                        properties.setCountry(country);
                        properties.write(amt + ETC_PROPS);
                    }
                    
                    //Prepare the system for the new language
                    System.setProperty("app.language", lang);
                    System.setProperty("app.country", country);
                    // Reached only when every step above succeeded; after any AppException
                    // newLocale stays null.
                    newLocale = new Locale(lang, country);
    			} 
                catch (AppException e) 
                {
                	System.out.println(e.getMessage());
                	SwingAlert.showAlert(e.getMessage(), DIALOG_TITLE, 1, 4);
                	return;
                }
                
                //User needs to restart to get new language
                SwingAlert.showAlert(UtilI18N.getText("Msg.MustRestartApplication"), DIALOG_TITLE, 1, 1);
                // Fired only when the settings were written, so listeners never see a locale that
                // was not stored.
                if (newLocale != null)
                { 
                	langPackDlg.fireLocaleChanged (new LocaleChangeEvent(langPackDlg, newLocale));
                }
            }
            else
            {
            	System.out.println("isUnpacked FAILED");
                // The pack was accepted but could not be unpacked into etc/packs, and no
                // properties file has been changed.
                SwingAlert.showAlert(UtilI18N.getText("Msg.LanguageIsCorrupt"), DIALOG_TITLE, 1, 4);
            }
        }
        else
        {
        	System.out.println("isValid FAILED");
            // Rejected by LangProcessor.isOK before etc/packs is created, so nothing on disk has
            // changed.
            SwingAlert.showAlert(UtilI18N.getText("Msg.LanguageFileIsInvalid"), DIALOG_TITLE, 1, 4);
        }
    }
    
    /**
     * Creates a new LangPackSelector dialog box. 
     * 
     * @param frame the parent frame for the new dialog box. 
     */
    public LangPackSelector(final JFrame frame, final String helpFile) 
    {
        // Modal, so setVisible(true) in showData blocks until the dialog is hidden.
        super(frame, true);
        
        setTitle(DIALOG_TITLE);
        
        // Stored statically so the Linux rebuild in showLangPackDialog and the help button can
        // reach them; each new instance overwrites the values.
        LangPackSelector.helpFile = helpFile;
        LangPackSelector.frame = frame;
        
        initialize();
    }
    
    /**
     * Initializes this object.
     */
    private void initialize() 
    {
        JPanel mainPanel = new JPanel(new BorderLayout());
        
        //Contains Browser UI
        XesPanel editorPanel = new XesPanel(new GridBagLayout(), "");
        GridBagConstraints constraints = new GridBagConstraints();
        JLabel lblEditorPath = new JLabel(UtilI18N.getText("Path"));
        txtLanguage = new XesTextField(30);
        btnBrowse = new JButton(UtilI18N.getText("Browse..."));
        
        //Revert to Install Language checkbox
        chkbxRevertToInstallLang = new JCheckBox (UtilI18N.getText ("Language.Revert"));
        chkbxRevertToInstallLang.addActionListener (new ActionListener () 
        {
            public void actionPerformed (ActionEvent e) 
            {
                // Flips a flag instead of reading the checkbox, so the two agree only because both
                // start unset in each new dialog and each click toggles both. Cancel leaves the
                // flag as set, and processCurrentLanguagePack reads it whichever way the dialog
                // closed.
                isRevertChecked = !isRevertChecked;
            }
        });
        
        //Install Browser UI on this dialog
        constraints.gridx = 0;
        // Row 0 holds label, field and button in columns 0 to 2, with only the field stretching
        // through weightx 1, so extra width goes to it; row 1 puts the checkbox in column 0. The
        // same constraints object is reused, so each add inherits every field not reset before it,
        // such as the 5-pixel insets and west anchor.
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets = new Insets(5, 5, 5, 5);
        editorPanel.add(lblEditorPath, constraints);
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1;
        editorPanel.add(txtLanguage, constraints);
        constraints.gridx = 2;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0;
        constraints.weighty = 0;
        editorPanel.add(btnBrowse, constraints);
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0;
        constraints.weighty = 0;
        editorPanel.add(chkbxRevertToInstallLang, constraints);
        
        //Wire up the button
        btnBrowse.addActionListener(new JEventListener(this, "browseBtnAction", "actionPerformed"));
        
        //Wire up the OK, Cancel, Help and Reset buttons
        hocBar = new XesHocBar(this, false);
        // Wrapping the bar in a FlowLayout panel keeps it at its preferred size in the SOUTH
        // region instead of stretching across the dialog.
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(hocBar);
        
        //Assemble dialog box
        mainPanel.add(editorPanel, BorderLayout.CENTER);
        mainPanel.add(buttonPanel, BorderLayout.SOUTH);
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        // The listeners are given method names as strings, so renaming componentResized or
        // windowClosing needs matching changes here, as does browseBtnAction above.
        addComponentListener(new JEventListener(this, "componentResized", "componentResized"));
        addWindowListener(new JEventListener(this, "windowClosing", "windowClosing"));
        
        //Closing is handled by windowClosing
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        
        // Sizes the dialog to its preferred size, which componentResized later treats as the
        // minimum.
        pack();
    }
    
    /**
     * Shows a File dialog and updates the text field entry.
     * 
     * @param e the originating event that caused this method to invoke
     */
    public void browseBtnAction(ActionEvent e) 
    {
        // The chooser is built once and reused, so it keeps its state between clicks.
        if (ch == null)
        {
            ch = new FileChooser();
        }
        
        ch.setDialogTitle(DIALOG_TITLE);
        
        File file = new File(txtLanguage.getText());
        
        // A path that does not exist starts the chooser in the working directory with no
        // selection.
        if (!file.exists()) 
        {
            file = new File(System.getProperty("user.dir"));
            ch.setSelectedFile(null);
        }
        ch.setCurrentDirectory(file);
        if (ch.showDialog(this, UtilI18N.getText("OK")) == JFileChooser.APPROVE_OPTION) 
        {
            String f = ch.getFullPath();
            if (f != null) 
            {
                StringBuffer sb = null;
                
                //mrj.version will be non-null if running on OS X
                if (System.getProperty("mrj.version") == null) 
                {
                    txtLanguage.setText(f);
                } 
                else 
                {
                    sb = new StringBuffer(f);
                    
                    // A chosen path that is not a regular file is extended to the executable
                    // inside a bundle. For /Apps/Pack.app the name between the last slash and the
                    // last dot is Pack, giving /Apps/Pack.app/Contents/MacOS/Pack; a name without
                    // a dot, /Apps/Pack, also becomes /Apps/Pack.app/Contents/MacOS/Pack, even
                    // when a folder above it has a dot.
                    if (!(new File(sb.toString())).isFile()) 
                    {
                        //Append the path from the file chooser
                        //e.g., /App.app/Contents/MacOS/App
                        int index1 = sb.lastIndexOf("/") + 1;
                        int index2 = sb.lastIndexOf(".");
                        
                        if (index2 > index1) 
                        {
                            String name = sb.substring(index1, index2);
                            sb.append("/Contents/MacOS/").append(name);
                        } 
                        else 
                        {
                            String name = sb.substring(index1, sb.length());
                            sb.append(".app/Contents/MacOS/").append(name);
                        }
                    }
                    
                    txtLanguage.setText(sb.toString());
                }
            }
            
            // The chosen path is checked right away; an error is shown but the field keeps the
            // value, and OK will reject it again.
            if (!isOK()) 
            {  
                postErrorDialog();
            }
        }
    }
    
    /**
     * Presents an informative dialog box outlining the error and giving focus
     * to the incorrect field upon calling this method.
     */
    private void postErrorDialog() 
    {
        Vector<String> messages = new Vector<String>();
        
        if (error == APPLICATION_ERROR)
        {
            txtLanguage.setRequestFocusEnabled(true);
            Conditional.run(txtLanguage, null, "requestFocusInWindow", "requestFocus", true);
            messages.addElement(UtilI18N.getText("InvalidValue", new String[] { UtilI18N.getText("Path") }));
            messages.addElement(UtilI18N.getText("Msg.FileNotFound.1", new String[] { txtLanguage.getText() }));
            SwingAlert.showAlert(messages, DIALOG_TITLE, 1, 4);
        } 
        else if (error == APPLICATION_TOO_LONG_ERROR) 
        {
            txtLanguage.setRequestFocusEnabled(true);
            Conditional.run(txtLanguage, null, "requestFocusInWindow", "requestFocus", true);
            messages.addElement(UtilI18N.getText("InvalidValue", new String[] { UtilI18N.getText("Path") }));
            // 256 matches the length limit isOK enforces, so the two must change together.
            messages.addElement(UtilI18N.getText("Msg.FieldLength", new Integer[] { new Integer(256) }));
            SwingAlert.showAlert(messages, DIALOG_TITLE, 1, 4);
        }
    }
    
    /**
     * Checks the validity of the values in the text field.
     * 
     * @return <code>true</code> if the field is empty or names an existing
     * path of at most 256 characters; otherwise <code>false</code>
     */
    public boolean isOK() 
    {
        // An empty field passes, so OK can close the dialog with no path. Length is checked before
        // existence, so a 300-character path gets the too-long code even if it does not exist.
        if (txtLanguage.getText().length() > 0) 
        {
            if (txtLanguage.getText().length() > 256) 
            {
                error = APPLICATION_TOO_LONG_ERROR;
                return false;
            }
            
            File file = new File(txtLanguage.getText());
            
            if (!file.exists()) 
            {
                error = APPLICATION_ERROR;
                return false;
            }
        }
        
        // Cleared on success so a code from an earlier failure cannot drive postErrorDialog.
        error = 0;
        return true;
    }
    
    /**
     * Updates the dialog's text field with the master value of the language pack
     * 
     */
    private void updateValues() 
    {
        // Update the text field value
        txtLanguage.setText(langPackPath);
    }
    
    /**
     * Updates the master value of language pack with the value in the text field
     * 
     */
    private void extractValues() 
    {
          // Static, so the value outlives a rebuilt dialog and is what processCurrentLanguagePack
          // installs.
          langPackPath = txtLanguage.getText();
    }
    
    /**
     * Clears the value in the text field
     * 
     */
    private void uiResetFactoryDefaults() 
    {
        // Only the field changes; langPackPath keeps its value until a passing OK.
        txtLanguage.setText("");
    }
    
    /**
     * Closes this dialog for any actions.
     */
    private void cancel() 
    {
        isOk = false;
        // Reloads the field from langPackPath, discarding edits so the next showing starts from
        // the last accepted path.
        updateValues();
        setVisible(false);
    }
    
    /**
     * Called at instance of WindowClosing.
     * 
     * @param e the originating windowClosing event that caused this method to invoke
     */
    public void windowClosing( WindowEvent e ) 
    {
    	//On Linux the dialog is recreated before it is shown again
        if (System.getProperty("os.name").indexOf("Linux")!=-1) shaded=true;
        // DO_NOTHING_ON_CLOSE set in initialize routes the close box here, so closing behaves like
        // Cancel.
        cancel();
    }
    
    /**
     * Called when user has clicked the 'OK' button.
     * 
     * @param e the originating action event that caused this method to invoke 
     */
    public void okHocBarAction(ActionEvent e) 
    {
        // On failure the dialog stays open and the error is shown; only a passing check copies the
        // field into langPackPath and hides the dialog, which releases showData.
        if (isOK()) 
        {
            extractValues();
            isOk = true;
            setVisible(false);
        } 
        else 
        {
            postErrorDialog();
        }
    }
    
    /**
     * Called when user has clicked the 'Cancel' button.
     * 
     * @param e the originating action event that caused this method to invoke
     */
    public void cancelHocBarAction(ActionEvent e) 
    {
        cancel();
    }
    
    /**
     * Called when user has clicked the 'Reset' button.
     * 
     * @param e the originating action event that caused this method to invoke 
     */
    public void resetHocBarAction(ActionEvent e) 
    {
        // Clears only the field; Cancel still restores the last accepted path.
        uiResetFactoryDefaults();
    }
    
    /**
     * Called when user has clicked the 'Help' button.
     * 
     * @param e the originating action event that caused this method to invoke 
     */
    public void helpHocBarAction(ActionEvent e) 
    {
        try 
        {
            // Any exception from the viewer is logged through AppException and shown as an alert
            // instead of propagating to the event thread.
            HelpViewer.showHelp( helpFile );
        } 
        catch (Exception ex) 
        {
            AppException appException;
            
            appException = new AppException(4);
            appException.appendMsg(UtilI18N.getText("Msg.HelpURL"));
            appException.logStackTrace(SOURCE_CODE_VERSION);
            
            SwingAlert.showAlert(UtilI18N.getText("Msg.HelpURL"), DIALOG_TITLE,
            1, 4);
        }
    }
    
    /** 
     * Implements the componentResized method for the dialog box. 
     * 
     * @param e the originating componentResized event that caused this method to invoke
     */
    public void componentResized(ComponentEvent e) 
    {
        int width = this.getSize().width;
        int height = this.getSize().height;
        
        // Keeps the preferred size as a minimum: with a size of 200x100 and a preferred size of
        // 300x80 the width rises to 300 and the height stays 100, giving setSize(300, 100).
        // setSize runs only when some dimension is below its preferred value.
        if (this.getSize().width < this.getPreferredSize().width) 
        {
            width = this.getPreferredSize().width;
        }
        
        if (this.getSize().height < this.getPreferredSize().height) 
        {
            height = this.getPreferredSize().height;
        }
        
        if ((this.getSize().width < this.getPreferredSize().width) || (this.getSize().height < this.getPreferredSize().height)) 
        {
            this.setSize(width, height);
        }
    }
    
    /**
     * Shows the language pack dialog box for this object. 
     * 
     * @return <code>true</code> if the user clicked the OK button and any
     * necessary values have been updated from the dialog box.
     */
    private boolean showData() 
    {
        // Resets the result and reloads the field so each showing starts from the last accepted
        // path.
        isOk = false;
        updateValues();
        // Centered on the frame given to init; a null parent centers it on the screen.
        this.setLocationRelativeTo(parent);
        setVisible(true);
        return isOk;
    }
    /**
     * Adds the specified <code>LocaleChangeListener</code> to receive 
     * locale change events from this dialog.
     *       
     * @param l the   listener.
     *  
     */
    public static synchronized void addLocaleChangeListener (LocaleChangeListener l)
    {
        // Created lazily with room for two; a listener already present by equals is not added
        // again, so adding it twice still gives one notification.
        if (localeChangeListeners == null)
        {
            localeChangeListeners = new Vector<LocaleChangeListener> (2);
        }
        
        if (!localeChangeListeners.contains(l))
        {
            localeChangeListeners.addElement( l );
        }
    }
    
    /**
     * Removes the specifed <code>LocaleChangeListener</code> from this dialog.
     * This method performs no function, nor does it throw an exception.
     * if l is null.  
     * 
     * @param l the listener. 
     */
    public static synchronized void removeLocaleChangeListener (LocaleChangeListener l)
    {
        // Calling before any listener was added, or with one that is not registered, does nothing.
        if (localeChangeListeners == null)
        {
            return;
        }
        if (localeChangeListeners.contains(l))
        {
            localeChangeListeners.removeElement (l);
        }
    }
    
    /**
     * Fires an <code>LocaleChangeEvent</code> informing listeners about locale change.
     * 
     * @param e the locale change event.
     */
    protected void fireLocaleChanged (LocaleChangeEvent e)
    {
        if (localeChangeListeners != null)
        {
            // Walks the shared list itself, calling each listener in registration order on the
            // caller's thread; the count is taken once before the loop.
            Vector<LocaleChangeListener> listeners = localeChangeListeners;
            int count = listeners.size();
            for (int i=0; i < count; i++)
            {
                listeners.elementAt(i).localeChanged(e);
            }
        }
    }
}
