package app.core;

import com.calvofen.flash.call.ui.gallery.GalleryFragment;

public final class GalleryFragmentHolder implements Marker5 {

    /**
     * Final and set only in the constructor.
     */
    public final GalleryFragment fragment;

    public GalleryFragmentHolder(GalleryFragment fragment) {
        this.fragment = fragment;
    }
}
