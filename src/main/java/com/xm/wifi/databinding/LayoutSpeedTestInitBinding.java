/*
 * Holds typed references to the twelve views of layout_speed_test_init. inflate either creates the
 * layout or bind wraps an existing root. bind looks up every child by id and builds the binding
 * only when all are present, otherwise it throws naming the first missing id.
 */
package com.xm.wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.wifi.R;
import com.xm.wifi.speedtest.speedinit.SpeedProgressView;
import com.xm.wifi.speedtest.speedinit.SpeedValueView;

/**
 * View references for the layout_speed_test_init layout (the speed-test card).
 */
public final class LayoutSpeedTestInitBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given root view to it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SpeedValueView downloadValueView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View fallbackView;

  @NonNull
  public final FrameLayout featureContainer;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final SpeedValueView latencyValueView;

  @NonNull
  public final SpeedProgressView progressView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SpeedValueView uploadValueView;

  @NonNull
  public final LinearLayout valuePanel;

  public LayoutSpeedTestInitBinding(@NonNull LinearLayout rootView,
      @NonNull SpeedValueView downloadValueView,
      @NonNull View fallbackView,
      @NonNull FrameLayout featureContainer,
      @NonNull TextView hintView,
      @NonNull SpeedValueView latencyValueView,
      @NonNull SpeedProgressView progressView,
      @NonNull TextView resultText,
      @NonNull TextView startButton,
      @NonNull TextView statusText,
      @NonNull SpeedValueView uploadValueView,
      @NonNull LinearLayout valuePanel) {
    this.rootView = rootView;
    this.downloadValueView = downloadValueView;
    this.fallbackView = fallbackView;
    this.featureContainer = featureContainer;
    this.hintView = hintView;
    this.latencyValueView = latencyValueView;
    this.progressView = progressView;
    this.resultText = resultText;
    this.startButton = startButton;
    this.statusText = statusText;
    this.uploadValueView = uploadValueView;
    this.valuePanel = valuePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedTestInitBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedTestInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs.
    // Attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_speed_test_init, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedTestInitBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in this fixed order, and the first null one jumps past the return to the throw.
    // Example: if both hint_view and status_text are absent, hint_view is the one reported.
    missingId: {
      id = R.id.download_value_view;
      SpeedValueView downloadValueView = rootView.findViewById(id);
      if (downloadValueView == null) {
        break missingId;
      }

      id = R.id.fallback_view;
      View fallbackView = rootView.findViewById(id);
      if (fallbackView == null) {
        break missingId;
      }

      id = R.id.feature_container;
      FrameLayout featureContainer = rootView.findViewById(id);
      if (featureContainer == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.latency_value_view;
      SpeedValueView latencyValueView = rootView.findViewById(id);
      if (latencyValueView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      SpeedProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.start_button;
      TextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.upload_value_view;
      SpeedValueView uploadValueView = rootView.findViewById(id);
      if (uploadValueView == null) {
        break missingId;
      }

      id = R.id.value_panel;
      LinearLayout valuePanel = rootView.findViewById(id);
      if (valuePanel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new LayoutSpeedTestInitBinding((LinearLayout) rootView, downloadValueView, fallbackView, featureContainer, hintView, latencyValueView, progressView, resultText, startButton, statusText, uploadValueView, valuePanel);
    }
    // getResourceName yields the full package:type/entry form, for example
    // "com.xm.wifi:id/value_panel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
