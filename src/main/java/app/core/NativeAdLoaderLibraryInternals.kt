package app.core

import com.airbnb.lottie.model.content.TextRangeUnits

/**
 * NativeAdLoader's text-range constructor and fields, moved aside unchanged: a lottie text range
 * (TextRangeUnits, which lottie 6.4.0 does not hold; TextRangeValue is in no file) that R8 merged
 * into the class; nothing creates it. Kept out of the build (build/excluded.txt).
 */
class NativeAdLoaderLibraryInternals {
    var start: TextRangeValue? = null
    var end: TextRangeValue? = null
    var offset: TextRangeValue? = null
    var units: TextRangeUnits? = null

    constructor(
        start: TextRangeValue,
        end: TextRangeValue,
        offset: TextRangeValue,
        units: TextRangeUnits
    ) {
        this.start = start
        this.end = end
        this.offset = offset
        this.units = units
    }
}
