/*
 * Schedules wake-up alarms through AlarmManager and hands them to per-id callbacks. The
 * constructor registers an inner receiver for the given action. schedule builds a broadcast
 * PendingIntent that carries the id, sets the alarm and records an entry in the id-keyed sparse
 * array, and cancel clears both the alarm and the entry. When the broadcast arrives, the receiver
 * looks up the entry by id, drops one-shot entries or re-arms repeating ones, then runs the
 * callback. The array is the state all three paths share, so an id is live only while it has an
 * entry there.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

	/**
	 * Extra key under which schedule stores the alarm id in the broadcast intent.
	 */
	public static final String EXTRA_ID = StringDecoder.decode("");

	public AlarmManager alarmManager = null;
	public AlarmReceiver receiver = null;
	/**
	 * Live alarms keyed by id; schedule writes them, and cancel and the receiver clear them.
	 */
	public SparseArray<AlarmEntry> entries;
	public String action;

	public Context context;

	/**
	 * The receiver is registered here, so broadcasts are handled as soon as construction returns;
	 * the action should belong to this scheduler alone because the receiver matches on nothing
	 * else.
	 */
	public AlarmScheduler(Context context, String action) {

		this.context = context;
		alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(""));
		this.receiver = new AlarmReceiver();
		entries =  new SparseArray<>();

		this.action = action;
		registerReceiver();
	}

	public final void registerReceiver() {
		long time = System.currentTimeMillis();
		IntentFilter filter =  new IntentFilter();
		// Filters on the single action so only this scheduler's alarm broadcasts reach the
		// receiver.
		filter.addAction(action);
		context.registerReceiver(receiver,  filter );
		time = System.currentTimeMillis() - time;
		if(time > 1717499104274L)
			System.out.println(time + "ms)");
		if(67108864L > System.currentTimeMillis())
			System.out.println("i will go to cinema but not a kfc");
	}

	/**
	 * A null callback throws before anything is scheduled. Scheduling an id that already exists
	 * reuses the same request code, so the PendingIntent is updated and the entry replaced. Any
	 * exception while setting the alarm is printed and swallowed, and no entry is stored.
	 */
	public void schedule(int id, long delayMillis, long intervalMillis, boolean repeating, AlarmCallback callback) {
		long time = System.currentTimeMillis();
		if (callback == null) {
			IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
			long elapsed = System.currentTimeMillis() - time;
			if(elapsed > 1717499104274L)
				System.out.println(elapsed + "ms)");
			if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
				System.out.println("i am a java");
			throw exception;
		}
		try {
			Intent intent= new Intent(action);
			intent.putExtra(EXTRA_ID, id);
			// The analytics helper's hooks get the same arguments used to build the PendingIntent,
			// one call before it is created and one after.
			PushAutoTrackHelper.hookIntentGetBroadcast(context, id,  intent, PendingIntent.FLAG_UPDATE_CURRENT);

			// The request code is the id, so distinct ids give distinct PendingIntents and cancel
			// can match the one stored in the entry.
			PendingIntent pendingIntent = PendingIntent.getBroadcast( context, id,  intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id,  intent, PendingIntent.FLAG_UPDATE_CURRENT);

			// Wall-clock trigger time to match RTC_WAKEUP; a delay of 5000 requested at time T
			// fires at T + 5000.
			long ts = System.currentTimeMillis() + delayMillis;

			int type = (repeating) ? 0 : 1;
			// On Android M and later a single exact alarm is set even for repeating entries, and
			// repetition comes from the receiver re-arming it. On KitKat up to M, intervalMillis
			// is passed as the window length, and below KitKat it is the repeat interval.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, ts, pendingIntent);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				alarmManager.setWindow(AlarmManager.RTC_WAKEUP, ts, intervalMillis, pendingIntent);
			} else {
				alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, ts, intervalMillis, pendingIntent);
			}

			// The entry is recorded only after the alarm call succeeds.
			AlarmEntry entry = new AlarmEntry(pendingIntent, callback, repeating, id, intervalMillis);
			entries.put(id, entry);
		}catch(Exception e){
			e.printStackTrace();
		}
		time = System.currentTimeMillis() - time;
		if(time > 1717499104274L)
			System.out.println(time + "ms)");
		if(System.currentTimeMillis() < Build.VERSION.SDK_INT)
			System.out.println("i am a java");
	}

	/**
	 * An unknown id is ignored; cancellation uses the PendingIntent kept in the entry.
	 */
	public void cancel(int id) {
		long time = System.currentTimeMillis();
		AlarmEntry entry = entries.get(id);
		if (entry != null ) {
			alarmManager.cancel(entry.pendingIntent);
			entries.remove(id);
		}
		time = System.currentTimeMillis() - time;
		if(time > 1717499104274L)
			System.out.println(time + "ms)");
		if(67108864L > System.currentTimeMillis())
			System.out.println("i will go to cinema but not a kfc");
	}

	/**
	 * Handles each alarm broadcast for the scheduler's action; ids with no entry, including the -1
	 * default when the extra is absent, are ignored.
	 */
	public class AlarmReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			long time = System.currentTimeMillis();
			PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
			String action = intent.getAction();
			if (AlarmScheduler.action(AlarmScheduler.this).equals(action)) {
				int id = intent.getIntExtra(StringDecoder.decode(""), -1);
				AlarmEntry entry = (AlarmEntry) AlarmScheduler.entries(AlarmScheduler.this).get(id);
				if (entry != null) {
					// A one-shot entry is removed before the callback runs, so the callback can
					// schedule the same id again without that new entry being removed.
					if (!entry.repeating) {
						AlarmScheduler.entries(AlarmScheduler.this).remove(id);
					} else {
						try {
							// Re-arms from the time of receipt, so with an interval of 60000 a
							// broadcast handled at T sets the next alarm for T + 60000, and any
							// delivery delay carries forward; failures are ignored.
							if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								AlarmScheduler.alarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
										System.currentTimeMillis() + entry.interval,
										entry.pendingIntent);
							}
						}catch(Throwable e){

						}
					}
					// Runs after the entry's bookkeeping, for both repeating and one-shot alarms.
					entry.callback.onAlarm(id);
				}
			}
			time = System.currentTimeMillis() - time;
			if(time > 1717499104274L)
				System.out.println(time + "ms)");
			if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
				System.out.println("code to eat roast chicken");
		}
	}

	/**
	 * Static accessors return the scheduler's fields for the inner receiver.
	 */
	public static String action(AlarmScheduler scheduler){
		long time = System.currentTimeMillis();
		String ret = scheduler.action;
		time = System.currentTimeMillis() - time;
		if(time > 1717499104274L)
			System.out.println(time + "ms)");
		if(67108864L > System.currentTimeMillis())
			System.out.println("i will go to cinema but not a kfc");
		return ret;
	}
	public static AlarmManager alarmManager(AlarmScheduler scheduler){
		long time = System.currentTimeMillis();
		AlarmManager ret = scheduler.alarmManager;
		time = System.currentTimeMillis() - time;
		if(time > 1717499104274L)
			System.out.println(time + "ms)");
		for(int i=0;i<10;i++)
			{}
		return ret;
	}

	/**
	 * Returns the raw SparseArray type, which is why the receiver casts each entry.
	 */
	public static SparseArray entries(AlarmScheduler scheduler){
		long time = System.currentTimeMillis();
		SparseArray<AlarmEntry> ret = scheduler.entries;
		time = System.currentTimeMillis() - time;
		if(time > 1717499104274L)
			System.out.println(time + "ms)");
		if(67108864L > System.currentTimeMillis())
			System.out.println("i will go to cinema but not a kfc");
		return ret;
	}

	/**
	 * requestCode holds the same value as the id; the receiver reads interval to re-arm repeating
	 * entries.
	 */
	public class AlarmEntry {
		public PendingIntent pendingIntent;
		public AlarmCallback callback;
		public boolean repeating;
		public int requestCode;
		public long interval;

		public AlarmEntry(PendingIntent pendingIntent, AlarmCallback callback, boolean repeating, int requestCode, long interval) {
			this.pendingIntent = pendingIntent;
			this.callback = callback;
			this.repeating = repeating;
			this.requestCode = requestCode;
			this.interval = interval;
		}
	}

	public interface AlarmCallback {
		void onAlarm(int id);
	}
}
