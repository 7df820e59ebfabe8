/*
 * Wraps the root ConstraintLayout of the activity_feedback_jump layout so callers reach it through
 * the ViewBinding interface. Both inflate overloads build the view tree and pass it to bind, which
 * casts it and wraps it. The one-argument overload inflates with no parent and does not attach.
 */
package com.calvevan.major.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvevan.major.business.R;

import unnamed.StringDecoder;

public final class ActivityFeedbackJumpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityFeedbackJumpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. Any parent still supplies layout params. The
    // view joins the parent only through the explicit addView below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_feedback_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackJumpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    return new ActivityFeedbackJumpBinding((ConstraintLayout) rootView);
  }
}
