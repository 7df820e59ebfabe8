/*
 * Listens for broadcasts. When the intent carries one specific action, it posts an EmptyMarker
 * through the ActionEventDispatcher singleton. Analytics tracking sees every broadcast before the
 * action is checked, and an intent with no action, or no intent at all, is ignored.
 */
package com.calvevan.major.business.systemaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.EmptyMarker;
import unnamed.ActionEventDispatcher;
import unnamed.StringDecoder;

public class SystemActionReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
		if (intent != null && intent.getAction() != null && intent.getAction().equals(unnamed.StringDecoder.decode(""))) {
			ActionEventDispatcher.getInstance().post(new EmptyMarker());
			StringDecoder.decode("");
			StringDecoder.decode("");
		}
	}
}
