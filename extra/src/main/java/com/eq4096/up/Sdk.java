package com.eq4096.up;

import android.app.Activity;

import com.eq4096.up.core.service;

public class Sdk {
	static Sdk sdk=new Sdk();
	public Activity act;
	public static Sdk getSdk(){
		return sdk;
	}
	/** Called by the game with its Activity: starts the SDK's service. */
	public void init(Activity a){
		act=a;
		new service();
	}
}
