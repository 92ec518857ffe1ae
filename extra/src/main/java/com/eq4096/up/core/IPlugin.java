/*
 * Plug-in contract: getInfo describes the plug-in; exec and every lifecycle hook take a source
 * string and a reply.
 */
package com.eq4096.up.core;

public interface IPlugin {
	String getInfo();
	void exec(String src, Object reply);
	void onResume(String src, Object reply);
	void onPause(String src, Object reply);
	void onDestroy(String src, Object reply);
	void onActivityResult(String src, Object reply);
	void onNewIntent(String src, Object reply);
}
