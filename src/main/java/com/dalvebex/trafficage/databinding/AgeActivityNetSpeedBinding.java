/*
 * Gives typed access to the views of the age_activity_net_speed layout through final fields, so
 * screen code can reach them without its own lookups. inflate builds the layout from the resource
 * and hands the new root to bind; bind can also be called directly on an existing tree. bind finds
 * the 21 child views in a fixed order. It either builds a binding from all of them and the root,
 * or throws naming the first missing ID. The bound types come from the field declarations, not
 * from the names: several iv-prefixed fields are TextViews.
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

public final class AgeActivityNetSpeedBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to this type, so a layout with a different
   * outer element fails there.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelay;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Declared as a TextView despite the iv prefix. findViewById's generic result is cast to
   * TextView on assignment, so an element with this ID of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView ivLoadDelay;

  @NonNull
  public final TextView ivLoadMemory;

  @NonNull
  public final TextView ivLoadWifi1;

  @NonNull
  public final TextView ivLoadWifi2;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingCenter;

  @NonNull
  public final ImageView ivMemory;

  @NonNull
  public final ImageView ivWifi1;

  @NonNull
  public final ImageView ivWifi2;

  @NonNull
  public final LinearLayout layerBg;

  @NonNull
  public final LinearLayout llDelay;

  @NonNull
  public final LinearLayout llMemory;

  @NonNull
  public final LinearLayout llWifi1;

  @NonNull
  public final LinearLayout llWifi2;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvScanTip;

  @NonNull
  public final TextView tvScanTip2;

  @NonNull
  public final TextView tvTitleBar;

  /**
   * Copies each argument into its field without checking it; bind is the path that has already
   * confirmed each one is non-null.
   */
  public AgeActivityNetSpeedBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelay, @NonNull ImageView ivFinish, @NonNull TextView ivLoadDelay,
      @NonNull TextView ivLoadMemory, @NonNull TextView ivLoadWifi1, @NonNull TextView ivLoadWifi2,
      @NonNull ImageView ivLoading, @NonNull ImageView ivLoadingCenter,
      @NonNull ImageView ivMemory, @NonNull ImageView ivWifi1, @NonNull ImageView ivWifi2,
      @NonNull LinearLayout layerBg, @NonNull LinearLayout llDelay, @NonNull LinearLayout llMemory,
      @NonNull LinearLayout llWifi1, @NonNull LinearLayout llWifi2, @NonNull TextView tvRestart,
      @NonNull TextView tvScanTip, @NonNull TextView tvScanTip2, @NonNull TextView tvTitleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelay = ivDelay;
    this.ivFinish = ivFinish;
    this.ivLoadDelay = ivLoadDelay;
    this.ivLoadMemory = ivLoadMemory;
    this.ivLoadWifi1 = ivLoadWifi1;
    this.ivLoadWifi2 = ivLoadWifi2;
    this.ivLoading = ivLoading;
    this.ivLoadingCenter = ivLoadingCenter;
    this.ivMemory = ivMemory;
    this.ivWifi1 = ivWifi1;
    this.ivWifi2 = ivWifi2;
    this.layerBg = layerBg;
    this.llDelay = llDelay;
    this.llMemory = llMemory;
    this.llWifi1 = llWifi1;
    this.llWifi2 = llWifi2;
    this.tvRestart = tvRestart;
    this.tvScanTip = tvScanTip;
    this.tvScanTip2 = tvScanTip2;
    this.tvTitleBar = tvTitleBar;
  }

  /**
   * Returns the root stored by the constructor, typed as NestedScrollView instead of View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given: no container LayoutParams are applied and nothing is attached.
   */
  @NonNull
  public static AgeActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams; attaching is left off so the call returns the
    // layout's own root, which bind needs, and not the parent.
    View root = inflater.inflate(R.layout.age_activity_net_speed, parent, false);
    // On this path parent is used without a null check, so it must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeActivityNetSpeedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it still holds the failing ID when the block below is exited
    // early.
    int id;
    // The first null result breaks to the throw after the block. With iv_delay and tv_restart both
    // absent, only iv_delay is reported, because it is looked up first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delay;
      ImageView ivDelay = rootView.findViewById(id);
      if (ivDelay == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_load_delay;
      TextView ivLoadDelay = rootView.findViewById(id);
      if (ivLoadDelay == null) {
        break missingId;
      }

      id = R.id.iv_load_memory;
      TextView ivLoadMemory = rootView.findViewById(id);
      if (ivLoadMemory == null) {
        break missingId;
      }

      id = R.id.iv_load_wifi1;
      TextView ivLoadWifi1 = rootView.findViewById(id);
      if (ivLoadWifi1 == null) {
        break missingId;
      }

      id = R.id.iv_load_wifi2;
      TextView ivLoadWifi2 = rootView.findViewById(id);
      if (ivLoadWifi2 == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_center;
      ImageView ivLoadingCenter = rootView.findViewById(id);
      if (ivLoadingCenter == null) {
        break missingId;
      }

      id = R.id.iv_memory;
      ImageView ivMemory = rootView.findViewById(id);
      if (ivMemory == null) {
        break missingId;
      }

      id = R.id.iv_wifi1;
      ImageView ivWifi1 = rootView.findViewById(id);
      if (ivWifi1 == null) {
        break missingId;
      }

      id = R.id.iv_wifi2;
      ImageView ivWifi2 = rootView.findViewById(id);
      if (ivWifi2 == null) {
        break missingId;
      }

      id = R.id.layer_bg;
      LinearLayout layerBg = rootView.findViewById(id);
      if (layerBg == null) {
        break missingId;
      }

      id = R.id.ll_delay;
      LinearLayout llDelay = rootView.findViewById(id);
      if (llDelay == null) {
        break missingId;
      }

      id = R.id.ll_memory;
      LinearLayout llMemory = rootView.findViewById(id);
      if (llMemory == null) {
        break missingId;
      }

      id = R.id.ll_wifi1;
      LinearLayout llWifi1 = rootView.findViewById(id);
      if (llWifi1 == null) {
        break missingId;
      }

      id = R.id.ll_wifi2;
      LinearLayout llWifi2 = rootView.findViewById(id);
      if (llWifi2 == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      TextView tvScanTip = rootView.findViewById(id);
      if (tvScanTip == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip2;
      TextView tvScanTip2 = rootView.findViewById(id);
      if (tvScanTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = rootView.findViewById(id);
      if (tvTitleBar == null) {
        break missingId;
      }

      // Runs only when all 21 lookups found a view; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new AgeActivityNetSpeedBinding((NestedScrollView) rootView, ivBack, ivDelay, ivFinish,
          ivLoadDelay, ivLoadMemory, ivLoadWifi1, ivLoadWifi2, ivLoading, ivLoadingCenter,
          ivMemory, ivWifi1, ivWifi2, layerBg, llDelay, llMemory, llWifi1, llWifi2, tvRestart,
          tvScanTip, tvScanTip2, tvTitleBar);
    }
    // Converts the ID to its resource name, ending in a form such as id/iv_back, so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a complete binding or this exception; no partly filled instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
