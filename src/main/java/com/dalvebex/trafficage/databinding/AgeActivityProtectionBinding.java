/*
 * Wraps one inflated age_activity_protection layout: bind finds twenty-two descendant views by id
 * under a NestedScrollView root and passes them, with the root, to the constructor, which keeps
 * them as public final fields. Both inflate overloads build the view tree with a LayoutInflater
 * and then go through bind, so every instance made by this class's own static methods has passed
 * the same lookups. A missing id stops construction with a NullPointerException naming that id,
 * and a view of the wrong type fails at its cast. The instance holds no state beyond these view
 * references.
 */
package com.dalvebex.trafficage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.trafficage.R;

/**
 * The fields are final and set once, so an instance stays tied to the view tree it was built from;
 * a new inflate or bind call gives a new instance.
 */
public final class AgeActivityProtectionBinding implements ViewBinding {
  /**
   * bind casts the view it is given to NestedScrollView, so binding a tree whose root is any other
   * type ends in ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Each field below holds a descendant of rootView found by the id looked up in bind, for example
   * backIcon from R.id.iv_back, and none is null when built by bind, since a null lookup throws
   * instead.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView delayIcon;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final TextView loadDelayText;

  @NonNull
  public final TextView loadMemoryText;

  @NonNull
  public final TextView loadWifi1Text;

  @NonNull
  public final TextView loadWifi2Text;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ImageView loadingCenterIcon;

  @NonNull
  public final ImageView memoryIcon;

  @NonNull
  public final ImageView wifi1Icon;

  @NonNull
  public final ImageView wifi2Icon;

  @NonNull
  public final LinearLayout layerBg;

  @NonNull
  public final LinearLayout delayLayout;

  @NonNull
  public final LinearLayout memoryLayout;

  @NonNull
  public final LinearLayout wifi1Layout;

  @NonNull
  public final LinearLayout wifi2Layout;

  @NonNull
  public final TextView flowText;

  @NonNull
  public final TextView restartText;

  @NonNull
  public final TextView scanTipText;

  @NonNull
  public final TextView scanTip2Text;

  @NonNull
  public final TextView titleBarText;

  /**
   * Stores the arguments as given without checking them or their link to rootView; only bind
   * guarantees each is non-null and found under rootView.
   */
  public AgeActivityProtectionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backIcon, @NonNull ImageView delayIcon, @NonNull ImageView finishIcon,
      @NonNull TextView loadDelayText, @NonNull TextView loadMemoryText,
      @NonNull TextView loadWifi1Text, @NonNull TextView loadWifi2Text,
      @NonNull ImageView loadingIcon, @NonNull ImageView loadingCenterIcon,
      @NonNull ImageView memoryIcon, @NonNull ImageView wifi1Icon, @NonNull ImageView wifi2Icon,
      @NonNull LinearLayout layerBg, @NonNull LinearLayout delayLayout,
      @NonNull LinearLayout memoryLayout, @NonNull LinearLayout wifi1Layout,
      @NonNull LinearLayout wifi2Layout, @NonNull TextView flowText, @NonNull TextView restartText,
      @NonNull TextView scanTipText, @NonNull TextView scanTip2Text,
      @NonNull TextView titleBarText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.delayIcon = delayIcon;
    this.finishIcon = finishIcon;
    this.loadDelayText = loadDelayText;
    this.loadMemoryText = loadMemoryText;
    this.loadWifi1Text = loadWifi1Text;
    this.loadWifi2Text = loadWifi2Text;
    this.loadingIcon = loadingIcon;
    this.loadingCenterIcon = loadingCenterIcon;
    this.memoryIcon = memoryIcon;
    this.wifi1Icon = wifi1Icon;
    this.wifi2Icon = wifi2Icon;
    this.layerBg = layerBg;
    this.delayLayout = delayLayout;
    this.memoryLayout = memoryLayout;
    this.wifi1Layout = wifi1Layout;
    this.wifi2Layout = wifi2Layout;
    this.flowText = flowText;
    this.restartText = restartText;
    this.scanTipText = scanTipText;
    this.scanTip2Text = scanTip2Text;
    this.titleBarText = titleBarText;
  }

  /**
   * Returns the NestedScrollView itself, typed narrower than View so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is not attached and gets no layout params
   * generated from a parent.
   */
  @NonNull
  public static AgeActivityProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeActivityProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the layout root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.age_activity_protection, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are looked up in a fixed order and only the first missing one is reported, so a tree
   * lacking both iv_wifi1 and tv_flow fails on iv_wifi1; findViewById searches rootView and all
   * its descendants, so views nested in inner layouts are found.
   */
  @NonNull
  public static AgeActivityProtectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_delay;
      ImageView delayIcon = (ImageView) rootView.findViewById(id);
      if (delayIcon == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView finishIcon = (ImageView) rootView.findViewById(id);
      if (finishIcon == null) {
        break missingId;
      }

      // The iv_load_ ids are cast to TextView, so the views at those ids must be TextView or a
      // subclass.
      id = R.id.iv_load_delay;
      TextView loadDelayText = (TextView) rootView.findViewById(id);
      if (loadDelayText == null) {
        break missingId;
      }

      id = R.id.iv_load_memory;
      TextView loadMemoryText = (TextView) rootView.findViewById(id);
      if (loadMemoryText == null) {
        break missingId;
      }

      id = R.id.iv_load_wifi1;
      TextView loadWifi1Text = (TextView) rootView.findViewById(id);
      if (loadWifi1Text == null) {
        break missingId;
      }

      id = R.id.iv_load_wifi2;
      TextView loadWifi2Text = (TextView) rootView.findViewById(id);
      if (loadWifi2Text == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView loadingIcon = (ImageView) rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.iv_loading_center;
      ImageView loadingCenterIcon = (ImageView) rootView.findViewById(id);
      if (loadingCenterIcon == null) {
        break missingId;
      }

      id = R.id.iv_memory;
      ImageView memoryIcon = (ImageView) rootView.findViewById(id);
      if (memoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_wifi1;
      ImageView wifi1Icon = (ImageView) rootView.findViewById(id);
      if (wifi1Icon == null) {
        break missingId;
      }

      id = R.id.iv_wifi2;
      ImageView wifi2Icon = (ImageView) rootView.findViewById(id);
      if (wifi2Icon == null) {
        break missingId;
      }

      id = R.id.layer_bg;
      LinearLayout layerBg = (LinearLayout) rootView.findViewById(id);
      if (layerBg == null) {
        break missingId;
      }

      id = R.id.ll_delay;
      LinearLayout delayLayout = (LinearLayout) rootView.findViewById(id);
      if (delayLayout == null) {
        break missingId;
      }

      id = R.id.ll_memory;
      LinearLayout memoryLayout = (LinearLayout) rootView.findViewById(id);
      if (memoryLayout == null) {
        break missingId;
      }

      id = R.id.ll_wifi1;
      LinearLayout wifi1Layout = (LinearLayout) rootView.findViewById(id);
      if (wifi1Layout == null) {
        break missingId;
      }

      id = R.id.ll_wifi2;
      LinearLayout wifi2Layout = (LinearLayout) rootView.findViewById(id);
      if (wifi2Layout == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView flowText = (TextView) rootView.findViewById(id);
      if (flowText == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView restartText = (TextView) rootView.findViewById(id);
      if (restartText == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      TextView scanTipText = (TextView) rootView.findViewById(id);
      if (scanTipText == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip2;
      TextView scanTip2Text = (TextView) rootView.findViewById(id);
      if (scanTip2Text == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView titleBarText = (TextView) rootView.findViewById(id);
      if (titleBarText == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast of rootView can still fail if
      // the layout root is not a NestedScrollView.
      return new AgeActivityProtectionBinding((NestedScrollView) rootView, backIcon, delayIcon,
          finishIcon, loadDelayText, loadMemoryText, loadWifi1Text, loadWifi2Text, loadingIcon,
          loadingCenterIcon, memoryIcon, wifi1Icon, wifi2Icon, layerBg, delayLayout, memoryLayout,
          wifi1Layout, wifi2Layout, flowText, restartText, scanTipText, scanTip2Text, titleBarText);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ and the entry
    // name, for example id/iv_back when R.id.iv_back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of this method's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
