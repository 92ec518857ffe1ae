/*
 * Runs the Unicom Wo plug-in once on a Robolectric Activity and prints what comes back: its info,
 * then the replies to a single pay, an online pay, more_game and an unlisted method, then its
 * resume and pause hooks.
 */
package com.eq4096.up.unicom;

import android.app.Activity;

import com.eq4096.up.Sdk;
import com.eq4096.up.core.service_callback;
import com.eq4096.up.extra.version;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The game's part: starts the SDK with its Activity and calls the plug-in. Run with -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run(){
		// Init comes first, so the Activity and the service exist before the plug-in is built.
		Sdk.getSdk().init(Robolectric.buildActivity(Activity.class).setup().get());
		System.out.println("SDK " + version.VERSION);
		UnicomWoPay p=new UnicomWoPay();
		System.out.println(p.getInfo());
		service_callback reply=(r, ret)->System.out.println("ret " + ret + ": " + r);
		p.exec("{\"method\":\"pay\",\"data\":{\"wo_payid\":\"001\"}}", reply);
		p.exec("{\"method\":\"pay\",\"data\":{\"wo_type\":\"online\",\"wo_payid\":\"002\",\"wo_monthtype\":\"1\",\"orderId\":\"A1\"}}", reply);
		p.exec("{\"method\":\"more_game\"}", reply);
		// share is not in the support list that getInfo reports, so this shows how an unknown
		// method is answered.
		p.exec("{\"method\":\"share\"}", reply);
		p.onResume(null, reply);
		p.onPause(null, reply);
		System.out.println("onResume, onPause done");
	}
}
