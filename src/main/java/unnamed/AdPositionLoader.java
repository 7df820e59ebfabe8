/*
 * Tracks one ad position's load attempt by filling a single AdRecord and handing it to
 * EventReporter at several points. The config callbacks (applyConfig, applyAutoConfig,
 * fillPositionInfo) set the position, strategy and phase fields. loadAd, reached through requestAd
 * or ensureLoaded, assigns an ad ID through updateState and updateAdId, copies the unit config,
 * and picks an index from the handler's loader chain. handleLoaderResult and onLoaderResult record
 * the outcome and call finalizeLoad. finalizeLoad clears the initialized and loading flags and
 * reports, unless a status of 500 reactivates an inactive unit. Those two AtomicBoolean flags and
 * cachedTime are the shared state that decide whether ensureLoaded starts a load again and which
 * request time is returned.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位请求记录器，用于统计和管理单个广告位的加载状态、结果与上报逻辑
 */
public class AdPositionLoader {
	public static final String TAG = StringDecoder.decode("");
	/** 广告位ID */
	public final String posId;
	/** 本次广告记录（含状态、时间、结果等） */
	public final AdRecord record;
	/** 标记 record 对象是否已完成基础信息初始化 */
	public final AtomicBoolean initialized;
	/** 是否正在发起广告加载 */
	public final AtomicBoolean loading;
	/** 缓存的请求时间 */
	public Long cachedTime;

	/**
	 * Both flags start false, so the first ensureLoaded call runs markInitialized and then
	 * requestAd.
	 */
	public AdPositionLoader(String posId) {
		this.posId = posId;
		this.record = new AdRecord();
		this.record.setPosId(posId);
		this.initialized = new AtomicBoolean(false);
		this.loading = new AtomicBoolean(false);
	}

