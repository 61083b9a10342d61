/*
 * Installer action that looks for an earlier ACT or AMT install under the install directory and
 * reports what to update by setting installer variables. install clears the delete and copy
 * variables, picks the directory to search, and calls validateVersion, which probes each known
 * version folder for etc/properties/act.properties through validatePropPath. Depending on which
 * product folders exist, whether they differ from the newest name in actVers or amtVers, and
 * whether the entered password matches $XES_PASSWORD$, it sets $XES_UPDATE$, the bundle choices
 * and, through setRemovalPath, the old and new folder paths. install then reads app.shortcut from
 * the act.properties file it returns.
 */
package xes.install;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class PropertyReader extends CustomCodeAction
{
// ------------------------------------------------------------------
//                            CONSTANTS
// ------------------------------------------------------------------
    private static final String propName = "act.properties";
    private static final String sep      = File.separator;
    /**
     * Known ACT folder names, oldest first; the last entry is the current one, and isNewACT and
     * setRemovalPath treat every other name as older.
     */
    String[] actVers = new String[] {"ACT7.5", "ACT8.0",
                                     "ACT9.0", "ACT9.1",
                                     "ACT9.2", "ACT10.0",
                                     "ACT11.0", "ACT12.0",
                                     "ACT14.1"};

    /**
     * AMT folder names in the same order; the last entry is treated as current by isNewAMT and
     * setRemovalPath.
     */
    String[] amtVers = new String[] {"AMT7.5", "AMT8.0",
                                     "AMT9.0", "AMT9.1",
                                     "AMT9.2", "AMT10.0",
                                     "AMT11.0", "AMT12.0",
                                     "AMT14.1"};


    public String getUninstallStatusMessage()
    {
        return "";
    }

    public String getInstallStatusMessage()
    {
        return "";
    }


    public void uninstall(UninstallerProxy uninstallerProxy)
    {
    }


    public void install(InstallerProxy installerProxy)
    {
        String properties = null;
        String installDir = null;
        String uninstallExists = installerProxy.substitute("$ACCXES_UNINSTALL_EXISTS$");

        // Every delete and copy path is reset to empty first, so the only non-empty ones are those
        // that validateVersion sets below.
        installerProxy.setVariable("$DeleteFile_File$", "");
        installerProxy.setVariable("$DeleteLogFile_File$", "");
        installerProxy.setVariable("$DeleteDirectory_Path$", "");
        installerProxy.setVariable("$CopyDirectory_Source$", "");
        installerProxy.setVariable("$CopyDirectory_Destination$", "");
        installerProxy.setVariable("$DeleteActFile_File$", "");
        installerProxy.setVariable("$DeleteActDirectory_Path$", "");
        installerProxy.setVariable("$CopyActDirectory_Source$", "");
        installerProxy.setVariable("$CopyActDirectory_Destination$", "");
        installerProxy.setVariable("$DeleteAmtFile_File$", "");
        installerProxy.setVariable("$DeleteAmtDirectory_Path$", "");
        installerProxy.setVariable("$CopyAmtDirectory_Source$", "");
        installerProxy.setVariable("$CopyAmtDirectory_Destination$", "");

        // When an earlier uninstaller exists, its home path is used instead of the chosen
        // directory.
        if (uninstallExists.equals("true"))
        {
            String uninstallHome = installerProxy.substitute("$ACCXES_UNINSTALL_HOME$");
            StringBuffer sb = new StringBuffer(uninstallHome);
            // Drops the first character and the last 38 characters of that path to get the
            // directory that is searched.
            installDir = sb.substring(1,sb.length() - 38);
        }
        else
        {
            installDir = installerProxy.substitute("$USER_INSTALL_DIR$");
        }
        // Returns the act.properties path only when an ACT folder was found; otherwise it returns
        // null and the shortcut step is skipped.
        properties = validateVersion(installDir, installerProxy);

        try
        {
            if (properties != null)
            {
                // Load properties from the found file, with system properties as defaults
                Properties props = new Properties(System.getProperties());
                try (BufferedInputStream in = new BufferedInputStream(new
                    FileInputStream(properties)))
                {
                    props.load(in);
                }
                String shortcuts = props.getProperty("app.shortcut");
                // Found shortcuts are handed back to the installer, and the earlier install is
                // marked as present.
                if (shortcuts != null)
                {
                    installerProxy.setVariable("$USER_SHORTCUTS$", shortcuts);
                    installerProxy.setVariable("$ACCXES_UNINSTALL_EXISTS$", "true");
                }
            }
        }//end try
        catch (Exception e)
        {
            // Read failures are reported through an installer variable instead of stopping the
            // install.
            installerProxy.setVariable("$CUSTOM_CODE_EXCEPTION$",e.toString());
        }
    }//end install

    /**
     * Tries each version folder in array order, building
     * installDir/VER/etc/properties/act.properties, and returns the first path that exists, or
     * null when none does. Older names come first, so an older folder wins when several exist.
     */
    private String validatePropPath(String installDir, String[] vers) {
        File file = null;
        StringBuffer path = new StringBuffer(installDir);

        for(int i=0;i<vers.length;i++)
        {
            path.append(sep).append(vers[i]).append(sep).append("etc");
            path.append(sep).append("properties").append(sep).append(propName);
            file = new File(path.toString());
                if (file.exists())
                {
                    return path.toString();
                }//end if
            // Reset to the bare directory before the next version name is appended.
            path = new StringBuffer(installDir);
        }//end for
        return null;
    }//end validatePropPath

    private String validateVersion(String installDir, InstallerProxy installerProxy)
    {
        String propPath = null;
        String actVersion = installerProxy.substitute("$ACT_VERSION$");

        // Both products are probed for an act.properties file, because AMT folders are searched
        // with the same file name.
        String actPropPath = validatePropPath(installDir, actVers);
        String amtPropPath = validatePropPath(installDir, amtVers);

        // With both products found, the branches below choose what to update from the folder names
        // and from the password check inside isNewAMT.
        if( actPropPath!=null && amtPropPath!=null)
        {
            propPath = new String(actPropPath);
            // Both folders are older than the newest names, so both are updated and both get
            // removal paths.
            if (isNewACT(actPropPath) && isNewAMT(amtPropPath, installerProxy))
            {
                installerProxy.setVariable("$XES_UPDATE$", "both");
                setUpdateAll(installerProxy);
                setRemovalPath(actPropPath, installerProxy);
                setRemovalPath(amtPropPath, installerProxy);
            }
            else if (isNewAMT(amtPropPath, installerProxy))
            {
                installerProxy.setVariable("$XES_UPDATE$", "amt");
                setUpdateAll(installerProxy);
                setRemovalPath(amtPropPath, installerProxy);
            }
            else if (isNewACT(actPropPath) && actVersion.indexOf("9.01") == -1
                                            && actVersion.indexOf("9.02") == -1)
            {
                // Old ACT whose $ACT_VERSION$ contains neither 9.01 nor 9.02: build48 sets the AMT
                // variables, and the stored password is copied into $UserEnteredPassword$ as if it
                // had been entered.
                build48(installerProxy);// Handles AMT 7.5.
                String password = installerProxy.substitute("$XES_PASSWORD$");
                installerProxy.setVariable("$UserEnteredPassword$", password);
                setUpdateAll(installerProxy);
                setRemovalPath(actPropPath, installerProxy);
            }
            else if (isNewACT(actPropPath) && (actVersion.indexOf("9.01") != -1
                                            || actVersion.indexOf("9.02") != -1))
            {
                // Same password copy for 9.01 or 9.02, but here removal paths are set for both
                // folders.
                String password = installerProxy.substitute("$XES_PASSWORD$");
                installerProxy.setVariable("$UserEnteredPassword$", password);
                installerProxy.setVariable("$XES_UPDATE$", "both");
                setUpdateAll(installerProxy);
                setRemovalPath(actPropPath, installerProxy);
                setRemovalPath(amtPropPath, installerProxy);
            }
            else
            {
                // Neither product needs moving, so the install is only marked as existing.
                installerProxy.setVariable("$XES_UPDATE$", "both");
                installerProxy.setVariable("$INSTALL_EXISTS$", "true");
            }
        }
        else if(actPropPath!=null)
        {
            propPath = new String(actPropPath);
            // amtVers[0] is AMT7.5, which contains AMT but not AMT14.1, so this test passes
            // whenever the entered password matches $XES_PASSWORD$, whatever folders are on disk.
            if (isNewAMT(amtVers[0], installerProxy))
            {
                installerProxy.setVariable("$XES_UPDATE$", "amt");
                setUpdateAll(installerProxy);
                setRemovalPath(actPropPath, installerProxy);
            }
            else if (isNewACT(actPropPath))
            {
                // Only ACT is old, so the bundle variables are narrowed to the single ACT bundle.
                installerProxy.setVariable("$XES_UPDATE$", "act");
                installerProxy.setVariable("$CHOSEN_INSTALL_BUNDLE_1$","ACT");
                installerProxy.setVariable("$CHOSEN_INSTALL_BUNDLE_LIST$","ACT");
                installerProxy.setVariable("$CHOSEN_INSTALL_BUNDLE_NUM$","1");
                installerProxy.setVariable("$CHOSEN_INSTALL_SET$","ACT");
                setRemovalPath(actPropPath, installerProxy);
            }
            else
            {
                installerProxy.setVariable("$XES_UPDATE$", "password");
                installerProxy.setVariable("$INSTALL_EXISTS$", "true");
            }
        }//end else if
        else if(amtPropPath!=null)
        {
            // With only an AMT folder no properties file is returned, so install reads no
            // shortcuts.
            propPath = null;
            installerProxy.setVariable("$XES_UPDATE$", "act");
            installerProxy.setVariable("$INSTALL_EXISTS$", "true");
        }//end else if
        else
        {
            propPath = null;
            StringBuffer path = new StringBuffer(installDir);
            path.append(sep).append("UninstallerData");
            File f = new File(path.toString());
            // files is used below only when the directory exists, because the test there
            // short-circuits on !f.exists().
            File[] files = f.listFiles();
            // No earlier install counts when UninstallerData is missing or holds just one entry
            // whose path contains .com.zerog.registry; any other contents mark an old-style
            // install.
            if (!f.exists() || (files.length == 1 &&
            files[0].getAbsolutePath().indexOf(".com.zerog.registry") > -1))
            {
                installerProxy.setVariable("$XES_UPDATE$", "false");
                installerProxy.setVariable("$INSTALL_EXISTS$", "false");
                installerProxy.setVariable("$ACCXES_UNINSTALL_EXISTS$", "false");
            }
            else
            {
                installerProxy.setVariable("$XES_UPDATE$", "old");
                installerProxy.setVariable("$INSTALL_EXISTS$", "true");
            }
        }//end else
        return propPath;
    }//end validateVersion

    /**
     * Picks the product by testing the path with isNewACT first and isNewAMT second, and fills
     * that product's delete, copy and log variables.
     */
    private void setRemovalPath(String propPath, InstallerProxy proxy){
        String removeDir  = null;
        String newDir = null;
        String removeFile  = null;
        StringBuffer sb  = null;

        if( isNewACT(propPath))
        {
            sb = new StringBuffer(propPath);
            // Cutting 30 characters removes the separator plus etc/properties/act.properties,
            // leaving installDir/VER as the folder to copy and delete. Cutting after its last
            // separator leaves installDir plus a separator, whatever the length of the version
            // name, and the newest name is appended to that.
            removeDir = sb.substring(0, sb.length() - 30);//etc/properties/act.properties
            newDir = sb.substring(0, removeDir.lastIndexOf(sep) + 1)+actVers[actVers.length-1];
            // The file to delete is javalib.jar inside the new folder.
            removeFile = newDir+sep+"lib"+sep+"javalib.jar";
            proxy.setVariable("$DeleteActFile_File$", removeFile);
            proxy.setVariable("$DeleteActDirectory_Path$", removeDir);
            proxy.setVariable("$CopyActDirectory_Source$", removeDir);
            proxy.setVariable("$CopyActDirectory_Destination$", newDir);
            // When $ACT_VERSION$ contains 9.0, install.log under UninstallerData is also set for
            // deletion.
            if (proxy.substitute("$ACT_VERSION$").indexOf("9.0") != -1)
            {
                String tmp = sb.substring(0, removeDir.lastIndexOf(sep) + 1);
                String log = tmp + sep + "UninstallerData" + sep + "install.log";
                proxy.setVariable("$DeleteLogFile_File$", log);
            }
        }
        else if (isNewAMT(propPath, proxy))
        {
            sb = new StringBuffer(propPath);
            // Same cuts as the ACT branch, applied to an AMT path.
            removeDir = sb.substring(0, sb.length() - 30);//etc/properties/act.properties
            newDir = sb.substring(0, removeDir.lastIndexOf(sep) + 1)+amtVers[amtVers.length-1];
            removeFile = newDir+sep+"lib"+sep+"javalib.jar";
            proxy.setVariable("$DeleteAmtFile_File$", removeFile);
            proxy.setVariable("$DeleteAmtDirectory_Path$", removeDir);
            proxy.setVariable("$CopyAmtDirectory_Source$", removeDir);
            proxy.setVariable("$CopyAmtDirectory_Destination$", newDir);
            // This branch checks $EAS_VERSION$ for 9.0 rather than the ACT version.
            if (proxy.substitute("$EAS_VERSION$").indexOf("9.0") != -1)
            {
                String tmp = sb.substring(0, removeDir.lastIndexOf(sep) + 1);
                String log = tmp + sep + "UninstallerData" + sep + "install.log";
                proxy.setVariable("$DeleteLogFile_File$", log);
            }
        }
    }// end setRemovalPath

    private boolean isNewACT(String propPath){
        // A path counts as old ACT when it contains ACT but not the last actVers name; null gives
        // false.
        if (propPath == null || propPath.indexOf("ACT")==-1)
        {
            return false;
        }
        else
        {
            if(propPath.indexOf(actVers[actVers.length-1]) == -1)
                return true;
            else
                return false;
        }
    }//end isNewACT

    private boolean isNewAMT(String propPath, InstallerProxy proxy){
        // AMT counts as old only when the entered password equals $XES_PASSWORD$; with a mismatch
        // or no entry, every path gives false.
        String userPassword = proxy.substitute("$UserEnteredPassword$");
        String xesPassword  = proxy.substitute("$XES_PASSWORD$");

        if (userPassword == null || !userPassword.equals(xesPassword))
        {
            return false;
        }
        else
        {
            if (propPath == null || propPath.indexOf("AMT")==-1)
            {
                return false;
            }
            else
            {
                // For example, a path containing AMT9.2 returns true, and one containing AMT14.1
                // returns false.
                if(propPath.indexOf(amtVers[amtVers.length-1]) == -1)
                    return true;
                else
                    return false;
            }
        }
    }//end isNewAMT

    /**
     * Selects both the AMT and ACT bundles, with AMT as the install set.
     */
    private void setUpdateAll(InstallerProxy proxy){
        proxy.setVariable("$CHOSEN_INSTALL_BUNDLE_1$", "AMT");
        proxy.setVariable("$CHOSEN_INSTALL_BUNDLE_2$", "ACT");
        proxy.setVariable("$CHOSEN_INSTALL_BUNDLE_LIST$", "AMT,ACT");
        proxy.setVariable("$CHOSEN_INSTALL_BUNDLE_NUM$", "2");
        proxy.setVariable("$CHOSEN_INSTALL_SET$", "AMT");
    }//end setUpdateAll

    /**
     * Marks both products for update and fixes the AMT variables to the 7.5 folder, javalib.jar
     * and hsql.jar paths.
     */
    private void build48(InstallerProxy proxy){
        proxy.setVariable("$XES_UPDATE$", "both");
        proxy.setVariable("$EAS_VERSION$", "7.05.48");
        proxy.setVariable("$EAS_DIR_NAME$", "AMT7.5");
        proxy.setVariable("$EAS_JAVALIB$", "AMT7.5$/$lib$/$javalib.jar");
        proxy.setVariable("$EAS_HSQL$", "Util$/$EJB$/$lib$/$ext$/$hsql.jar");
    }//end build48
}
