package com.eq4096.up.core;

/** The reply that a caller hands to IPlugin.exec. */
public interface service_callback {
	void on_result(String result, int ret);

	static void callback(Object reply, String result, int ret){
		if(reply instanceof service_callback){
			((service_callback)reply).on_result(result, ret);
		}
	}
}
