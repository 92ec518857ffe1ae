/*
 * Prints a debug message as one line on standard output.
 */
package com.eq4096.up.debug;

public class debug {
	public static void out(String s){
		System.out.println(s);
	}
}
