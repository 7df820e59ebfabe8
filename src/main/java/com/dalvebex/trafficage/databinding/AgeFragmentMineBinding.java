/*
 * Binds the age_fragment_mine layout to typed final fields: an icon, three LinearLayout rows and
 * two text views. A caller inflates through an inflate overload or calls bind on an existing view.
 * bind looks up the six children in turn, stops at the first absent one and throws an exception
 * naming it. Only a complete lookup builds the binding, whose fields are fixed from then on.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.trafficage.R;

public final class AgeFragmentMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout icpLayout;

  @NonNull
  public final LinearLayout privacyAgreementLayout;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView icpText;

  /**
   * Assigns without checks, so views passed here directly skip the lookup in bind.
   */
  public AgeFragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout icpLayout, @NonNull LinearLayout privacyAgreementLayout,
      @NonNull LinearLayout userAgreementLayout, @NonNull TextView appNameText,
      @NonNull TextView icpText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.icpLayout = icpLayout;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.appNameText = appNameText;
    this.icpText = icpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's top view for bind, while the parent still
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.age_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeFragmentMineBinding bind(@NonNull View rootView) {
    // The last assigned ID is the one whose lookup failed. For example, with ll_icp absent, id is
    // R.id.ll_icp and the four later lookups never run.
    int id;
    // Any break skips the constructor call and reaches the exception after the block.
    missingId: {
      id = R.id.iv_icon;
      ImageView iconImage = (ImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ll_icp;
      LinearLayout icpLayout = (LinearLayout) rootView.findViewById(id);
      if (icpLayout == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agreement;
      LinearLayout privacyAgreementLayout = (LinearLayout) rootView.findViewById(id);
      if (privacyAgreementLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout userAgreementLayout = (LinearLayout) rootView.findViewById(id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = (TextView) rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView icpText = (TextView) rootView.findViewById(id);
      if (icpText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new AgeFragmentMineBinding((ConstraintLayout) rootView, iconImage, icpLayout,
          privacyAgreementLayout, userAgreementLayout, appNameText, icpText);
    }
    // Uses the resource name, e.g. "com.dalvebex.trafficage:id/tv_icp", in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // So a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
