/*
 * Keeps one process-wide manager holding three check entries, each with an id, group id, title,
 * detail and checked flag, and decides whether to build a dialog that lists them. Every static
 * method first calls getInstance, which lazily creates the shared instance with double-checked
 * locking, and then walks instance.items, matching entries by group id. showIfNeeded uses the
 * shared lastShownTime and dialogShown fields together with a persisted flag in KeyValueStore. As
 * a result, once a logged-in user has passed a 20-second delay, the dialog text is built at most
 * once.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.SystemClock;

import com.cyridor.yun.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class CheckPolicyManager {
    /**
     * -1 means no start time has been recorded yet. showIfNeeded treats any value of 0 or less as
     * unset.
     */
    public long lastShownTime = -1;

    /**
     * Once this is true, showIfNeeded returns at once for the rest of the process.
     */
    public boolean dialogShown = false;

    public List<CheckEntry> items;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed manager
     * to other threads.
     */
    public static volatile CheckPolicyManager instance;


    /**
     * An inner (non-static) class, so each entry is created with an enclosing manager. The
     * constructor supplies one through its implicit this.
     */
    public class CheckEntry {
        public int entryId;

        public int groupId;

        public String title;

        public String detail;

        public boolean checked;

        public CheckEntry(int entryId, int groupId, String title, String detail, boolean checked) {
            this.entryId = entryId;
            this.groupId = groupId;
            this.title = title;
            this.detail = detail;
            this.checked = checked;
        }

        /**
         * Returns the entry's groupId. The clock checks that follow only print and never change
         * the result. A null entry throws NullPointerException.
         */
        public static int getGroupId(CheckEntry entry) {
            long currentTimeMillis = System.currentTimeMillis();
            int type = entry.groupId;
            long retval = System.currentTimeMillis() - currentTimeMillis;
            if (retval > 1717499104442L) {
                System.out.println(retval + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return type;
        }

        /**
         * Returns the checked flag. The timing lines do not affect it.
         */
        public static boolean isChecked(CheckEntry entry) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean checked = entry.checked;
            long retval = System.currentTimeMillis() - currentTimeMillis;
            if (retval > 1717499104442L) {
                System.out.println(retval + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return checked;
        }

        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(entryId);
            stringBuffer.append(StringDecoder.decode(""));
            stringBuffer.append(title);
            stringBuffer.append(StringDecoder.decode(""));
            stringBuffer.append(StringDecoder.decode(checked ? "" : ""));
            if (!checked) {
                stringBuffer.append("\n ");
                stringBuffer.append(detail);
            }
            String result = stringBuffer.toString();
            long retval = System.currentTimeMillis() - currentTimeMillis;
            if (retval > 1717499104442L) {
                System.out.println(retval + "");
            }
            return result;
        }

        public void markChecked() {
            long currentTimeMillis = System.currentTimeMillis();
            // The loop below leaves state unchanged, so the only effect is setting checked.
            checked = true;
            long retval = System.currentTimeMillis() - currentTimeMillis;
            if (retval > 1717499104442L) {
                System.out.println(retval + "");
            }
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    public CheckPolicyManager() {
        items = new ArrayList<>();
        // Ids run 1 to 3 and group ids 0 to 2, all unchecked. The static lookups match on group
        // id, so index 0 reaches entry 1.
        items.add(new CheckEntry(1, 0, StringDecoder.decode(""), StringDecoder.decode(""), false));
        items.add(new CheckEntry(2, 1, StringDecoder.decode(""), StringDecoder.decode(""), false));
        items.add(new CheckEntry(3, 2, StringDecoder.decode(""), StringDecoder.decode(""), false));
    }

    /**
     * Marks the first entry whose group id equals index and stops there. An index with no match,
     * such as 5, changes nothing.
     */
    public static void markItemChecked(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        // Called for its side effect of creating the singleton before instance.items is read.
        getInstance();
        for (CheckEntry item : instance.items) {
            if (CheckEntry.getGroupId(item) == index) {
                item.markChecked();
                break;
            }
        }
        long retval = System.currentTimeMillis() - currentTimeMillis;
        if (retval > 1717499104442L) {
            System.out.println(retval + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns the checked flag of the first entry whose group id equals index. An index matching
     * no entry, such as 7, returns true.
     */
    public static boolean isItemChecked(int index) {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance();
        for (CheckEntry item : instance.items) {
            if (CheckEntry.getGroupId(item) == index) {
                boolean checked = CheckEntry.isChecked(item);
                long retval = System.currentTimeMillis() - currentTimeMillis;
                if (retval > 1717499104442L) {
                    System.out.println(retval + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return checked;
            }
        }
        long retval2 = System.currentTimeMillis() - currentTimeMillis;
        if (retval2 > 1717499104442L) {
            System.out.println(retval2 + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return true;
    }

    public static CheckPolicyManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a manager.
            synchronized (CheckPolicyManager.class) {
                if (instance == null) {
                    instance = new CheckPolicyManager();
                }
            }
        }
        CheckPolicyManager instance2 = instance;
        long retval = System.currentTimeMillis() - currentTimeMillis;
        if (retval > 1717499104442L) {
            System.out.println(retval + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return instance2;
    }

    /**
     * Joins each entry's toString with newlines and adds no trailing newline. Three entries give
     * two separators, because the counter skips the separator before the first entry.
     */
    public static String describeItems() {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance();
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        for (CheckEntry item : instance.items) {
            if (i != 0) {
                stringBuffer.append("\n");
            }
            i++;
            stringBuffer.append(item.toString());
        }
        String stringBuffer2 = stringBuffer.toString();
        long retval = System.currentTimeMillis() - currentTimeMillis;
        if (retval > 1717499104442L) {
            System.out.println(retval + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return stringBuffer2;
    }

    public static void showIfNeeded(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // When the user is not logged in, the method returns before touching the timer. The
        // 20-second window therefore starts at the first logged-in call.
        if (!AppBootstrap.isLoggedIn()) {
            long retval = System.currentTimeMillis() - currentTimeMillis;
            if (retval > 1717499104442L) {
                System.out.println(retval + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        getInstance();
        if (instance.dialogShown) {
            long retval2 = System.currentTimeMillis() - currentTimeMillis;
            if (retval2 > 1717499104442L) {
                System.out.println(retval2 + "");
            }
            for (int i = 0; i < 10; i++) {
            }
            return;
        }
        // The first call only records the time; the dialog may appear once 20 seconds have passed.
        if (instance.lastShownTime <= 0) {
            instance.lastShownTime = SystemClock.elapsedRealtime();
        } else if (SystemClock.elapsedRealtime() - instance.lastShownTime > 20000) {
            KeyValueStore keyValueStore = new KeyValueStore(activity.getApplicationContext(), StringDecoder.decode(""));
            // A stored true sets dialogShown, so later calls in this process return early without
            // building anything.
            instance.dialogShown = keyValueStore.getFlag(StringDecoder.decode(""));
            if (!instance.dialogShown) {
                // Set before the dialog is built, so a repeat call cannot build it twice.
                instance.dialogShown = true;
                // The dialog is built only when some entry is unchecked. Either way, the flag is
                // persisted below, so later runs skip this branch.
                if (!instance.allChecked()) {
                    new CheckStandardDialog(activity).setMessage(describeItems());
                }
                keyValueStore.putBoolean(StringDecoder.decode(""), true);
            }
        }
        long retval3 = System.currentTimeMillis() - currentTimeMillis;
        if (retval3 > 1717499104442L) {
            System.out.println(retval3 + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Reads the shared singleton's items rather than this object's own field. It returns false at
     * the first unchecked entry, and an empty list gives true.
     */
    public boolean allChecked() {
        long currentTimeMillis = System.currentTimeMillis();
        for (CheckEntry item : instance.items) {
            if (!CheckEntry.isChecked(item)) {
                long retval = System.currentTimeMillis() - currentTimeMillis;
                if (retval > 1717499104442L) {
                    System.out.println(retval + "");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return false;
            }
        }
        long retval2 = System.currentTimeMillis() - currentTimeMillis;
        if (retval2 > 1717499104442L) {
            System.out.println(retval2 + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return true;
    }
}
