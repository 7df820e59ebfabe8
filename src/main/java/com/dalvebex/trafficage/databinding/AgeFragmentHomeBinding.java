/*
 * Binds the age_fragment_home layout, a scrolling screen, to typed final fields for five icons and
 * three text views. The inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called on a view inflated elsewhere. Lookups run in field order, and the first
 * absent ID ends the search with an exception. Any returned binding therefore has all eight views
 * set.
 */
package com.dalvebex.trafficage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.trafficage.R;

public final class AgeFragmentHomeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView defenderIcon;

  @NonNull
  public final ImageView protectionIcon;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final ImageView wifiStatusIcon;

  @NonNull
  public final TextView signalText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wifiStatusText;

  public AgeFragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView defenderIcon, @NonNull ImageView protectionIcon,
      @NonNull ImageView speedIcon, @NonNull ImageView wifiIcon,
      @NonNull ImageView wifiStatusIcon, @NonNull TextView signalText,
      @NonNull TextView titleText, @NonNull TextView wifiStatusText) {
    this.rootView = rootView;
    this.defenderIcon = defenderIcon;
    this.protectionIcon = protectionIcon;
    this.speedIcon = speedIcon;
    this.wifiIcon = wifiIcon;
    this.wifiStatusIcon = wifiStatusIcon;
    this.signalText = signalText;
    this.titleText = titleText;
    this.wifiStatusText = wifiStatusText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. The
    // parent, when given, only supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.age_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeFragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it is the first one not found. For example,
    // it is R.id.iv_speed if that view is absent, even when later views are also absent.
    int id;
    // A break from any null check jumps past the return to the exception.
    missingId: {
      id = R.id.iv_defender;
      ImageView defenderIcon = (ImageView) rootView.findViewById(id);
      if (defenderIcon == null) {
        break missingId;
      }

      id = R.id.iv_protection;
      ImageView protectionIcon = (ImageView) rootView.findViewById(id);
      if (protectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView speedIcon = (ImageView) rootView.findViewById(id);
      if (speedIcon == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView wifiIcon = (ImageView) rootView.findViewById(id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.iv_wifi_status;
      ImageView wifiStatusIcon = (ImageView) rootView.findViewById(id);
      if (wifiStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      TextView signalText = (TextView) rootView.findViewById(id);
      if (signalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_wifi_status;
      TextView wifiStatusText = (TextView) rootView.findViewById(id);
      if (wifiStatusText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a NestedScrollView.
      return new AgeFragmentHomeBinding((NestedScrollView) rootView, defenderIcon, protectionIcon,
          speedIcon, wifiIcon, wifiStatusIcon, signalText, titleText, wifiStatusText);
    }
    // The resource name, e.g. "com.dalvebex.trafficage:id/tv_signal", makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers thus never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