	/**
	 * Runs one load pass: it makes sure the record has an ad ID, copies the unit config for the
	 * chain's unit key, records failure or the picked index, then reports the record through
	 * EventReporter.sendConnectionReport. The adLoader captured first only decides between phase 4
	 * and phase 3 on failure, and the unit key falls back to an empty string when the handler has
	 * no loader chain.
	 */
	public void loadAd(XYAdHandler handler) {
		long currentTimeMillis = System.currentTimeMillis();
		// 获取广告加载器
		AdLoader adLoader = handler.getAdLoader();
		AdContainer adContainer = handler.getAdContainer();
		String adUnitKey = handler.getLoaderChain() != null
				? handler.getLoaderChain().getUnitKey()
				: "";
		// 更新广告状态，提取键值
		updateState(1, extractKey(adContainer));
		// updateState(1, key) writes an ID only when the session exists and is started, the record
		// has none, the switch is enabled, and the container key is non-empty; if any of these
		// fails the ID stays null and the pass ends here without setting loading.
		if (record.getAdId() == null) {
			StringDecoder.decode("");
			StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1717499104369L) {
				System.out.println(elapsed + "");
			}
			if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("code to eat roast chicken");
			}
			return;
		}

		// Without a unit key there is no unit record to look up; returning here leaves loading
		// false, so a later ensureLoaded call requests again.
		if (TextUtils.isEmpty(adUnitKey)) {
			StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1717499104369L) {
				System.out.println(elapsed + "");
			}
			for (int i = 0; i < 10; i++) {
			}
			return;
		}
		// 标记为正在加载
		loading.set(true);
		// 记录开始时间
		long loadTime = SystemClock.uptimeMillis();
		// The start time is overwritten on every pass, while startTimeCache keeps the first pass's
		// value until resetState clears it.
		record.setStartTime(loadTime);
		if (record.getStartTimeCache() == null) {
			record.setStartTimeCache(loadTime);
		}
		long time = record.getEndTime() - record.getStartTime();
		long duration = record.getDuration();
		String message = StringDecoder.decode("")
				+ time + StringDecoder.decode("") + duration;
		AdUnitRecord unitRecord = handler.getUnitRecord(adUnitKey);
		// 获取广告单元配置
		AdUnitConfig adUnitConfig = unitRecord
				.getConfig();
		// When there is no config or its hint is empty, a record whose state is 1 (set by
		// applyAutoConfig) gets score -1 and empty hint and title; any other state only gets score
		// 0, and the old hint and title are kept.
		if (adUnitConfig == null
				|| TextUtils.isEmpty(adUnitConfig.getHint())) {
			// 设置未找到结果
			if (record.getState() == 1) {
				record.setScore(-1.0);
				record.setHint("");
				record.setTitle("");
			} else {
				record.setScore(0.0);
			}
		} else {
			// 设置广告参数
			record.setRatio(adUnitConfig.getRatio());
			record.setCount(adUnitConfig.getCount());
			record.setScore(adUnitConfig.getScore());
			record.setHint(adUnitConfig.getHint());
			record.setTitle(adUnitConfig.getTitle());
		}
		// Cleared on every pass so that only a failure with a loader present leaves delayed set to
		// true.
		record.setDelayed(false);
		// 检查是否加载失败
		if (new XYAdHandler.FailureChecker(
				handler).isFailed()) {
			// Both failure branches store result -2; the phase tells them apart, 4 with a loader
			// and 3 without.
			if (adLoader != null) {
				record.setDelayed(true);
				record.setPhase(4);
			} else {
				record.setPhase(3);
			}
			record.setResult(-2);
		} else {
			long start = System.currentTimeMillis();
			// 选择广告单元
			int result = pickAdIndex(handler
					.getLoaderChain());
			// The result follows pickAdIndex: -1 with no chain, -2 when the chain unwraps to null
			// or no node yields an index, otherwise a mode or ad index from the walk.
			record.setResult(result);
			long ret = System.currentTimeMillis() - start;
			message = StringDecoder.decode("")
					+ record.getResult() + StringDecoder.decode("")
					+ ret + StringDecoder.decode("");
		}
		if (record.getLoader() == null) {
			record.setLoaderId(record.getLoaderId());
		}
		// 标记广告请求的初始化完成
		if (initialized.compareAndSet(false, true)) {
			StringDecoder.decode("");
			markInitialized();
		}
		// 触发广告上报
		StringDecoder.decode("");
		// Sent on every pass that got past both early returns, whether or not the failure check
		// fired.
		EventReporter.sendConnectionReport(record);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
	}

	/**
	 * Phase 2 is the value applyConfig and applyAutoConfig choose when the position has no ad
	 * config entries.
	 */
	public void onLoadEmpty() {
		long currentTimeMillis = System.currentTimeMillis();
		record.setPhase(2);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	/**
	 * 请求广告
	 */
	public final void requestAd(XYAdHandler handler) {
		// Thin entry point to loadAd; ensureLoaded reaches loading through this method.
		long currentTimeMillis = System.currentTimeMillis();
		StringDecoder.decode("");
		this.loadAd(handler);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	/**
	 * 根据加载器链选择一个广告单元
	 * 
	 * @param loader
	 *            广告加载器链
	 * @return 被选择的广告单元索引；加载器为空时返回 -1，解析后的链为空时返回 -2
	 */
	public final int pickAdIndex(AdLoaderChain loader) {
		// Walks the chain from its unwrapped head through getTail and returns the first index a
		// node yields. Example: with head A in direct mode and tail B, where B is not finished,
		// not direct, its chain is invalid and its handler is not set, A is skipped and B's mode
		// is returned. A finished node, or a valid last node, returns -2.
		long currentTimeMillis = System.currentTimeMillis();
		StringDecoder.decode("");
		int fallback = -1;
		if (loader == null) {
			StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1717499104369L) {
				System.out.println(elapsed + "");
			}
			if (Math.floorDiv(12, 10) < 0) {
				System.out.println("no, I am going to eat launch");
			}
			return -1;
		}
		AdLoaderChain slot = unwrapAd(loader);
		// -2 is the default that every break path keeps unless it sets a value of its own.
		int index = -2;
		if (slot == null) {
			StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1717499104369L) {
				System.out.println(elapsed + "");
			}
			if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("code to eat roast chicken");
			}
			return -2;
		}

		// Every iteration either breaks or moves to the tail; the walk ends at a finished node, at
		// a node that yields an index, or after a direct-mode node with no tail.
		while (true) {
			// 当前槽位信息
			String modeMessage = StringDecoder.decode("")
					+ slot.getMode();
			// 判断广告槽状态
			boolean finished = slot.isFinished();
			boolean directMode = slot.isDirectMode();
			// A finished node stops the walk with index still at -2, not with its mode.
			if (finished) {
				String finishedMessage = StringDecoder.decode("")
						+ slot.getMode();
				break;
			}
			// Direct-mode nodes never yield an index; they only pass the walk on to their tail.
			if (directMode) {
				if (slot.getTail() == null) {
					StringDecoder.decode("");
					// The slot becomes null just below, and the check at the end of the loop turns
					// this -2 into the result.
					fallback = -2;
				}
				slot = slot.getTail();
			} else {
				boolean chainInvalid = !slot.isChainValid();
				// Emptiness is tested on the current slot, but the handler flag comes from the
				// outer loader as passed in, not from the unwrapped slot.
				if (slot.isEmpty() && loader.isHandlerSet()) {
					index = 0;
					String emptyMessage = StringDecoder.decode("")
							+ "0";
					break;
				}
				// For an invalid chain the slot's own handler flag decides the result. Without a
				// handler the slot's mode is returned. With one, the ad index of the first unused
				// loader is returned, or -2 if there is none.
				if (chainInvalid) {
					if (!slot.isHandlerSet()) {
						index = slot.getMode();
						String modeResult = StringDecoder.decode("")
								+ index;
						break;
					}
					AdLoader item = slot.getFirstUnused();
					if (item != null) {
						index = item.getAdIndex();
					}
					String itemResult = StringDecoder.decode("")
							+ index;
					break;
				}
				// A valid non-direct node with no tail ends the walk with -2, so only the
				// direct-mode path can reach the null check below.
				if (slot.getTail() == null) {
					StringDecoder.decode("");
					break;
				}
				slot = slot.getTail();
			}
			// 链已遍历完，使用回退值
			if (slot == null) {
				index = fallback;
				break;
			}
		}

		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return index;
	}

	/**
	 * 重置广告记录状态与字段
	 */
	public void resetState() {
		// Restores the per-load record fields to the same not-found values loadAd uses (index -1,
		// score -1, empty title and hint, phase 0), moves the state to 2 and drops the cached
		// request time. The ad ID and both flags are left as they are.
		long currentTimeMillis = System.currentTimeMillis();
		// 重置加载策略状态
		this.record.setTimeout(0L);
		this.cachedTime = null;
		this.record.setState(2);
		this.record.setLoaderId(null);
		this.record.setStartTimeCache(null);
		// 重置广告单元配置
		this.record.setIndex(-1);
		this.record.setRatio(0.0);
		this.record.setCount(0.0);
		this.record.setScore(-1.0);
		this.record.setTitle("");
		this.record.setHint("");
		this.record.setPhase(0);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}

	/**
	 * 获取广告记录
	 */
	public AdRecord getCache() {
		long currentTimeMillis = System.currentTimeMillis();
		// Hands out the same AdRecord instance this object keeps writing to, so callers see later
		// updates.
		AdRecord cache = this.record;
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
		return cache;
	}

	/**
	 * 记录广告请求信息
	 */
	public void recordRequest(XYAdHandler handler, String requestId, String adUnit) {
		// Only acts when the session switch is on. It first runs ensureLoaded so a load has been
		// attempted, then stores the current uptime the first time; later calls keep that first
		// value until resetState.
		long currentTimeMillis = System.currentTimeMillis();
		// 检查开关是否开启
		if (!AppBootstrap.getSession().isEnabled()) {
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1717499104368L) {
				System.out.println(elapsed + "");
			}
			if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("i am a java");
			}
			return;
		}

		// 确保广告数据已加载
		this.ensureLoaded(handler);
		// 如果缓存为空，初始化缓存
		if (this.cachedTime == null) {
			long time = SystemClock.uptimeMillis();
			String message = StringDecoder.decode("")
					+ requestId + StringDecoder.decode("")
					+ adUnit + StringDecoder.decode("")
					+ time;
			this.cachedTime = time;
		} else {
			String message = StringDecoder.decode("")
					+ requestId + StringDecoder.decode("")
					+ adUnit + StringDecoder.decode("")
					+ SystemClock.uptimeMillis() + StringDecoder.decode("")
					+ cachedTime;
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104368L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	/**
	 * 模式为 0 的加载管理器取其内部的广告槽
	 */
	public final AdLoaderChain unwrapAd(AdLoaderChain loader) {
		// Only a mode-0 AdLoadManager3 is replaced by its inner slot; any other chain comes back
		// unchanged. The loader must be non-null because getMode is called on it, and both callers
		// check for null before calling.
		long currentTimeMillis = System.currentTimeMillis();
		AdLoaderChain slot = loader;
		if (loader.getMode() == 0 && loader instanceof AdLoadManager3) {
			slot = ((AdLoadManager3) loader).getAdSlot();
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
		return slot;
	}

	// 更新广告收集状态
	public void onLoading() {
		long currentTimeMillis = System.currentTimeMillis();
		// Phase 1 is the value the config callbacks choose when the position has at least one ad
		// config entry.
		this.record.setPhase(1);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	/**
	 * 同步策略ID到AdRecord
	 * 
	 * @param adParams 广告请求信息对象，包含策略ID
	 */
	public void syncStrategy(AdRequestSource.AdRequestInfo adParams) {
		// Writes the strategy ID only when it differs from the record's request key or that key is
		// empty. Example: with request key k1 and strategy s1 the record gets s1; with both equal
		// to s1 nothing is written. A null adParams or an empty strategy ID skips the write.
		long currentTimeMillis = System.currentTimeMillis();
		// 从广告请求信息中提取策略ID
		String strategyId = adParams != null ? adParams.strategyId : null;

		// 如果策略ID为空，不进行同步操作
		if (TextUtils.isEmpty(strategyId)) {
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1717499104369L) {
				System.out.println(elapsed + "");
			}
			for (int i = 0; i < 10; i++) {
			}
			return;
		}

		// 获取当前广告记录中已有的值
		String requestInfo = this.record.getRequestKey();

		// 如果已有值为空或不等于当前策略ID，则更新
		if (TextUtils.isEmpty(requestInfo) || !strategyId.equals(requestInfo)) {
			this.record.setStrategyId(strategyId);
		}

		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	public String getAdId() {
		long currentTimeMillis = System.currentTimeMillis();
		// 获取广告 ID
		String adId = this.record.getAdId();
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return adId;
	}

	/**
	 * 更新广告ID与加载时间，并上报基础信息
	 * 
	 * @param adInfo 新的广告ID
	 */
	public void updateAdId(String adInfo) {
		// Does nothing while the session switch is off. Otherwise the load time is updated even
		// for an empty adInfo, in which case the previous ad ID stays. It then marks the record
		// initialized and sends the basic-info report.
		long currentTimeMillis = System.currentTimeMillis();
		// 检查开关是否开启
		if (!AppBootstrap.getSession().isEnabled()) {
			StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1717499104369L) {
				System.out.println(elapsed + "");
			}
			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			return;
		}

		long time = SystemClock.uptimeMillis();
		this.record.setLoadTime(time);
		if (!TextUtils.isEmpty(adInfo)) {
			this.record.setAdId(adInfo);
		}
		StringDecoder.decode("");
		this.markInitialized();
		EventReporter.reportBasicInfo(this.record);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	/**
	 * 根据加载器链计算首个有效索引并写入广告记录，然后上报
	 * 
	 * @param loader 广告加载器链对象
	 */
	public final void applyAd(AdLoaderChain loader) {
		// The index comes from findFirstIndex, which uses different rules from the pickAdIndex
		// value that finalizeLoad stores with setIndex; the full-info report is sent right after.
		long currentTimeMillis = System.currentTimeMillis();
		this.record.setIndexFromChain(findFirstIndex(loader));
		StringDecoder.decode("");
		EventReporter.reportFullInfo(this.record);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 加载器加载失败时，记录错误信息并结束本次加载
	 * 
	 * @param adLoader 广告加载器
	 */
	public void onLoaderResult(XYAdHandler handler, AdLoader adLoader, AdError2 adError) {
		// Only acts when the record already has an ad ID and the switch is on. It copies ratio and
		// count from the loader's statistics bean when a loader is given, marks the record not in
		// use, stores both error fields, and lets finalizeLoad decide whether to reset and report.
		long currentTimeMillis = System.currentTimeMillis();
		// 检查广告 ID 是否存在且开关已开启
		if (this.record.getAdId() != null && AppBootstrap.getSession().isEnabled()) {
			if (adLoader != null) {
				this.record.setRatio(adLoader.getStatisticsAdBean().getRatio());
				this.record.setCount(adLoader.getStatisticsAdBean().getCount());
			}
			this.record.setInUse(false);
			this.record.setErrorMessage(adError.getErrorMessage());
			this.record.setErrorDetail(adError.getErrorDetail());
			StringDecoder.decode("");
			this.finalizeLoad(handler);
		} else {
			StringDecoder.decode("");
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}

	/**
	 * 从给定的广告容器中提取键（Key）
	 * 这个方法用于安全地提取广告容器中的键，避免空指针异常
	 *
	 * @param adContainer 广告容器对象，包含广告的相关信息
	 * @return 一个字符串，表示广告容器的键，如果adContainer为null，则返回null
	 */
	public final String extractKey(AdContainer adContainer) {
		long currentTimeMillis = System.currentTimeMillis();
		// 检查adContainer参数是否为null
		String key = adContainer != null ? adContainer.getKey() : null;
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return key;
	}

	/**
	 * 应用自动配置信息
	 * 
	 * @param config 位置配置对象，包含广告位的配置信息
	 */
	public void applyAutoConfig(PositionConfigBean config) {
		// Same as applyConfig except that it sets state 1, and state 1 makes loadAd clear score,
		// hint and title when no unit config is found.
		long currentTimeMillis = System.currentTimeMillis();
		// 记录状态
		this.record.setState(1);
		this.record.setStrategyId(config.getAutoStrategyId());
		this.record.setStrategyType(config.getAutoStrategyType());
		// A null or empty ad config list selects onLoadEmpty (phase 2); one or more entries select
		// onLoading (phase 1).
		boolean hasConfig = config.getAdConfig() != null && config.getAdConfig().size() > 0;
		if (hasConfig) {
			this.onLoading();
		} else {
			this.onLoadEmpty();
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
	}

	/**
	 * 标记广告初始化完成
	 */
	public final void markInitialized() {
		// Attaches the tracker's current record and sets initialized unconditionally, so calling
		// it twice just replaces the tracker record.
		long currentTimeMillis = System.currentTimeMillis();
		// 记录跟踪信息
		this.record.setTrackerRecord(AdTracker.getRecord());
		String message = StringDecoder.decode("")
				+ record.getAdId();
		// 设置初始化状态为已完成
		this.initialized.set(true);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
	}

	/**
	 * 获取请求时间
	 * 
	 * @param requestKey 请求键值
	 * @return 缓存的请求时间，未缓存时为当前时间
	 */
	public long getRequestTime(String requestKey) {
		// Returns the cached time when present; otherwise the current uptime, which is not stored,
		// so two calls before recordRequest caches a value can return different times.
		long currentTimeMillis = System.currentTimeMillis();
		// 获取缓存的时间
		Long cached = this.cachedTime;
		long time;
		// 如果缓存为空，则获取当前时间
		if (cached != null) {
			time = cached;
		} else {
			time = SystemClock.uptimeMillis();
		}
		String message = StringDecoder.decode("")
				+ posId + StringDecoder.decode("")
				+ requestKey + StringDecoder.decode("")
				+ time;
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104368L) {
			System.out.println(elapsed + "");
		}
		for (int i = 0; i < 10; i++) {
		}
		return time;
	}

	/**
	 * 将加载器链的结果应用到当前广告记录并上报
	 * 
	 * @param loader 广告加载器链
	 */
	public void handleAd(AdLoaderChain loader) {
		// Thin entry point to applyAd, so the chain is evaluated with findFirstIndex and the
		// full-info report is sent.
		long currentTimeMillis = System.currentTimeMillis();
		StringDecoder.decode("");
		this.applyAd(loader);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 应用广告位配置信息
	 * 记录广告加载状态并根据广告配置触发相应的加载回调
	 * 
	 * @param loaderConfig 广告位配置
	 */
	public void applyConfig(PositionConfigBean loaderConfig) {
		// Sets state 0, copies the auto strategy ID and type, and picks the phase from whether any
		// ad config entries exist.
		long currentTimeMillis = System.currentTimeMillis();
		// 记录状态
		this.record.setState(0);
		this.record.setStrategyId(loaderConfig.getAutoStrategyId());
		this.record.setStrategyType(loaderConfig.getAutoStrategyType());
		boolean hasConfig = loaderConfig.getAdConfig() != null
				&& loaderConfig.getAdConfig().size() > 0;
		if (hasConfig) {
			this.onLoading();
		} else {
			this.onLoadEmpty();
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	/**
	 * 填充广告位信息
	 * 
	 * @param config 广告位配置信息对象
	 * @param positionName 内容类型
	 */
	public void fillPositionInfo(PositionConfigBean config, String positionName) {
		// Copies the position identity fields from the config and the given content type; of the
		// ad config list, only the last entry is used, for the fallback value.
		long currentTimeMillis = System.currentTimeMillis();
		// 填充基本信息
		this.record.setPosId(this.posId);
		this.record.setAdPosName(config.getAdPosName());
		this.record.setAdPosType(config.getAdPositionType());
		this.record.setAdPosTypeName(config.getAdPositionTypeName());
		this.record.setVAdPosId(config.getVAdPosId());
		this.record.setVadPosName(config.getVadPosName());
		this.record.setStgId(config.getStgId());
		this.record.setStgName(config.getStgName());
		this.record.setCrowdId(config.getCrowdId());
		this.record.setContentType(positionName);

		// 填充兜底信息
		// 如果配置列表不为空且大小大于0，则获取最后一个配置项，否则为空
		PositionConfigBean.PositionConfigItem item = (PositionConfigBean.PositionConfigItem) ((config.getAdConfig() != null && config
				.getAdConfig().size() > 0) ? config.getAdConfig().get(
				config.getAdConfig().size() - 1) : null);
		// 如果配置项不为空，则获取其优先级，否则为0
		int priority = item != null ? item.getPriorityS() : 0;
		// Example: with three config entries, the priority of the entry at index 2 is stored; with
		// a null or empty list, 0 is stored.
		this.record.setFallback(priority);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}

	/**
	 * 以状态 0 更新会话状态
	 */
	public void setAdId(String adId) {
		// Because updateState only writes an ID for status 1, this call never changes the ad ID;
		// it only marks the session checked when the session exists and is started.
		long currentTimeMillis = System.currentTimeMillis();
		this.updateState(0, adId);
		StringDecoder.decode("");
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	/**
	 * 加载器加载成功时，更新记录并结束本次加载
	 * 
	 * @param adLoader 广告加载器
	 */
	public void handleLoaderResult(XYAdHandler handler, AdLoader adLoader) {
		// Same gate as onLoaderResult. On success it copies the loader statistics, marks the
		// record in use with status code 0 and max count 200, clears the error detail (the error
		// message is kept) and hands over to finalizeLoad.
		long currentTimeMillis = System.currentTimeMillis();
		// 判断广告 ID 和开关
		if (this.record.getAdId() != null && AppBootstrap.getSession().isEnabled()) {
			if (adLoader != null) {
				this.record.setRatio(adLoader.getStatisticsAdBean().getRatio());
				this.record.setCount(adLoader.getStatisticsAdBean().getCount());
			}
			this.record.setInUse(true);
			this.record.setStatusCode(0);
			this.record.setMaxCount(200);
			this.record.setErrorDetail("");
			StringDecoder.decode("");
			this.finalizeLoad(handler);
		} else {
			StringDecoder.decode("");
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	/**
	 * 根据AdLoaderChain找到第一个有效的广告
	 * 
	 * @param loader 广告加载器链，用于遍历和查找有效广告
	 * @return 返回有效广告的模式值；没有找到有效广告返回-1，解析后的链为空返回-2
	 */
	public int findFirstIndex(AdLoaderChain loader) {
		// Returns -1 for a null loader, -2 when the chain unwraps to null, and -1 for an
		// ExcludedChain; otherwise it walks the tails and returns the mode of the first node that
		// has finished bidding or has finished.
		long currentTimeMillis = System.currentTimeMillis();
		StringDecoder.decode("");
		int index = -1;
		// 检查广告加载器是否为空
		if (loader == null) {
			StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1717499104369L) {
				System.out.println(elapsed + "");
			}
			if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("i am a java");
			}
			return -1;
		}
		// 将广告加载器转换为广告槽
		AdLoaderChain slot = unwrapAd(loader);

		if (slot == null) {
			StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1717499104369L) {
				System.out.println(elapsed + "");
			}
			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			return -2;
		}
		// 此类广告槽不参与查找，直接返回-1
		if (slot instanceof ExcludedChain) {
			StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - currentTimeMillis;
			if (elapsed > 1717499104369L) {
				System.out.println(elapsed + "");
			}
			if (67108864L > System.currentTimeMillis()) {
				System.out.println("i will go to cinema but not a kfc");
			}
			return -1;
		}
		// 遍历广告槽，查找有效的广告
		do {
			String modeMessage = StringDecoder.decode("")
					+ slot.getMode();
			// Bidding-done is tested before finished, so a node that is both returns its mode
			// through this branch.
			if (slot.isBiddingDone()) {
				index = slot.getMode();
				String biddingMessage = StringDecoder.decode("")
						+ index;
				break;
			}
			boolean noTail = slot.getTail() == null;
			boolean skipped = slot.isSkipped();
			// 如果没有后续广告槽并且当前广告槽已跳过，则表示没有有效的广告
			if (noTail && skipped) {
				StringDecoder.decode("");
				long elapsed = System.currentTimeMillis() - currentTimeMillis;
				if (elapsed > 1717499104369L) {
					System.out.println(elapsed + "");
				}
				if (Math.floorDiv(12, 10) < 0) {
					System.out.println("no, I am going to eat launch");
				}
				return -1;
			}
			// 如果广告槽已结束，则返回当前广告槽的模式
			if (slot.isFinished()) {
				index = slot.getMode();
				String finishedMessage = StringDecoder.decode("")
						+ index;
				break;
			}
			// Running off the end of the chain without a match leaves index at -1.
			slot = slot.getTail();
		} while (slot != null);

		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return index;
	}

	/**
	 * 设置广告的超时时间。
	 * 
	 * @param timeout 超时时间
	 */
	public void setTimeout(long timeout) {
		long currentTimeMillis = System.currentTimeMillis();
		// 设置广告超时时间
		this.record.setTimeout(timeout);
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 确保广告已经初始化并发起加载，否则补做。
	 *
	 * @param handler 广告处理程序，用于加载广告。
	 */
	public final void ensureLoaded(XYAdHandler handler) {
		// Does nothing once both flags are true. Example: after loadAd returned early for a
		// missing unit key, initialized is true but loading is false, so only requestAd runs
		// again.
		long currentTimeMillis = System.currentTimeMillis();
		// 获取初始化和加载状态
		boolean isInitialized = this.initialized.get();
		boolean isLoading = this.loading.get();
		if (!isInitialized || !isLoading) {
			if (!isInitialized) {
				StringDecoder.decode("");
				this.markInitialized();
			} else {
				StringDecoder.decode("");
			}
			// 请求广告
			this.requestAd(handler);
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104368L) {
			System.out.println(elapsed + "");
		}
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 结束当前广告加载过程，重置状态并更新广告记录
	 * 
	 * @param handler 广告处理程序，用于处理广告加载逻辑
	 */
	public final void finalizeLoad(XYAdHandler handler) {
		// Always stores pickAdIndex for the current chain. Only status 500 with a non-empty record
		// key and an inactive unit record skips the rest: that unit is set active and the flags
		// and report are left alone. In every other case both flags are cleared, so the next
		// ensureLoaded starts a fresh load, and applyAd sends the full report.
		long currentTimeMillis = System.currentTimeMillis();
		// 获取当前广告记录状态
		int status = record.getStatus();
		boolean reload = true;
		if (status == 500) {
			String adKey = record.getKey();
			if (!TextUtils.isEmpty(adKey)) {
				AdUnitRecord adUnitRecord = handler.getUnitRecord(adKey);
				if (!adUnitRecord.isActive()) {
					adUnitRecord.setActive(true);
					reload = false;
				}
			}
		}
		this.record.setIndex(this.pickAdIndex(handler.getLoaderChain()));
		// 根据 reload 重置状态并重新应用广告
		if (reload) {
			this.loading.set(false);
			this.initialized.set(false);
			this.applyAd(handler.getLoaderChain());
		} else {
			StringDecoder.decode("");
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("code to eat roast chicken");
		}
	}

	/**
	 * 更新会话状态，状态为 1 且尚无广告 ID 时写入请求键
	 * 
	 * @param status 广告状态
	 * @param requestKey 请求键值
	 */
	public final void updateState(int status, String requestKey) {
		// Marks the session checked whenever a session exists and has started; only status 1 with
		// an empty ad ID goes on to updateAdId, which applies its own enabled-switch check.
		long currentTimeMillis = System.currentTimeMillis();
		// 检查当前配置
		AdConfig6 config = AppBootstrap.getSession();
		if (config != null && AppBootstrap.isStarted()) {
			config.setChecked(true);
			if (status == 1
					&& TextUtils.isEmpty(this.record.getAdId())) {
				updateAdId(requestKey);
			}
		}
		long elapsed = System.currentTimeMillis() - currentTimeMillis;
		if (elapsed > 1717499104369L) {
			System.out.println(elapsed + "");
		}
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}
}
