/*
 * One class answers several single-method interfaces, and switchingField picks the branch in
 * fromBundle, the two-argument bindModel and getInterpolation; the remaining overrides ignore it.
 * Each branch casts its inputs where needed and forwards them to a static creator, helper or
 * controller method, returning that value untouched. Unlisted values go to each when's else
 * branch, so an unexpected switchingField yields a different result type rather than an error.
 */
package app.core

import android.os.Bundle
import android.text.Editable
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.work.impl.utils.PreferenceUtils
import com.airbnb.epoxy.OooO
import com.calvofen.flash.call.ItemPreviewBackgroundNewModel
import com.calvofen.flash.call.ItemTemplateModel
import com.calvofen.flash.call.ui.background.item.TemplateItemFragmentEpoxyController21
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewFragmentController21
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.textfield.TextInputLayout

/**
 * DispatchAdapter's bodies other than its remote-config onComplete, moved aside unchanged: Bundleable
 * creators, an Id3 frame predicate, an interpolator, a length counter and a ListenerSet event under
 * R8-renamed members of exoplayer 2.19.1, constraintlayout-core, material and work (OooO0O0 ...),
 * and epoxy callbacks of preview controllers no file holds (TemplateItemFragmentEpoxyController21,
 * PreviewBackgroundNewFragmentController21); nothing creates them. Kept out of the build
 * (build/excluded.txt).
 */
class DispatchAdapterLibraryInternals(val switchingField: Int) :
    Bundleable.Creator<Bundleable>, Function<Any?, Any?>, ListenerSet.Event<Player.Listener>,
    Id3Decoder.FramePredicate, Interpolator, TernaryOperator,
    EpoxyBindingCallback, TextInputLayout.LengthCounter,
    EventCallback2 {
    /**
     * Each value maps to one Bundleable type; 2 uses the PlaybackException constructor and 23 the
     * public fromBundle, and every value not listed, such as 6 or 25, builds a Tracks.Group.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (switchingField) {
            1 -> PercentageRating.OooO0O0(bundle)
            2 -> PlaybackException(bundle)
            3 -> PlaybackParameters.OooO00o(bundle)
            4 -> Player.Commands.OooO00o(bundle)
            5 -> Player.PositionInfo.OooO00o(bundle)
            9 -> Rating.OooO00o(bundle)
            12 -> StarRating.OooO0O0(bundle)
            16 -> ThumbRating.OooO0O0(bundle)
            17 -> Timeline.OooO00o(
                bundle
            )
            18 -> Timeline.Period.OooO00o(bundle)
            19 -> Timeline.Window.OooO00o(bundle)
            20 -> TrackGroup.OooO00o(bundle)
            21 -> TrackGroupArray.OooO00o(bundle)
            22 -> TrackSelectionOverride.OooO00o(bundle)
            23 -> TrackSelectionParameters.fromBundle(bundle)
            24 -> Tracks.OooO00o(bundle)
            else -> Tracks.Group.OooO00o(bundle)
        }
    }

    /**
     * The span size comes straight from the template controller, given the grid's total spans, the
     * item's position and the item count.
     */
    override fun applyAsInt(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return TemplateItemFragmentEpoxyController21.spanSize(totalSpanCount, position, itemCount)
    }

    /**
     * The counted length is whatever TextInputLayout.OooO0O0 returns for the editable, which may
     * be null.
     */
    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.OooO0O0(editable)
    }

    /**
     * Every listener the set iterates over is told that a first frame was rendered; no state is
     * read.
     */
    override fun invoke(listener: Player.Listener) {
        listener.onRenderedFirstFrame()
    }

    /**
     * l must be a Long or null; any other type throws ClassCastException.
     */
    override fun apply(l: Any?): Any? {
        return PreferenceUtils.OooO00o(l as Long?)
    }

    /**
     * Binds a preview item at the given position; boundObject must be a BindingHolder.
     */
    override fun bindModel(model: OooO?, boundObject: Any?, position: Int) {
        PreviewBackgroundNewFragmentController21.bindModel(
            model as ItemPreviewBackgroundNewModel,
            boundObject as BindingHolder,
            position
        )
    }

    /**
     * The two-argument form releases a bound item: switchingField 8 goes to the preview controller
     * and every other value to the template one, each needing a BindingHolder.
     */
    override fun bindModel(model: OooO?, boundObject: Any?) {
        when (switchingField) {
            8 -> PreviewBackgroundNewFragmentController21.unbindModel(
                model as ItemPreviewBackgroundNewModel,
                boundObject as BindingHolder,
            )
            else -> TemplateItemFragmentEpoxyController21.unbindModel(
                model as ItemTemplateModel,
                boundObject as BindingHolder
            )
        }
    }

    /**
     * The MPEG version and four frame id values are passed on; the helper's boolean is the
     * predicate's answer.
     */
    override fun evaluate(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return Mp3Extractor.OooO0O0(version, id0, id1, id2, id3)
    }

    /**
     * 26, 27 and 28 pick three curves and any other value the fourth; fraction is passed through.
     */
    override fun getInterpolation(fraction: Float): Float {
        return when (switchingField) {
            26 -> Transition.OooO00o(fraction)
            27 -> Transition.OooO0oo(fraction)
            28 -> Transition.OooO0o(fraction)
            else -> Transition.OooO0o0(fraction)
        }
    }
}
