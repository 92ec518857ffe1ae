/*
 * Each new instance becomes the static pthis, whose JSON config others read.
 */
package com.eq4096.up.core;

import org.json.JSONObject;

public class service {
	public static service pthis;
	public JSONObject config=new JSONObject();
	public service(){
		pthis=this;
	}
}
