/*
 * Exposes a single ConstraintLayout field as the binding's root view, which getRoot returns as is.
 */
package com.dalvebex.trafficage.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AgeLayoutFloatClockBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
