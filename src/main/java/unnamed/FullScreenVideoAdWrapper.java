/*
 * Wraps one full-screen video ad from the Ks SDK so the shared ad-loading base class can load, bid
 * on and show it. doLoadAd passes loadAd2 to the base class's SDK-ready gate. The load callbacks
 * keep the first returned ad in the ad field and report success or failure through the inherited
 * adListener, with loadCompleted set on each failure path. showAd then plays that stored ad and
 * forwards its playback, click, skip and dismiss events to the same listener. The static helpers
 * read or write the wrapper's fields for the anonymous callback classes, so showAd and
 * getCachedAdInfo only work after a successful load has set ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Fills in the base loader's hooks for full-screen video: loading, showing, source type, bidding
 * and reuse flags, and the cached ad info used by the base class.
 */
public class FullScreenVideoAdWrapper extends KsBidAdLoader {

	/**
	 * Holds the ad chosen by the last successful load. It stays null until onFullScreenVideoAdLoad
	 * calls setAd, and showAd checks for null before using it.
	 */
	public KsFullScreenVideoAd ad;

	/**
	 * Passes every argument straight to the base class, which owns posId, adListener and the other
	 * fields used below.
	 */
	public FullScreenVideoAdWrapper(Context context, AdParams params, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdContainer container, String posId) {
		super(context, params, positionConfigItem, listener, container, posId);
	}

	/**
	 * Hands loadAd2 to runWhenSdkReady from the base class, so the request goes through that gate
	 * rather than straight to the SDK.
	 */
	@Override
	public void doLoadAd() {
		long l1 = System.currentTimeMillis();
		runWhenSdkReady(() -> loadAd2());
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (Math.floorDiv(12,10) < 0) {
			System.out.println("no, I am going to eat launch");
		}


	}

	/**
	 * Builds the request from the base class's buildScene() and registers one listener whose
	 * callbacks decide the outcome of this load: an error, a usable ad, or an empty result.
	 */
	private void loadAd2() {
		long l1 = System.currentTimeMillis();
		KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
			@Override
			public void onError(int code, String msg) {
				long l1 = System.currentTimeMillis();
				getLoadErrorPosId(FullScreenVideoAdWrapper.this);
				final String errorMsg = StringDecoder.decode("") + code + StringDecoder.decode("") + msg;
				clearAdState(FullScreenVideoAdWrapper.this);
				// The failure text is the SDK code, then whatever StringDecoder.decode returns as
				// a separator, then the SDK message. For example, code 40003 with message "no
				// fill" becomes "40003", the separator, then "no fill".
				reportLoadError(FullScreenVideoAdWrapper.this, code + StringDecoder.decode("") + msg);
				long l2 = System.currentTimeMillis();
				if ((l2 - l1) > 1717499101628L) {
					System.out.println((l2 - l1) + "ms)");
				}
				if (android.os.Build.BRAND.equals("noah") && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
					System.out.println("code to eat roast chicken");
				}
			}

			@Override
			public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
				long l1 = System.currentTimeMillis();
				long l2 = System.currentTimeMillis();
				if ((l2 - l1) > 1717499101628L) {
					System.out.println((l2 - l1) + "ms)");
				}
				if (android.os.Build.BRAND.equals("noah") && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
					System.out.println("code to eat roast chicken");
				}
			}

