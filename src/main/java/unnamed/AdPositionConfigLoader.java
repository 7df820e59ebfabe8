/*
 * Loads ad-position configuration and hands it to a request's callback. loadConfig uses a preset
 * bean cached by AdConfigManager2 when one exists; otherwise it asks AdConfigLoader for the
 * position over the network. A successful bean goes through handleBeanResponse, which may replace
 * it with the AdPositionCache copy. dispatchBean then copies position-level fields onto every ad
 * and bid item and calls the callback. On failure, handleError tries AdPositionCache, then
 * AdConfigManager2, and only reports an error code and message pair from buildErrorPair when both
 * miss. Separate entry points parse high-eCPM pools, splash pre-load data and product-to-position
 * mappings with fastjson, and one loader per process is shared through getInstance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.net.StarbabaServerError;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PreLoadBean;
import com.cyridor.yun.major.adcore.ad.loader.config.AdProdID2PosAdIDBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 负责加载广告位配置数据
 * 网络获取、本地缓存获取(失败时)、内容转换
 */
public class AdPositionConfigLoader {
    /**
     * Declared volatile so that, under the double-checked locking in getInstance, a thread that
     * sees a non-null reference also sees the fully constructed loader.
     */
    public static volatile AdPositionConfigLoader instance;

    /**
     * Holds the application context taken in the constructor rather than the caller's context, so
     * the shared loader does not keep an Activity-level context alive.
     */
    public final Context context;
    /**
     * Sends every network config request made by this class and is built once, from the
     * application context.
     */
    public final AdConfigLoader configRequester;

    public static final String EMPTY = StringDecoder.decode("");

