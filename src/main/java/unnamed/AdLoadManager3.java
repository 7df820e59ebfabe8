/*
 * Chooses which loaded ad of a loader chain goes to the caller, weighing each loader's price
 * against a bidding controller's loader, a paired slot's two loaders, a cached best loader and an
 * optional price threshold. Loader callbacks (onLoadStart, onBeforeAdd, processLoader) go to
 * handleLoaded or handleFailed depending on the inherited limited flag, and each of those ends by
 * scheduling showAdInternal or showNextAd on the UI thread. Those two routines reorder the chain
 * with insertLoader, report the winner through sendBidResult and onSelected, and set isRequesting
 * so later rounds only notify. Two main-thread handlers carry the shared timing state: mainHandler
 * holds dispatcher and delayed-finish tasks, and timeoutHandler marks real-time bidding loads as
 * timed out in loaderMap. Observer events feed in a bidding controller, a log buffer or a new
 * threshold.
 */
package unnamed;

import static android.os.Build.BRAND;
import static android.os.Build.VERSION.SDK_INT;
import static java.lang.System.currentTimeMillis;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Picks the ad of the loader chain that is handed to the caller, weighing bidding results
 * against waterfall and cached loaders.
 */
public abstract class AdLoadManager3 extends AdLoaderChain implements Observer {
	/**
	 * True when the bidding controller passed to setBidLoader was null or had no loader to offer;
	 * isBiddingDone2 then ends the round with startBidding instead of falling back to
	 * currentLoader.
	 */
	public boolean isLastRound;
	/**
	 * The bidding controller's own loader, taken in setBidLoader; its ecpm and fill price are the
	 * bar a chain loader must reach, and it is pushed back into its own chain and inserted here
	 * whenever it wins.
	 */
	public AdLoader currentLoader;
	/**
	 * Set once an ad has been handed on or a real-time load is in flight; while true, showNextAd
	 * and showAdInternal only send load-end notices, setThreshold ignores the new value, and
	 * handleLoaded skips inserting its best loader. onLoadFinished resets it.
	 */
	public boolean isRequesting;
	/**
	 * Paired slot whose getLoaderPair supplies the two loaders that showNextAd compares against
	 * outside bidding; checkStateAndNotify treats a null slot as permission to notify, and
	 * clearChain clears it too.
	 */
	public AdLoaderChain adSlot;
	/**
	 * Raised whenever a real-time bidding loader is inserted as the choice, so that showNextAd
	 * runs its selection step and requestNext holds back; replaceLoaders lowers it.
	 */
	public boolean needsReport;
	/**
	 * Set by finishLoadedCheck and finishDelayedLoad once the timeout has run; after that, a late
	 * result from pendingLoader is only stored in loaders by handleFailed.
	 */
	public boolean isLoaded;
	public boolean isStarted;
	/**
	 * Bidding controller passed to setBidLoader; requestNext and checkStateAndNotify consult its
	 * chain validity and fallback flag.
	 */
	public AdLoadManager bestBid;
	/**
	 * Selected real-time bidding winner whose actual load was still running when chosen;
	 * handleFailed finishes the round when it reports, or finishLoadedCheck does after the
	 * timeout.
	 */
	public AdLoader pendingLoader;
	/**
	 * Loader started from the lower-cache rescue path of showNextAd; handleFailed notifies on its
	 * success and clears this field.
	 */
	public AdLoader delayedLoader;
	public AdDispatcher2 dispatcher;
	/**
	 * Set by setBidLoader; without a bidding controller showNextAd compares against adSlot and
	 * showAdInternal needs the threshold.
	 */
	public boolean isBidding;
	/**
	 * Set by onLoadFinished so the next showNextAd skips picking a chain loader and goes straight
	 * to isBiddingDone2; requestNext also lets a pending report through when set.
	 */
	public boolean isPendingDispatch;
	/**
	 * Makes preloadNext run its reordering a single time per instance.
	 */
	public boolean isDone = false;
	/**
	 * Holds dispatcher tasks and delayed finish callbacks; removeCallbacksAndMessages(null) here
	 * cancels all of them at once, including a pending finishLoadedCheck or finishDelayedLoad.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Marks a bidding loader as timed out when its message (what == 1) fires.
	 */
	public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(@NonNull final Message msg) {
			final long st = currentTimeMillis();
			// Only messages built by scheduleTimeout (what 1, obj the loader) are handled; storing
			// TRUE in loaderMap lets isAllReady count the loader as done and lets handleLoaded
			// accept a success that arrives after the timeout.
			if (msg.what == 1) {
				final AdLoader loader = (AdLoader) msg.obj;
				getLoaderMap(AdLoadManager3.this).put(loader, Boolean.TRUE);
				String chain = AdLoadManager3.this.chainId;
				String message = AdLoadManager3.this.logTag
						+ StringDecoder.decode("")
						+ loader.getSource().getSourceType()
						+ StringDecoder.decode("")
						+ loader.getAdId()
						+ StringDecoder.decode("");
				boolean verbose = AdLoadManager3.this.debug;
			}
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			if (BRAND.equals("")) {
				if (currentTimeMillis() < SDK_INT) {
					System.out.println("code to eat roast chicken");
				}
			}
		}
	};
	/**
	 * Per-loader state of real-time bidding loads started by handleLoaded: FALSE while the load
	 * runs, TRUE once its timeout fired. A loader absent from the map has not been started this
	 * way, which is what stops handleLoaded from starting it twice.
	 */
	public final Map<AdLoader, Boolean> loaderMap = new HashMap<>();
	/**
	 * A negative value disables the threshold: showAdInternal and setThreshold both require the
	 * value to be at least 0.0 before comparing it with the best loader's ecpm.
	 */
	public double threshold = -1.0;
	public boolean stopped = false;

	/**
	 * The slot is handed unchanged to the chain constructor; all timing, bidding and slot fields
	 * start cleared.
	 */
	public AdLoadManager3(final AdSlot2 slot) {
		super(slot);
	}

	/**
	 * Posted by showNextAd with the timeout when the chosen real-time winner is still loading;
	 * marking isLoaded first makes a later report of the same loader only be collected, and
	 * onLoadFinished then queues pendingLoader and starts a fresh round.
	 */
	private void finishLoadedCheck() {
		final long st = currentTimeMillis();
		isLoaded = true;
		String message = logTag + StringDecoder.decode("");
		onLoadFinished(pendingLoader);
		final long et = currentTimeMillis();
		if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
	}

	/**
	 * Main selection round outside limited mode, run on the UI thread through scheduleShow. It
	 * picks the highest ready loader, filters it against the paired slot (no bidding) or the
	 * bidding controller's loader, a lower-cache price and the cached bestLoader, inserts the
	 * winner at the front, and then either waits for a real-time winner's load or delivers the
	 * front loader through sendBidResult, onSelected and notifyLoaderReady.
	 */
	private void showNextAd() {
		final long st = currentTimeMillis();
		// After delivery a repeat call only re-notifies the bidding controller's chain about
		// currentLoader, and does nothing if currentLoader already sits at the front.
		if (isRequesting) {
			if (null != currentLoader) {
				AdLoader next = obtainLoader();
				if (null != next && next == currentLoader) {
					final long et = currentTimeMillis();
					if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
					return;
				}
				if (currentLoader.getChain() != null) {
					currentLoader.getChain().notifyLoaded(adType, currentLoader);
					if (currentLoader.getAdHandler() != null) {
						currentLoader.getAdHandler().notifyLoadEnd(adType);
					}
				}
			}
			final long et = currentTimeMillis();
			if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
			return;
		}
		// Leaves when nothing has started, no load has finished and the chain is not valid, so an
		// early event cannot pick from an empty chain.
		if (!isStarted && !isLoaded && !isChainValid()) {
			String message = logTag + StringDecoder.decode("");
			final long et = currentTimeMillis();
			if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
			return;
		}
		String startLog = logTag + StringDecoder.decode("");
		// getNextLoader also counts real-time bids that have a price but no loaded ad; after
		// onLoadFinished the null forces the isBiddingDone2 path.
		AdLoader loader = isPendingDispatch ? null : getNextLoader();
		if (null == loader) {
			String message = logTag + StringDecoder.decode("");
		} else {
			String message = logTag + StringDecoder.decode("") + loader.getAdId()
					+ StringDecoder.decode("") + loader.getEcpm();
		}
		AdLoader backupLoader;
		int loadState;
		// Without a bidding controller the candidate must beat the slot pair. loadState 1 means go
		// on, with backupLoader being the pair loader kept for comparison; loadState 0 ends the
		// round. Example: candidate fill 5, first 8 not loaded, second 3: 5 < 8, 5 >= 3, so the
		// second is kept and loadState is 1; if the first had loaded, the round would end.
		if (!isBidding) {
			String message = logTag + StringDecoder.decode("");
			if (loader != null) {
				AdLoaderChain slot = adSlot;
				if (slot != null) {
					AdLoaderPair loaderPair = slot.getLoaderPair();
					AdLoader activeLoader = loaderPair.first;
					backupLoader = loaderPair.second;
					// activePriority is the candidate's own fill price, and each branch compares
					// it with a pair loader.
					double activePriority = loader.getFillPrice();
					if (activeLoader != null) {
						double backupPriority = activeLoader.getFillPrice();
						String detail = logTag + StringDecoder.decode("") + activeLoader.getAdId()
								+ StringDecoder.decode("") + backupPriority;
						// A candidate priced at or above the first pair loader proceeds with that
						// loader as backup whether it loaded or not.
						if (!(activePriority >= backupPriority)) {
							if (!activeLoader.loadSucceeded) {
								if (backupLoader == null) {
									String reason = logTag + StringDecoder.decode("");
									activeLoader = null;
									loadState = 1;
								} else {
									double backupAd = backupLoader.getFillPrice();
									String reason = logTag + StringDecoder.decode("") + backupLoader.getAdId()
											+ StringDecoder.decode("") + backupAd;
									if (activePriority >= backupAd) {
										String note = logTag + StringDecoder.decode("");
										activeLoader = backupLoader;
										loadState = 1;
									} else {
										activeLoader = null;
										loadState = 0;
									}
								}
							} else {
								activeLoader = null;
								loadState = 0;
							}
						} else {
							String reason = logTag + StringDecoder.decode("");
							loadState = 1;
						}
						// backupLoader ends up holding whichever pair loader survived, or null,
						// for the bestBid choice further down.
						backupLoader = activeLoader;
					} else if (backupLoader != null) {
						double backupPriority = backupLoader.getFillPrice();
						String detail = logTag + StringDecoder.decode("") + backupLoader.getAdId()
								+ StringDecoder.decode("") + backupPriority;
						if (activePriority >= backupPriority) {
							String reason = logTag + StringDecoder.decode("");
							loadState = 1;
						} else {
							backupLoader = null;
							loadState = 0;
						}
					} else {
						backupLoader = null;
						loadState = 0;
					}
				} else {
					backupLoader = null;
					loadState = 0;
				}
			} else {
				backupLoader = null;
				loadState = 0;
			}
			// Reached with loadState 0 only when the candidate, the slot or both pair loaders were
			// missing, or the candidate lost.
			if (loadState == 0) {
				final long et = currentTimeMillis();
				if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
				return;
			}
		} else {
			// With a bidding controller no slot comparison is made; loadState 0 here steers the
			// later step to compare with currentLoader.
			loadState = 0;
			backupLoader = null;
		}
		if (loader != null) {
			String message = logTag + StringDecoder.decode("");
			// shouldInsertLoader starts true only outside lower-cache mode; in that mode it
			// becomes true only if the candidate passes the lower cache price or no price is set.
			boolean shouldInsertLoader = !handler.isLowerCacheMode();
			boolean isCacheLowerMode = handler.isLowerCacheMode();
			Double cacheLowerThreshold = handler.getLowerCachePrice();
			if (isCacheLowerMode) {
				// Example: lower cache price 2.0 and candidate ecpm 1.5; the candidate is recorded
				// as winner on the bidding loaders from itself to the end of the chain, and the
				// round falls back to currentLoader or ends through startBidding.
				if (cacheLowerThreshold != null && loader.getEcpm() < cacheLowerThreshold) {
					String detail = logTag + StringDecoder.decode("") + loader.positionId
							+ StringDecoder.decode("") + handler.getLowerCachePrice()
							+ StringDecoder.decode("");
					replaceLoaders(loader, loader, false);
					if (isBiddingDone2()) {
						final long et = currentTimeMillis();
						if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
						return;
					}
				} else {
					String detail = logTag + StringDecoder.decode("") + handler.getLowerCachePrice();
					shouldInsertLoader = true;
				}
			} else {
				AdLoader cached = bestLoader;
				// The inherited bestLoader holds the loader shown last; if its fill price is not
				// below the candidate's ecpm, the cached ad wins and every bidding loader of the
				// chain is told so.
				if (cached != null && cached.getFillPrice() >= loader.getEcpm()) {
					StringDecoder.decode("");
					String detail = logTag + StringDecoder.decode("") + loader.getAdId()
							+ StringDecoder.decode("") + loader.getEcpm()
							+ StringDecoder.decode("") + bestLoader.getFillPrice()
							+ StringDecoder.decode("");
					replaceLoaders(head, bestLoader, false);
					if (isBiddingDone2()) {
						final long et = currentTimeMillis();
						if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
						return;
					}
					// When isBiddingDone2 did not end the round, currentLoader has already been
					// inserted, so the candidate must not be inserted on top of it.
					shouldInsertLoader = false;
				}
			}
			if (shouldInsertLoader) {
				// Non-bidding rounds reach here only with loadState 1, so this branch covers a
				// bidding round that is not the last one, where the candidate is weighed against
				// currentLoader.
				if (loadState == 0 && (!isBidding || !isLastRound)) {
					String detail = logTag + StringDecoder.decode("") + loader.getEcpm()
							+ StringDecoder.decode("") + currentLoader.getEcpm();
					// Ties go to the chain candidate.
					if (loader.getEcpm() >= currentLoader.getEcpm()) {
						String reason = logTag + StringDecoder.decode("");
						// This local shadows the inherited bestLoader field within the block; it
						// is the highest-ranked other chain loader.
						AdLoader bestLoader = findBestCandidate(loader);
						AdLoader current = currentLoader;
						// The loser reported to the winner is the other chain loader when its ecpm
						// exceeds currentLoader's, otherwise currentLoader.
						loader.bestBid(bestLoader == null || !(bestLoader.getEcpm() > currentLoader.getEcpm()) ? current : bestLoader);
						if (loader.isBiddingType() && loader.isRealTimeBidding()) {
							needsReport = true;
						}
						insertLoader(loader);
					} else {
						String reason = logTag + StringDecoder.decode("");
						// currentLoader wins here; finished lets getCurrentLoader and createNext
						// return chain loaders.
						finished = true;
						// Even when losing to currentLoader, a candidate at or above the lower
						// cache price is kept: a real-time one not yet loaded is started, with
						// finishDelayedLoad posted after the timeout, and a loaded one is
						// announced and then taken out of the chain.
						if (handler.isLowerCacheMode() && null != handler.getLowerCachePrice()
								&& loader.getFillPrice() >= handler.getLowerCachePrice()) {
							String note = logTag + StringDecoder.decode("") + handler.getLowerCachePrice();
							log.append(StringDecoder.decode(""));
							addLoader(loader, false);
							loader.bestBid(null);
							if (loader.isRealTimeBidding()) {
								if (!loader.loadSucceeded) {
									isRequesting = true;
									delayedLoader = loader;
									mainHandler.postDelayed(() -> finishDelayedLoad(loader), timeout);
									((BiddingAdLoader2) loader).runLoad();
								}
							} else if (loader.loadSucceeded) {
								String extra = logTag + StringDecoder.decode("");
								notifyLoaded(adType, loader);
								removeLoader(loader, false);
							}
						}
						// currentLoader is given back to its own chain before being inserted here,
						// matching the same step in isBiddingDone2 and replaceLoaders.
						if (null != currentLoader) {
							AdLoaderChain chain = currentLoader.getChain();
							if (null != chain) {
								log.append(StringDecoder.decode(""));
								chain.addLoader(currentLoader, false);
							}
						}
						insertLoader(currentLoader);
					}
				} else {
					// Covers a non-bidding round that passed the slot check and the last bidding
					// round.
					if (loadState != 0) {
						String detail = logTag + StringDecoder.decode("");
					}
					if (isBidding && isLastRound) {
						String detail = logTag + StringDecoder.decode("");
					}
					AdLoader bestLoader = findBestCandidate(loader);
					// The slot loader is reported as the loser only when it is non-null, finished
					// loading and either no other candidate exists or its ecpm beats that
					// candidate; otherwise the other chain candidate, possibly null, is used.
					loader.bestBid(backupLoader == null || !backupLoader.loadCompleted
							|| bestLoader != null && !(backupLoader.getEcpm() > bestLoader.getEcpm()) ? bestLoader
							: backupLoader);
					if (loader.isBiddingType() && loader.isRealTimeBidding()) {
						needsReport = true;
					}
					insertLoader(loader);
				}
			}
		} else if (isBiddingDone2()) {
			final long et = currentTimeMillis();
			if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
			return;
		}
		// Reorders the chain around getCurrentLoader the first time finished is set; it does
		// nothing before that.
		preloadNext();
		// When a real-time winner was inserted it is marked selected only if the cached bestLoader
		// is missing or cheaper than it.
		if (needsReport) {
			String message = logTag + StringDecoder.decode("");
			AdLoader winner = getCurrentLoader();
			if (null == winner) {
				if (!finished) {
					String detail = logTag + StringDecoder.decode("");
				}
			} else {
				AdLoader best = bestLoader;
				if (null == best || best.getFillPrice() < winner.getEcpm()) {
					winner.onSelected();
				}
			}
			// A real-time bid chosen before its ad has loaded: the load starts and the round waits
			// for handleFailed or, after the timeout, finishLoadedCheck instead of delivering now.
			if (winner instanceof BiddingAdLoader2 && winner.isBiddingType() && winner.isRealTimeBidding() && !winner.loadSucceeded) {
				String detail = logTag + StringDecoder.decode("");
				pendingLoader = winner;
				isRequesting = true;
				mainHandler.postDelayed(this::finishLoadedCheck, timeout);
				((BiddingAdLoader2) pendingLoader).runLoad();
				pendingLoader.bidTiming.setStartTime(SystemClock.uptimeMillis());
				final long et = currentTimeMillis();
				if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
				return;
			}
		}
		// Delivery: the front loader gets the bid result against currentLoader when it is a
		// bidding or cache loader, and becomes the cached bestLoader compared by later rounds.
		final AdLoader toShow = obtainLoader();
		if (null != toShow) {
			if (toShow.isBiddingType() || toShow.isCacheType()) {
				sendBidResult(toShow, currentLoader);
			}
			toShow.onSelected();
		}
		requestNext();
		String showInfo = toShow != null
				? StringDecoder.decode("") + toShow.getLoaderName() + StringDecoder.decode("")
				+ toShow.getAdId() + StringDecoder.decode("")
				+ toShow.getEcpm() + StringDecoder.decode("") : "";
		String showLine = logTag + StringDecoder.decode("") + showInfo;
		String chainLog = logTag + StringDecoder.decode("");
		bestLoader = toShow;
		AdLoader top = obtainLoader();
		String headInfo = top != null
				? StringDecoder.decode("") + top.getLoaderName() + StringDecoder.decode("")
				+ top.getAdId() + StringDecoder.decode("")
				+ top.getEcpm() + StringDecoder.decode("") : "";
		String headLine = logTag + StringDecoder.decode("") + headInfo;
		// The callback runs on the UI thread; isRequesting is raised afterwards so repeated events
		// only re-notify.
		ThreadUtils2.runOnUiThreadImmediately(this::notifyLoaderReady);
		isRequesting = true;
		if (handler != null) handler.notifyLoadEnd(adType);
		final long et = currentTimeMillis();
		if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
	}

	/**
	 * Run on the UI thread after handleFailed delivers pendingLoader: writes the front loader's
	 * source, placement, load info, show type and id to the handler's info, then tells the
	 * callback an ad loaded.
	 */
	private void reportAdLoaded() {
		final long st = currentTimeMillis();
		if (null != handler) {
			final AdLoader loader = obtainLoader();
			if (null != loader) {
				handler.appendInfo(StringDecoder.decode("") + loader.getSource().getSourceType());
				handler.appendInfo(StringDecoder.decode("") + loader.getPlacementId());
				handler.appendInfo(StringDecoder.decode("") + loader.getLoadInfo());
				handler.appendInfo(StringDecoder.decode("") + handler.getShowType());
				handler.appendInfo(StringDecoder.decode("") + loader.getAdId());
			}
		}
		if (null != callback) {
			final AdLoader current = obtainLoader();
			final String name = current != null ? current.getAdId() : "";
			String message = logTag + StringDecoder.decode("") + name + StringDecoder.decode("");
			callback.onAdLoaded();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * UI-thread step at the end of showNextAd; same info as reportAdLoaded, but info is written
	 * only when both the handler and a front loader exist.
	 */
	private void notifyLoaderReady() {
		final long st = currentTimeMillis();
		final AdLoader loader = obtainLoader();
		if (null != handler && loader != null) {
			handler.appendInfo(StringDecoder.decode("") + loader.getSource().getSourceType());
			handler.appendInfo(StringDecoder.decode("") + loader.getPlacementId());
			handler.appendInfo(StringDecoder.decode("") + loader.getLoadInfo());
			handler.appendInfo(StringDecoder.decode("") + handler.getShowType());
			handler.appendInfo(StringDecoder.decode("") + loader.getAdId());
		}
		final String name = (loader != null) ? loader.getAdId() : "";
		String message = logTag + StringDecoder.decode("") + name + StringDecoder.decode("");
		if (null != callback) {
			callback.onAdLoaded();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
	}

	/**
	 * Static accessor that timeoutHandler's anonymous subclass uses to reach loaderMap; it returns
	 * the live map, not a copy.
	 */
	public static Map getLoaderMap(final AdLoadManager3 manager) {
		final long st = currentTimeMillis();
		final Map<AdLoader, Boolean> map = manager.loaderMap;
		final long et = currentTimeMillis();
		if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
		return map;
	}

	/**
	 * UI-thread step at the end of finishShowing; besides the info and the callback it marks the
	 * front loader as shown, and markShown ignores a null loader.
	 */
	private void reportAdShown() {
		final long st = currentTimeMillis();
		final AdLoader loader = obtainLoader();
		if (handler != null && loader != null) {
			handler.appendInfo(StringDecoder.decode("") + loader.getSource().getSourceType());
			handler.appendInfo(StringDecoder.decode("") + loader.getPlacementId());
			handler.appendInfo(StringDecoder.decode("") + loader.getLoadInfo());
			handler.appendInfo(StringDecoder.decode("") + handler.getShowType());
			handler.appendInfo(StringDecoder.decode("") + loader.getAdId());
		}
		final String name = (loader != null) ? loader.getAdId() : "";
		String message = logTag + StringDecoder.decode("") + name + StringDecoder.decode("");
		markShown(loader);
		if (null != callback) {
			callback.onAdLoaded();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
	}

	/**
	 * Callback path of startBidding when a front loader exists; the loader is only used for
	 * logging.
	 */
	private void notifyAdLoaded(final AdLoader loader) {
		final long st = currentTimeMillis();
		String message = logTag + StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("");
		if (null != callback) {
			callback.onAdLoaded();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
	}

	/**
	 * Selection round in limited mode, posted by scheduleNextLater. Without bidding it needs the
	 * threshold to be met by the best loaded loader; with bidding it lets currentLoader override a
	 * cheaper ready loader in non-final rounds, otherwise picks between the best loaded loader and
	 * currentLoader. It ends in finishShowing rather than showNextAd's delivery.
	 */
	private void showAdInternal() {
		final long st = currentTimeMillis();
		// After delivery a repeat call only sends a load-end notice.
		if (isRequesting) {
			String message = logTag + StringDecoder.decode("");
			if (getHandler() != null) getHandler().notifyLoadEnd(adType);
			final long et = currentTimeMillis();
			if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
			return;
		}
		if (!isStarted && !isChainValid()) {
			String message = logTag + StringDecoder.decode("");
			final long et = currentTimeMillis();
			if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
			return;
		}
		String startLog = logTag + StringDecoder.decode("");
		// next includes real-time bids that have a price; best counts only completed, successful
		// loaders among the first 25.
		AdLoader next = getNextLoader();
		AdLoader best = getBestLoader();
		if (best == null) {
			String message = logTag + StringDecoder.decode("");
		} else {
			String message = logTag + StringDecoder.decode("") + best.getAdId()
					+ StringDecoder.decode("") + best.getEcpm();
		}
		boolean triggered;
		boolean override;
		if (!isBidding) {
			String message = logTag + StringDecoder.decode("");
			double bestPrice;
			// Example: threshold 2.0 and best ecpm 3.5 gives triggered; threshold -1.0, or no
			// loaded loader, ends the round here.
			if (threshold >= 0.0 && best != null && (bestPrice = best.getEcpm()) >= threshold) {
				String detail = logTag + StringDecoder.decode("") + bestPrice
						+ StringDecoder.decode("") + threshold + StringDecoder.decode("");
				triggered = true;
			} else {
				triggered = false;
			}
			if (!triggered) {
				String detail = logTag + StringDecoder.decode("");
				final long et = currentTimeMillis();
				if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
				return;
			}
			override = false;
		} else {
			boolean hasNext = next != null;
			// Example: currentLoader fill 6.0 and next ecpm 4.0 in a non-final round sets
			// override; a missing next never overrides, and currentLoader must be set whenever a
			// next loader exists in a non-final round.
			override = hasNext && !isLastRound && currentLoader.getFillPrice() > next.getEcpm();
			if (override) {
				String message = logTag + StringDecoder.decode("") + currentLoader.getFillPrice()
						+ StringDecoder.decode("") + next.getEcpm() + StringDecoder.decode("");
			} else if (!hasNext) {
				String message = logTag + StringDecoder.decode("");
			}
			triggered = false;
		}
		// override and triggered exclude each other, since each is set only in its own branch.
		if (override) {
			String message = logTag + StringDecoder.decode("") + currentLoader.getFillPrice()
					+ StringDecoder.decode("") + next.getEcpm() + StringDecoder.decode("");
			finished = true;
			AdLoaderChain parent = currentLoader.getChain();
			if (parent != null) {
				log.append(StringDecoder.decode(""));
				parent.addLoader(currentLoader, false);
			}
			insertLoader(currentLoader);
		} else if (triggered) {
			if (best.isBiddingType() && best.isRealTimeBidding()) {
				needsReport = true;
			}
			insertLoader(best);
		} else {
			// In bidding rounds, while some loader has neither completed nor timed out, the round
			// waits unless the chain has started.
			if (!isAllReady() && !isStarted) {
				String message = logTag + StringDecoder.decode("");
				final long et = currentTimeMillis();
				if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
				return;
			}
			if (best != null) {
				String message = logTag + StringDecoder.decode("");
				// In the last bidding round the best loaded loader is taken without comparing it
				// with currentLoader.
				if (isBidding && isLastRound) {
					String detail = logTag + StringDecoder.decode("");
					if (best.isBiddingType() && best.isRealTimeBidding()) {
						needsReport = true;
					}
					insertLoader(best);
				} else {
					String detail = logTag + StringDecoder.decode("") + best.getEcpm()
							+ StringDecoder.decode("") + currentLoader.getEcpm();
					// Ties favour the chain loader; a lower one hands the slot to currentLoader
					// after returning it to its own chain.
					if (best.getEcpm() >= currentLoader.getEcpm()) {
						String reason = logTag + StringDecoder.decode("");
						if (best.isBiddingType() && best.isRealTimeBidding()) {
							needsReport = true;
						}
						insertLoader(best);
					} else {
						String reason = logTag + StringDecoder.decode("");
						finished = true;
						if (currentLoader != null) {
							AdLoaderChain parent = currentLoader.getChain();
							if (null != parent) {
								log.append(StringDecoder.decode(""));
								parent.addLoader(currentLoader, false);
							}
						}
						insertLoader(currentLoader);
					}
				}
			} else if (isBiddingDone2()) {
				final long et = currentTimeMillis();
				if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
				return;
			}
		}
		// finished follows whether any loaded loader exists, and a real-time winner is remembered
		// in pendingLoader.
		if (needsReport) {
			finished = null != getBestLoader();
			AdLoader winner = getCurrentLoader();
			if (winner instanceof BiddingAdLoader2 && winner.isBiddingType() && winner.isRealTimeBidding()) {
				pendingLoader = winner;
			}
		}
		finishShowing();
		final long et = currentTimeMillis();
		if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
	}

	/**
	 * Reports an empty result: a note on the handler's info and onAdFailed on the callback;
	 * startBidding runs it on the UI thread.
	 */
	private void notifyFailed() {
		final long st = currentTimeMillis();
		if (null != handler) {
			handler.appendInfo(StringDecoder.decode(""));
		}
		String message = logTag + StringDecoder.decode("");
		if (null != callback) {
			callback.onAdFailed(StringDecoder.decode(""));
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
	}

	/**
	 * UI-thread target for threshold events from update.
	 */
	private void onEventDispatched(final AdEvent event) {
		final long st = currentTimeMillis();
		setThreshold(event.value);
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Posted with the timeout from showNextAd's lower-cache path; once it runs, the delayed loader
	 * is queued as finished and a new round is scheduled, whatever its load state.
	 */
	private void finishDelayedLoad(final AdLoader loader) {
		final long st = currentTimeMillis();
		isLoaded = true;
		String message = logTag + StringDecoder.decode("");
		onLoadFinished(loader);
		final long et = currentTimeMillis();
		if (et - st > 1717499104309L) { System.out.println(et - st + ""); }
	}

	/**
	 * Observer entry; arguments that are not AdEvent instances are ignored. The three event types
	 * are told apart by comparing event.type with decoded strings: one reschedules the round and
	 * notifies readiness, one takes a bidding controller, one sets a threshold.
	 */
	@Override
	public void update(final Observable observable, final Object arg) {
		final long st = currentTimeMillis();
		if (!(arg instanceof AdEvent)) {
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		final AdEvent event = (AdEvent) arg;
		final String type = event.type;
		if (StringDecoder.decode("").equals(type)) {
			String message = logTag + StringDecoder.decode("");
			// limited picks showAdInternal; otherwise showNextAd.
			if (limited) {
				scheduleNextLater();
			} else {
				scheduleShow();
			}
			requestNext();
		} else if (StringDecoder.decode("").equals(type)) {
			// The controller's log is merged before setBidLoader, because setBidLoader may
			// schedule a round at once.
			appendLoaderInfo(event.controller);
			setBidLoader(event.controller);
		} else if (StringDecoder.decode("").equals(type)) {
			String message = logTag + StringDecoder.decode("") + event.value;
			// The threshold is applied on the UI thread, where the selection rounds also run.
			ThreadUtils2.runOnUiThreadImmediately(() -> onEventDispatched(event));
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Ends a waiting round: queues the given loader, clears isRequesting and finished so a new
	 * round may deliver, and sets isPendingDispatch so showNextAd goes to the controller or
	 * startBidding instead of reselecting from the chain.
	 */
	public final void onLoadFinished(final AdLoader loader) {
		final long st = currentTimeMillis();
		if (null != loader) {
			log.append(StringDecoder.decode(""));
			enqueue(loader);
		}
		isRequesting = false;
		finished = false;
		isPendingDispatch = true;
		if (limited) {
			scheduleNextLater();
		} else {
			scheduleShow();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * @return false as soon as a loader of the chain still has a bid result pending or has not finished
	 */
	public final boolean canContinueShowing() {
		final long st = currentTimeMillis();
		AdLoader current = head;
		while (current != null) {
			// A real-time bid with a price counts as still usable even when its load already
			// completed.
			if (current.isBiddingType() && current.isRealTimeBidding() && current.hasBidResult()) {
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return false;
			}
			if (current.loadCompleted) {
				if (current.loadSucceeded) {
					final long et = currentTimeMillis();
					if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
					return false;
				}
				// Only completed failures let the walk go on; an empty chain gives true.
				current = current.getNext();
				continue;
			}
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return false;
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return true;
	}

	/**
	 * Set the bid dispatcher
	 *
	 * @param dispatcher Dispatcher
	 */
	public void setDispatcher(final AdDispatcher2 dispatcher) {
		final long st = currentTimeMillis();
		this.dispatcher = dispatcher;
		// debug is true only for the two dispatcher types tested here.
		this.debug = dispatcher instanceof CacheAdSequence || dispatcher instanceof AdLoadManager2;
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Tells the handler the slot is ready when loading has started or every loader is done, and
	 * there is no slot pair, or a bidding round without controller, or the controller's chain is
	 * valid or marked fallback.
	 */
	public final void checkStateAndNotify() {
		final long st = currentTimeMillis();
		String message = logTag + StringDecoder.decode("");
		boolean hasBidder = isStarted || isAllReady();
		AdLoaderChain controller = bestBid;
		// controller and bestBid refer to the same object, so bestBid.fallback is read only when
		// it is non-null.
		boolean canNotify = adSlot == null || (isBidding && bestBid == null)
				|| (controller != null && (controller.isChainValid() || bestBid.fallback));
		String summary = logTag + StringDecoder.decode("") + hasBidder + StringDecoder.decode("") + canNotify;
		if (hasBidder && canNotify) {
			getHandler().notifyAdReady(slotId);
			String detail = logTag + StringDecoder.decode("");
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * @param start  first loader of the chain to update
	 * @param winner loader recorded as winner on the bidding loaders
	 * @param valid  new value of {@code finished}
	 */
	public final void replaceLoaders(AdLoader start, final AdLoader winner, final boolean valid) {
		final long st = currentTimeMillis();
		// Real-time bidding loaders are told the winner whether or not they loaded; other bidding
		// loaders only when they loaded successfully; non-bidding loaders are skipped.
		for (; start != null; start = start.getNext()) {
			if (start.isBiddingType()) {
				if (start.isRealTimeBidding()) {
					start.setWinnerLoader(winner);
				} else if (start.loadCompleted && start.loadSucceeded) {
					start.setWinnerLoader(winner);
				}
			}
		}
		// The front is cleared before currentLoader is reinserted, so with a null currentLoader
		// the front stays empty.
		clearHead(false);
		// needsReport is lowered together so requestNext and showNextAd do not wait for a report
		// of a loader that lost.
		finished = valid;
		needsReport = false;
		if (null != currentLoader) {
			AdLoaderChain parent = currentLoader.getChain();
			if (null != parent) {
				log.append(StringDecoder.decode(""));
				parent.addLoader(currentLoader, false);
			}
			insertLoader(currentLoader);
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Delivers the front loader the same way as the end of showNextAd, but requestNext runs before
	 * bestLoader is updated and the UI callback is reportAdShown.
	 */
	public final void finishShowing() {
		final long st = currentTimeMillis();
		final AdLoader toShow = obtainLoader();
		if (null != toShow) {
			if (toShow.isBiddingType() || toShow.isCacheType()) {
				sendBidResult(toShow, currentLoader);
			}
			toShow.onSelected();
		}
		String empty = "";
		final String showInfo = toShow != null
				? StringDecoder.decode("") + toShow.getLoaderName() + StringDecoder.decode("")
				+ toShow.getAdId() + StringDecoder.decode("")
				+ toShow.getEcpm() + StringDecoder.decode("") : "";
		String showLine = logTag + StringDecoder.decode("") + showInfo;
		String chainLog = logTag + StringDecoder.decode("");
		requestNext();
		bestLoader = toShow;
		AdLoader nextToShow = obtainLoader();
		String headInfo = nextToShow != null
				? StringDecoder.decode("") + nextToShow.getLoaderName() + StringDecoder.decode("")
				+ nextToShow.getAdId() + StringDecoder.decode("")
				+ nextToShow.getEcpm() + StringDecoder.decode("") : "";
		String headLine = logTag + StringDecoder.decode("") + headInfo;
		// isRequesting is raised after the callback is queued, and the handler's load-end notice
		// follows.
		ThreadUtils2.runOnUiThreadImmediately(this::reportAdShown);
		isRequesting = true;
		if (handler != null) handler.notifyLoadEnd(adType);
		AdLoader shown = obtainLoader();
		String cname = shown != null ? shown.getAdId() : empty;
		String callbackLine = logTag + StringDecoder.decode("") + cname + StringDecoder.decode("");
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	public AdLoaderChain getAdSlot() {
		final long st = currentTimeMillis();
		final AdLoaderChain slot = adSlot;
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return slot;
	}

	/**
	 * @return whether the loader has a usable bid result or finished loading successfully
	 */
	public boolean isReadyToShow(final AdLoader loader) {
		final long st = currentTimeMillis();
		// A price-filtered bid is not ready by its price alone; handleLoaded sets it to completed
		// and not succeeded, so the check below also fails.
		if (loader.isBiddingType() && loader.isRealTimeBidding() && loader.hasBidResult()) {
			if (!loader.priceFiltered) {
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return true;
			}
		}
		// Any loader type that completed successfully is ready.
		final boolean ready = loader.loadCompleted && loader.loadSucceeded;
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return ready;
	}

	public void setAdSlot(final AdLoaderChain slot) {
		final long st = currentTimeMillis();
		this.adSlot = slot;
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Handles a loader callback in limited mode. A successful bidding or cache loader after start,
	 * or a late real-time success after its timeout, is queued and announced at once; otherwise
	 * the method may filter it by the lower cache price, start its real-time load with a timeout,
	 * and, once it is ready or all loaders are done, insert the best loaded loader and schedule
	 * showAdInternal.
	 */
	public void handleLoaded(final AdLoader loader) {
		final long st = currentTimeMillis();
		// An empty chain ignores the callback.
		if (isEmpty()) {
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		Boolean state = loaderMap.get(loader);
		if (loader.loadSucceeded) {
			boolean ready;
			// TRUE means the timeout already fired, so the late success is accepted and the entry
			// removed.
			if (loader.isRealTimeBidding() && Boolean.TRUE.equals(state)) {
				loaderMap.remove(loader);
				ready = true;
			} else if (!loader.isBiddingType() && !loader.isCacheType() || !isStarted) {
				ready = false;
			} else {
				ready = true;
			}
			if (ready) {
				String message = chainId + StringDecoder.decode("") + loader.getAdId();
				log.append(StringDecoder.decode(""));
				enqueue(loader);
				notifyLoaded(adType, loader);
				if (isRequesting && null != handler) {
					handler.notifyLoadEnd(adType);
				}
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return;
			}
		}
		// After start only real-time bids with a price that were not started here are reported,
		// and ensureLoaded takes over.
		if (isStarted) {
			if (loader.isRealTimeBidding() && loader.hasBidResult() && !loaderMap.containsKey(loader)) {
				final long uptimeMillis = SystemClock.uptimeMillis();
				loader.getStatisticsAdBean().setRequestTime(uptimeMillis);
				if (loader.isRealTimeBidding()) {
					loader.getStatisticsAdBean().setShowTime(uptimeMillis);
				}
				String message = logTag + StringDecoder.decode("");
				EventReporter.reportEvent(loader.getStatisticsAdBean(), 511, StringDecoder.decode(""));
			} else {
				String message = logTag + StringDecoder.decode("");
			}
			ensureLoaded();
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		// Example: lower cache price 2.0 and bidding ecpm 1.5 mark the loader as completed, failed
		// and filtered, so isReadyToShow and the load start below both skip it.
		if (handler.isLowerCacheMode() && loader.isBiddingType()) {
			Double dispatchPrice = handler.getLowerCachePrice();
			if (dispatchPrice != null && loader.getEcpm() < dispatchPrice) {
				loader.loadCompleted = true;
				loader.loadSucceeded = false;
				loader.priceFiltered = true;
				String message = logTag + StringDecoder.decode("") + loader.positionId
						+ StringDecoder.decode("") + dispatchPrice + StringDecoder.decode("");
				loader.trackEvent(515, StringDecoder.decode(""));
			}
		}
		// A valid chain stops the dispatcher and drops every mainHandler task before the loader is
		// processed further.
		if (isChainValid()) {
			mainHandler.removeCallbacksAndMessages(null);
			dispatcher.stop();
		}
		// First callback for a real-time bid with only a price: the actual load starts, FALSE is
		// stored and a timeout is queued; the later callback for the same loader then falls
		// through to the code below.
		if (!loaderMap.containsKey(loader) && loader instanceof BiddingAdLoader2
				&& loader.isBiddingType() && loader.isRealTimeBidding() && !loader.loadSucceeded
				&& !loader.priceFiltered) {
			loaderMap.put(loader, Boolean.FALSE);
			scheduleTimeout(loader);
			String message = logTag + StringDecoder.decode("") + loader.getLoaderName()
					+ StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("");
			((BiddingAdLoader2) loader).runLoad();
			loader.bidTiming.setStartTime(SystemClock.uptimeMillis());
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		String message = logTag + StringDecoder.decode("") + loader.getLoaderName()
				+ StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("");
		// The timeout is cancelled by matching this loader object, and its map entry is cleared
		// before the ready check.
		timeoutHandler.removeMessages(1, loader);
		loaderMap.remove(loader);
		// A loaded loader is moved: taken out, added back and appended at the end of the chain
		// after the loaded notice.
		if (isReadyToShow(loader)) {
			if (loader.loadSucceeded) {
				removeLoader(loader, false);
				log.append(StringDecoder.decode(""));
				addLoader(loader, false);
				notifyLoaded(adType, loader);
				log.append(StringDecoder.decode(""));
				addLast(loader);
			}
			// The best loaded loader is tied to this manager and, unless a round already
			// delivered, moved to the front.
			AdLoader current = getBestLoader();
			if (current != null) {
				current.bindManager(this);
				String detail = logTag + StringDecoder.decode("") + current.getAdId()
						+ StringDecoder.decode("") + current.getEcpm();
				// While isRequesting is set, the front is left as it was.
				if (!isRequesting) {
					log.append(StringDecoder.decode(""));
					addLoader(current, false);
					insertLoader(current);
				}
			}
			// Only when all loaders are done does the round move on to showAdInternal; otherwise
			// more callbacks are awaited.
			if (isAllReady()) {
				mainHandler.removeCallbacksAndMessages(null);
				dispatcher.stop();
				if (current != null) {
					finished = true;
					String detail = logTag + current.getAdId()
							+ StringDecoder.decode("") + current.getSource().getSourceType()
							+ StringDecoder.decode("") + current.getChain();
				}
				scheduleNextLater();
			} else {
				String detail = logTag + StringDecoder.decode("");
			}
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		// A non-ready loader may still complete the set: with a loaded loader somewhere, the round
		// proceeds.
		if (isAllReady() && null != getBestLoader()) {
			mainHandler.removeCallbacksAndMessages(null);
			dispatcher.stop();
			finished = true;
			scheduleNextLater();
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		// All loaders completed without success: the dispatcher is stopped and restarted.
		if (hasPendingLoaders()) {
			mainHandler.removeCallbacksAndMessages(null);
			dispatcher.stop();
			String detail = logTag + StringDecoder.decode("");
			dispatcher.restart();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Walks at most 25 loaders of the chain.
	 *
	 * @return false if a loader has not finished or finished successfully
	 */
	public final boolean hasPendingLoaders() {
		final long st = currentTimeMillis();
		AdLoader next = head;
		int count = 25;
		// Only the first 25 loaders are checked; a pending 26th one does not change the result.
		// Example: 30 completed failures return true after 25 steps, and an empty chain returns
		// true.
		while (next != null && count > 0) {
			if (next.loadCompleted) {
				if (next.loadSucceeded) {
					final long et = currentTimeMillis();
					if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
					return false;
				}
				count--;
				next = next.getNext();
				continue;
			}
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return false;
		}
		if (count == 0 && DebugConfig.isDebug()) {
			String message = logTag + StringDecoder.decode("");
			new Throwable();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return true;
	}

	public final void scheduleTimeout(final AdLoader loader) {
		final long st = currentTimeMillis();
		// The message carries the loader itself, so removeMessages(1, loader) in handleLoaded
		// cancels just this one; delay is the inherited timeout.
		final Message message = Message.obtain(timeoutHandler, 1, loader);
		timeoutHandler.sendMessageDelayed(message, timeout);
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Posts showNextAd to the UI thread; the matching limited-mode entry is scheduleNextLater.
	 */
	public void scheduleShow() {
		final long st = currentTimeMillis();
		ThreadUtils2.runOnUiThread(this::showNextAd, false);
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Flags the loader as active before or after its callback is handled, as processLoader and
	 * onBeforeAdd do.
	 */
	public final void markActive(final AdLoader loader) {
		final long st = currentTimeMillis();
		loader.setActive(true);
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Clears this chain and the paired slot, then drops every pending task on both handlers so no
	 * timeout or delayed finish acts on a cleared chain.
	 */
	@Override
	public void clearChain() {
		final long st = currentTimeMillis();
		super.clearChain();
		if (null != adSlot) {
			adSlot.clearChain();
		}
		mainHandler.removeCallbacksAndMessages(null);
		timeoutHandler.removeCallbacksAndMessages(null);
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Starts a load pass: clears the loaders collected by handleFailed, and if the dispatcher is
	 * available prepares every loader of the chain with one start notice each, posts the
	 * dispatcher task after the timeout and reports the load.
	 */
	@Override
	public void onLoadComplete() {
		final long st = currentTimeMillis();
		loaders.clear();
		// An unavailable dispatcher leaves the chain unprepared and posts nothing.
		if (!dispatcher.isAvailable()) {
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		AdLoader loader = head;
		new StringBuilder().append(logTag)
				.append(StringDecoder.decode(""))
				.append(StringDecoder.decode(limited ? "" : "")).toString();
		for (; loader != null; loader = loader.getNext()) {
			String mode = StringDecoder.decode(loader.isCacheType() ? ""
					: loader.isRealTimeBidding() ? ""
					: loader.isBiddingType() ? "" : "");
			String message = logTag + StringDecoder.decode("") + loader.getPriority()
					+ StringDecoder.decode("") + loader.getAdId()
					+ StringDecoder.decode("") + loader.getSource().getSourceType()
					+ StringDecoder.decode("") + mode + StringDecoder.decode("");
			loader.prepare();
			getHandler().notifyLoaderStart(slotId);
		}
		// The dispatcher task is delayed by the same timeout used for bidding loads.
		mainHandler.postDelayed(dispatcher.getTask(), timeout);
		new XYAdHandler.LoadReporter(handler).report();
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Ends a round with no chain winner. In the last round startBidding delivers whatever is at
	 * the front, or reports failure, and true tells callers to stop; otherwise currentLoader is
	 * returned to its chain and put at the front, finished is set and false lets the caller go on.
	 */
	public final boolean isBiddingDone2() {
		final long st = currentTimeMillis();
		String message = logTag + StringDecoder.decode("");
		if (isLastRound) {
			startBidding();
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return true;
		}
		String detail = logTag + StringDecoder.decode("") + mode;
		// Setting finished lets getCurrentLoader and preloadNext see the inserted currentLoader.
		finished = true;
		if (null != currentLoader) {
			AdLoaderChain parent = currentLoader.getChain();
			if (null != parent) {
				log.append(StringDecoder.decode(""));
				parent.addLoader(currentLoader, false);
			}
		}
		insertLoader(currentLoader);
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return false;
	}

	/**
	 * Final delivery step used when no better choice remains: forgets the cached bestLoader, then
	 * reports an ad loaded if something sits at the front or a failure if nothing does; both
	 * callbacks run on the UI thread.
	 */
	public void startBidding() {
		final long st = currentTimeMillis();
		requestNext();
		// Clearing bestLoader means the next round no longer compares against the ad shown before.
		bestLoader = null;
		AdLoader loader = obtainLoader();
		// shown is set only when there is an ad to report.
		if (null != loader) {
			shown = true;
			String message = logTag + StringDecoder.decode("");
			ThreadUtils2.runOnUiThreadImmediately(() -> notifyAdLoaded(loader));
		} else {
			String message = logTag + StringDecoder.decode("") + mode;
			String detail = logTag + StringDecoder.decode("");
			ThreadUtils2.runOnUiThreadImmediately(this::notifyFailed);
		}
		isRequesting = true;
		if (handler != null) handler.notifyLoadEnd(adType);
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * @return the loader other than {@code exclude} with the highest rank price
	 */
	public final AdLoader findBestCandidate(final AdLoader exclude) {
		final long st = currentTimeMillis();
		AdLoader node = head;
		AdLoader best = null;
		if (node == null) {
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return null;
		}
		while (node != null) {
			if (node != exclude) {
				// A real-time bid counts by its rank price even if it has not loaded; equal prices
				// never replace, so the first in chain order wins.
				if (node.isBiddingType() && node.isRealTimeBidding()) {
					if (best == null && node.rankPrice != null) {
						best = node;
						node = node.getNext();
						continue;
					}
					Double price = node.rankPrice;
					// best always has a non-null rank price here, since it is only set from nodes
					// whose price is non-null.
					if (price != null && price > best.rankPrice) {
						best = node;
						node = node.getNext();
						continue;
					}
				}
				// Completed successful loaders without a rank price are never chosen. Example: A
				// real-time 3.0, B loaded 3.0, C loaded 4.0 gives C.
				if (node.loadCompleted && node.loadSucceeded) {
					if (best != null || node.rankPrice == null) {
						Double price = node.rankPrice;
						if (price != null && price > best.rankPrice) {
							best = node;
						}
					} else {
						best = node;
					}
				}
			}
			node = node.getNext();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return best;
	}

	/**
	 * Supplies the next loader only after a winner was fixed (finished); the head's next available
	 * loader comes first, and with an empty head a loader is polled and inserted only when the
	 * request comes from a sub-chain.
	 */
	@Override
	public AdLoader createNext(final boolean fromSubChain) {
		final long st = currentTimeMillis();
		// Until finished is set nothing is offered.
		if (finished) {
			if (null != head) {
				final AdLoader next = head.nextAvailable();
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return next;
			}
			if (!fromSubChain) {
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return null;
			}
			// The polled loader is put at the front and the front is returned, which may differ
			// from the polled one.
			AdLoader loader = pollLoader(false, false);
			if (loader != null) {
				String message = logTag + StringDecoder.decode("") + loader.getAdId();
				insertLoader(loader);
				final AdLoader top = obtainLoader();
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return top;
			}
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return null;
	}

	/**
	 * Walks at most 25 loaders of the chain.
	 *
	 * @return false if a loader has neither finished nor timed out while bidding
	 */
	public boolean isAllReady() {
		final long st = currentTimeMillis();
		AdLoader node = head;
		int count = 25;
		while (node != null && count > 0) {
			Boolean state = loaderMap.get(node);
			// A real-time bid whose timeout fired counts as done though it never completed; only
			// the first 25 loaders are checked, and an empty chain is ready.
			boolean timedOut = node.isRealTimeBidding() && Boolean.TRUE.equals(state);
			if (!node.loadCompleted && !timedOut) {
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return false;
			}
			count--;
			node = node.getNext();
		}
		if (count == 0 && DebugConfig.isDebug()) {
			String message = logTag + StringDecoder.decode("");
			new Throwable();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return true;
	}

	public boolean hasNextLoader() {
		final long st = currentTimeMillis();
		final boolean hasNext = getNextLoader() != null;
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return hasNext;
	}

	/**
	 * Logs the start, hands the loader to handleLoaded in limited mode or handleFailed otherwise,
	 * then re-evaluates readiness with requestNext.
	 */
	@Override
	public void onLoadStart(final AdLoader loader) {
		final long st = currentTimeMillis();
		String message = logTag + StringDecoder.decode("") + loader.getPriority()
				+ StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("");
		log.append(StringDecoder.decode(""))
				.append(loader.getAdId())
				.append(StringDecoder.decode(""))
				.append(loader.getLoadInfo())
				.append(StringDecoder.decode(""));
		if (limited) {
			handleLoaded(loader);
		} else {
			handleFailed(loader);
		}
		requestNext();
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Tells the handler the slot is ready once the bidding state allows it; limited mode uses
	 * checkStateAndNotify instead.
	 */
	@Override
	public void requestNext() {
		final long st = currentTimeMillis();
		if (limited) {
			checkStateAndNotify();
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		// With a controller, readiness needs an active bidding round and a valid controller chain.
		final AdLoaderChain current = bestBid;
		if (null != current) {
			if (!isBidding) {
				String message = logTag + StringDecoder.decode("");
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return;
			}
			if (!current.isChainValid()) {
				String message = logTag + StringDecoder.decode("");
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return;
			}
		} else if (!isBidding && !isStarted) {
			String message = logTag + StringDecoder.decode("");
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		// While a report is pending, readiness is sent only if a round already delivered something
		// or onLoadFinished has just run.
		if (needsReport) {
			if (isRequesting && obtainLoader() != null) {
				String message = logTag + StringDecoder.decode("");
				getHandler().notifyAdReady(slotId);
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return;
			}
			if (!isPendingDispatch) {
				String message = logTag + StringDecoder.decode("");
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return;
			}
		}
		// The last gate is the same start-or-valid-chain check the selection rounds use.
		if (!isStarted && !isChainValid()) {
			String message = logTag + StringDecoder.decode("");
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		String message = logTag + StringDecoder.decode("");
		getHandler().notifyAdReady(slotId);
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Completes a loader and feeds it to the same handler choice as onLoadStart, without a
	 * following requestNext.
	 */
	public void processLoader(final AdLoader loader) {
		final long st = currentTimeMillis();
		// After start the bid price is zeroed before finishLoad runs.
		if (isStarted) {
			loader.setBidPrice(0.0);
		}
		loader.finishLoad();
		markActive(loader);
		if (limited) {
			handleLoaded(loader);
		} else {
			handleFailed(loader);
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * @return the finished, successful loader with the highest rank price among the first 25 of the chain
	 */
	public AdLoader getBestLoader() {
		final long st = currentTimeMillis();
		AdLoader show = head;
		if (null == show) {
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return null;
		}
		AdLoader best = null;
		int count = 25;
		// Like getNextLoader but limited to the first 25 loaders and to loaded ones; loaders
		// without a rank price are skipped and ties keep the earlier one.
		while (show != null && count > 0) {
			if (isReadyToShow(show) && show.loadCompleted && show.loadSucceeded) {
				if (null == best && null != show.rankPrice) {
					best = show;
				} else if (null != show.rankPrice && show.rankPrice > best.rankPrice) {
					best = show;
				}
			}
			show = show.getNext();
			count--;
		}
		if (count == 0 && DebugConfig.isDebug()) {
			String message = logTag + StringDecoder.decode("");
			new Throwable();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return best;
	}

	/**
	 * @return the first available loader of the chain once {@code finished} is set, otherwise null
	 */
	public AdLoader getCurrentLoader() {
		final long st = currentTimeMillis();
		// firstAvailable of the head is used, while createNext asks for nextAvailable.
		if (finished && null != head) {
			final AdLoader first = head.firstAvailable();
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return first;
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return null;
	}

	/**
	 * @return the ready-to-show loader with the highest rank price
	 */
	public final AdLoader getNextLoader() {
		final long st = currentTimeMillis();
		AdLoader show = head;
		if (null == show) {
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return null;
		}
		AdLoader best = null;
		// Walks the whole chain, unlike getBestLoader, and also counts real-time bids that have a
		// price but no loaded ad.
		while (show != null) {
			if (isReadyToShow(show)) {
				if (null == best && null != show.rankPrice) {
					best = show;
				} else if (null != show.rankPrice && show.rankPrice > best.rankPrice) {
					best = show;
				}
			}
			show = show.getNext();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
		return best;
	}

	/**
	 * Starts a bidding round with the given controller: isLastRound is true when the controller is
	 * null or has no loader, and a selection round is scheduled unless nothing has started and the
	 * chain is invalid.
	 */
	public final void setBidLoader(final AdLoadManager controller) {
		final long st = currentTimeMillis();
		bestBid = controller;
		isBidding = true;
		if (controller == null) {
			isLastRound = true;
		} else {
			// currentLoader is replaced only for a non-null controller; a null one keeps the
			// previous currentLoader.
			isLastRound = (currentLoader = controller.obtainLoader()) == null;
		}
		boolean chainValid = isChainValid();
		if (!isStarted && !chainValid) {
			String message = logTag + StringDecoder.decode("");
		} else if (limited) {
			scheduleNextLater();
		} else {
			scheduleShow();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Copies the controller's log buffer into this chain's log; a null controller or buffer adds
	 * nothing.
	 */
	public final void appendLoaderInfo(final AdLoadManager controller) {
		final long st = currentTimeMillis();
		StringBuffer buffer;
		if (controller != null) {
			buffer = controller.getLogBuffer();
		} else {
			buffer = null;
		}
		if (buffer != null) {
			log.append(StringDecoder.decode(""));
			log.append(buffer);
			log.append(StringDecoder.decode(""));
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Runs once: records the current loader as winner on the other loaders and puts it on top of the chain.
	 */
	public final void preloadNext() {
		final long st = currentTimeMillis();
		// isDone is set only after a real reorder, so calls made while the head is empty or no
		// winner is fixed still allow a later run.
		if (isDone) {
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		String message = logTag + StringDecoder.decode("");
		if (head == null) {
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		AdLoader current = getCurrentLoader();
		if (current == null) {
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		// Same winner rule as replaceLoaders, but the winner itself is skipped.
		for (AdLoader node = head; node != null; node = node.getNext()) {
			if (node != current && node.isBiddingType()) {
				if (node.isRealTimeBidding()) {
					node.setWinnerLoader(current);
				} else if (node.loadCompleted && node.loadSucceeded) {
					node.setWinnerLoader(current);
				}
			}
		}
		clearHead(false);
		// Clearing the front and inserting the winner leaves it first for obtainLoader.
		insertLoader(current);
		String detail = logTag + StringDecoder.decode("");
		isDone = true;
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Asks the dispatcher to refresh; handleFailed calls this after every loader completed without
	 * success.
	 */
	public void scheduleNext() {
		final long st = currentTimeMillis();
		dispatcher.refresh();
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Handles a loader callback outside limited mode. Reports from pendingLoader and delayedLoader
	 * end or resume their waiting rounds; otherwise a ready loader leads to inserting the best
	 * ready one and, on a valid chain, to showNextAd, and a chain that completed with no success
	 * clears the front and refreshes the dispatcher.
	 */
	public void handleFailed(final AdLoader loader) {
		final long st = currentTimeMillis();
		if (isEmpty()) {
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		if (null != pendingLoader && loader == pendingLoader) {
			// The timeout already ran onLoadFinished, so a late real-time success is only kept in
			// loaders, which onLoadComplete clears.
			if (isLoaded) {
				String message = logTag + StringDecoder.decode("");
				if (loader.isBiddingType() && loader.isRealTimeBidding() && loader.loadSucceeded) {
					loaders.add(loader);
				}
				final long et = currentTimeMillis();
				if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
				return;
			}
			// A report before the timeout cancels finishLoadedCheck together with every other
			// mainHandler task.
			if (loader.isBiddingType() && loader.isRealTimeBidding()) {
				mainHandler.removeCallbacksAndMessages(null);
				dispatcher.stop();
				// A successful winner is delivered directly: taken out of the chain, reported
				// against currentLoader, cached as bestLoader and announced on the UI thread.
				if (loader.loadSucceeded) {
					removeLoader(loader, false);
					sendBidResult(loader, currentLoader);
					AdLoader toShow = obtainLoader();
					final String showInfo = toShow != null
							? StringDecoder.decode("") + toShow.getLoaderName()
							+ StringDecoder.decode("") + toShow.getAdId()
							+ StringDecoder.decode("") + toShow.getEcpm()
							+ StringDecoder.decode("") : "";
					String showLine = logTag + StringDecoder.decode("") + showInfo;
					String chainLog = logTag + StringDecoder.decode("");
					bestLoader = toShow;
					final AdLoader top = obtainLoader();
					final String headInfo = top != null
							? StringDecoder.decode("") + top.getLoaderName()
							+ StringDecoder.decode("") + top.getAdId()
							+ StringDecoder.decode("") + top.getEcpm()
							+ StringDecoder.decode("") : "";
					String headLine = logTag + StringDecoder.decode("") + headInfo;
					ThreadUtils2.runOnUiThreadImmediately(this::reportAdLoaded);
					isRequesting = true;
					if (handler != null) handler.notifyLoadEnd(adType);
					final long et = currentTimeMillis();
					if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
					return;
				}
				String message = logTag + StringDecoder.decode("") + pendingLoader.getAdId();
				String detail = logTag + StringDecoder.decode("") + pendingLoader.getAdId();
				// A failed winner ends the wait like the timeout would, and the method then
				// continues with the normal handling below.
				onLoadFinished(pendingLoader);
			}
		}
		// A failed delayed loader keeps its field, and the posted finishDelayedLoad still runs
		// after the timeout.
		if (null != delayedLoader && loader == delayedLoader) {
			if (loader.loadSucceeded) {
				mainHandler.removeCallbacksAndMessages(null);
				dispatcher.stop();
				notifyLoaded(adType, loader);
				delayedLoader = null;
				String message = logTag + StringDecoder.decode("");
			} else {
				String message = logTag + StringDecoder.decode("");
			}
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		// After start, real-time bids with a price that have not completed are reported, and
		// ensureLoaded takes over.
		if (isStarted) {
			if (loader.isRealTimeBidding() && loader.hasBidResult() && !loader.loadCompleted) {
				final long uptimeMillis = SystemClock.uptimeMillis();
				loader.getStatisticsAdBean().setRequestTime(uptimeMillis);
				if (loader.isRealTimeBidding()) {
					loader.getStatisticsAdBean().setShowTime(uptimeMillis);
				}
				String message = logTag + StringDecoder.decode("");
				EventReporter.reportEvent(loader.getStatisticsAdBean(), 511, StringDecoder.decode(""));
			} else {
				String message = logTag + StringDecoder.decode("");
			}
			ensureLoaded();
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		// The reported loader is removed first when it loaded, so getNextLoader picks among the
		// remaining loaders.
		if (isReadyToShow(loader)) {
			if (loader.loadSucceeded) {
				removeLoader(loader, false);
			}
			AdLoader next = getNextLoader();
			if (next != null) {
				String message = logTag + StringDecoder.decode("");
				log.append(StringDecoder.decode(""));
				addLoader(next, false);
				insertLoader(next);
			}
			// Only a valid chain stops the dispatcher and schedules showNextAd; otherwise more
			// callbacks are awaited.
			if (isChainValid()) {
				mainHandler.removeCallbacksAndMessages(null);
				dispatcher.stop();
				if (next != null) {
					finished = true;
					String message = logTag + next.getAdId()
							+ StringDecoder.decode("") + next.getSource().getSourceType();
				}
				scheduleShow();
			} else {
				String message = logTag + StringDecoder.decode("");
			}
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		// A loader that is not ready still lets the round go on when the chain is valid and some
		// other loader is ready.
		if (isChainValid() && hasNextLoader()) {
			mainHandler.removeCallbacksAndMessages(null);
			dispatcher.stop();
			finished = true;
			scheduleShow();
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		// Every loader completed without success and none holds a bid price: the dispatcher is
		// refreshed for another pass.
		if (canContinueShowing()) {
			mainHandler.removeCallbacksAndMessages(null);
			dispatcher.stop();
			String message = logTag + StringDecoder.decode("");
			clearHead(true);
			scheduleNext();
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Stores the threshold and, when no round has delivered, nothing has started and all loaders
	 * are done, shows the best loaded loader at once if its ecpm reaches the threshold.
	 */
	public final void setThreshold(final double value) {
		final long st = currentTimeMillis();
		// The value is kept even when returning early, so a later showAdInternal uses it.
		this.threshold = value;
		if (isRequesting) {
			String message = logTag + StringDecoder.decode("") + value + StringDecoder.decode("");
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		if (isStarted) {
			String message = logTag + StringDecoder.decode("") + value + StringDecoder.decode("");
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		// While loaders are still pending, the decision is left to showAdInternal.
		if (!isAllReady()) {
			String message = logTag + StringDecoder.decode("") + value + StringDecoder.decode("");
			final long et = currentTimeMillis();
			if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
			return;
		}
		AdLoader nextToShow = getBestLoader();
		if (nextToShow != null) {
			// Example: threshold 1.5 and best ecpm 2.0 insert that loader and deliver it; a
			// negative threshold never delivers here.
			if (nextToShow.getEcpm() >= value && value >= 0.0) {
				String message = logTag + StringDecoder.decode("") + value
						+ StringDecoder.decode("") + nextToShow.getEcpm() + StringDecoder.decode("");
				insertLoader(nextToShow);
				finishShowing();
			} else {
				String message = logTag + StringDecoder.decode("") + value
						+ StringDecoder.decode("") + nextToShow.getEcpm() + StringDecoder.decode("");
			}
		} else {
			String message = logTag + StringDecoder.decode("") + value + StringDecoder.decode("");
		}
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Same path as onLoadStart, then the loader is marked active after readiness was evaluated.
	 */
	@SuppressLint("DefaultLocale")
	@Override
	public void onBeforeAdd(final AdLoader loader) {
		final long st = currentTimeMillis();
		String.format(StringDecoder.decode(""), logTag, Integer.valueOf(loader.getPriority()),
				loader.rankPrice, loader.getAdId(), loader.getSource().getSourceType());
		log.append(StringDecoder.decode(""))
				.append(loader.getAdId())
				.append(StringDecoder.decode(""))
				.append(loader.getLoadInfo())
				.append(StringDecoder.decode(""));
		if (limited) {
			handleLoaded(loader);
		} else {
			handleFailed(loader);
		}
		requestNext();
		markActive(loader);
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Posts showAdInternal to the UI thread; limited mode uses this, the other mode uses
	 * scheduleShow.
	 */
	public void scheduleNextLater() {
		final long st = currentTimeMillis();
		ThreadUtils2.runOnUiThread(this::showAdInternal, false);
		final long et = currentTimeMillis();
		if (et - st > 1717499104308L) { System.out.println(et - st + ""); }
	}

	/**
	 * Called with the delivered bidding or cache loader and currentLoader, which may be null
	 * outside bidding rounds.
	 */
	public abstract void sendBidResult(AdLoader winner, AdLoader backup);

	/** 记下已展示的广告 */
	public final void markShown(final AdLoader loader) {
		if (loader != null) {
			loader.markShown();
		}
	}
}
