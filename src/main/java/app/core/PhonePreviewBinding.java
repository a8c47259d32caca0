package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvofen.flash.call.customview.PhoneContainerPreviewView;

/**
 * Data-binding base that exposes a single phone container preview view from its layout. It
 * declares no observable local fields.
 */
public abstract class PhonePreviewBinding extends ViewDataBinding {
    public final PhoneContainerPreviewView previewView;
    public PhonePreviewBinding(Object _bindingComponent, View _root, PhoneContainerPreviewView previewView) {
        super(_bindingComponent, _root, 0);
        this.previewView = previewView;
    }
}
