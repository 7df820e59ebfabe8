/*
 * Binds the age_fragment_home_oppo layout to the same eight views, with the same IDs and field
 * names, as AgeFragmentHomeBinding. Code can treat the two layouts alike field by field, though
 * they remain separate types. The inflate overloads inflate this layout and hand its root to bind,
 * which finds each child by ID and throws on the first one missing. A returned binding therefore
 * has every field set, and the fields never change after construction.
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

public final class AgeFragmentHomeOppoBinding implements ViewBinding {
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

  /**
   * Takes the views as found and checks none of them; bind is where a missing view is caught.
   */
  public AgeFragmentHomeOppoBinding(@NonNull NestedScrollView rootView,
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
  public static AgeFragmentHomeOppoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeFragmentHomeOppoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching
    // is done by the addView below instead.
    View root = inflater.inflate(R.layout.age_fragment_home_oppo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeFragmentHomeOppoBinding bind(@NonNull View rootView) {
    // After a break, holds the ID of the first view not found, since the assignment comes before
    // each lookup.
    int id;
    missingId: {
      // The search order only decides which missing ID gets reported when several are absent.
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

      // The cast requires a NestedScrollView at the layout's top; another type throws
      // ClassCastException.
      return new AgeFragmentHomeOppoBinding((NestedScrollView) rootView, defenderIcon,
          protectionIcon, speedIcon, wifiIcon, wifiStatusIcon, signalText, titleText, wifiStatusText);
    }
    // Reports the resource name, such as "com.dalvebex.trafficage:id/iv_wifi", rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
