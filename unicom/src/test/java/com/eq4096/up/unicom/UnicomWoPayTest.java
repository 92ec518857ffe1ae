/*
 * Robolectric tests for UnicomWoPay against the stubbed Utils singleton. Each request goes through
 * exec, and the reply lambda records the result string and the code. The assertions then check the
 * reply JSON, the recorded code and the stub's last recorded call. Before each test, start builds
 * a fresh Activity, reinitialises the Sdk and sets the flag back to 2, since the singleton's flag
 * would otherwise carry over between tests.
 */
package com.eq4096.up.unicom;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Activity;

import com.eq4096.up.Sdk;
import com.eq4096.up.core.service;
import com.eq4096.up.core.service_callback;
import com.unicom.dcLoader.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnicomWoPayTest {
	Activity act;
	Utils u=Utils.getInstances();
	String result;
	int ret;
	service_callback reply=(r, c)->{ result=r; ret=c; };

	@Before
	public void start(){
		act=Robolectric.buildActivity(Activity.class).setup().get();
		Sdk.getSdk().init(act);
		u.flag=2;
	}

	/**
	 * result is cleared first, so a request that gets no reply fails here instead of reusing the
	 * previous one. The ret field in the reply must equal the code passed to on_result.
	 */
	JSONObject exec(UnicomWoPay p, String src) throws Exception {
		result=null;
		p.exec(src, reply);
		JSONObject r=new JSONObject(result);
		assertEquals(ret, r.getInt("ret"));
		return r;
	}

	@Test
	public void registersInConfigAndRetriesOnResume() throws Exception {
		// With a service present, construction should set pay_unicom_wo to 1. With pthis cleared,
		// the entry should appear only once onResume runs after init has created a new service.
		new UnicomWoPay();
		assertEquals(1, service.pthis.config.getInt("pay_unicom_wo"));
		service.pthis=null;
		UnicomWoPay p=new UnicomWoPay();
		Sdk.getSdk().init(act);
		p.onResume(null, null);
		assertEquals(1, service.pthis.config.getInt("pay_unicom_wo"));
	}

	@Test
	public void infoNamesPlugin() throws Exception {
		JSONObject i=new JSONObject(new UnicomWoPay().getInfo());
		assertEquals("UNICOM_WO", i.getString("name"));
		assertEquals("[\"pay\",\"more_game\"]", i.getJSONArray("support").toString());
	}

	@Test
	public void paySingleMapsFlag() throws Exception {
		UnicomWoPay p=new UnicomWoPay();
		// Each pair is a stub flag and the code expected back: 2 gives -2, 1 gives 0, 3 gives -2
		// and 5 gives -5.
		for(int[] c : new int[][]{{2, -2}, {1, 0}, {3, -2}, {5, -5}}){
			u.flag=c[0];
			JSONObject r=exec(p, "{method:pay,data:{wo_payid:p1}}");
			assertEquals("pay_result", r.getString("method"));
			assertEquals(c[1], ret);
		}
		// A pay without wo_payid answers -99 and calls nothing, so last still holds the p1 call
		// from the loop.
		exec(p, "{method:pay,data:{}}");
		assertEquals(-99, ret);
		assertEquals(asList("pay", act, "p1"), u.last);
	}

	@Test
	public void payOnlineAndOtherType() throws Exception {
		UnicomWoPay p=new UnicomWoPay();
		exec(p, "{method:pay,data:{wo_type:online,wo_payid:p2,wo_monthtype:m,orderId:o}}");
		assertEquals(-2, ret);
		assertEquals(asList("payOnline", act, "p2", "m", "o"), u.last);
		// An unknown wo_type answers -99, and last keeps the earlier payOnline call.
		exec(p, "{method:pay,data:{wo_type:x,wo_payid:p3}}");
		assertEquals(-99, ret);
		assertEquals("payOnline", u.last.get(0));
	}

	@Test
	public void moreGameAndUnknownMethod() throws Exception {
		UnicomWoPay p=new UnicomWoPay();
		assertEquals("more_game", exec(p, "{method:more_game}").getString("method"));
		assertEquals(0, ret);
		assertEquals(asList("moreGame", act), u.last);
		exec(p, "{method:x}");
		assertEquals(-99, ret);
	}

	@Test
	public void lifecycleReachesSdk(){
		UnicomWoPay p=new UnicomWoPay();
		p.onResume(null, null);
		assertEquals(asList("onResume", act), u.last);
		p.onPause(null, null);
		assertEquals(asList("onPause", act), u.last);
	}
}
