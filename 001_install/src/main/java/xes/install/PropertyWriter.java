/*
 * Writes install-time files for the application under the install root given in args[0]. The
 * properties method builds etc/properties/act.properties from fixed banner strings plus values
 * taken from args. The win32 method writes a Windows batch launcher and the script method writes a
 * Unix shell launcher. The unix method either copies a jre or writes an install.log entry and an
 * Uninstaller.lax file. All of them share the static out and outFile fields, and main runs only
 * properties before exiting.
 */
package xes.install;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class PropertyWriter {

   //Private inits..
   private static final Runtime rt = Runtime.getRuntime();
   /**
    * The line separator, path separator and OS name are read once at class load, and os alone
    * decides which platform branch each method takes.
    */
   private static final String ls = System.getProperty("line.separator");
   private static final String ps = System.getProperty("path.separator");
   private static final String os = System.getProperty("os.name");
   /**
    * Four line separators in a row; appended after each value line to leave blank lines between
    * sections.
    */
   private static final String nl = new String(ls + ls + ls + ls);
   /**
    * Each jar name carries a trailing path separator, so the launchers can concatenate them
    * straight into a classpath list.
    */
   private static final String ACT = new String("ACT.jar" + ps);
   private static final String JBCL = new String("jbcl3.0.jar" + ps);
   private static final String JGL = new String("jgl3.1.0.jar" + ps);
   private static final String COMM = new String("comm.jar" + ps);
   /**
    * Fixed uninstaller launcher settings; unix appends lax.dir and lax.nl.current.vm after these
    * to finish the file.
    */
   private static final String ulax = new String(
     "lax.application.name=Uninstaller" + ls +
     "lax.class.path=uninstaller.jar:resource:lax.jar" + ls +
     "lax.main.class=com.zerog.ia.uninstaller.UnInstaller" + ls +
     "lax.main.method=main" + ls +
     "lax.nl.java.compiler=off" + ls +
     "lax.nl.java.launcher.main.class=com.zerog.lax.LAX" + ls +
     "lax.nl.java.launcher.main.method=main" + ls +
     "lax.nl.message.vm.not.loaded=Can't find Java Virtual Machine." + ls +
     "lax.nl.valid.vm.list=JDK JRE MSJ MRJ" + ls +
     "lax.nl.win32.microsoftvm.min.version=2750" + ls +
     "lax.stderr.redirect=" + ls +
     "lax.stdout.redirect=" + ls +
     "lax.user.dir=." + ls +
     "lax.version=2.5" + ls
   );
   private static final String header = new String(
     "######################################################################" + ls +
     "# This file defines a set of properties which is widely used" + ls +
     "# by ACT. The property values used here accommodate the ACT" + ls +
     "# development environment. The ACT installer is responsible" + ls +
     "# for updating this file with appropriate values at install" + ls +
     "# time." + ls +
     "######################################################################" + nl
   );
  /**
   * The home, shortcut, ver and lang banners end without a value line; properties appends the
   * value that follows each one.
   */
  private static final String home = new String(
     "######################################################################" + ls +
     "#" + ls +
     "# home" + ls +
     "#" + ls +
     "# Set to the application's home directory. For all installations," + ls +
     "# the installer should set this to the \"install root\" directory." + ls +
     "######################################################################" + ls
   );
  private static final String shortcut = new String(
     "######################################################################" + ls +
     "#" + ls +
     "# shortcut" + ls +
     "#" + ls +
     "# Set to the application's shortcut location." + ls +
     "######################################################################" + ls
   );
  private static final String ver = new String(
     "######################################################################" + ls +
     "#" + ls +
     "# version" + ls +
     "#" + ls +
     "# Set to the application's version. For all installations, the" + ls +
     "# installer should set this to the version." + ls +
     "######################################################################" + ls
   );
  /**
   * The build, spew and domain blocks carry their own default value line, so properties writes
   * them unchanged.
   */
  private static final String build = new String(
     "######################################################################" + ls +
     "#" + ls +
     "# build number" + ls +
     "#" + ls +
     "# Set to the application's build number. For all installations, the" + ls +
     "# installer should set this to the build number." + ls +
     "######################################################################" + ls +
     "app.buildNumber=0" + nl
   );
  private static final String spew = new String(
     "######################################################################" + ls +
     "#" + ls +
     "# spew" + ls +
     "#" + ls +
     "# If defined, the application will dump diagnostic messages." + ls +
     "# For all installations, the installer should comment this out." + ls +
     "######################################################################" + ls +
     "#app.spew=1" + nl
   );
  private static final String lang = new String(
     "######################################################################" + ls +
     "#" + ls +
     "# language, country, variant" + ls +
     "#" + ls +
     "# Define properties for the application's locale. If defined, they" + ls +
     "# are used by the util.i18n package to establish a 'Locale' object." + ls +
     "# If not defined, then the default language and country are used." + ls +
     "# Developers may wish to define them in order to test native messages" + ls +
     "# without changing the default locale. For all installations, the" + ls +
     "# installer should NOT define these properties." + ls +
     "######################################################################" + ls
   );
  private static final String domain = new String(
     "######################################################################" + ls +
     "#" + ls +
     "# text domain" + ls +
     "#" + ls +
     "# Define the base name of the resource bundle containing native" + ls +
     "# messages. For all installations, the installer should leave" + ls +
     "# this property intact." + ls +
     "######################################################################" + ls +
     "app.textDomain=act" + nl
   );
  /**
   * Unlike the private banners, these are public and include no value line.
   */
  public static final String maxprinters = new String(
     "######################################################################" + ls +
     "#" + ls +
     "# max printers" + ls +
     "#" + ls +
     "# Define the maximum number of printers to be managed by AMT" + ls +
     "######################################################################" + ls
   );
  public static final String maxaccounts = new String(
     "######################################################################" + ls +
     "#" + ls +
     "# max accounts" + ls +
     "#" + ls +
     "# Define the maximum number of accounts to be managed by AMT" + ls +
     "######################################################################" + ls
   );
  public static final String maxusers = new String(
     "######################################################################" + ls +
     "#" + ls +
     "# max users" + ls +
     "#" + ls +
     "# Define the maximum number of users to be managed by AMT" + ls +
     "######################################################################" + ls
   );
  public static final String maxassoc = new String(
     "######################################################################" + ls +
     "#" + ls +
     "# max associations" + ls +
     "#" + ls +
     "# Define the maximum number of associations to be managed by AMT" + ls +
     "######################################################################" + ls
   );

   //Define file components
   private static FileWriter out = null;
   /**
    * Every writing method reassigns out and outFile and closes the writer on normal return, so no
    * file state carries over between calls.
    */
   private static File outFile = null;

   /**
    * Reads args[0] as the install root and args[1] as the Java home whose bin directory holds the
    * launcher executable.
    */
   public static void win32(String[] args) throws IOException {
     String jre = null;

      // The final indexOf test matches any os.name containing "Windows", so the exact-name checks
      // add no further cases.
      if(os.equals("Windows 95") || os.equals("Windows 98") || os.equals("Windows NT") ||
         os.equals("Windows 2000") || os.equals("Windows Xp") || os.equals("Windows XP") ||
         os.equals("Windows Me") || os.equals("Windows ME") || os.equals("Windows 2003") || 
         (os.indexOf("Windows") != -1)) {

	 // Chooses "java" on Windows NT and Windows 2000 and "javaw" on every other Windows name.
	 jre = !(os.equals("Windows NT") || os.equals("Windows 2000")) ? "javaw" : "java";

         // Writes ACTApp.bat in the install root, replacing any existing file.
         outFile = new File(args[0] + File.separator + "ACTApp.bat");
         out = new FileWriter(outFile);
         out.write("@echo off" + ls);
         out.write("REM - ACT for " + os + ls);
         // LIBDIR and ETCDIR are set with quotes so the batch lines below can refer to them
         // without repeating the install path.
         out.write("set LIBDIR=\"" + args[0] + File.separator + "lib\\java\"" + ls);
         out.write("set ETCDIR=\"" + args[0] + File.separator + "etc\"" + ls);
         // The four jars each end in a path separator, and the etc\locale directory closes the
         // list with none.
         out.write("set CLASSPATH=%LIBDIR%" + File.separator + ACT + "%LIBDIR%" + File.separator + JBCL +
           "%LIBDIR%" + File.separator + JGL + "%LIBDIR%" + File.separator + COMM + "%ETCDIR%" +
           File.separator + "locale" + ls);
         // Quotes the executable path and the property file path, then names xes.act.system.Client
         // as the class to run.
         out.write("\"" + args[1] + File.separator + "bin" + File.separator + jre + "\" -cp %CLASSPATH% " +
           "-Dapp.PropertyFileName=\"" + args[0] + File.separator + "etc" + File.separator + "properties" +
           File.separator + "act.properties\" xes.act.system.Client" + ls);
         out.close();
      }
   }
   /**
    * Acts only when os.name exactly matches one of the four listed Unix names; on any other system
    * nothing is written.
    */
   public static void script(String[] args) throws IOException {
    if(os.equals("Linux") || os.equals("Solaris") || os.equals("HP-UX") || 
       os.equals("Irix") ) {

         outFile = new File(args[0] + File.separator + "ACTApp");
         out = new FileWriter(outFile);
         out.write("#!/bin/sh" + ls + ls);
         out.write("# ACT for " + os + ls + ls);
         // The script first changes to the install root, which is why the classpath and property
         // file path below are relative.
         out.write("cd " + args[0] + ls + ls);
         // Runs args[1]/bin/jre with the lib jars and etc/locale on the classpath and
         // xes.act.desktop.ACTApp as the main class.
         out.write(args[1] + File.separator + "bin" + File.separator + "jre -cp ." + File.separator +
           "lib" + File.separator + ACT + "." + File.separator + "lib" + File.separator + JBCL + "." + 
           File.separator + "lib" + File.separator + JGL + "." + File.separator + "lib" + File.separator + 
           COMM + "." + File.separator + "etc" + File.separator + "locale " + 
           "-Dapp.PropertyFileName=\"." + File.separator + "etc" + File.separator + "properties" +
           File.separator + "act.properties\" xes.act.desktop.ACTApp");
         out.close();
      }
   }
   /**
    * Handles Linux, HP-UX and Irix only. It reads args[3] as a "true" flag, whereas properties
    * reads the same slot as a version.
    */
   public static void unix(String[] args) throws IOException, InterruptedException {
      if(os.equals("Linux") || os.equals("HP-UX") || os.equals("Irix")) {
         // With "true", copies the jre directory beside java.home into the install root and writes
         // no files.
         if(args[3].equals("true")) {
	    rt.exec(new String[] {"cp", "-r", System.getProperty("java.home") + File.separator + 
		    ".." + File.separator + "jre", args[0]});
	 } else {
            //First write a log line for the jre
            // Lets the owner write an install.log that the installer may have left read-only, and
            // waits for chmod so the file is writable before it is opened.
            rt.exec(new String[] {"chmod", "644", args[0] + File.separator + "install.log"}).waitFor();
            // Opens install.log in append mode, so existing log lines are kept and one entry for
            // the jre directory is added.
            out = new FileWriter(args[0] + File.separator + "install.log", true);
            out.write("com.zerog.ia.installer.actions.InstallUninstaller 2 " + args[0] + File.separator + "jre" + ls);
            out.close();
           
            //Second write a lax for uninstall 
            rt.exec(new String[] {"chmod", "644", args[0] + File.separator + "Uninstaller.lax"}).waitFor();
            // Opens Uninstaller.lax without append, so any earlier content is replaced by the
            // fixed settings plus the two lines below.
            out = new FileWriter(args[0] + File.separator + "Uninstaller.lax");
            out.write(ulax);
            out.write("lax.dir=" + args[0] + ls);
            out.write("lax.nl.current.vm=" + args[1] + File.separator + "bin" + File.separator + "jre" + ls);
            out.close();
         }
      }
   }
   /**
    * Reads args[0] as the install root, args[2] as the locale, args[3] as the version and args[4]
    * as the shortcut path. It needs at least five elements.
    */
   public static void properties(String[] args) throws IOException {
     int strIndex = -1;
     String appHome = null;
     String appShortcut = null;
     String tmpStr = null;
     StringBuffer buff = null;
     String country = new String("");
     String language = new String(args[2]);
     String verNum = new String(args[3]);

      tmpStr = new String(args[0]);
      buff = new StringBuffer(tmpStr);
      if(os.equals("Windows NT") || os.equals("Windows 95") || os.equals("Windows 98") ||
         os.equals("Windows 2000") || os.equals("Windows Xp") || os.equals("Windows XP") ||
         os.equals("Windows Me") || os.equals("Windows ME") || os.equals("Windows 2003") || 
         (os.indexOf("Windows") != -1)) {
         // Doubles each backslash, because the properties format treats one backslash as an
         // escape. With "C:\ACT\x", the first match is at 2; the insert gives "C:\\ACT\x" and
         // strIndex moves to 4. The next match is at 7, giving "C:\\ACT\\x", and the scan then
         // ends. An indexOf start of -1 searches from 0.
         while((strIndex=tmpStr.indexOf(File.separator,strIndex)) != -1){
           //Add another separator to the string for the properties 
           //file since each separator must be escaped..
           buff.insert(strIndex, File.separator);
            tmpStr = new String(buff);
           // Skips past both the original separator and the inserted one so the same backslash is
           // not matched again.
           strIndex+=2;
         }
      }
      // The act.properties file is only named here; it is opened after both paths and the locale
      // are worked out.
      outFile = new File(args[0] + File.separator + "etc" + File.separator + "properties" +
          File.separator + "act.properties");
      // On non-Windows systems the loop does not run and buff holds args[0] unchanged.
      appHome = new String("app.home=" + buff + nl);

      tmpStr = new String(args[4]);
      buff = new StringBuffer(tmpStr);
      if(os.equals("Windows NT") || os.equals("Windows 95") || os.equals("Windows 98") ||
         os.equals("Windows 2000") || os.equals("Windows Xp") || os.equals("Windows XP") ||
         os.equals("Windows Me") || os.equals("Windows ME") || os.equals("Windows 2003") || 
         (os.indexOf("Windows") != -1)) {
         // The previous loop exits only when indexOf returns -1, and a non-Windows run never
         // changes it from its starting value, so strIndex is -1 again here and this scan starts
         // from the beginning of args[4].
         while((strIndex=tmpStr.indexOf(File.separator,strIndex)) != -1){
           //Add another separator to the string for the properties 
           //file since each separator must be escaped..
           buff.insert(strIndex, File.separator);
            tmpStr = new String(buff);
           strIndex+=2;
         }
      }
      appShortcut = new String("app.shortcut=" + buff + nl);

      // Splits the locale at the first underscore. "en_US" gives language "en" and country "US",
      // while "fr" leaves country empty and language "fr".
      if((strIndex = args[2].indexOf("_",0)) != -1){
         country = new String(args[2].substring(strIndex+1));
         language = new String(args[2].substring(0,strIndex));
      }

      // Writes the sections in a fixed order: header, home, shortcut, version, build, spew, locale
      // and text domain. Each value line follows its banner.
      out = new FileWriter(outFile);
      out.write(header);
      out.write(home);
      out.write(appHome);
      out.write(shortcut);
      out.write(appShortcut);
      out.write(ver);
      out.write("app.version=" + verNum + nl);
      out.write(build);
      out.write(spew);
      // The country line is written even when country is empty, which gives "app.country=" with no
      // value.
      out.write(lang + "app.country=" + country + ls + "app.language=" + language + nl);
      out.write(domain);
      out.close();
   }

   /**
    * Only properties runs here. The explicit exit ends the JVM with status 0 once the file is
    * written.
    */
   public static void main(String[] args) throws IOException {
      properties(args);
      System.exit(0);
   }
}
