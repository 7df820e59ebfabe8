/*
 * Binds the age_dialog_flow_edit layout: bind finds an EditText, three LinearLayouts, seven
 * TextViews and two plain Views under a LinearLayout root, and the constructor keeps them as
 * public final fields. Both inflate overloads inflate the layout and pass its root to bind, so
 * every instance they return has passed the same checks. The first id found missing, in the order
 * bind looks them up, is named in a NullPointerException, and a view of the wrong type fails at
 * its cast.
 */
package com.dalvebex.trafficage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvebex.trafficage.R;

public final class AgeDialogFlowEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText eventEdit;

  @NonNull
  public final LinearLayout classifyLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView dateNameText;

  @NonNull
  public final TextView datePickerText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView eventNameText;

  @NonNull
  public final TextView memoryText;

  @NonNull
  public final TextView saveText;

  /**
   * Typed only as View, so any view class at view_countdown is accepted, and callers need a cast
   * to use anything more specific.
   */
  @NonNull
  public final View countdownView;

  @NonNull
  public final View memoryView;

  /**
   * Stores the references without checks; only bind guarantees they are non-null and come from
   * rootView's tree.
   */
  public AgeDialogFlowEditBinding(@NonNull LinearLayout rootView, @NonNull EditText eventEdit,
      @NonNull LinearLayout classifyLayout, @NonNull LinearLayout dateLayout,
      @NonNull LinearLayout eventLayout, @NonNull TextView countdownText,
      @NonNull TextView dateNameText, @NonNull TextView datePickerText,
      @NonNull TextView deleteText, @NonNull TextView eventNameText, @NonNull TextView memoryText,
      @NonNull TextView saveText, @NonNull View countdownView, @NonNull View memoryView) {
    this.rootView = rootView;
    this.eventEdit = eventEdit;
    this.classifyLayout = classifyLayout;
    this.dateLayout = dateLayout;
    this.eventLayout = eventLayout;
    this.countdownText = countdownText;
    this.dateNameText = dateNameText;
    this.datePickerText = datePickerText;
    this.deleteText = deleteText;
    this.eventNameText = eventNameText;
    this.memoryText = memoryText;
    this.saveText = saveText;
    this.countdownView = countdownView;
    this.memoryView = memoryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeDialogFlowEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeDialogFlowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root instead of the parent;
    // attachToParent true requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.age_dialog_flow_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeDialogFlowEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so its value after a break is the failing id, for example
    // R.id.ll_date when that layout is absent, even if later ids are absent too.
    missingId: {
      id = R.id.et_event;
      EditText eventEdit = (EditText) rootView.findViewById(id);
      if (eventEdit == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout classifyLayout = (LinearLayout) rootView.findViewById(id);
      if (classifyLayout == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout dateLayout = (LinearLayout) rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.ll_event;
      LinearLayout eventLayout = (LinearLayout) rootView.findViewById(id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView countdownText = (TextView) rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_date_name;
      TextView dateNameText = (TextView) rootView.findViewById(id);
      if (dateNameText == null) {
        break missingId;
      }

      id = R.id.tv_date_picker;
      TextView datePickerText = (TextView) rootView.findViewById(id);
      if (datePickerText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = (TextView) rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView eventNameText = (TextView) rootView.findViewById(id);
      if (eventNameText == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView memoryText = (TextView) rootView.findViewById(id);
      if (memoryText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = (TextView) rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.view_countdown;
      // No cast is made for this lookup, so it can fail only by returning null, never by type.
      View countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.view_memory;
      View memoryView = rootView.findViewById(id);
      if (memoryView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView must be a LinearLayout for this
      // cast.
      return new AgeDialogFlowEditBinding((LinearLayout) rootView, eventEdit, classifyLayout,
          dateLayout, eventLayout, countdownText, dateNameText, datePickerText, deleteText,
          eventNameText, memoryText, saveText, countdownView, memoryView);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ and the
    // missing entry name, for example id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
