/*
 * Stand-in for the installer's API (InstallAnywhere): the handle an action gets at uninstall
 * time. No action calls anything on it.
 */
package com.zerog.ia.api.pub;

public class UninstallerProxy
{
}
