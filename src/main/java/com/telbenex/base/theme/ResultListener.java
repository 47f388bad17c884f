package com.telbenex.base.theme;

/**
 * Callback that receives an installed flag, one package name and an array of package names.
 */
public interface ResultListener {

    public void onResult(boolean installed, String specialPackage, String[] packageNames);
}
