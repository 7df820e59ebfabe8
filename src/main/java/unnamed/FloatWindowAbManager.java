/*
 * Holds the float-window AB bean in a lazily created singleton and loads it at most once per
 * calendar day. initialize builds the preference-backed cache, then either fetches the bean
 * remotely or reads the cached one. A failed fetch also falls back to the cache. Listeners added
 * before a bean is delivered are queued and flushed together, while later ones are called at once.
 * The cache stores the day of year of the last successful fetch, and that value decides when the
 * next fetch runs.
 */
package unnamed;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.business.ab.floatwindow.FloatWindowABBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 悬浮窗AB分组管理
 */
public class FloatWindowAbManager {

    /**
     * Volatile so the double-checked lock in getInstance gives other threads a fully built
     * instance.
     */
    public volatile static FloatWindowAbManager instance;
    public FloatWindowABBean abBean;
    public static final String EMPTY = StringDecoder.decode("");
    public FloatWindowAbCache cache;
    /**
     * True until the first flush; while true, addListener queues the listener instead of calling
     * it back.
     */
    public boolean pending = true;
    public List<FloatWindowAbListener> listeners = new ArrayList<>();

    public static FloatWindowAbManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowAbManager.class) {
                if (instance == null) {
                    instance = new FloatWindowAbManager();
                }
            }
        }
        return instance;
    }

    /**
     * Once pending is false, the listener gets the current abBean immediately and is not stored.
     */
    public void addListener(FloatWindowAbListener listener) {
        if (pending) {
            StringDecoder.decode("");
            this.listeners.add(listener);
        } else {
            String message = StringDecoder.decode("") + this.abBean;
            listener.onBean(this.abBean);
        }
    }

    /**
     * Must run before any other method that touches cache, since cache is only assigned here.
     */
    public void initialize(Context context) {
        cache = new FloatWindowAbCache(context.getApplicationContext());
        if (needsFetch()) {
            fetchRemote(context);
        } else {
            applyCached();
        }
    }

    public final void applyCached() {
        StringDecoder.decode("");
        abBean = FloatWindowAbCache.getBean(cache);
        flushListeners();
    }

    /**
     * Compares the stored day of year with today's: a stored 45 and a current 46 give true, so a
     * fetch runs.
     */
    public final boolean needsFetch() {
        return !FloatWindowAbCache.isToday(cache);
    }

    /**
     * Both outcomes end in flushListeners; success stores the bean and the day first, and failure
     * reads the cache instead.
     */
    public final void fetchRemote(final Context context) {
        StringDecoder.decode("");
        FloatWindowAbHelper.fetchFloatWindowAb(new IResponse<FloatWindowABBean>() {
            @Override
            public void onFailure(String i, String s) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + i + StringDecoder.decode("") + s;
                //网络请求失败,读缓存文件
                applyCached();
            }

            @Override
            public void onSuccess(FloatWindowABBean bean) {
                abBean = bean;
                saveBean(abBean);
                flushListeners();

            }
        });

    }

    /**
     * Marking the day makes needsFetch return false for the rest of that day, so later initialize
     * calls use the cache.
     */
    public final void saveBean(FloatWindowABBean bean) {
        String message = StringDecoder.decode("") + bean.toJsonString();
        FloatWindowAbCache.saveBean(cache, bean);

        FloatWindowAbCache.markToday(cache);
    }

    /**
     * Clearing pending before the loop sends later addListener calls straight to the callback, and
     * clearing the list means each queued listener is called once.
     */
    public final void flushListeners() {
        pending = false;
        if (listeners.size() > 0) {
            for (FloatWindowAbListener listener : listeners) {
                listener.onBean(abBean);
            }
            listeners.clear();
        }
    }

    /**
     * Unlike isDefaultGroup, this treats a null bean as a match.
     */
    public boolean isNullOrDefaultGroup(FloatWindowABBean abBeanNew) {
        if (abBeanNew == null) {
            return true;
        }
        String defaultGroup = StringDecoder.decode("");
        return defaultGroup.equalsIgnoreCase(abBeanNew.getGroup());
    }

    /**
     * 是不是默认组
     */
    public boolean isDefaultGroup(FloatWindowABBean abBeanNew) {
        // A null bean is not treated as the default group, the opposite of isNullOrDefaultGroup.
        if (abBeanNew == null) {
            return false;
        }
        String defaultGroup = StringDecoder.decode("");
        return defaultGroup.equalsIgnoreCase(abBeanNew.getGroup());
    }


    /**
     * Receives the bean once it has been loaded from the network or the cache.
     */
    public interface FloatWindowAbListener {
        void onBean(FloatWindowABBean bean);
    }

    /**
     * 向缓存读写悬浮窗AB对象
     */
    public static final class FloatWindowAbCache {

        public static final String DAY_KEY = StringDecoder.decode("");
        public static final String BEAN_KEY = StringDecoder.decode("");
        public static final String NAME_KEY = StringDecoder.decode("");
        public PrefsStore prefs;

        public FloatWindowAbCache(Context context) {
            prefs = PrefsStore.getInstance(context, StringDecoder.decode(""), Context.MODE_PRIVATE);
        }

        /**
         * These static wrappers only delegate to the instance methods of the given cache.
         */
        public static FloatWindowABBean getBean(FloatWindowAbCache cache) {
            return cache.readBean();
        }

        public static void saveBean(FloatWindowAbCache cache, FloatWindowABBean bean) {
            cache.storeBean(bean);
        }

        public static boolean isToday(FloatWindowAbCache cache) {
            return cache.checkToday();
        }

        public static void markToday(FloatWindowAbCache cache) {
            cache.storeToday();
        }

        public final FloatWindowABBean readBean() {
            // With no stored bean, parse receives an empty string.
            return FloatWindowABBean.parse(prefs.getString(BEAN_KEY, ""));
        }

        public final void storeBean(FloatWindowABBean bean) {
            prefs.putString(BEAN_KEY, bean.toJsonString());
            prefs.apply();
        }

        public final boolean checkToday() {
            int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            // The -1 default matches no day of year (1 to 366), so with no stored day a fetch is
            // needed.
            return today == prefs.getInt(DAY_KEY, -1);
        }

        public final void storeToday() {
            int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            prefs.putInt(DAY_KEY, today);
            prefs.apply();
        }

    }

}
