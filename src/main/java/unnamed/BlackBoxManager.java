/*
 * Obtains a device fingerprint string ("BlackBox") from the TDRisk SDK and hands it to callers who
 * ask for it. init configures the SDK and, on a background task, requests the value both through a
 * callback and synchronously. Each outcome is stored in a static Pair tagged 0 (callback) or 1
 * (synchronous) and pushed through notifyResult, which on the UI thread delivers it to every
 * queued ResultCallback. fetchBlackBox answers at once from memory or the stored copy when one
 * exists; otherwise it queues the caller and schedules a delayed check. The shared isLoading flag
 * is cleared by each fetch and set by the first delivery, so later results in the same round do
 * not reach the queue again.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * BlackBox 管理器
 *
 * 管理同盾设备指纹的初始化、获取和上报。
 *
 * <p>使用流程：
 * <ol>
 *   <li>调用 {@link #init(Context)} 初始化 SDK</li>
 *   <li>在需要 BlackBox 的地方调用 {@link #fetchBlackBox(ResultCallback)}</li>
 * </ol>
 *
 * <p>特性：
 * <ul>
 *   <li>缓存机制 - 本地缓存的 BlackBox 在 7 天内有效</li>
 *   <li>多回调支持 - 支持多个调用方同时等待结果</li>
 *   <li>备用结果 - 没有回调结果时使用同步获取的结果</li>
 * </ul>
 */
public class BlackBoxManager {

    /**
     * BlackBox 回调接口
     */
    public interface ResultCallback {
        /**
         * Called on the UI thread from notifyResult and the delayed path, but on the caller's own
         * thread from the direct path in fetchBlackBox; only notifyResult guarantees a non-empty
         * value.
         */
        void onResult(String blackbox);
    }

    // 回调列表（用于支持多个调用方同时等待结果）
    public static final List<ResultCallback> pendingCallbacks = new CopyOnWriteArrayList<>();

    // 初始化时间戳
    public static long initTimestamp = SystemClock.elapsedRealtime();

    // 回调方式获取的结果
    public static Pair<String, Integer> currentResult;
    // 同步方式获取的结果
    public static Pair<String, Integer> fallbackResult;

    public static final String EMPTY_RESULT = StringDecoder.decode("");
    /**
     * Written by each of the three delivery paths just before their callbacks run.
     */
    public static String lastResult;    // 上次交给回调的结果

    /**
     * True means the current round has already delivered, or that fetchBlackBox was given a null
     * callback; fetchBlackBox sets it back to false on entry.
     */
    public static final AtomicBoolean isLoading = new AtomicBoolean(false);  // 结果是否已分发
    /**
     * Set only in notifyResult, after which every later notifyResult call skips reportFailure.
     */
    public static final AtomicBoolean isReported = new AtomicBoolean(false); // 是否已上报，防止重复上报

