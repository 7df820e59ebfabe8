/*
 * Gives typed access to the views of the age_activity_flow layout, so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * passes the new root to bind, or from calling bind on a view tree that already exists. bind looks
 * up each of the 22 child views by ID. It returns a binding holding all of them plus the root, or
 * throws an exception naming the first view it could not find. Every field is final and set once
 * in the constructor, so an instance never changes which views it refers to.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.trafficage.R;

public final class AgeActivityFlowBinding implements ViewBinding {
  /**
   * Top of the layout tree; bind casts the view it is given to this type, so the layout's
   * outermost element has to be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView cardClock;

  @NonNull
  public final ConstraintLayout clClock;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivBg4;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llPureColor;

  @NonNull
  public final LinearLayout llTextColor;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Only the reference is held; no adapter or layout manager is set in this class, so the caller
   * has to attach them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvPureColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvSelectBg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewLine;

  /**
   * Stores each reference exactly as passed, with no null or type checks; bind is the path that
   * first confirms every view exists.
   */
  public AgeActivityFlowBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardClock,
      @NonNull ConstraintLayout clClock, @NonNull ImageView ivBack, @NonNull ImageView ivBg1,
      @NonNull ImageView ivBg2, @NonNull ImageView ivBg3, @NonNull ImageView ivBg4,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llPureColor,
      @NonNull LinearLayout llTextColor, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rvPureColor, @NonNull RecyclerView rvTextColor,
      @NonNull TextView tvAlready, @NonNull TextView tvDay, @NonNull TextView tvFlow,
      @NonNull TextView tvSelectBg, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardClock = cardClock;
    this.clClock = clClock;
    this.ivBack = ivBack;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivBg4 = ivBg4;
    this.ivEdit = ivEdit;
    this.llPureColor = llPureColor;
    this.llTextColor = llTextColor;
    this.llTime = llTime;
    this.rvPureColor = rvPureColor;
    this.rvTextColor = rvTextColor;
    this.tvAlready = tvAlready;
    this.tvDay = tvDay;
    this.tvFlow = tvFlow;
    this.tvSelectBg = tvSelectBg;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same object stored by the constructor, with the return type narrowed from View to
   * NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the inflated root gets no LayoutParams from a container and is
   * attached to nothing.
   */
  @NonNull
  public static AgeActivityFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeActivityFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it; attaching
    // stays off here and is done below. With attaching on, LayoutInflater returns the parent
    // instead of the layout's root, and bind would then be searching the wrong view.
    View root = inflater.inflate(R.layout.age_activity_flow, parent, false);
    // parent is dereferenced directly on this path, so attachToParent may only be true together
    // with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeActivityFlowBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after an early exit from the block it still names
    // the view that was not found.
    int id;
    // Any null lookup breaks out of this block to the throw below, skipping the constructor. The
    // lookups run in a fixed order, so only the first missing ID is reported: if both iv_bg_2 and
    // tv_day were absent, the message would name iv_bg_2.
    missingId: {
      id = R.id.card_clock;
      // findViewById checks rootView itself and every descendant, so the view may sit at any
      // depth. If an ID occurs more than once, only one of those views is returned.
      CardView cardClock = rootView.findViewById(id);
      if (cardClock == null) {
        break missingId;
      }

      id = R.id.cl_clock;
      ConstraintLayout clClock = rootView.findViewById(id);
      if (clClock == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_1;
      ImageView ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_3;
      ImageView ivBg3 = rootView.findViewById(id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_bg_4;
      ImageView ivBg4 = rootView.findViewById(id);
      if (ivBg4 == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_pure_color;
      LinearLayout llPureColor = rootView.findViewById(id);
      if (llPureColor == null) {
        break missingId;
      }

      id = R.id.ll_text_color;
      LinearLayout llTextColor = rootView.findViewById(id);
      if (llTextColor == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_pure_color;
      RecyclerView rvPureColor = rootView.findViewById(id);
      if (rvPureColor == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerView rvTextColor = rootView.findViewById(id);
      if (rvTextColor == null) {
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

      id = R.id.tv_flow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_select_bg;
      TextView tvSelectBg = rootView.findViewById(id);
      if (tvSelectBg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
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

      // Reached only after all 22 lookups succeed. The cast still throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new AgeActivityFlowBinding((NestedScrollView) rootView, cardClock, clClock, ivBack,
          ivBg1, ivBg2, ivBg3, ivBg4, ivEdit, llPureColor, llTextColor, llTime, rvPureColor,
          rvTextColor, tvAlready, tvDay, tvFlow, tvSelectBg, tvTime, tvTimeTitle, tvTitle, tvTotal,
          viewLine);
    }
    // Turns the numeric ID into its readable package:type/entry form, such as one ending in
    // id/card_clock, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
