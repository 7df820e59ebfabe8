package unnamed

import android.content.Context
import android.view.ViewGroup
import com.calvevan.major.base.utils.CommonApp
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 广告加载工具
 */
object AdLoader2 {






    /**
     * 创建绑定到指定容器的广告控制器（不带回调）
     *
     * @param context  上下文
     * @param placeId  广告位 ID
     * @param container 广告容器，可为 null
     *
     * @return AdLoaderController 广告控制器
     */
    @JvmStatic
    @JvmOverloads
    fun loadAdInto(
        context: Context,
        placeId: String,
        container: ViewGroup? = null
    ): AdLoaderController {

        return loadAdWithAllCallbacks(context, placeId, container)
    }



    /**
     * 加载广告并设置加载成功回调
     *
     * @param context  上下文
     * @param placeId  广告位 ID
     * @param container 广告容器，可为 null
     * @param onLoaded 广告加载成功后的回调
     *
     * @return AdLoaderController 广告控制器
     */
    @JvmStatic
    @JvmOverloads
    fun loadAdWithCallback(
        context: Context,
        placeId: String,
        container: ViewGroup? = null,
        onLoaded: Thunk<Unit>? = null
    ): AdLoaderController {
        return loadAdWithAllCallbacks(context, placeId, container, onLoaded)
    }


    /**
     * 加载广告并设置监听回调
     *
     * @param context  上下文
     * @param placeId  广告位 ID
     * @param container 广告容器，可为 null
     * @param onLoaded 广告加载成功回调
     * @param onClosed 广告关闭回调
     * @param onFailed 广告请求失败回调，参数为失败原因
     * @param onRewarded 激励视频奖励回调
     *
     * @return AdLoaderController 广告控制器
     */
    @JvmStatic
    @JvmOverloads
    fun loadAdWithCallbacks(
        context: Context,
        placeId: String,
        container: ViewGroup? = null,
        onLoaded: Thunk<Unit>? = null,
        onClosed: Thunk<Unit>? = null,
        onFailed: Predicate<String, Unit>? = null,
        onRewarded: Thunk<Unit>? = null
    ): AdLoaderController {

        return loadAdWithAllCallbacks(
            context = context,
            placeId = placeId,
            container = container,
            onLoaded = onLoaded,
            onClosed = onClosed,
            onFailed = onFailed,
            onRewarded = onRewarded
        )
    }


    /**
     * 加载广告并完整设置所有事件回调
     *
     * @param context 上下文
     * @param placeId 广告位 ID
     * @param container 广告容器，可为 null
     * @param onLoaded 广告加载成功回调
     * @param onClosed 广告关闭回调
     * @param onFailed 广告请求失败回调，参数为失败原因
     * @param onRewarded 激励视频奖励回调
     * @param onClicked 广告点击回调
     * @param onSkipped 广告跳过回调
     * @param onEnd 广告正常播放结束回调
     * @param onShown 广告展示回调
     * @param onVideoEnd 视频广告播放完成回调
     *
     * @return AdLoaderController 广告控制器
     */
    @JvmStatic
    @JvmOverloads
    fun loadAdWithAllCallbacks(
        context: Context,
        placeId: String,
        container: ViewGroup? = null,
        onLoaded: Thunk<Unit>? = null,
        onClosed: Thunk<Unit>? = null,
        onFailed: Predicate<String, Unit>? = null,
        onRewarded: Thunk<Unit>? = null,
        onClicked: Thunk<Unit>? = null,
        onSkipped: Thunk<Unit>? = null,
        onEnd: Thunk<Unit>? = null,
        onShown: Thunk<Unit>? = null,
        onVideoEnd: Thunk<Unit>? = null
    ): AdLoaderController {

        val wrapper = container?.let {
            AdContainer().also { wrapper -> wrapper.attachTo(it) }
        }

        return createAd(
            context = context,
            request = XYAdRequest(placeId),
            container = wrapper,
            onLoaded = onLoaded,
            onClosed = onClosed,
            onFailed = onFailed,
            onRewarded = onRewarded,
            onClicked = onClicked,
            onSkipped = onSkipped,
            onEnd = onEnd,
            onShown = onShown,
            onVideoEnd = onVideoEnd
        )
    }



