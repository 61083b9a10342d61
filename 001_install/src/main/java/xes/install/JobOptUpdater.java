/*
 * Custom installer action that, during install, updates an embedded HSQLDB database under the
 * install directory by running SQL script files kept beside it. install first checks that the
 * database's .data file exists, then runs check.script through isMaxLogZero, and runs
 * update.script through execute only when that query yields zero or no rows. Each database method
 * opens its own connection into the shared cConn and sStatement fields and closes them when it
 * finishes, so calls must not overlap. Progress and results go to standard output through trace.
 */
package xes.install;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;
import com.zerog.ia.api.pub.UninstallerProxy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public class JobOptUpdater extends CustomCodeAction
{
// ------------------------------------------------------------------
//                            CONSTANTS
// ------------------------------------------------------------------

    private static final String    SOURCE_CODE_VERSION          = "$Revision: 1.3 $";
    /**
     * Platform path separator, used to join the script and database paths built in install.
     */
    private static final String    sep                          = File.separator;

// ------------------------------------------------------------------
//                            VARIABLES
// ------------------------------------------------------------------

    // member variables
    private Connection              cConn;
    /**
     * Shared by execute and isMaxLogZero; each call overwrites both with a new connection and
     * statement, and closes them before returning, also after an error.
     */
    private Statement               sStatement;
    /**
     * When true, both database methods print their connection settings and the SQL text before
     * running it; result lines are printed whether or not this is set.
     */
    private boolean                 log                          = true;


// ------------------------------------------
    public String getUninstallStatusMessage()
    {
        return "";
    }


    public String getInstallStatusMessage()
    {
        return "";
    }


    /**
     * Uninstall does nothing, so the database is left as the update script made it.
     */
    public void uninstall(UninstallerProxy uninstallerProxy)
    {
    }


    public void install(InstallerProxy installerProxy)
    {
        // The installer resolves $USER_INSTALL_DIR$ to the chosen directory, and every path below
        // is built from it.
        String install      = installerProxy.substitute("$USER_INSTALL_DIR$");
        String update       = install + sep + "update.script";
        String check        = install + sep + "check.script";
        // This base path without extension is what the JDBC URL receives, while the same path with
        // .data added is what gets tested on disk.
        String database     = install + sep + "AMTdatabase" + sep+"AccXESjadb";
        File  file         = new File(database + ".data");

        // A missing data file skips both database calls, and a nonzero maximum from the check
        // script skips the update.
        if (file.exists() && isMaxLogZero( check, database))
            execute( update, database);
    }


    public void setLogging(boolean onOff)
    {
        log = onOff;
    }


    public void execute(String script, String database)
    {


        // Appending a file path to the jdbc:hsqldb: prefix opens that path as a file database.
        String driver  = "org.hsqldb.jdbcDriver";
        String url     = "jdbc:hsqldb:";
        String user    = "sa";
        String password = "";



        try
        {
            if(log)
            {
                trace("driver  ="+driver);
                trace("url     ="+url);
                trace("database="+database);
                trace("user    ="+user);
                trace("password="+password);
                trace("script  ="+script);
                trace("log     ="+log);
            }

            // Loading the driver class lets it register with DriverManager before getConnection
            // looks it up.
            Class.forName(driver).newInstance();
            cConn = DriverManager.getConnection(url+database, user, password);
        }
        catch (Exception e)
        {
            System.out.println("JobOptUpdater: " + e.getMessage());
            e.printStackTrace();
        }
        try
        {
            sStatement = cConn.createStatement();
            
            // The whole script file is sent as one SQL string in a single execute call.
            String sql = fileToString(script);
            if(log)
                trace("SQL : "+sql);
            sStatement.execute(sql);

            ResultSet r = sStatement.getResultSet();

            // Under JDBC an update count of -1 means the statement gave a result set or nothing,
            // so the rows are printed; otherwise the number of changed rows is printed.
            int i = sStatement.getUpdateCount();

            if (i == -1)
            {
                trace(toString(r));
            }
            else
            {
                trace("update count " + i);
            }
        }
        catch (SQLException e)
        {
            // SQL failures are printed and not rethrown, so install carries on.
            System.out.println("SQL Error : " + e);
        }
        finally
        {
            close();
        }
    }


    // PRIVATE METHODS

    private String toString(ResultSet r)
    {
        try
        {
            // A null result set yields the marker text rather than an exception.
            if( r==null) return "No Result";

            ResultSetMetaData m = r.getMetaData();
            int columns = m.getColumnCount();
            StringBuffer strbuf = new StringBuffer();

            // Header line of column labels, each followed by a tab; JDBC numbers columns from 1.
            for (int i = 1; i <= columns; i++) {
                strbuf = strbuf.append(m.getColumnLabel(i) + "\t");
            }
            strbuf = strbuf.append("\n");

            while (r.next())
            {
                for (int i = 1; i <= columns; i++)
                {
                    strbuf = strbuf.append(r.getString(i) + "\t");
                    // wasNull refers to the getString call just made, so a SQL NULL column gets a
                    // (null) marker after its value.
                    if (r.wasNull())
                    {
                        strbuf = strbuf.append("(null)" + "\t");
                    }
                }
                strbuf = strbuf.append("\n");
            }
            return strbuf.toString();
        }
        catch (SQLException e)
        {
            // Any SQL failure while reading rows returns null, which trace then prints as null.
            return null;
        }
    } // toString(ResultSet)

    private String fileToString(String name)
    {
        StringBuffer b = new StringBuffer();
        try (BufferedReader in = new BufferedReader(new FileReader(name)))
        {
            String line;
            while ((line = in.readLine()) != null)
            {
                b.append(line);
                // Every line keeps a trailing newline and one more is added at the end, so a
                // two-line file yields both lines each followed by a newline, plus an empty last
                // line.
                b.append('\n');
            }
            b.append('\n');
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Read failures, a missing script included, surface as an unchecked exception carrying
            // only the message, which the SQLException handlers in the callers do not catch.
            throw new RuntimeException(e.getMessage());
        }
        return b.toString();
    }

    /**
     * Closes the statement, with its result set, and the connection, also after a failure.
     */
    private void close()
    {
        try
        {
            if (sStatement != null)
                sStatement.close();
            sStatement = null;
            if (cConn != null)
                cConn.close();
        }
        catch (SQLException e)
        {
            System.out.println("SQL Error : " + e);
        }
    }

    private void trace(String msg)
    {
        System.out.println(msg);
    }// trace(String)



    public boolean isMaxLogZero(String script, String database)
    {

        String driver  = "org.hsqldb.jdbcDriver";
        String url     = "jdbc:hsqldb:";
        String user    = "sa";
        String password = "";
        // Starts false, so a failure before the comparison makes the method report a nonzero
        // maximum.
        boolean isZero = false;


        try
        {
            if(log)
            {
                trace("driver  ="+driver);
                trace("url     ="+url);
                trace("database="+database);
                trace("user    ="+user);
                trace("password="+password);
                trace("script  ="+script);
                trace("log     ="+log);
            }

            Class.forName(driver).newInstance();
            cConn = DriverManager.getConnection(url+database, user, password);
        }
        catch (Exception e)
        {
            System.out.println("JobOptUpdater: " + e.getMessage());
            e.printStackTrace();
        }
        try
        {
            sStatement = cConn.createStatement();
            String sql = fileToString(script);

            int i=0;
            if(log)
                trace("SQL : "+sql);
            ResultSet rs = sStatement.executeQuery(sql);
            
            // Only the first column of the last row is kept, and with no rows i stays 0; a single
            // row holding 3 gives i = 3 and a false result.
            while(rs.next())
            {
                i= rs.getInt(1);
            }

            rs.close();

            if (i > 0)
                isZero = false;
            else
                isZero = true;

            // Printed whether or not logging is on.
            trace("The maxlog="+i+" so returning --> "+isZero);
        }
        catch (SQLException e)
        {
            System.out.println("SQL Error : " + e);
        }finally
        {
        // Returning from finally discards any exception still in flight, including a
        // RuntimeException from fileToString, so the caller gets isZero even then.
        close();
        return isZero;
        }


    }
}
