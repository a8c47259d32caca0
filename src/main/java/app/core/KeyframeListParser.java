/*
 * Reads a keyframe list from a Lottie JSON reader into an ArrayList, using
 * KeyframeParser.parseKeyframe for each keyframe, then links neighbouring keyframes with
 * fillKeyframeValues. A string token at the start is reported as an unsupported expression and
 * yields an empty list.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class KeyframeListParser {
    /**
     * Name list that OooOOoo matches against, holding the single key "k".
     */
    public static final ResolverCache keyName = ResolverCache.encodeStrings("k");

    public static ArrayList parseKeyframes(com.airbnb.lottie.parser.moshi.OooO00o reader, AnimationContext animationContext, float f, FloatValueParser floatValueParser, boolean z) {
        ArrayList arrayList = new ArrayList();
        if (reader.OooOOo0() == JsonReader$Token.STRING) {
            animationContext.warn("Lottie doesn't support expressions.");
            return arrayList;
        }
        reader.OooO0oO();
        while (reader.OooOO0o()) {
            // Entries for which OooOOoo does not return 0 are handed to OooOo0 without being
            // parsed.
            if (reader.OooOOoo(keyName) != 0) {
                reader.OooOo0();
            } else if (reader.OooOOo0() == JsonReader$Token.BEGIN_ARRAY) {
                reader.OooO0Oo();
                // An array whose first token is a number is parsed as one keyframe with false
                // passed. Otherwise each element of the array is parsed as its own keyframe with
                // true passed.
                if (reader.OooOOo0() == JsonReader$Token.NUMBER) {
                    arrayList.add(KeyframeParser.parseKeyframe(reader, animationContext, f, floatValueParser, false, z));
                } else {
                    while (reader.OooOO0o()) {
                        arrayList.add(KeyframeParser.parseKeyframe(reader, animationContext, f, floatValueParser, true, z));
                    }
                }
                reader.OooOO0();
            } else {
                // A value under "k" that is not an array is parsed as a single keyframe.
                arrayList.add(KeyframeParser.parseKeyframe(reader, animationContext, f, floatValueParser, false, z));
            }
        }
        reader.OooOO0O();
        fillKeyframeValues(arrayList);
        return arrayList;
    }

    /**
     * Each keyframe's endFrame becomes the next keyframe's startFrame, and a missing endValue
     * takes the next startValue. For example, frames starting at 0, 10 and 20 get end frames 10
     * and 20, and the last keeps its own. If the last keyframe then lacks a start or end value, it
     * is dropped when the list has more than one entry.
     */
    public static void fillKeyframeValues(ArrayList arrayList) {
        Object obj;
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        int i = 0;
        while (true) {
            int i2 = size - 1;
            if (i < i2) {
                KeyframeValue keyframeValue = (KeyframeValue) arrayList.get(i);
                int i3 = i + 1;
                KeyframeValue keyframeValue2 = (KeyframeValue) arrayList.get(i3);
                keyframeValue.endFrame = keyframeValue2.startFrame;
                if (keyframeValue.endValue == null && (obj = keyframeValue2.startValue) != null) {
                    keyframeValue.endValue = obj;
                    // The path depends on the end value, so it is rebuilt once endValue is filled
                    // in.
                    if (keyframeValue instanceof CubicPathSegment) {
                        ((CubicPathSegment) keyframeValue).buildPath();
                    }
                }
                i = i3;
            } else {
                KeyframeValue keyframeValue3 = (KeyframeValue) arrayList.get(i2);
                if ((keyframeValue3.startValue == null || keyframeValue3.endValue == null) && arrayList.size() > 1) {
                    arrayList.remove(keyframeValue3);
                    return;
                }
                return;
            }
        }
    }
}