    /**
     * 创建并配置广告控制器
     *
     * @param context 上下文
     * @param request 广告请求对象
     * @param container 广告容器 wrapper，可为 null
     * @param onLoaded 广告加载成功回调
     * @param onClosed 广告关闭回调
     * @param onFailed 广告请求失败回调，参数为失败原因
     * @param onRewarded 激励视频奖励回调
     * @param onClicked 广告点击回调
     * @param onSkipped 广告跳过回调
     * @param onEnd 广告正常播放结束回调
     * @param onShown 广告展示回调
     * @param onVideoEnd 视频广告播放完成回调
     *
     * @return 已配置 listener 的广告控制器
     */
    @JvmStatic
    @JvmOverloads
    fun createAd(
        context: Context,
        request: XYAdRequest,
        container: AdContainer? = null,
        onLoaded: Thunk<Unit>? = null,
        onClosed: Thunk<Unit>? = null,
        onFailed: Predicate<String, Unit>? = null,
        onRewarded: Thunk<Unit>? = null,
        onClicked: Thunk<Unit>? = null,
        onSkipped: Thunk<Unit>? = null,
        onEnd: Thunk<Unit>? = null,
        onShown: Thunk<Unit>? = null,
        onVideoEnd: Thunk<Unit>? = null
    ): AdLoaderController {

        return AdLoaderController(context, request, container,
            object : AdEventListener() {

                override fun onAdPreloaded() {
                    super.onAdPreloaded()
                }


                override fun onLoadError(error: AdError2?) {
                }

                override fun onAdRewardPayload(payload: RewardPayload?) {

                }

                override fun onAdShowFailed(error: AdError2?) {
                    super.onAdShowFailed(error)
                }


                override fun onAdLoaded() {
                    super.onAdLoaded()
                    onLoaded?.invoke()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    onClosed?.invoke()
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    msg?.let { onFailed?.invoke(it) }
                }

                override fun onAdRewarded() {
                    super.onAdRewarded()
                    onRewarded?.invoke()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    onClicked?.invoke()
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    onSkipped?.invoke()
                }

                override fun onAdEnd() {
                    super.onAdEnd()
                    onEnd?.invoke()
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    onShown?.invoke()
                }

                override fun onAdVideoEnd() {
                    super.onAdVideoEnd()
                    onVideoEnd?.invoke()
                }

            })
    }


    /**
     * 显示广告并上报一次广告曝光
     *
     * @param controller 已创建的广告控制器，可为 null（null 将被忽略）
     */
    @JvmStatic
    fun show(controller: AdLoaderController?) {
        controller?.showAd()
        controller?.reportAdShow()
    }


    fun openAd(s: String) {
        val controller = AdLoaderController(
            CommonApp.Companion.getInstance().getContext(),
            XYAdRequest(s)
        )
        Preconditions2.reportOpen(StringDecoder.decode(""), s)
        controller.loadAd()
    }


    /**
     * 最小缓存广告数量
     */
    val minCacheSize: Int
        @JvmStatic
        get() = if (SwitchPrefs.isNonaryFlagOff()) 200
        else if (SwitchPrefs.isOctaryFlagOff()) 100
        else Int.MAX_VALUE


    /**
     * 最大缓存广告数量
     */
    val maxCacheSize: Int
        @JvmStatic
        get() = if (SwitchPrefs.isNonaryFlagOff()) 500
        else if (SwitchPrefs.isOctaryFlagOff()) 200
        else Int.MAX_VALUE


    /**
     * 查询并筛选、排序广告列表
     *
     * 执行流程：
     * 1. 查询指定 key 的广告列表
     * 2. 根据最低价格阈值进行过滤
     * 3. 按价格从高到低排序
     *
     * @param key 查询用的 key
     * @param limit 查询的数量上限
     * @param minPrice 最低价格阈值，低于该价格的广告将被过滤
     *
     * @return 满足条件且按价格降序排列的广告列表；开关未开启时返回空列表
     */
    @JvmStatic
    fun queryFilteredSorted(key: String, limit: Int, minPrice: Int): List<AdInfo3> {

        if (SwitchPrefs.isSenaryFlagOff()) {

            val list = AppBootstrap.getAppConfig().queryAds(key, limit)
            val queriedInfo = "$key${StringDecoder.decode("")}${list.size}"

            val newList = list.filter {
                it.price>= minPrice
            }.sortedWith { o1, o2 ->
                NumberUtil.compare(o2.price,o1.price)
            }
            val filteredInfo = "$key${StringDecoder.decode("")}$minPrice${StringDecoder.decode("")}${newList.size}"

            return newList
        } else {
            return arrayListOf<AdInfo3>()
        }
    }



}
