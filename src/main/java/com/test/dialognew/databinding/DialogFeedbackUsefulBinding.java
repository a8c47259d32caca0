/*
 * Abstract data binding class for the dialog_feedback_useful layout. It holds final references to
 * the submit button, the feedback text box, the cancel icon, the containers, and the radio group
 * with its seven options. Instances come from the inflate or bind factories, which go through
 * ViewDataBinding and the module's mapper to build the generated Impl. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.test.dialognew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.test.dialognew.R;

public abstract class DialogFeedbackUsefulBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edFeedback;

  @NonNull
  public final ImageView ivCancel2;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFeedback1;

  @NonNull
  public final RadioButton rbFeedback2;

  @NonNull
  public final RadioButton rbFeedback3;

  @NonNull
  public final RadioButton rbFeedback4;

  @NonNull
  public final RadioButton rbFeedback5;

  @NonNull
  public final RadioButton rbFeedback6;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final TextView tvRate;

  /**
   * The subclass finds the views and passes them in this parameter order; _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  public DialogFeedbackUsefulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText edFeedback, ImageView ivCancel2, ConstraintLayout layout_2,
      LinearLayout layoutText, RadioGroup radioGroup, RadioButton rbFeedback1,
      RadioButton rbFeedback2, RadioButton rbFeedback3, RadioButton rbFeedback4,
      RadioButton rbFeedback5, RadioButton rbFeedback6, RadioButton rbOther, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edFeedback = edFeedback;
    this.ivCancel2 = ivCancel2;
    this.layout_2 = layout_2;
    this.layoutText = layoutText;
    this.radioGroup = radioGroup;
    this.rbFeedback1 = rbFeedback1;
    this.rbFeedback2 = rbFeedback2;
    this.rbFeedback3 = rbFeedback3;
    this.rbFeedback4 = rbFeedback4;
    this.rbFeedback5 = rbFeedback5;
    this.rbFeedback6 = rbFeedback6;
    this.rbOther = rbOther;
    this.tvRate = tvRate;
  }

  @NonNull
  public static DialogFeedbackUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root with the default component; when attachToRoot is false, root only
    // supplies layout parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFeedbackUsefulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, with no parent and no layout parameters taken from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view has no parent, even though
    // an explicit component is used.
    return ViewDataBinding.<DialogFeedbackUsefulBinding>inflateInternal(inflater, R.layout.dialog_feedback_useful, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackUsefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This variant lets the caller choose the binding component and the parent at once; component
    // may be null.
    return ViewDataBinding.<DialogFeedbackUsefulBinding>inflateInternal(inflater, R.layout.dialog_feedback_useful, root, attachToRoot, component);
  }

  public static DialogFeedbackUsefulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackUsefulBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_feedback_useful inflation carrying the tag
    // "layout/dialog_feedback_useful_0". The mapper throws RuntimeException when the tag is
    // missing and IllegalArgumentException when it is different.
    return (DialogFeedbackUsefulBinding)bind(component, view, R.layout.dialog_feedback_useful);
  }
}
