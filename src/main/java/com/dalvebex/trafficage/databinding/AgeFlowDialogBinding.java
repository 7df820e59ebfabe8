/*
 * Binds the age_flow_dialog layout: bind finds two LinearLayouts and three TextViews by id under a
 * ConstraintLayout root, and the constructor keeps them as public final fields. Both inflate
 * overloads inflate the layout and route its root through bind, which throws a
 * NullPointerException naming the first missing id.
 */
package com.dalvebex.trafficage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.trafficage.R;

public final class AgeFlowDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  public AgeFlowDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout flowLayout,
      @NonNull LinearLayout topLayout, @NonNull TextView confirmText, @NonNull TextView tipText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.topLayout = topLayout;
    this.confirmText = confirmText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeFlowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeFlowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root rather than the parent;
    // attaching happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.age_flow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeFlowDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order ll_flow, ll_top, tv_confirm, tv_tip, tv_title decides which id is named
      // when several are missing.
      id = R.id.ll_flow;
      LinearLayout flowLayout = (LinearLayout) rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type gives ClassCastException here even
      // after every lookup has passed.
      return new AgeFlowDialogBinding((ConstraintLayout) rootView, flowLayout, topLayout,
          confirmText, tipText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
