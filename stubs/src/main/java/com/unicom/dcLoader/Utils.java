/* Stand-in for the Unicom Wo payment SDK: no screen, and every payment answers unpaid. */
package com.unicom.dcLoader;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Utils {
	static Utils instance=new Utils();
	/** The flag that payments answer with: 2, unpaid, unless a test's own call sets another. */
	public int flag=2;
	/** The last call that came: its name and arguments. */
	public List<Object> last;
	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}
	public static Utils getInstances(){
		return instance;
	}
	void keep(Object... call){
		last=Arrays.asList(call);
	}
	public void pay(Context c, String paycode, UnipayPayResultListener l){
		keep("pay", c, paycode);
		l.PayResult(paycode, flag, 0, flag==1 ? null : "unpaid");
	}
	public void payOnline(Context c, String paycode, String monthType, String orderId, UnipayPayResultListener l){
		keep("payOnline", c, paycode, monthType, orderId);
		l.PayResult(paycode, flag, 0, flag==1 ? null : "unpaid");
	}
	public void moreGame(Context c){
		keep("moreGame", c);
	}
	public void onResume(Context c){
		keep("onResume", c);
	}
	public void onPause(Context c){
		keep("onPause", c);
	}
}
