/*
 * Parses position-like Lottie JSON values with Lottie's streaming JSON reader. parseKeyframes
 * reads either an array of keyframes or one static point into a list wrapped in a TaggedHandler.
 * parseSplitPath reads an object whose "k" field holds such keyframes or whose "x" and "y" fields
 * hold separate values, and when both forms appear the "k" keyframes win.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class KeyframeParser {

    /**
     * Names are matched by position: 0 is "k", 1 is "x" and 2 is "y", and the switch in
     * parseSplitPath relies on this order.
     */
    public static final ResolverCache KEYFRAME_NAMES = ResolverCache.encodeStrings("k", "x", "y");

    public static TaggedHandler parseKeyframes(com.airbnb.lottie.parser.moshi.OooO0O0 reader, LottieContext lottieContext) {
        // Keyframes are either an array of keyframes or a single static point.
        ArrayList list = new ArrayList();

        if (reader.OooOOo0() == JsonReader$Token.BEGIN_ARRAY) {
            reader.OooO0Oo();
            while (reader.OooOO0o()) {
                // Each keyframe gets the display density and the percent-vector parser, and the
                // boolean passed is true when the entry begins with an object.
                list.add(new PathKeyframe(lottieContext, KeyframeEntryParser.parse(reader, lottieContext, AnimationUtils.getDisplayDensity(), FlashCallHelper.PERCENT_VECTOR_PARSER,
                        (reader.OooOOo0() == JsonReader$Token.BEGIN_OBJECT), false)));
            }
            reader.OooOO0();
            // Called once on the complete list, after the array has closed.
            KeyframesUtils.fillKeyframeValues(list);
        } else {
            list.add(new KeyframeValue(JsonUtils3.parsePoint(reader, AnimationUtils.getDisplayDensity())));
        }
        // Both branches wrap the list with the same tag, 3.
        return new TaggedHandler(list,3);
    }

    public static StateSource parseSplitPath(com.airbnb.lottie.parser.moshi.OooO0O0 reader, LottieContext lottieContext) {
        FieldSpec parseValue = null;
        FieldSpec parseValue2 = null;
        TaggedHandler TaggedHandler = null;

        boolean hasExpression = false;

        reader.OooO0oO();
        while (reader.OooOOo0() != JsonReader$Token.END_OBJECT) {
            // Results 0, 1 and 2 name a known field; any other result goes to the default branch.
            switch (reader.OooOOoo(KEYFRAME_NAMES)) {
                case 0:
                    TaggedHandler = parseKeyframes(reader, lottieContext);
                    break;
                case 1:
                    // A string under "x" or "y" is not stored; hasExpression is set instead, so a
                    // warning is added after the loop.
                    if (reader.OooOOo0() == JsonReader$Token.STRING) {
                        reader.OooOo0();
                        hasExpression = true;
                    } else {
                        parseValue = DescriptorUtils.parseValue(reader, lottieContext, true);
                    }
                    break;
                case 2:
                    if (reader.OooOOo0() == JsonReader$Token.STRING) {
                        reader.OooOo0();
                        hasExpression = true;
                    } else {
                        parseValue2 = DescriptorUtils.parseValue(reader, lottieContext, true);
                    }
                    break;
                default:
                    reader.OooOo00();
                    reader.OooOo0();
            }
        }
        reader.OooOO0O();

        // Adds at most one warning, however many expression fields appeared.
        if (hasExpression) {
            lottieContext.addWarning("Lottie doesn't support expressions.");
        }

        // A "k" value wins; otherwise x and y form a SplitDimensionValue, and either part is null
        // if its field never appeared.
        return (TaggedHandler != null) ? TaggedHandler : new SplitDimensionValue(parseValue, parseValue2);
    }
}
