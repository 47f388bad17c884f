/*
 * Holds two compile-time settings: a debug switch that is off and a fixed product code string.
 */
package com.telbenex.base.theme;

public class ReportConfig {
    public static final boolean DEBUG = false;
    public static final String PRODUCT_CODE = "0024025";

    public ReportConfig() {
    }
}