    /**
     * 初始化 BlackBox 采集
     *
     * @param context 应用上下文
     */
    public static void init(Context context) {
        Context ctx = context;

        // 记录开始初始化时间
        long startInitTs = System.currentTimeMillis();
        String initLog = StringDecoder.decode("");
        // The partner code and app key are passed to the SDK builder below.
        String partnerCode = StringDecoder.decode("");
        String appKey = StringDecoder.decode("");

        // Restarts the monotonic clock reference, so that every elapsed time reported later by the
        // callbacks, fetchBlackBox and getCachedBlackBox is measured from this init call.
        initTimestamp = SystemClock.elapsedRealtime();

        // 配置 SDK，关闭安装列表和传感器采集
        final TDRisk.Builder builder = new TDRisk.Builder()
                .partnerCode(partnerCode)
                .appKey(appKey)
                .country(TDRisk.COUNTRY_CN)
                .disableInstallPackageList()
                .disableSensor();

        // 在后台线程初始化 TDRisk
        ThreadUtils2.executeTask(() -> {
            long startThreadTs = System.currentTimeMillis();
            // A failed SDK init is caught so that both fetch attempts below still run.
            try {
                TDRisk.initWithOptions(ctx, builder);
            } catch (Exception e) {
                // The toast is shown only while AppBootstrap.isLoggedIn() is true; otherwise the
                // failure is only printed.
                if (AppBootstrap.isLoggedIn()) {
                    String errMsg = StringDecoder.decode("");
                    ToastUtils.showLong(errMsg);
                }
                String errLog = StringDecoder.decode("");
                e.printStackTrace();
            }

            // 获取 BlackBox
            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(final String result) {
                    long cbStartTime = System.currentTimeMillis();
                    String successLog = StringDecoder.decode("");
                    String costTimeMsg = StringDecoder.decode("")
                            + (SystemClock.elapsedRealtime() - initTimestamp) + StringDecoder.decode("") + result;

                    // Tag 0 marks the callback result; getCachedBlackBox prefers this pair over
                    // fallbackResult whenever it is set.
                    currentResult = new Pair<>(result, 0);
                    // forwardResult passes the same three arguments straight to notifyResult.
                    forwardResult(result, 0, initTimestamp);

                    // Only non-empty values reach DeviceStore.save.
                    if (!TextUtils.isEmpty(result)) {
                        DeviceStore.save(result);
                    }

                    // The result is posted even when it is empty, with the other two arguments
                    // left null.
                    ApiRequester api = new ApiRequester(ctx);
                    api.postJson(result, null, null);

                    long cbCost = System.currentTimeMillis() - cbStartTime;
                    if (cbCost > 1717499104437L) {
                        System.out.println(cbCost + "");
                    }

                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            });

            // 同步获取 BlackBox
            try {
                // The synchronous call runs right after the async callback is registered, so
                // either result can reach notifyResult first. The isLoading check there means only
                // the first non-empty one is delivered to the queue.
                String fallbackResultStr = TDRisk.getBlackBox();

                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append("");
                sb.append(SystemClock.elapsedRealtime() - initTimestamp);
                sb.append(StringDecoder.decode(""));
                sb.append(fallbackResultStr);
                String noResultLog = sb.toString();

                // Tag 1 marks the synchronous result, which getCachedBlackBox uses only while
                // currentResult is null.
                fallbackResult = new Pair<>(fallbackResultStr, 1);

                notifyResult(fallbackResultStr, 1, initTimestamp);
            } catch (Exception e) {
                // If the synchronous call throws, fallbackResult keeps its previous value and
                // notifyResult is not called from this path.
                e.printStackTrace();
            }

            long threadTimeCost = System.currentTimeMillis() - startThreadTs;
            if (threadTimeCost > 1717499104438L) {
                System.out.println(threadTimeCost + "");
            }
        });

        String lockLog = StringDecoder.decode("");
        long totalInitCost = System.currentTimeMillis() - startInitTs;

