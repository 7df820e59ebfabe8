/*
 * Holds a RelativeLayout in the public, mutable rootView field and hands that same field back from
 * getRoot.
 */
package com.calvevan.major.business.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutFlowNotifyHeight88Binding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
