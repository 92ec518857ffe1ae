/*
 * Connects JSON requests to the Unicom Wo payment SDK (Utils) and answers each one through
 * service_callback with a numeric ret code. The constructor calls init, which sets a host config
 * flag and records success in init_flag. getInfo reports the plugin's name and what it supports.
 * exec sends work by method, and onResume and onPause pass the host activity to the SDK.
 */
package com.eq4096.up.unicom;

import com.eq4096.up.Sdk;
import com.eq4096.up.core.IPlugin;
import com.eq4096.up.core.service;
import com.eq4096.up.core.service_callback;
import com.eq4096.up.debug.debug;
import com.unicom.dcLoader.Utils;
import com.unicom.dcLoader.Utils.UnipayPayResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class UnicomWoPay implements IPlugin {
	/**
	 * Stays 0 if writing the config flag throws, so onResume and onPause call init again before
	 * using the SDK.
	 */
	int init_flag=0;
	String info;
	public UnicomWoPay(){
		init();
	}
	public void init2() throws Exception{
	}
	public void init(){
		try {
			service.pthis.config.put("pay_unicom_wo", 1);
			init_flag=1;
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public String getInfo() {
		try {
			JSONObject j=new JSONObject();
			j.put("name", "UNICOM_WO");
			j.put("version", "0.0.1");
			j.put("url","http://123456");
			j.put("file", "unicomwo.jar");
			JSONArray sp=new JSONArray();
			sp.put("pay");
			sp.put("more_game");
			j.put("support", sp);
			
			// info is set only when building succeeds; if it throws, the last value, or null on
			// the first call, is returned.
			info=j.toString();
			debug.out("UnicomWoPay paygetinfo");
		} catch(Exception e){
			e.printStackTrace();
		}
		return info;
	}
	@Override
	public void exec(String src, Object reply) {
		try {
			// Malformed src is logged and answered with ret -99.
			JSONObject j=new JSONObject(src);
			String method= j.optString("method", "unknow");
			if("pay".equals(method)){
				// Payment runs on the activity's UI thread, so exec returns before any result; the
				// reply callback comes later from the listener, or with ret -99 if this block throws.
				Sdk.getSdk().act.runOnUiThread(new Runnable(){
					public void run() {
						try {
							// The Runnable and listener share the parsed request j, so the
							// pay_result reply echoes the original fields with method overwritten
							// and the wo_* result fields added.
							JSONObject data=j.getJSONObject("data");
							
							String type=data.optString("wo_type","single");//类型
							UnipayPayResultListener listen=new UnipayPayResultListener() {
								@Override
								public void PayResult(String paycode, int flag,
										int flag2, String error) {
									try {
										j.put("method", "pay_result");
										j.put("wo_paycode",paycode);
										j.put("wo_flag",flag);
										j.put("wo_flag2",flag2);
										j.put("wo_error",error);
										// map the SDK result flag to the plugin's return code
										int ret=0;
										// Example: flag 1 gives ret 0, flag 2 or 3 gives -2, and
										// flag 5 gives -5 through the default branch.
										switch(flag){
											case 1:
												ret=0;//success
												break;
											case 2:
												ret=-2;
												break;
											case 3:
												ret=-2;
												break;
											default:
												ret=-flag;
										}
										j.put("ret", ret);
										service_callback.callback(reply, j.toString(), ret);
									}catch(Exception e){
										e.printStackTrace();
									}
								}
							};
							// A wo_type other than single or online gets ret -99.
							if("single".equals(type)){
								// A missing wo_payid throws here and gets ret -99.
								String payid=data.getString("wo_payid");
								
								Utils.getInstances().pay(
									Sdk.getSdk().act,payid
									, listen
								);
							} else if("online".equals(type)){
								// Online payment also needs wo_monthtype and orderId; if any key
								// is missing, getString throws and the reply is ret -99.
								String payid=data.getString("wo_payid");
								String monthType=data.getString("wo_monthtype");
								String orderId=data.getString("orderId");
								Utils.getInstances().payOnline(
										Sdk.getSdk().act, payid, monthType, orderId, listen);
							} else {
								throw new Exception("unknown wo_type "+type);
							}
							
						}catch (Exception e) {
							e.printStackTrace();
							service_callback.callback(reply, "{\"ret\":-99}", -99);
						}
					}
				});
			} else if("more_game".equals(method)){
				// Success is reported as soon as moreGame returns, by echoing the request with ret
				// 0.
				Utils.getInstances().moreGame(Sdk.getSdk().act);
				j.put("ret", 0);
				service_callback.callback(reply, j.toString(), 0);
			} else {
				// The request is echoed back with ret -99 added.
				j.put("ret", -99);
				//unknown method
				service_callback.callback(reply, j.toString(), -99);
			}
		} catch(Exception e){
			e.printStackTrace();
			service_callback.callback(reply, "{\"ret\":-99}", -99);
		}
	}

	@Override
	public void onResume(String src, Object reply) {
		if(init_flag==0){
			init();
		}
		// src and reply are ignored here, and no callback is made.
		Utils.getInstances().onResume(Sdk.getSdk().act);
		
	}
	@Override
	public void onPause(String src, Object reply) {
		if(init_flag==0){
			init();
		}
		Utils.getInstances().onPause(Sdk.getSdk().act);
	}
	/**
	 * The remaining lifecycle hooks do nothing and never answer reply.
	 */
	@Override
	public void onDestroy(String src, Object reply) {
		
	}
	@Override
	public void onActivityResult(String src, Object reply) {
		
	}
	@Override
	public void onNewIntent(String src, Object reply) {
		
	}



}