        if (totalInitCost > 1717499104438L) {
            System.out.println(totalInitCost + "");
        }
    }

    /**
     * 缓存时间戳（将时间戳保存到设备存储）
     */
    public static void cacheTimestamp(long timestamp) {
        long cacheStartTime = System.currentTimeMillis();
        String tsLog = StringDecoder.decode("") + timestamp;
        // fetchBlackBox reads this value back through DeviceStore.getTimestamp to decide whether
        // the stored copy is still inside its 7-day window.
        DeviceStore.saveTimestamp(timestamp);
        long cacheTimeCost = System.currentTimeMillis() - cacheStartTime;
        if (cacheTimeCost > 1717499104438L) {
            System.out.println(cacheTimeCost + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 转交结果
     */
    public static void forwardResult(String result, int method, long startTime) {
        long forwardStartTime = System.currentTimeMillis();
        // The timing around this call has no effect on the result.
        notifyResult(result, method, startTime);
        long forwardTimeCost = System.currentTimeMillis() - forwardStartTime;
        if (forwardTimeCost > 1717499104438L) {
            System.out.println(forwardTimeCost + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 通知结果到所有等待的回调（主线程执行）
     */
    public static void notifyResult(String result, int method, long startTime) {
        long notifyStartTime = System.currentTimeMillis();
        // 切换到主线程执行回调
        ThreadUtils2.runOnUiThreadImmediately(() -> {
            // Delivery needs three things: a non-empty result, at least one waiting caller, and no
            // earlier delivery this round. Otherwise the queue is left as it is, so a later result
            // or the delayed check in fetchBlackBox can still serve it.
            long uiStartTime = System.currentTimeMillis();
            // 如果成功且没有已处理的结果
            if (!TextUtils.isEmpty(result) && !pendingCallbacks.isEmpty() && !isLoading.get()) {
                // 标记结果已分发
                isLoading.set(true);
                // Recorded before any callback runs, so a callback that reads lastResult sees the
                // value it is being given.
                lastResult = result;

                // 遍历所有等待的调用方，分别回调
                for (ResultCallback cb : pendingCallbacks) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so callbacks may add or
                    // remove entries without causing a ConcurrentModificationException.
                    cb.onResult(result);
                }
                // 清空回调列表
                pendingCallbacks.clear();

                // 上报结果
                EventReporter2.reportResult(!TextUtils.isEmpty(result), -1, SystemClock.elapsedRealtime() - startTime);

                String logMsg = StringDecoder.decode("") + result + StringDecoder.decode("") + method;
            }
            // The failure event below is sent only once, on the first notifyResult call, whether
            // or not that call delivered anything.
            if (isReported.get()) {
                long uiTimeCost = System.currentTimeMillis() - uiStartTime;
                if (uiTimeCost > 1717499104438L) {
                    System.out.println(uiTimeCost + "");
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }
            // 标记已上报
            isReported.set(true);
            // startTime must come from SystemClock.elapsedRealtime, as initTimestamp does. A
            // currentTimeMillis value here would give a meaningless duration.
            EventReporter2.reportFailure(false, SystemClock.elapsedRealtime() - startTime, method);
            long uiTimeCost = System.currentTimeMillis() - uiStartTime;
            if (uiTimeCost > 1717499104438L) {
                System.out.println(uiTimeCost + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        long notifyTimeCost = System.currentTimeMillis() - notifyStartTime;
        if (notifyTimeCost > 1717499104438L) {
            System.out.println(notifyTimeCost + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 获取 BlackBox 设备指纹
     *
     * @param callback 结果回调
     */
    public static void fetchBlackBox(final ResultCallback callback) {
        long fetchStartTime = System.currentTimeMillis();
        String callbackLog = StringDecoder.decode("") + callback;

        // 重置加载状态，允许重新获取
        isLoading.set(false);

        // With a null callback nothing is queued. Because isLoading is now true, notifyResult and
        // any pending delayed check also skip callers already queued, until the next fetch clears
        // the flag.
        if (callback == null) {
            // 没有回调时直接标记完成
            isLoading.set(true);
            long endTimeCost = System.currentTimeMillis() - fetchStartTime;
            if (endTimeCost > 1717499104438L) {
                System.out.println(endTimeCost + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // 如果已经有缓存的结果，直接回调
        String cachedResult = getCachedBlackBox();
        // Memory results are checked first, and getCachedBlackBox reports an event whenever it
        // finds one. Only when it returns empty is the DeviceStore copy considered.
        if (TextUtils.isEmpty(cachedResult)) {
            // 检查是否在缓存有效期内（7天）
            long timestamp = DeviceStore.getTimestamp();
            long now = System.currentTimeMillis();
            long diff = now - timestamp;

            // 604800000 ms is 7 × 24 × 3600 × 1000. A timestamp saved 3 days ago gives a diff of
            // 259200000, so the stored copy is used; one saved 8 days ago gives 691200000, so it
            // is not. A timestamp in the future gives a negative diff and also counts as valid.
            if (diff < 604800000L) {
                cachedResult = DeviceStore.getCache();
                String trustedLog = StringDecoder.decode("") + cachedResult;
            } else {
                String expiredLog = StringDecoder.decode("");
            }
        }

        // If nothing is cached, the caller waits only when waitTime is non-zero, and waitTime is
        // the delay in milliseconds. With waitTime 0, the else branch answers at once, possibly
        // with an empty string.
        long waitTime = DeviceStore.getCacheTimestamp();
        String noCacheLog = StringDecoder.decode("") + waitTime;

        // 如果没有缓存，需要等待初始化完成
        if (TextUtils.isEmpty(cachedResult) && waitTime != 0) {
            // 加入等待队列
            pendingCallbacks.add(callback);

            // 后台线程延迟等待
            ThreadUtils2.postBackgroundDelayed(() -> {
                // Returns early if notifyResult or another delayed task already delivered this
                // round, or if the queue was emptied.
                long delayStartTs = System.currentTimeMillis();
                // 再次检查是否已被其他线程处理
                if (isLoading.get() || pendingCallbacks.size() < 1) {
                    long bgCost = System.currentTimeMillis() - delayStartTs;
                    if (bgCost > 1717499104438L) {
                        System.out.println(bgCost + "");
                    }
                    for (int i = 0; i < 10; i++) {}
                    return;
                }

                // 切换到主线程获取结果
                ThreadUtils2.runOnUiThreadImmediately(() -> {
                    // Setting the flag first stops a notifyResult that runs later this round from
                    // delivering to the same callers again.
                    long uiStartTime = System.currentTimeMillis();
                    isLoading.set(true);
                    // Whatever is cached now is delivered, even an empty string, so that waiting
                    // callers are never left unanswered after the delay.
                    String finalResult = getCachedBlackBox();
                    lastResult = finalResult;

                    for (ResultCallback cb : pendingCallbacks) {
                        cb.onResult(finalResult);
                    }

                    String uiLog = StringDecoder.decode("") + finalResult + StringDecoder.decode("") + pendingCallbacks.size();
                    // Cleared only after the loop, so every caller queued before the snapshot
                    // receives exactly this value.
                    pendingCallbacks.clear();

                    // This duration is measured from initTimestamp, not from the start of this
                    // fetch.
                    EventReporter2.reportResult(!TextUtils.isEmpty(finalResult), -1, SystemClock.elapsedRealtime() - initTimestamp);
                    long uiTimeCost = System.currentTimeMillis() - uiStartTime;
                    if (uiTimeCost > 1717499104438L) {
                        System.out.println(uiTimeCost + "");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                });
                long bgTimeCost = System.currentTimeMillis() - delayStartTs;
                if (bgTimeCost > 1717499104438L) {
                    System.out.println(bgTimeCost + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }, waitTime);
        } else {
            // 已有结果，直接回调
            isLoading.set(true);
            // This path runs the callback synchronously on the calling thread, and the value may
            // be empty when waitTime is 0.
            lastResult = cachedResult;
            callback.onResult(cachedResult);

            // The success flag is false when an empty value was handed out.
            EventReporter2.reportResult(!TextUtils.isEmpty(cachedResult), -1, SystemClock.elapsedRealtime() - initTimestamp);
            String directLog = StringDecoder.decode("") + cachedResult;
        }
        long fetchTimeCost = System.currentTimeMillis() - fetchStartTime;
        if (fetchTimeCost > 1717499104438L) {
            System.out.println(fetchTimeCost + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 从内存缓存获取 BlackBox（不触发回调）
     */
    public static String getCachedBlackBox() {
        // Returns the callback result, else the synchronous one, else an empty string. Each hit
        // reports a success event with the pair's tag, so every call has this reporting side
        // effect.
        long cacheStartTime = System.currentTimeMillis();
        String result;
        if (currentResult != null) {
            // 优先使用回调方式的结果
            EventReporter2.reportResult(true, currentResult.second, SystemClock.elapsedRealtime() - initTimestamp);
            // The callback value is returned and reported as a success even when it is empty, and
            // fallbackResult is not consulted in that case.
            result = currentResult.first;
            long cacheTimeCost = System.currentTimeMillis() - cacheStartTime;
            if (cacheTimeCost > 1717499104438L) {
                System.out.println(cacheTimeCost + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
        if (fallbackResult != null) {
            // 使用同步方式的结果
            EventReporter2.reportResult(true, fallbackResult.second, SystemClock.elapsedRealtime() - initTimestamp);
            // Reached only while currentResult is still null.
            result = fallbackResult.first;
            long cacheTimeCost = System.currentTimeMillis() - cacheStartTime;
            if (cacheTimeCost > 1717499104438L) {
                System.out.println(cacheTimeCost + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }
        // 无缓存结果
        result = "";
        long emptyCacheCost = System.currentTimeMillis() - cacheStartTime;
        if (emptyCacheCost > 1717499104438L) {
            System.out.println(emptyCacheCost + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Neither pair is set yet, for example before the SDK has answered, so callers receive an
        // empty string.
        return result;
    }
}