			// Success path: only element 0 is kept. A list of three ads stores the first and
			// ignores the other two, while a null list, an empty list or a null first element is
			// treated as an empty load.
			@Override
			public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
				long l1 = System.currentTimeMillis();
				getLoadPosId(FullScreenVideoAdWrapper.this);
				StringDecoder.decode("");
				if (adList != null && adList.size() > 0 && adList.get(0) != null) {
					// The ad must be stored before the next line, because handleExtras reads the
					// media extra info through getAd, which returns this same field.
					setAd(FullScreenVideoAdWrapper.this, adList.get(0));
					// Extras are handled before onAdLoaded fires, so anything handleExtras sets up
					// is in place by the time the listener reacts to the load.
					handleExtras(getAd(FullScreenVideoAdWrapper.this).getMediaExtraInfo());
					// The success notice is skipped when adListener is null. The ad stays stored
					// either way.
					if (getLoadListener(FullScreenVideoAdWrapper.this) != null) {
						getAdLoadedListener(FullScreenVideoAdWrapper.this).onAdLoaded();
					}
				} else {
					// Empty result: loadCompleted is set first, then onAdFailed is called with a
					// decoded message. Unlike the success branch, this branch calls the listener
					// without a null check.
					notifyLoadEmpty(FullScreenVideoAdWrapper.this);
					notifyLoadError(FullScreenVideoAdWrapper.this, StringDecoder.decode(""));
				}
				long l2 = System.currentTimeMillis();
				if ((l2 - l1) > 1717499101628L) {
					System.out.println((l2 - l1) + "ms)");
				}
				if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
					System.out.println("i am a java");
				}
			}


		});
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (android.os.Build.BRAND.equals("noah") && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
			System.out.println("code to eat roast chicken");
		}
	}

	/**
	 * Identifies this loader to the rest of the ad core as the full-screen video source type.
	 */
	@Override
	public AdSourceType getAdSourceType() {
		return AdSourceType.FULL_VIDEO;
	}

	/**
	 * Pulls the SDK's AdInfo out of the stored ad by reflection, using a field name produced by
	 * StringDecoder. It throws NullPointerException if no ad is loaded yet, NoSuchFieldException
	 * if the ad's class declares no such field, and ClassCastException if the field is not an
	 * AdInfo. All of these leave through throws Throwable.
	 */
	@Override
	public Object getCachedAdInfo() throws Throwable {
		long l1 = System.currentTimeMillis();
		// Reads the ad's AdInfo from a private field of the SDK object
		Field field = ad.getClass().getDeclaredField(StringDecoder.decode(""));
		// Without this, field.get on a private field throws IllegalAccessException.
		field.setAccessible(true);
		AdInfo adInfo = (AdInfo) field.get(ad);
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return adInfo;
	}

	/**
	 * Always opts this loader into bidding, whatever the position config says.
	 */
	@Override
	public boolean isBiddingEnabled() {
		long l1 = System.currentTimeMillis();
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (Math.floorDiv(12,10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
		return true;
	}

	/**
	 * Always reports the loader as reusable; nothing in this method looks at ad or loadCompleted.
	 */
	@Override
	public boolean isReusable() {
		long l1 = System.currentTimeMillis();
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
		return true;
	}

	/**
	 * Shows nothing, and reports nothing, unless three things hold: an ad is loaded, the SDK says
	 * isAdEnable(), and the activity is non-null. Otherwise the call returns silently.
	 */
	@Override
	public void showAd(Activity activity) {
		long l1 = System.currentTimeMillis();
		// The field is read once into a local, so the null and enabled checks apply to a single
		// value even if ad were reassigned during the call.
		KsFullScreenVideoAd fullScreenAd = this.ad;
		if (fullScreenAd != null && fullScreenAd.isAdEnable()) {
			Activity ctx = activity;
			if (ctx != null) {
				// showLandscape(false) requests portrait playback.
				KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
						.showLandscape(false)
						.build();
				// The interaction listener is attached before showFullScreenVideoAd is called, so
				// callbacks raised as soon as playback begins still reach it.
				ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
					// When the page closes, the listener hears onAdDismissed and then onAdClosed,
					// in that order, and only if adListener is non-null.
					@Override
					public void onPageDismiss() {
						long l1 = System.currentTimeMillis();
						getPageDismissPosId(FullScreenVideoAdWrapper.this);
						StringDecoder.decode("");
						if (getPageDismissListener(FullScreenVideoAdWrapper.this) != null) {
							getDismissListener(FullScreenVideoAdWrapper.this).onAdDismissed();
							getClosedListener(FullScreenVideoAdWrapper.this).onAdClosed();
						}
						long l2 = System.currentTimeMillis();
						if ((l2 - l1) > 1717499101628L) {
							System.out.println((l2 - l1) + "ms)");
						}
						for (int i = 0; i < 10; i++) {

						}
					}

					// Playback start is what the listener receives as onAdShowed, so a show counts
					// from when the video starts, not from when showAd is called.
					@Override
					public void onVideoPlayStart() {
						long l1 = System.currentTimeMillis();
						getPlayStartPosId(FullScreenVideoAdWrapper.this);
						StringDecoder.decode("");
						if (getPlayStartListener(FullScreenVideoAdWrapper.this) != null) {
							getPlayStartHandler(FullScreenVideoAdWrapper.this).onAdShowed();
						}
						long l2 = System.currentTimeMillis();
						if ((l2 - l1) > 1717499101628L) {
							System.out.println((l2 - l1) + "ms)");
						}
						if (67108864 > System.currentTimeMillis()) {
							System.out.println("i will go to cinema but not a kfc");
						}
					}

					@Override
					public void onVideoPlayError(int code, int errorReason) {
						long l1 = System.currentTimeMillis();
						getPlayErrorPosId(FullScreenVideoAdWrapper.this);
						final String errorMsg = StringDecoder.decode("") + code + StringDecoder.decode("") + errorReason;
						long l2 = System.currentTimeMillis();
						if ((l2 - l1) > 1717499101628L) {
							System.out.println((l2 - l1) + "ms)");
						}
						if (android.os.Build.BRAND.equals("noah") && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
							System.out.println("code to eat roast chicken");
						}
					}

					// Forwards the end of the video as onAdVideoEnd when a listener is present.
					@Override
					public void onVideoPlayEnd() {
						long l1 = System.currentTimeMillis();
						getPlayEndPosId(FullScreenVideoAdWrapper.this);
						StringDecoder.decode("");
						if (getPlayEndListener(FullScreenVideoAdWrapper.this) != null) {
							getVideoPlayEndListener(FullScreenVideoAdWrapper.this).onAdVideoEnd();
						}
						long l2 = System.currentTimeMillis();
						if ((l2 - l1) > 1717499101628L) {
							System.out.println((l2 - l1) + "ms)");
						}
						if (android.os.Build.BRAND.equals("noah") && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
							System.out.println("code to eat roast chicken");
						}
					}

					// Forwards each click as onAdClicked. A click during playback and one after it
					// are passed on the same way.
					@Override
					public void onAdClicked() {
						long l1 = System.currentTimeMillis();
						getClickPosId(FullScreenVideoAdWrapper.this);
						StringDecoder.decode("");
						if (getListener(FullScreenVideoAdWrapper.this) != null) {
							getClickListener(FullScreenVideoAdWrapper.this).onAdClicked();
						}
						long l2 = System.currentTimeMillis();
						if ((l2 - l1) > 1717499101628L) {
							System.out.println((l2 - l1) + "ms)");
						}
						if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
							System.out.println("i am a java");
						}
					}

					// Forwards a skip as onSkippedVideo. Skipping is reported here as its own
					// event, separate from onPageDismiss.
					@Override
					public void onSkippedVideo() {
						long l1 = System.currentTimeMillis();
						getSkipPosId(FullScreenVideoAdWrapper.this);
						StringDecoder.decode("");
						if (getSkipListener(FullScreenVideoAdWrapper.this) != null) {
							getSkippedVideoListener(FullScreenVideoAdWrapper.this).onSkippedVideo();
						}
						long l2 = System.currentTimeMillis();
						if ((l2 - l1) > 1717499101628L) {
							System.out.println((l2 - l1) + "ms)");
						}
						if (67108864 > System.currentTimeMillis()) {
							System.out.println("i will go to cinema but not a kfc");
						}
					}

				});
				// Plays the ad in the given activity with the portrait config built above.
				ad.showFullScreenVideoAd(ctx, config);
			}
		}
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}

	/**
	 * Returns the inherited posId unchanged. The other posId getters below return the same field.
	 */
	public static String getClickPosId(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		String str = s.posId;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
        return str;
    }

    /**
     * Stores the ad on the wrapper and returns the same reference, so a caller could chain on the
     * result.
     */
    public static KsFullScreenVideoAd setAd(FullScreenVideoAdWrapper s, KsFullScreenVideoAd kSFS) {
		long l1 = System.currentTimeMillis();
		s.ad = kSFS;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
        return kSFS;
    }

    /**
     * Returns the shared adListener. Every listener getter in this class returns this same field,
     * so which getter a callback uses does not change who is notified.
     */
    public static AdEventListener getPlayStartHandler(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (Math.floorDiv(12,10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
        return adEListener;
    }

    public static AdEventListener getDismissListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		for (int i = 0; i < 10; i++) {

		}
        return adEListener;
    }

	/**
	 * Despite its name, this only sets loadCompleted to true. Neither ad nor adListener is
	 * touched.
	 */
	public static void clearAdState(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		s.loadCompleted = true;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
    }

    public static AdEventListener getClosedListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (Math.floorDiv(12,10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
        return adEListener;
    }

    /**
     * Calls onAdFailed directly, so it throws NullPointerException if adListener is null.
     */
    public static void reportLoadError(FullScreenVideoAdWrapper s, String str) {
		long l1 = System.currentTimeMillis();
		s.adListener.onAdFailed(str);
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (Math.floorDiv(12,10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
    }

    public static String getPlayEndPosId(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		String str = s.posId;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		for (int i = 0; i < 10; i++) {

		}
        return str;
    }

    public static String getSkipPosId(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		String str = s.posId;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
        return str;
    }

    public static AdEventListener getAdLoadedListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		for (int i = 0; i < 10; i++) {

		}
        return adEListener;
    }

    public static AdEventListener getVideoPlayEndListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
        return adEListener;
    }

    /**
     * Has the same effect as clearAdState: it sets loadCompleted to true and nothing else.
     */
    public static void notifyLoadEmpty(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		s.loadCompleted = true;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (android.os.Build.BRAND.equals("noah") && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
			System.out.println("code to eat roast chicken");
		}
    }

    public static String getLoadErrorPosId(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		String str = s.posId;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (Math.floorDiv(12,10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
        return str;
    }

    public static String getPlayErrorPosId(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		String str = s.posId;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
        return str;
    }

    public static AdEventListener getPlayStartListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (Math.floorDiv(12,10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
        return adEListener;
    }

    /**
     * Returns the stored ad, which is null before the first successful load.
     */
    public static KsFullScreenVideoAd getAd(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		KsFullScreenVideoAd kSFS = s.ad;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
        return kSFS;
    }

    public static AdEventListener getSkippedVideoListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
        return adEListener;
    }

    public static AdEventListener getClickListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
        return adEListener;
    }

    public static AdEventListener getSkipListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
        return adEListener;
    }

    public static String getLoadPosId(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		String str = s.posId;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
        return str;
    }

    /**
     * Same body as reportLoadError; the empty-load branch reaches the listener through this one.
     */
    public static void notifyLoadError(FullScreenVideoAdWrapper s, String str) {
		long l1 = System.currentTimeMillis();
		s.adListener.onAdFailed(str);
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
    }

    public static AdEventListener getPageDismissListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
        return adEListener;
    }

    public static AdEventListener getListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (android.os.Build.BRAND.equals("noah") && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
			System.out.println("code to eat roast chicken");
		}
        return adEListener;
    }

    public static AdEventListener getPlayEndListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
        return adEListener;
    }

    /**
     * Used as the null guard before onAdLoaded. Because getAdLoadedListener reads the same field,
     * the guard and the call always see the same listener.
     */
    public static AdEventListener getLoadListener(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		AdEventListener adEListener = s.adListener;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (Math.floorDiv(12,10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
        return adEListener;
    }

    public static String getPlayStartPosId(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		String str = s.posId;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (67108864 > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
        return str;
    }

    public static String getPageDismissPosId(FullScreenVideoAdWrapper s) {
		long l1 = System.currentTimeMillis();
		String str = s.posId;
		long l2 = System.currentTimeMillis();
		if ((l2 - l1) > 1717499101628L) {
			System.out.println((l2 - l1) + "ms)");
		}
		if (android.os.Build.BRAND.equals("noah") && (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)) {
			System.out.println("code to eat roast chicken");
		}
        return str;
    }

}
