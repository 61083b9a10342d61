/*
 * Stand-in for the installer host (InstallAnywhere), which is not rebuilt here. It plays the
 * installer's part for one custom code action: creates the action class named first on the
 * command line, hands it a proxy holding the NAME=value variables that follow, calls install and
 * prints the variables afterwards.
 *
 * Example: java installer.InstallerHost xes.install.JobOptUpdater USER_INSTALL_DIR=/opt/AMT
 */
package installer;

import com.zerog.ia.api.pub.CustomCodeAction;
import com.zerog.ia.api.pub.InstallerProxy;

import java.util.Map;

public class InstallerHost
{
    public static void main(String[] args) throws Exception
    {
        if (args.length == 0)
        {
            System.err.println("usage: InstallerHost <action class> [NAME=value ...]");
            System.exit(2);
        }
        InstallerProxy proxy = new InstallerProxy();
        for (int i = 1; i < args.length; i++)
        {
            int eq = args[i].indexOf('=');
            proxy.setVariable(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        CustomCodeAction action = (CustomCodeAction) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        action.install(proxy);
        for (Map.Entry<String, String> v : proxy.getVariables().entrySet())
            System.out.println(v.getKey() + "=" + v.getValue());
    }
}
