/*
 * Binds the views of the age_fragment_flow layout to typed, final fields, so callers can reach
 * three icons, a day row, a clock list and ten text views without repeated lookups. A caller
 * either inflates the layout through one of the inflate overloads, which hand the new root to
 * bind, or passes an already inflated view to bind directly. bind looks up each child by ID, stops
 * at the first one not found and throws. A returned binding therefore holds no null fields, and
 * the fields are set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.trafficage.R;

public final class AgeFragmentFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView countdownIcon;

  @NonNull
  public final ImageView memoryIcon;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final RecyclerView clockList;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView memoryText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipText2;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views without checking them, because the null checks live in bind.
   */
  public AgeFragmentFlowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addIcon,
      @NonNull ImageView countdownIcon, @NonNull ImageView memoryIcon,
      @NonNull LinearLayout dayLayout, @NonNull RecyclerView clockList,
      @NonNull TextView countdownText, @NonNull TextView dateText, @NonNull TextView dayText,
      @NonNull TextView hourText, @NonNull TextView memoryText, @NonNull TextView minuteText,
      @NonNull TextView tipText, @NonNull TextView tipText2, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.countdownIcon = countdownIcon;
    this.memoryIcon = memoryIcon;
    this.dayLayout = dayLayout;
    this.clockList = clockList;
    this.countdownText = countdownText;
    this.dateText = dateText;
    this.dayText = dayText;
    this.hourText = hourText;
    this.memoryText = memoryText;
    this.minuteText = minuteText;
    this.tipText = tipText;
    this.tipText2 = tipText2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeFragmentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and false keeps the
    // addView step from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeFragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind would search and cast the wrong view. The
    // parent is still passed so the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.age_fragment_flow, parent, false);
    if (attachToParent) {
      // Adding the root here gives the attached result while root stays the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeFragmentFlowBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the first view that was not
    // found. For example, if tv_date is absent, id ends as R.id.tv_date and the later lookups are
    // skipped.
    int id;
    // Each break leaves this labeled block and falls through to the throw below, so only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.iv_add;
      ImageView addIcon = (ImageView) rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.iv_countdown;
      ImageView countdownIcon = (ImageView) rootView.findViewById(id);
      if (countdownIcon == null) {
        break missingId;
      }

      id = R.id.iv_memory;
      ImageView memoryIcon = (ImageView) rootView.findViewById(id);
      if (memoryIcon == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout dayLayout = (LinearLayout) rootView.findViewById(id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.rv_clock;
      RecyclerView clockList = (RecyclerView) rootView.findViewById(id);
      if (clockList == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView countdownText = (TextView) rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView dayText = (TextView) rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView hourText = (TextView) rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView memoryText = (TextView) rootView.findViewById(id);
      if (memoryText == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView minuteText = (TextView) rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = (TextView) rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tipText2 = (TextView) rootView.findViewById(id);
      if (tipText2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AgeFragmentFlowBinding((ConstraintLayout) rootView, addIcon, countdownIcon,
          memoryIcon, dayLayout, clockList, countdownText, dateText, dayText, hourText, memoryText,
          minuteText, tipText, tipText2, titleText);
    }
    // Turns the numeric ID into its resource name for a readable message, e.g.
    // "com.dalvebex.trafficage:id/tv_tip2".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a full binding or an exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
