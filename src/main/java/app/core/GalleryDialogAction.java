package app.core;

import android.app.Dialog;
import android.content.Context;

import com.calvofen.flash.call.ui.gallery.GalleryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GalleryDialogAction implements Function0 {

    public final int mode;
    public final GalleryFragment fragment;

    public GalleryDialogAction(GalleryFragment galleryFragment, int i) {
        this.mode = i;
        this.fragment = galleryFragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns a new Dialog, or null once the fragment has no context. Other modes go
        // back through the screen's navigation and return Unit.
        switch (this.mode) {
            case 0:
                Context context = this.fragment.getContext();
                return context != null ? new Dialog(context) : null;
            default:
                this.fragment.getPresenter().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
