/*
 * Exposes the library's version strings as public string constants.
 */
package com.eq4096.up.extra;

/** @noinspection ALL*/
public class version {

    /**
     * Callers compiling against this constant embed its value directly.
     */
    public static final String VERSION = "2.0.0";
    public static final String COMPILE_VERSION = "";
}
