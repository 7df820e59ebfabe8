/*
 * View binding for a clock list row whose root is a CardView with eight required child views.
 * inflate always inflates without attaching, adds the root to parent itself when asked, and then
 * calls bind. bind looks up the children in a fixed order and stops at the first one that is
 * absent, throwing NullPointerException with that view's resource name. It builds the binding only
 * when all eight are found, so every field is non-null.
 */
package com.dalvebex.trafficage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.trafficage.R;

public final class AgeRecycleItemClockBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clClock;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewLine;

  public AgeRecycleItemClockBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clClock, @NonNull LinearLayout llTime,
      @NonNull TextView tvAlready, @NonNull TextView tvDay, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clClock = clClock;
    this.llTime = llTime;
    this.tvAlready = tvAlready;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeRecycleItemClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but parent, when given, still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.age_recycle_item_clock, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeRecycleItemClockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cl_clock;
      ConstraintLayout clClock = rootView.findViewById(id);
      if (clClock == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_already;
      TextView tvAlready = rootView.findViewById(id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root fails here with
      // ClassCastException.
      return new AgeRecycleItemClockBinding((CardView) rootView, clClock, llTime, tvAlready,
          tvDay, tvTime, tvTitle, tvTotal, viewLine);
    }
    // Turns the numeric id into its resource name for the message; an id unknown to the resources
    // throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
