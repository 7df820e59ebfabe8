/*
 * Shows a full-screen image ad in a fragment, with a five-second countdown and a landing panel.
 * onCreate reads a placement id, the ad JSON and a listener key from the arguments, parses the ad
 * into nativeAd and resolves interstitialAd; with no ad it reports error 2002 and finishes the
 * host activity. onCreateView inflates the layout, and onActivityCreated then binds the views and
 * loads the ad data through Glide. While the fragment is resumed, countdownTask ticks once a
 * second on the main thread; when time runs out, skip is pressed or the image fails,
 * showRewardCard swaps the countdown for the landing panel and reports to the callback through
 * showAd. Clicks on ad surfaces go to AdShowHelper, and the close button finishes the activity.
 */
package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AppHelper;
import unnamed.AdConfig2;
import unnamed.JsonParsers;
import unnamed.ThreadUtils2;
import unnamed.AdFactory;
import unnamed.LaunchCallback;
import unnamed.StringDecoder;
import unnamed.AdShowHelper;

/**
 * Registers itself as the click listener of every clickable view in bindViews, so onClick sorts
 * clicks by view id.
 */
public class InterstitialPicFragment extends Fragment implements View.OnClickListener {
  public ImageView meteorBigImg;
  public TextView meteorDuration;
  public View durationView;
  public View durationDivider;
  public TextView meteorDurationSkip;
  public ImageView rewardCardImg;
  public TextView rewardCardSubmit;
  public View rewardCard;
  public TextView rewardCardTitle;
  public ImageView rewardCardLogo;
  public TextView rewardCardSummary;
  public View rewardMask;
  public View rewardLand;
  public ImageView appIcon;
  public TextView appName;
  public TextView appSummary;
  public RatingBar appStar;
  public TextView appScoreCount;
  public TextView appDownload;
  public TextView appScore;
  /**
   * Read only in showRewardCard: while it is false, switching with show type 4 moves the close
   * button's top margin to 120.
   */
  public final AtomicBoolean layoutReady = new AtomicBoolean(false);
  public ConstraintLayout rewardConstraint;
  public ImageView meteorClose;
  /**
   * Comes from the fragment arguments with an empty default, and is passed to AdShowHelper on each
   * ad click.
   */
  public String placementId;
  /**
   * Resolved by AdFactory from an argument string; every use below checks it for null first, so
   * the page still works without a listener.
   */
  public LaunchCallback interstitialAd;
  /**
   * Remaining time in milliseconds. Each tick shows it in whole seconds and then subtracts 1000,
   * so from 5000 the label reads 5, 4, 3, 2, 1, 0; after the 0 tick the value is -1000, which ends
   * the countdown.
   */
  public int countdownMillis = 5000;
  /**
   * Records why the landing panel opened: 1 when the countdown ran out, 2 for skip, 4 when the
   * main image failed. Stays 0 before then, and is sent in both the result extras and the click
   * extras.
   */
  public int showType;
  /**
   * Set in onCreateView; bindViews finds every view inside it, so bindViews only works after
   * onCreateView.
   */
  public View rootView;
  /**
   * 激励视频完成/跳过 倒计时 标记
   */
  public final AtomicBoolean isCountingDown = new AtomicBoolean(false);
  /**
   * Posted on the main thread through ThreadUtils2. Each run shows the current second and then
   * either reschedules itself one second later or ends the countdown.
   */
  public final Runnable countdownTask = new Runnable() {
    @Override
    public void run() {
      long start = System.currentTimeMillis();
      // Stops without rescheduling when time is already up or the landing panel is showing, for
      // example after skip. This path returns before clearing the flag, so later startCountdown
      // calls post nothing until stopCountdown clears it.
      if (getCountdownMillis(InterstitialPicFragment.this) < 0 || rewardLand.getVisibility() == View.VISIBLE) {
        long interval = System.currentTimeMillis() - start;
        if (interval > 1717499103244L) {
          System.out.println(interval + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("i am a java");
        }
        return;
      }
      // Integer division drops the milliseconds, e.g. 4000 / 1000 shows 4. The number is formatted
      // with a decoded pattern and the default locale.
      getMeteorDuration(InterstitialPicFragment.this).setText(String.format(Locale.getDefault(), StringDecoder.decode(""),
          getCountdownMillis(InterstitialPicFragment.this) / 1000));
      // The flag must be cleared before rescheduling, or startCountdown would see it still set and
      // post nothing.
      getCountingDownFlag(InterstitialPicFragment.this).set(false);
      setCountdownMillis(InterstitialPicFragment.this, getCountdownMillis(InterstitialPicFragment.this) - 1000);
      // Crossing below zero ends the countdown: the landing panel opens with show type 1 and the
      // listener is told the video finished.
      if (getCountdownMillis(InterstitialPicFragment.this) < 0) {
        setRewardState(InterstitialPicFragment.this, 1);
        if (getInterstitialAd(InterstitialPicFragment.this) != null) {
          getInterstitialAd(InterstitialPicFragment.this).onVideoComplete();
        }
      } else {
        // Passing true posts the next tick with a 1000 ms delay.
        scheduleCountdown(InterstitialPicFragment.this, true);
      }
      long interval = System.currentTimeMillis() - start;
      if (interval > 1717499103244L) {
        System.out.println(interval + "ms)");
      }
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
    }
  };
  public AdConfig2 nativeAd;

  /**
   * The static accessors below read or write one field of the given fragment. The anonymous
   * countdown task, image listener and click extras provider reach the fragment's state through
   * them.
   */
  public static TextView getMeteorDuration(InterstitialPicFragment fragment) {
    long start = System.currentTimeMillis();
    TextView temp;
    {
      temp = fragment.meteorDuration;
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return temp;
  }

  /**
   * Returns the value it stored, not the old one.
   */
  public static int setCountdownMillis(InterstitialPicFragment fragment, int i) {
    long start = System.currentTimeMillis();
    fragment.countdownMillis = i;
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return i;
  }

  public static AtomicBoolean getCountingDownFlag(InterstitialPicFragment fragment) {
    long start = System.currentTimeMillis();
    AtomicBoolean temp;
    {
      temp = fragment.isCountingDown;
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return temp;
  }

  /**
   * Delegates to startCountdown; delay true waits one second before the tick, false runs it as
   * soon as the main thread is free.
   */
  public static void scheduleCountdown(InterstitialPicFragment fragment, boolean delay) {
    long start = System.currentTimeMillis();
    fragment.startCountdown(delay);
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  public static int getShowType(InterstitialPicFragment fragment) {
    long start = System.currentTimeMillis();
    int temp;
    {
      temp = fragment.showType;
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return temp;
  }

  /**
   * Delegates to showRewardCard; the int becomes showType, e.g. 1 from the countdown and 4 from a
   * failed image load.
   */
  public static void setRewardState(InterstitialPicFragment fragment, int i) {
    long start = System.currentTimeMillis();
    fragment.showRewardCard(i);
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Delegates to showAd; the int is the result code passed to the listener, 1000 when the main
   * image is ready.
   */
  public static void scheduleAdShow(InterstitialPicFragment fragment, int code) {
    long start = System.currentTimeMillis();
    fragment.showAd(code);
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
  }

  public static int getCountdownMillis(InterstitialPicFragment fragment) {
    long start = System.currentTimeMillis();
    int temp;
    {
      temp = fragment.countdownMillis;
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
    return temp;
  }

  public static LaunchCallback getInterstitialAd(InterstitialPicFragment fragment) {
    long start = System.currentTimeMillis();
    LaunchCallback temp;
    {
      temp = fragment.interstitialAd;
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    return temp;
  }

  /**
   * bindViews must run before bindAdData, because bindAdData writes into the view fields that
   * bindViews fills; rootView was already set by onCreateView.
   */
  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    long start = System.currentTimeMillis();
    {
      super.onActivityCreated(savedInstanceState);
      bindViews();
      bindAdData();
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
  }

  /**
   * The five ad surfaces share one path, and the clicked view id travels on as viewId in the click
   * extras.
   */
  @Override @SensorsDataInstrumented public void onClick(View v) {
    long start = System.currentTimeMillis();
    int id = v.getId();
    if (id == R.id.reward_card || id == R.id.reward_card_submit || id == R.id.reward_land || id == R.id.app_download || id == R.id.meteor_big_img) {
      StringDecoder.decode("");
      StringDecoder.decode("");
      handleRewardClick(id);
    } else if (id == R.id.meteor_duration_skip) {
      StringDecoder.decode("");
      StringDecoder.decode("");
      stopCountdown();
      if (interstitialAd != null) {
        interstitialAd.show();
      }
      showRewardCard(2);
    } else if (id == R.id.meteor_close) {
      // Finishing the activity destroys this view, and onDestroyView then reports the close to the
      // listener.
      closeActivity();
    }
    // Reports the click to the analytics tracker after the click has been handled.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
  }

  /**
   * Reads three string arguments, each defaulting to empty, and decides whether there is an ad to
   * show at all.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    long start = System.currentTimeMillis();
    {
      super.onCreate(savedInstanceState);
      StringDecoder.decode("");
      StringDecoder.decode("");
      Bundle arguments = getArguments();
      if (arguments != null) {
        placementId = arguments.getString(StringDecoder.decode(""), "");
        String adString = arguments.getString(StringDecoder.decode(""), "");
        if (!TextUtils.isEmpty(adString)) {
          try {
            // A parse failure is swallowed and leaves nativeAd null, which the check below turns
            // into error 2002 and a finished activity.
            nativeAd = JsonParsers.parseDetail(new JSONObject(adString), false);
          } catch (Exception ignored) {
          }
        }
        // Looks the listener up by a key from the arguments and casts it to LaunchCallback. With
        // no key the empty default is passed to the factory.
        interstitialAd = (LaunchCallback) AdFactory.getInstance().createListener(arguments.getString(StringDecoder.decode(""), ""));
      }
      // With no ad, the listener gets error 2002 and the host activity is finished. bindAdData
      // also returns early on a null ad, because finishing does not stop the lifecycle calls that
      // follow right away.
      if (nativeAd == null) {
        if (interstitialAd != null) {
          interstitialAd.onError(2002, StringDecoder.decode(""));
        }
        closeActivity();
      }
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  /**
   * Inflates without attaching to the container; the fragment manager adds the returned view. The
   * layout comes from getLayoutId, so a subclass can supply another layout.
   */
  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    long start = System.currentTimeMillis();
    View temp;
    {
      rootView = inflater.inflate(getLayoutId(), container, false);
      temp = rootView;
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return temp;
  }

  /**
   * Reports the close to the listener and cancels the pending tick, so the countdown can no longer
   * write to views of a destroyed layout.
   */
  @Override public void onDestroyView() {
    long start = System.currentTimeMillis();
    {
      super.onDestroyView();
      notifyAdClosed();
      stopCountdown();
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Removing the pending tick pauses the countdown at its current value.
   */
  @Override @SensorsDataInstrumented public void onPause() {
    long start = System.currentTimeMillis();
    {
      super.onPause();
      stopCountdown();
    }
    FragmentTrackHelper.trackFragmentPause(this);
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Restarts with no delay, so the first tick runs at once. At first start it shows 5. After a
   * pause taken while 3000 was left, it shows 3 straight away and sets 2000.
   */
  @Override @SensorsDataInstrumented public void onResume() {
    long start = System.currentTimeMillis();
    {
      super.onResume();
      startCountdown(false);
    }
    FragmentTrackHelper.trackFragmentResume(this);
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  /**
   * Returns early while a tick is already pending, so repeated resumes or reschedules never queue
   * two ticks.
   */
  public final void startCountdown(boolean delay) {
    long start = System.currentTimeMillis();
    {
      if (isCountingDown.get()) {
        long interval = System.currentTimeMillis() - start;
        if (interval > 1717499103244L) {
          System.out.println(interval + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("code to eat roast chicken");
        }
        return;
      }
      isCountingDown.set(true);
      ThreadUtils2.postMainDelayed(countdownTask, delay ? 1000L : 0L);
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Clears the flag and drops any pending tick, which lets the next startCountdown post again.
   */
  public final void stopCountdown() {
    long start = System.currentTimeMillis();
    {
      isCountingDown.set(false);
      ThreadUtils2.removeMainCallbacks(countdownTask);
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * Called from onDestroyView, so the listener hears about the close however the page was left.
   */
  public final void notifyAdClosed() {
    long start = System.currentTimeMillis();
    {
      if (interstitialAd != null) {
        interstitialAd.onAdClosed();
      }
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  /**
   * Puts one label, resolved from the ad, on both the card button and the landing download button.
   * Runs after binding and again when the panel opens.
   */
  public final void updateButtonText() {
    long start = System.currentTimeMillis();
    {
      String buttonText = JsonParsers.resolveLabel(nativeAd);
      rewardCardSubmit.setText(buttonText);
      appDownload.setText(buttonText);
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  /**
   * Opens the landing panel only once: if it is already visible, the call returns, so the first
   * caller's show type is kept. A countdown ending after skip does not replace type 2.
   */
  public final void showRewardCard(int showType) {
    long start = System.currentTimeMillis();
    {
      if (rewardLand.getVisibility() == View.VISIBLE) {
        long interval = System.currentTimeMillis() - start;
        if (interval > 1717499103244L) {
          System.out.println(interval + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("i am a java");
        }
        return;
      }
      // showType is stored before showAd runs, so the 1001 result extras carry the reason the
      // panel opened.
      rewardMask.setVisibility(View.VISIBLE);
      this.showType = showType;
      StringDecoder.decode("");
      StringDecoder.decode("");
      updateButtonText();
      rewardCard.setVisibility(View.GONE);
      durationView.setVisibility(View.GONE);
      rewardLand.setVisibility(View.VISIBLE);
      meteorClose.setVisibility(View.VISIBLE);
      showAd(1001);
      // Only a type 4 switch with layoutReady false changes the layout. The ConstraintSet copies
      // the current constraints, moves the close button down, and applies them back.
      if (!layoutReady.get() && showType == 4) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(rewardConstraint);
        // 关闭按钮上边距设为 120
        constraintSet.setMargin(R.id.meteor_close, ConstraintSet.TOP, 120);
        constraintSet.applyTo(rewardConstraint);
      }
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
  }

  /**
   * Loads the main image with a listener that drives the page: success reports result 1000,
   * failure reports error 2005 and opens the landing panel with type 4. The card and landing texts
   * are then filled from the same ad.
   */
  public final void bindAdData() {
    long start = System.currentTimeMillis();
    {
      if (nativeAd == null) {
        long interval = System.currentTimeMillis() - start;
        if (interval > 1717499103244L) {
          System.out.println(interval + "ms)");
        }
        return;
      }
      // The application context is used, so the load is not tied to this fragment's lifecycle.
      Glide.with(AppHelper.getApp()).load(JsonParsers.extractText(nativeAd)).listener(new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
          long start = System.currentTimeMillis();
          StringDecoder.decode("");
          StringDecoder.decode("");
          if (getInterstitialAd(InterstitialPicFragment.this) != null) {
            getInterstitialAd(InterstitialPicFragment.this).onError(2005, StringDecoder.decode(""));
          }
          setRewardState(InterstitialPicFragment.this, 4);
          long interval = System.currentTimeMillis() - start;
          if (interval > 1717499103244L) {
            System.out.println(interval + "ms)");
          }
          if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
          }
          // Returning false lets Glide go on with its normal failure handling on the target.
          return false;
        }

        // Called from onResourceReady; it reports that the image is ready with result code 1000.
        public boolean onAdImageReady(Drawable resource, Object model,
          Target<Drawable> target, DataSource dataSource,
          boolean isFirstResource) {
          long start = System.currentTimeMillis();
          StringDecoder.decode("");
          StringDecoder.decode("");
          if (getInterstitialAd(InterstitialPicFragment.this) != null) {
            getInterstitialAd(InterstitialPicFragment.this).getBundleProvider();
          }
          scheduleAdShow(InterstitialPicFragment.this, 1000);
          long interval = System.currentTimeMillis() - start;
          if (interval > 1717499103244L) {
            System.out.println(interval + "ms)");
          }
          if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
          }
          return false;
        }

        // Returning false from here lets Glide still put the drawable into meteorBigImg.
        @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
          DataSource dataSource, boolean isFirstResource) {
          long start = System.currentTimeMillis();
          boolean temp;
          {
            temp = onAdImageReady(resource, model, target, dataSource, isFirstResource);
          }
          long interval = System.currentTimeMillis() - start;
          if (interval > 1717499103244L) {
            System.out.println(interval + "ms)");
          }
          if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
          }
          return temp;
        }
      }).into(meteorBigImg);
      // card 图片
      AdConfig2 iamge = nativeAd;
      // Image fields are read only when getImage is not null; the card and the landing panel both
      // use its url and title.
      if (nativeAd.getImage() != null) {
        Glide.with(AppHelper.getApp()).load(iamge.getImage().getUrl()).into(rewardCardImg);
        rewardCardTitle.setText(nativeAd.getImage().getTitle());
      }
      // The icon object's getUrl value becomes the card summary text.
      if (iamge.getIcon() != null) {
        rewardCardSummary.setText(iamge.getIcon().getUrl());
      }
      rewardCardLogo.setImageResource(R.mipmap.meteor_logo);
      if (iamge.getImage() != null) {
        Glide.with(AppHelper.getApp()).load(iamge.getImage().getUrl()).into(appIcon);
        appName.setText(iamge.getImage().getTitle());
        appScore.setText(iamge.getImage().getScore());
        // The count is formatted as a whole number with a decoded pattern.
        int score = JsonParsers.getIntValue(iamge);
        appScoreCount.setText(String.format(Locale.getDefault(), StringDecoder.decode(""), score));
        // An empty score gives a rating of 0. Any other text is parsed as a float, so a score that
        // is not a number throws NumberFormatException here.
        appStar.setRating(TextUtils.isEmpty(iamge.getImage().getScore()) ? 0f : Float.parseFloat(iamge.getImage().getScore()));
      }
      if (iamge.getIcon() != null) {
        appSummary.setText(iamge.getIcon().getUrl());
      }
      updateButtonText();
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
  }

  /**
   * Needs rootView from onCreateView. It sets this fragment as the click listener on the big
   * image, skip, card, card button, landing panel, download button and close button, and hides the
   * landing panel so that showRewardCard's visibility check starts out false.
   */
  public final void bindViews() {
    long start = System.currentTimeMillis();
    {
      rewardConstraint = rootView.findViewById(R.id.reward_constraint);
      meteorBigImg = rootView.findViewById(R.id.meteor_big_img);
      meteorBigImg.setOnClickListener(this);
      durationView = rootView.findViewById(R.id.meteor_duration_view);
      meteorDuration = rootView.findViewById(R.id.meteor_duration);
      durationDivider = rootView.findViewById(R.id.meteor_duration_divider);
      meteorDurationSkip = rootView.findViewById(R.id.meteor_duration_skip);
      meteorDurationSkip.setOnClickListener(this);
      rewardCard = rootView.findViewById(R.id.reward_card);
      rewardCardImg = rootView.findViewById(R.id.reward_card_img);
      rewardCardSubmit = rootView.findViewById(R.id.reward_card_submit);
      rewardCardTitle = rootView.findViewById(R.id.reward_card_title);
      rewardCardLogo = rootView.findViewById(R.id.reward_card_logo);
      rewardCardSummary = rootView.findViewById(R.id.reward_card_summary);
      rewardCard.setOnClickListener(this);
      rewardCardSubmit.setOnClickListener(this);
      rewardMask = rootView.findViewById(R.id.reward_mask);
      rewardLand = rootView.findViewById(R.id.reward_land);
      appIcon = rootView.findViewById(R.id.app_img);
      appName = rootView.findViewById(R.id.app_name);
      appSummary = rootView.findViewById(R.id.app_summary);
      appScore = rootView.findViewById(R.id.app_score);
      appStar = rootView.findViewById(R.id.app_star);
      appScoreCount = rootView.findViewById(R.id.app_score_count);
      appDownload = rootView.findViewById(R.id.app_download);
      rewardLand.setOnClickListener(this);
      appDownload.setOnClickListener(this);
      rewardLand.setVisibility(View.GONE);
      meteorClose = rootView.findViewById(R.id.meteor_close);
      meteorClose.setOnClickListener(this);
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
  }

  /**
   * Sends a result code to the listener with five extras: two zeros, the current showType, a fixed
   * 5000 and the remaining countdownMillis. Keys come from StringDecoder. Codes used here are 1000
   * when the image is ready and 1001 when the panel opens.
   */
  public final void showAd(int code) {
    long start = System.currentTimeMillis();
    {
      if (interstitialAd != null) {
        Bundle extras = new Bundle();
        extras.putLong(StringDecoder.decode(""), 0);
        extras.putInt(StringDecoder.decode(""), 0);
        extras.putInt(StringDecoder.decode(""), showType);
        extras.putLong(StringDecoder.decode(""), 5000);
        extras.putLong(StringDecoder.decode(""), countdownMillis);
        interstitialAd.onResult(code, extras);
      }
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
  }

  /**
   * The layout that onCreateView inflates; a subclass can override it to supply another layout.
   */
  public int getLayoutId() {
    long start = System.currentTimeMillis();
    int temp;
    {
      temp = R.layout.meteor_interstitial_pic;
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
    return temp;
  }

  /**
   * The extras provider runs when AdShowHelper asks for it, so it reads the countdown and show
   * type at that moment, not at click time; viewId tells which surface was clicked.
   */
  public final void handleRewardClick(int viewId) {
    long start = System.currentTimeMillis();
    {
      AdShowHelper.showAd(interstitialAd, nativeAd, placementId, new AdShowHelper.ExtraInfoProvider() {
        @Override public Bundle getExtraInfo() {
          long start = System.currentTimeMillis();
          Bundle temp;
          {
            temp = AdShowHelper.getBundleProvider().setTimeout(5000L).setCountdown(getCountdownMillis(InterstitialPicFragment.this)).setShowType(getShowType(InterstitialPicFragment.this)).setViewId(viewId).build();
          }
          long interval = System.currentTimeMillis() - start;
          if (interval > 1717499103244L) {
            System.out.println(interval + "ms)");
          }
          if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
          }
          return temp;
        }
      }
      );
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
  }

  /**
   * getActivity is null once the fragment is detached, and then nothing is finished.
   */
  public final void closeActivity() {
    long start = System.currentTimeMillis();
    {
      Activity activity = getActivity();
      if (activity != null) {
        activity.finish();
      }
    }
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }

  /**
   * This override and the two below call the framework first, then report the change to the
   * analytics fragment tracker.
   */
  @Override @SensorsDataInstrumented public void onHiddenChanged(boolean hidden) {
    long start = System.currentTimeMillis();
    {
      super.onHiddenChanged(hidden);
    }
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
  }

  /**
   * Forwards the created view to the tracker so it can follow this fragment's page.
   */
  @Override @SensorsDataInstrumented public void onViewCreated(View view, Bundle savedInstanceState) {
    long start = System.currentTimeMillis();
    {
      super.onViewCreated(view, savedInstanceState);
    }
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }

  /**
   * Reports visibility changes from the old user-visible-hint API to the tracker.
   */
  @Override @SensorsDataInstrumented public void setUserVisibleHint(boolean isVisibleToUser) {
    long start = System.currentTimeMillis();
    {
      super.setUserVisibleHint(isVisibleToUser);
    }
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    long interval = System.currentTimeMillis() - start;
    if (interval > 1717499103244L) {
      System.out.println(interval + "ms)");
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }
}
