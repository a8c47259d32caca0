/*
 * Static wrappers around Android platform calls, mostly on MediaParser. Two advance a parser one
 * step from a reader, one reads the input length, and the rest set named parser parameters to true
 * or to a given value. One wrapper instead asks ActivityManager for a process's recorded exit
 * reasons.
 */
package app.core;

import android.app.ActivityManager;
import android.media.MediaParser;

import com.google.android.exoplayer2.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;
import java.util.List;

public abstract class MediaParserHelper {

    public static long getInputLength(MediaParser.InputReader inputReader) {
        // The platform reader returns -1 when the input length is unknown.
        return inputReader.getLength();
    }

    public static List getHistoricalExitReasons(
            ActivityManager activityManager, String processName) {
        // A pid of 0 turns off filtering by process id, and at most 10 records come back, newest
        // first.
        return activityManager.getHistoricalProcessExitReasons(processName, 0, 10);
    }

    public static void enableSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", true);
    }

    public static void advanceSeekable(
            MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader)
            throws IOException {
        // IOException from the reader passes to the caller unchanged.
        mediaParser.advance(seekableInputReader);
    }

    public static void advanceAdapter(
            MediaParser mediaParser, InputReaderAdapterV30 inputReaderAdapterV30) throws IOException {
        // Overload for the adapter reader; the argument's static type decides which wrapper is
        // chosen.
        mediaParser.advance(inputReaderAdapterV30);
    }

    public static void enableEagerTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", true);
    }

    public static void setExposeCaptionFormats(MediaParser mediaParser, Object inBandCaptionFormats) {
        // The value is passed as an untyped Object, so the caller must supply the value type the
        // platform expects for this key.
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", inBandCaptionFormats);
    }

    public static void setOverrideInBandCaptions(MediaParser mediaParser,
                                                 Boolean overrideInBandCaptionDeclarations) {
        mediaParser.setParameter(
                "android.media.mediaParser.overrideInBandCaptionDeclarations",
                overrideInBandCaptionDeclarations);
    }

    public static void ignoreAvcStream(MediaParser mediaParser) {
        // The ts-prefixed keys affect only MPEG transport stream parsing; each one set to true
        // tells the parser to skip one stream or to select a mode.
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", /* value= */ true);
    }

    public static void enableInBandCrypto(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", /* value= */ true);
    }

    public static void ignoreTimestampOffset(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", /* value= */ true);
    }

    public static void setTsModeHls(MediaParser mediaParser) {
        // Selects the HLS flavour of transport stream handling, given as a string value.
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void ignoreSpliceInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", /* value= */ true);
    }

    public static void ignoreAacStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", /* value= */ true);
    }
}
