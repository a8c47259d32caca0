/*
 * Declares the binding type for a ringtone row in item_ringtone. It has three public views (a
 * radio button, a title text view and a divider line) and four bindable values: title, content,
 * radio state and the item click listener. The constructor stores the views handed over by the
 * concrete class; the setters are abstract and the getters return the stored fields. Static
 * inflate and bind overloads create or attach the binding, and those without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvofen.flash.call.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.R;

public abstract class ItemRingtoneBinding extends ViewDataBinding {
    /**
     * These public final views are assigned once in the constructor, so callers reach them
     * directly without a lookup.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButtonRingtone;
    @NonNull
    public final android.widget.TextView textViewTitleRingtone;
    @NonNull
    public final android.view.View viewLine;
    /**
     * The concrete setters write these values, and each getter returns the last value set, or
     * null.
     */
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mContent;
    @Bindable
    protected java.lang.Boolean mStateRadioButton;
    @Bindable
    protected android.view.View.OnClickListener mOnClickItem;

    /**
     * The subclass supplies the three views, cast from its mapped binding array in the order radio
     * button, title, divider.
     */
    protected ItemRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatRadioButton radioButtonRingtone, android.widget.TextView textViewTitleRingtone, android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButtonRingtone = radioButtonRingtone;
        this.textViewTitleRingtone = textViewTitleRingtone;
        this.viewLine = viewLine;
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setContent(@Nullable java.lang.String Content);
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }
    public abstract void setStateRadioButton(@Nullable java.lang.Boolean StateRadioButton);
    @Nullable
    public java.lang.Boolean getStateRadioButton() {
        return mStateRadioButton;
    }
    public abstract void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem);
    @Nullable
    public android.view.View.OnClickListener getOnClickItem() {
        return mOnClickItem;
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<com.calvofen.flash.call.databinding.ItemRingtoneBinding>inflateInternal(inflater, R.layout.item_ringtone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, leaving the caller to add the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<com.calvofen.flash.call.databinding.ItemRingtoneBinding>inflateInternal(inflater, R.layout.item_ringtone, null, false, bindingComponent);
    }
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.calvofen.flash.call.databinding.ItemRingtoneBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from item_ringtone.
        return (com.calvofen.flash.call.databinding.ItemRingtoneBinding)bind(bindingComponent, view, R.layout.item_ringtone);
    }
}
