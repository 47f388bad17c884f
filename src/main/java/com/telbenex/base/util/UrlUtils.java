/*
 * Builds privacy page addresses by appending a path to one fixed base.
 */
package com.telbenex.base.util;

public class UrlUtils {
    /**
     * The privacy page's address; it points at this machine.
     */
    public static final String PRIVACY_BASE_URL = "http://localhost/privacy/";

    public static String resolve(String path) {
        // Plain concatenation with no encoding: "terms" gives the base followed by "terms".
        return PRIVACY_BASE_URL + path;
    }
}