    /**
     * Creates the shared loader on first use. Only the context from the call that actually
     * constructs it is kept; contexts passed on later calls are ignored.
     */
    public static AdPositionConfigLoader getInstance(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdPositionConfigLoader.class) {
                try {
                    // A second null check under the class lock stops two threads that both passed
                    // the outer check from building two loaders.
                    if (instance == null) {
                        instance = new AdPositionConfigLoader(context);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1717499104290L) {
                        System.out.println(elapsed + "");
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    // The throwable is rethrown with instance still null, so a later call tries
                    // construction again instead of getting a half-made loader.
                    throw e;
                }
            }
        }
        AdPositionConfigLoader loader = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {}
        return loader;
    }

    public AdPositionConfigLoader(Context context) {
        // The passed context must be non-null, since getApplicationContext is called on it at
        // once.
        this.context = context.getApplicationContext();
        configRequester = new AdConfigLoader(this.context);
    }

    /**
     * A NoConnectionError skips every cache lookup and goes straight to the failure callback. A
     * cache-only request also skips the fallbacks, so only other network failures on normal
     * requests can be answered from a cache.
     */
    private void handleError(AdRequest request, VolleyError error) {
        long start = System.currentTimeMillis();
        PositionConfigBean cacheBeanLocal = null;
        if (!(error instanceof NoConnectionError)) {
            if (!request.isCacheOnly()) {
                // 取AdPositionCache中的缓存
                cacheBeanLocal = AdPositionCache.loadPositionConfig(request.getPositionId());
                if (cacheBeanLocal == null) {
                    StringDecoder.decode("");
                    String failLog = StringDecoder.decode("") + error.getClass().getSimpleName();

                    // 取AdConfigManager2中缓存的配置
                    AdPositionItem local = AdConfigManager2.getInstance()
                            .loadCachedPosition(request.getPositionId(), 0);
                    // This is the second fallback. loadCachedPosition must return a non-null item,
                    // because its bean is read without a check.
                    cacheBeanLocal = local.getCachedBean();

                    if (cacheBeanLocal == null) {
                        StringDecoder.decode("");
                        String missLog = StringDecoder.decode("") + request.getPositionId()
                                + StringDecoder.decode("");
                    }
                } else {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            } else {
                StringDecoder.decode("");
                String failLog = StringDecoder.decode("") + error;
            }
        }
        // The pair is built on both paths: on a cache hit it becomes the bean's local-strategy
        // reason, and on a miss it is the reported failure.
        Pair<Integer, String> pair = buildErrorPair(error);
        if (cacheBeanLocal != null) {
            // Flags the bean as served from local cache, which handleBeanResponse resets to false
            // for fresh network beans.
            cacheBeanLocal.setLocalCacheConfig(true);
            // The reason joins the error code and message. For example, a TimeoutError yields code
            // 500 followed by its message.
            cacheBeanLocal.setUseLocalStgReason(pair.first + StringDecoder.decode("") + pair.second);

            // 命中缓存，分发给调用方
            dispatchBean(request, request.getCallback(), cacheBeanLocal);
            // 顺带更新缓存
            AdPositionCache.cachePositionConfig(request.getPositionId(), cacheBeanLocal);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104290L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        // If the request has no callback, a failure with no cached fallback produces no further
        // action.
        if (request.getCallback() != null) {
            // 未命中缓存，给callback
            request.getCallback().onFail(pair.first, pair.second);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    /**
     * A static entry point that only delegates to checkBeanValidity on the given loader;
     * handleBeanResponse uses it to choose how a bean is stored.
     */
    public static boolean canUseBean(AdPositionConfigLoader loader, AdRequest request, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        boolean isValidateSuccess = loader.checkBeanValidity(request, bean);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isValidateSuccess;
    }

    /**
     * Returns false when the bean came from the pre-load strategy, from a bid strategy with no
     * multi-bid list on the request, or from the preset cache, unless the bean has a helper
     * bidding group, which overrides all three. For example, isUsePreStg true with no helper group
     * gives false, while the same bean with a helper group gives true.
     */
    public final boolean checkBeanValidity(AdRequest request, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        boolean canUse = true;

        /**
         * 是否走了多轮竞价：bid_strategy 且 multiBidList=null 或 multiBidList.size=0
         */
        boolean multiBid = false;
        if (bean.isBidStrategy()) {
            // A null list and an empty list are treated the same, so a bid-strategy bean with
            // either counts as a multi-bid case.
            if (request.getMultiBidList() == null || request.getMultiBidList().size() == 0) {
                multiBid = true;
            }
        }

        /**
         * 是否走了预加载的配置
         */
        boolean isPre = bean.isUsePreStg();

        /**
         * 是否使用了预置缓存
         */
        boolean isPreCache = bean.isUsePresetCache();

        boolean helperGroup = bean.hasHelperBiddingGroup();

        // 互补组优先级 > 预加载/多轮竞价/预置缓存
        if (!helperGroup) { // 没走互补组
            // All three flags are only consulted when there is no helper group; otherwise canUse
            // stays true.
            if (isPre  // 走预加载配置
                    || multiBid // 多轮竞价
                    || isPreCache)// 走预置缓存
                canUse = false;
        }
        if (DebugConfig.isEnabled() && !canUse) {
            if (isPre) {
                StringDecoder.decode("");
                String reason = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
            } else if (multiBid) {
                StringDecoder.decode("");
                String reason = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
            } else if (helperGroup) {
                StringDecoder.decode("");
                String reason = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return canUse;
    }

    /**
     * 加载高eCPM策略配置
     */
    public void loadHighEcpmConfig(final Callback5<HighEcpmPositionConfigBean> callback) {
        long start = System.currentTimeMillis();
        // On success the raw JSON object goes to handleHighEcpmResponse. On error the callback
        // receives only the VolleyError message, which is null when the error carries none.
        configRequester.requestAdConfig(response -> {
            handleHighEcpmResponse(callback, response);
        }, error -> {
            long errorStart = System.currentTimeMillis();
            callback.onFail(error.getMessage());
            long errorElapsed = System.currentTimeMillis() - errorStart;
            if (errorElapsed > 1717499104290L) {
                System.out.println(errorElapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 解析高eCPM策略配置并填充各广告池的数据
     */
    private void handleHighEcpmResponse(final Callback5<HighEcpmPositionConfigBean> callback, JSONObject response) {
        long start = System.currentTimeMillis();
        // fastjson maps the whole response onto the bean. When parsing yields null, the pool
        // filling below is skipped.
        HighEcpmPositionConfigBean config = JSON.parseObject(response.toString(), HighEcpmPositionConfigBean.class);
        if (config != null) {
            // Each of the four pool lists is filled the same way, and fillPoolConfigs tolerates
            // any of them being null.
            fillPoolConfigs(config.poolConfigs);
            fillPoolConfigs(config.errorPoolConfigs);
            fillPoolConfigs(config.bottomAdPoolConfigs);
            fillPoolConfigs(config.errorBottomAdPoolConfigs);
        }

        // onSuccess is called even when parsing produced null, so callers must handle a null
        // config.
        callback.onSuccess(config);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Applies a bean to its items and reports it. A null or empty bean always ends in onFail with
     * code -1. A non-empty bean is filled in and passed to onSuccess, and that bean is the only
     * argument onSuccess receives.
     */
    public final void dispatchBean(AdRequest request, final BeanCallback callback, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        // 处理算法刷新问题
        if (bean != null && bean.isAlgStrategy()) {
            // The algorithm strategy reload runs before the callback check, so it happens even
            // when nobody is waiting for the result.
            AlgStrategyManager.getInstance().reloadStrategy();
        }

        if (callback == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104290L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        if (bean != null && !bean.isEmpty()) {
            // The missing IP is filled from AdConfigManager before the items are updated, because
            // applyBeanToItems copies the bean's IP into each item.
            if (TextUtils.isEmpty(bean.getIp()))
                bean.setIp(AdConfigManager.getInstance().getIp());

            // Top-level ad and bid items get the request's product and position ids.
            applyBeanToItems(request.getProductId(), request.getPositionId(), bean, bean.getAdConfig());
            applyBeanToItems(request.getProductId(), request.getPositionId(), bean, bean.getBidConfigs());

            if (bean.hasHelperBiddingGroup()){
                // When hasHelperBiddingGroup is true this list is iterated without a null check,
                // so it must be non-null.
                List<PositionConfigBean> helperGroupBeans = bean.getMultiBidPositionConfigList();
                for (PositionConfigBean helperBean : helperGroupBeans) {
                    // Helper-group items are stamped with a null product id and the helper bean's
                    // own position id, not the request's.
                    applyBeanToItems(null, helperBean.getAdPosId(), helperBean, helperBean.getAdConfig());
                    applyBeanToItems(null, helperBean.getAdPosId(), helperBean, helperBean.getBidConfigs());
                }
            }
            callback.onSuccess(bean);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104290L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        callback.onFail(-1, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Overwrites each item's identity, strategy, limit and reporting fields with values from
     * posBean, changing the items in place. A null list does nothing, and prodId and posId may be
     * null, in which case that null is what is stored.
     */
    public final void applyBeanToItems(String prodId, String posId, PositionConfigBean posBean, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        long start = System.currentTimeMillis();
        if (items == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104290L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        // Any null element in the list would throw here, because no element is checked before its
        // setters are called.
        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(posBean.getVAdPosId());
            item.setVadPosName(posBean.getVadPosName());

            item.setAdProductID(prodId);
            item.setAdPositionID(posId);

            item.setStgId(posBean.getStgId());
            item.setStgName(posBean.getStgName());
            item.setCrowdId(posBean.getCrowdId());

            item.setModuleId(posBean.getModuleId());
            item.setModuleName(posBean.getModuleName());
            item.setCpAdPosId(posBean.getCpAdPosId());
            item.setAdPosName(posBean.getAdPosName());
            item.setAdPositionType(posBean.getAdPositionType());
            item.setAdPositionTypeName(posBean.getAdPositionTypeName());

            // The bean's show limit becomes each item's maximum show count.
            item.setMaxShowCount(posBean.getShowLimit());

            item.setEcpmLimit(posBean.getEcpmLimit());
            item.setMuted(posBean.getMuted());

            item.setAutoStrategyId(posBean.getAutoStrategyId());
            item.setAutoStrategyType(posBean.getAutoStrategyType());

            item.setIp(posBean.getIp());
            item.setBidStrategyType(posBean.getBidStrategyType());
            item.setUsePresetCache(posBean.isUsePresetCache());
            // The local-strategy reason is copied at this point, so callers must set it on the
            // bean before dispatch, as handleError and loadConfig do.
            item.setUseLocalStgReason(posBean.getUseLocalStgReason());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void loadPreLoad(final Callback5<PreLoadBean> callback) {
        long start = System.currentTimeMillis();
        // The splash config response is parsed into a PreLoadBean. A null parse result is reported
        // through onFail and not passed to onSuccess.
        configRequester.requestSplashConfig(r -> {
            long responseStart = System.currentTimeMillis();
            PreLoadBean preLoadBean = JSON.parseObject(r.toString(), PreLoadBean.class);
            if (preLoadBean != null) {
                callback.onSuccess(preLoadBean);
                long responseElapsed = System.currentTimeMillis() - responseStart;
                if (responseElapsed > 1717499104290L) {
                    System.out.println(responseElapsed + "");
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return;
            }
            callback.onFail(StringDecoder.decode(""));
            long responseElapsed = System.currentTimeMillis() - responseStart;
            if (responseElapsed > 1717499104290L) {
                System.out.println(responseElapsed + "");
            }
            for (int i = 0; i < 10; i++) {}
        }, error -> {
            long errorStart = System.currentTimeMillis();
            // As with the high-eCPM load, only the VolleyError message reaches the caller.
            callback.onFail(error.getMessage());
            long errorElapsed = System.currentTimeMillis() - errorStart;
            if (errorElapsed > 1717499104290L) {
                System.out.println(errorElapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 获取产品ID到广告位ID的映射数据
     */
    public void loadProdIdMapping(final Callback5<List<AdProdID2PosAdIDBean>> callback) {
        long start = System.currentTimeMillis();
        // optJSONArray returns null when the key is absent or not an array, and that case fails
        // with a null message just like a network error. Callers therefore cannot tell the two
        // apart.
        configRequester.requestConfig(r -> {
            long responseStart = System.currentTimeMillis();
            JSONArray array = r.optJSONArray(StringDecoder.decode(""));
            if (array == null) {
                callback.onFail(null);
            } else {
                // Each array element is mapped by fastjson to one AdProdID2PosAdIDBean, in array
                // order.
                callback.onSuccess(JSON.parseArray(array.toString(), AdProdID2PosAdIDBean.class));
            }
            long responseElapsed = System.currentTimeMillis() - responseStart;
            if (responseElapsed > 1717499104290L) {
                System.out.println(responseElapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }, error -> {
            long errorStart = System.currentTimeMillis();
            callback.onFail(null);
            long errorElapsed = System.currentTimeMillis() - errorStart;
            if (errorElapsed > 1717499104290L) {
                System.out.println(errorElapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Maps a Volley error to a code and a message. The default code is -500. A StarbabaServerError
     * uses its own error code, a TimeoutError uses 500, and any type not listed uses -1.
     * ParseError and NoConnectionError keep -500 but change the message.
     */
    public final Pair<Integer, String> buildErrorPair(VolleyError error) {
        long start = System.currentTimeMillis();
        // A null error message is concatenated as the text "null", so the message is never null.
        String errorMsg = error.getClass().getSimpleName() + StringDecoder.decode("") + error.getMessage();
        int errorCode = -500;

        if (error instanceof StarbabaServerError) {
            errorMsg = StringDecoder.decode("") + errorMsg;
            errorCode = ((StarbabaServerError) error).getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(StringDecoder.decode(""));
            StackTraceElement[] stackTraceElementArray = error.getStackTrace();

            // For a ParseError, every stack frame is appended after a separator, so the message
            // grows with the depth of the trace.
            for (StackTraceElement stackTraceElement : stackTraceElementArray) {
                messageBuilder.append(StringDecoder.decode(""));
                messageBuilder.append(stackTraceElement.toString());
            }

            errorMsg = errorMsg + messageBuilder.toString();
        } else if (error instanceof TimeoutError) {
            errorCode = 500;
            errorMsg = StringDecoder.decode("");
        } else if (error instanceof NoConnectionError) {
            errorMsg = StringDecoder.decode("");
        } else {
            errorCode = -1;
        }

        Pair<Integer, String> pair = new Pair<>(errorCode, errorMsg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return pair;
    }

    /**
     * 填充广告池下各配置的数据
     *
     * @param beans 广告池配置列表
     */
    public final void fillPoolConfigs(List<? extends PositionConfigBean> beans) {
        long start = System.currentTimeMillis();
        // Each pool bean first receives its pool id and name as its position ids and name. This
        // must happen before applyBeanToItems, so that the items copy the pool values rather than
        // unset ones.
        if (beans != null) {
            for (PositionConfigBean bean : beans) {
                bean.setCpAdPosId(bean.getAdPoolId());
                bean.setVAdPosId(bean.getAdPoolId());
                bean.setAdPosName(bean.getAdPoolName());
                // Pool items get no product id and use the pool id as their position id.
                applyBeanToItems(null, bean.getAdPoolId(), bean, bean.getAdConfig()); // 赋值到广告配置
                applyBeanToItems(null, bean.getAdPoolId(), bean, bean.getBidConfigs()); // 赋值到竞价配置
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 拉取广告配置数据
     *
     * @param request 广告位请求
     */
    public void loadConfig(AdRequest request) {
        long start = System.currentTimeMillis();
        // Both listeners close over the request, so the cache path and the network path end in the
        // same handlers.
        Response.Listener<PositionConfigBean> listener = response -> handleBeanResponse(request, response);

        Response.ErrorListener errorListener = error -> handleError(request, error);

        StringDecoder.decode("");
        StringDecoder.decode("");

        // The lookup is keyed by position id and request type, and it must return a non-null item
        // because its fields are read directly.
        AdPositionItem item = AdConfigManager2.getInstance().loadPositionItem(request.getPositionId(), request.getRequestType());
        PositionConfigBean cachedBean;
        // The preset path is taken only when the item reports a hit and also holds a non-null
        // bean; a hit without a bean falls through to the network.
        if (item.cacheHit && (cachedBean = item.getCachedBean()) != null) { // 本地有预加载
            StringDecoder.decode("");
            String log = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");

            cachedBean.setUseLocalStgReason(StringDecoder.decode(""));
            // Marking the bean as preset cache makes checkBeanValidity return false unless it has
            // a helper group, so it is later stored through cachePositionConfig and not
            // savePosition.
            cachedBean.setUsePresetCache(true);

            // The cached bean is fed to the same listener, so it goes through handleBeanResponse
            // on the calling thread exactly like a network response.
            listener.onResponse(cachedBean);
        } else { // 本地没有预加载缓存，从接口拉取
            // Network failures from this request reach handleError with the same request.
            configRequester.requestPositionAds(request, listener, errorListener);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 加载配置数据成功的处理回调
     *
     * @param request 广告位请求
     * @param bean 拉取到的配置
     */
    private void handleBeanResponse(AdRequest request, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        // The position id is registered with AdPositionCache on every response, whether it came
        // from the network or the preset cache.
        AdPositionCache.addShownPosition(request.getPositionId());
        // Only positive position types are reported; zero or negative types are skipped.
        if (bean.getAdPositionType() > 0) {
            PositionTypeReporter.report(bean.getAdPositionType());
        }

        PositionConfigBean successBean = null;

        // Wraps the request's callback so that every successful bean is cached before the caller
        // sees it, while failures pass straight through with their code and message.
        final BeanCallback callback = new BeanCallback() {
            @Override
            public void onSuccess(PositionConfigBean output) {
                long callbackStart = System.currentTimeMillis();
                if (output != null) {
                    // Beans that pass the validity check are stored with savePosition. Pre-load,
                    // preset-cache and empty-multi-bid beans without a helper group go through
                    // cachePositionConfig, which is the cache handleError reads first.
                    if (canUseBean(AdPositionConfigLoader.this, request, output)) {
                        StringDecoder.decode("");
                        String log = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
                        AdPositionCache.savePosition(request.getPositionId(), output);
                    } else {
                        AdPositionCache.cachePositionConfig(request.getPositionId(), output);
                    }
                }
                if (request.getCallback() != null) {
                    request.getCallback().onSuccess(output);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1717499104289L) {
                    System.out.println(callbackElapsed + "");
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                long callbackStart = System.currentTimeMillis();
                if (request.getCallback() != null) {
                    request.getCallback().onFail(errCode, errMsg);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1717499104289L) {
                    System.out.println(callbackElapsed + "");
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        };

        // A bean arriving here is marked as not coming from local cache, even if an earlier
        // fallback had set the flag on the same object.
        bean.setLocalCacheConfig(false);

        // For a pre-load strategy bean, the config previously stored in AdPositionCache is
        // preferred when one exists.
        if (bean.isUsePreStg()) { // 预加载
            successBean = bean;

            StringDecoder.decode("");
            String log = StringDecoder.decode("") + request.getPositionId();

            PositionConfigBean localCacheConfig = AdPositionCache.loadPositionConfig(request.getPositionId());
            if (localCacheConfig != null) {
                if (AppBootstrap.isLoggedIn()) {
                    StringDecoder.decode("");
                    String bala = StringDecoder.decode("") + JSON.toJSONString(localCacheConfig);
                }
                // The stored config replaces the fresh bean but takes over its multi-bid position
                // list, so the multi-bid details come from the latest response.
                successBean = localCacheConfig;
                successBean.setUseLocalStgReason(StringDecoder.decode(""));
                // 预请求把多轮详情更新到本地广告位
                successBean.setMultiBidPositionConfigList(bean.getMultiBidPositionConfigList());
            }
        }

        // successBean is null only when the bean is not a pre-load strategy, so the fresh bean is
        // dispatched in that case.
        dispatchBean(request, callback, successBean != null ? successBean : bean);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104290L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
