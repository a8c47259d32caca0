/*
 * Handles media item taps for a GalleryFragment. Each tap logs an analytics event, converts the
 * MediaModel with BackgroundModelV2.Companion.transformBackground, and asks the fragment's
 * presenter, through navigateWhenResumed, to go to the preview from the galleryFragment
 * destination.
 */
package app.core;

import com.calvofen.flash.call.R;
import com.calvofen.flash.call.ui.gallery.GalleryFragment;
import com.calvofen.flash.call.ui.gallery.MediaItemCallback;
import com.calvofen.flash.data.models.MediaModel;
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2;

public final class GalleryFragmentHolder implements Marker5, MediaItemCallback {

    public final GalleryFragment fragment;

    public GalleryFragmentHolder(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    /** A tapped media item opens the background preview with it. */
    @Override
    public void clickToItem(MediaModel mediaModel) {
        AnalyticsUtils.logEvent("hit_16_2");
        fragment.getPresenter().navigateWhenResumed(R.id.galleryFragment,
                new GalleryToPreviewDirections(BackgroundModelV2.Companion.transformBackground(mediaModel)));
    }
}
