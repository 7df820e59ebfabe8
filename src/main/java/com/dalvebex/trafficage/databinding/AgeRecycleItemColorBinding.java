/*
 * View binding for a color-choice list row with a ConstraintLayout root holding two images, one
 * for the color and one for the selection mark. inflate inflates without attaching, adds the root
 * to parent when asked, and defers to bind. bind finds both images by id and throws
 * NullPointerException naming the first one missing.
 */
package com.dalvebex.trafficage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.trafficage.R;

public final class AgeRecycleItemColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field names differ from their ids: colorImage comes from iv_color and selectImage from
   * iv_select.
   */
  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final ImageView selectImage;

  public AgeRecycleItemColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorImage, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeRecycleItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.age_recycle_item_color, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeRecycleItemColorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_color;
      ImageView colorImage = rootView.findViewById(id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout fails this cast with ClassCastException.
      return new AgeRecycleItemColorBinding((ConstraintLayout) rootView, colorImage, selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
