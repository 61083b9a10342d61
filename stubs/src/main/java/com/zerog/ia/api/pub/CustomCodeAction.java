/*
 * Stand-in for the installer's API (InstallAnywhere), which is a host program and is not rebuilt
 * here: the base class of a custom code action, with only the members the actions implement.
 */
package com.zerog.ia.api.pub;

public abstract class CustomCodeAction
{
    public abstract void install(InstallerProxy installerProxy);

    public abstract void uninstall(UninstallerProxy uninstallerProxy);

    public abstract String getInstallStatusMessage();

    public abstract String getUninstallStatusMessage();
}
