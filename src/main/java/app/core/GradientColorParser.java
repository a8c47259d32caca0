/*
 * Turns a flat list of numbers from a JSON reader into a GradientValue. The first colorStopCount
 * groups of four are a position followed by red, green and blue, each from 0 to 1. Any values
 * after them are read as pairs of position and opacity. The color stops alone give positions and
 * opaque ARGB colors. When opacity pairs follow, the color and opacity positions are merged into
 * one sorted list. Each merged position then gets RGB from the color stops and alpha from the
 * opacity stops, interpolated where the position falls between stops.
 */
package app.core;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;
import java.util.Arrays;

public final class GradientColorParser implements FloatValueParser {
    /**
     * Number of color stops. When it is -1, parseValue sets it to values.size()/4. The field keeps
     * whatever value it gets between calls, including the 2 forced by single-stop expansion.
     */
    public int colorStopCount;

    @Override
    public final Object parseValue(JsonReader reader, float scale) {
        float[] mergedPositions;
        ArrayList values = new ArrayList();
        // Accepts either a JSON array or bare numbers at the current position. beginArray and
        // endArray are called only in the array case.
        boolean isArray = reader.peek() == JsonReader$Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            values.add(Float.valueOf((float) reader.nextDouble()));
        }
        // A single stop at position 1 is expanded to two stops of the same color
        if (values.size() == 4 && ((Float) values.get(0)).floatValue() == 1.0f) {
            // For example, [1, r, g, b] becomes [0, r, g, b, 1, r, g, b]: one color spread from 0
            // to 1. The 8 values are then fully used as two color stops, so no opacity pairs
            // remain.
            values.set(0, Float.valueOf(0.0f));
            values.add(Float.valueOf(1.0f));
            values.add((Float) values.get(1));
            values.add((Float) values.get(2));
            values.add((Float) values.get(3));
            this.colorStopCount = 2;
        }
        if (isArray) {
            reader.endArray();
        }
        int count = this.colorStopCount;
        // Example: with -1 and 10 values, 10/4 = 2 color stops. That uses 8 values and leaves 2
        // for one opacity pair.
        if (count == -1) {
            count = values.size() / 4;
            this.colorStopCount = count;
        }
        int red = 0;
        float[] colorPositions = new float[count];
        int[] colors = new int[count];
        int index = 0;
        int green = 0;
        // Walks the color values four at a time. index%4 selects position, red, green or blue, and
        // index/4 selects the stop. Red and green are held in locals until blue completes the
        // color.
        while (index < this.colorStopCount * 4) {
            int stop = index / 4;
            double value = ((Float) values.get(index)).floatValue();
            int component = index % 4;
            if (component == 0) {
                if (stop > 0) {
                    float previous = colorPositions[stop - 1];
                    float position = (float) value;
                    // A position at or below the previous one is stored as its own value plus
                    // 0.01. For example, 0.5 following 0.5 is stored as 0.51.
                    if (previous >= position) {
                        colorPositions[stop] = position + 0.01f;
                    } else {
                        colorPositions[stop] = (float) value;
                    }
                } else {
                    colorPositions[stop] = (float) value;
                }
            } else if (component == 1) {
                // Components are scaled from 0..1 to 0..255 and truncated, so 0.5 gives (int)
                // 127.5 = 127.
                red = (int) (value * 255.0d);
            } else if (component == 2) {
                green = (int) (value * 255.0d);
            } else if (component == 3) {
                // Blue completes the stop. The color is fully opaque here, and alpha comes only
                // from the opacity pairs handled below.
                colors[stop] = Color.argb(255, red, green, (int) (value * 255.0d));
            }
            index++;
        }
        GradientValue gradientValue = new GradientValue(colorPositions, colors);
        // Values after the color stops are pairs of opacity position and opacity
        if (values.size() > this.colorStopCount * 4) {
            // Extra values are taken in pairs, and an odd leftover is ignored. For example, 5
            // extra values give 2 pairs.
            int opacityCount = (values.size() - (this.colorStopCount * 4)) / 2;
            float[] opacityPositions = new float[opacityCount];
            float[] opacities = new float[opacityCount];
            int opacityIndex = 0;
            for (int i = this.colorStopCount * 4; i < this.colorStopCount * 4 + opacityCount * 2; i++) {
                // colorStopCount*4 is always even, so within each pair the position falls on an
                // even index and the opacity on the following odd index.
                if (i % 2 == 0) {
                    opacityPositions[opacityIndex] = ((Float) values.get(i)).floatValue();
                } else {
                    opacities[opacityIndex] = ((Float) values.get(i)).floatValue();
                    opacityIndex++;
                }
            }
            float[] stopPositions = gradientValue.positions;
            // If either list is empty, the other one is used as the merged positions unchanged.
            if (stopPositions.length == 0) {
                mergedPositions = opacityPositions;
            } else if (opacityCount == 0) {
                mergedPositions = stopPositions;
            } else {
                // Sorted merge of color and opacity positions, equal positions kept once
                mergedPositions = new float[stopPositions.length + opacityCount];
                int colorIndex = 0;
                int opacityPositionIndex = 0;
                int i = 0;
                int duplicates = 0;
                // Two-pointer merge. The smaller head is written, and equal heads are written once
                // with both pointers advanced. An exhausted list reads as NaN, so the other list's
                // head is taken.
                while (i < mergedPositions.length) {
                    float colorPosition = stopPositions.length > colorIndex ? stopPositions[colorIndex] : Float.NaN;
                    float opacityPosition = opacityCount > opacityPositionIndex ? opacityPositions[opacityPositionIndex] : Float.NaN;
                    if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                        if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                            mergedPositions[i] = colorPosition;
                            colorIndex++;
                            opacityPositionIndex++;
                            duplicates++;
                        } else {
                            mergedPositions[i] = opacityPosition;
                            opacityPositionIndex++;
                        }
                    } else {
                        mergedPositions[i] = colorPosition;
                        colorIndex++;
                    }
                    i++;
                }
                if (duplicates != 0) {
                    // Each duplicate leaves one unfilled slot at the end, and the copy drops those
                    // slots. Example: colors [0, 1] and opacities [0, 0.5] merge to [0, 0.5, 1].
                    mergedPositions = Arrays.copyOf(mergedPositions, mergedPositions.length - duplicates);
                }
            }
            // One color per merged position. For each position, binarySearch gives the stop's
            // index when present, or -(insertion point + 1) when absent.
            int[] mergedColors = new int[mergedPositions.length];
            for (int i = 0; i < mergedColors.length; i++) {
                float position = mergedPositions[i];
                int colorStopIndex = Arrays.binarySearch(gradientValue.positions, position);
                int opacityStopIndex = Arrays.binarySearch(opacityPositions, position);
                int[] stopColors = gradientValue.colors;
                if (colorStopIndex >= 0 && opacityStopIndex <= 0) {
                    int color = stopColors[colorStopIndex];
                    // With fewer than two opacity stops, or at or before the first one, the first
                    // opacity applies. An opacity of 0.5 gives alpha (int) 127.5 = 127.
                    if (opacityCount < 2 || position <= opacityPositions[0]) {
                        mergedColors[i] = Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                    } else {
                        int stop = 1;
                        while (true) {
                            if (stop >= opacityCount) {
                                throw new IllegalArgumentException("Unreachable code.");
                            }
                            float stopPosition = opacityPositions[stop];
                            // Advances to the first opacity stop at or beyond the position,
                            // stopping at the last stop.
                            if (stopPosition < position && stop != opacityCount - 1) {
                                stop++;
                                continue;
                            }
                            float opacity;
                            // At or past the found stop, that stop's opacity is used without
                            // interpolation.
                            if (stopPosition <= position) {
                                opacity = opacities[stop];
                            } else {
                                int previousStop = stop - 1;
                                float previousPosition = opacityPositions[previousStop];
                                // The fraction of the way between the neighbouring opacity stops
                                // is passed to lerp with their two opacities. Example: position
                                // 0.5 between stops at 0 and 1 gives a fraction of 0.5.
                                opacity = GeometryPathUtils.lerp(opacities[previousStop], opacities[stop], (position - previousPosition) / (stopPosition - previousPosition));
                            }
                            mergedColors[i] = Color.argb((int) (opacity * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                            break;
                        }
                    }
                } else {
                    if (opacityStopIndex < 0) {
                        // Turns binarySearch's negative result into the index of the first opacity
                        // stop above the position. For example, -2 becomes 1.
                        opacityStopIndex = -(opacityStopIndex + 1);
                    }
                    float opacity = opacities[opacityStopIndex];
                    // With one color stop, or at the first stop's position, the first stop's color
                    // is copied as stored, keeping its full alpha.
                    if (stopColors.length < 2 || position == gradientValue.positions[0]) {
                        mergedColors[i] = stopColors[0];
                    } else {
                        int stop = 1;
                        while (true) {
                            if (stop >= count) {
                                throw new IllegalArgumentException("Unreachable code.");
                            }
                            float stopPosition = gradientValue.positions[stop];
                            if (stopPosition < position && stop != count - 1) {
                                stop++;
                                continue;
                            }
                            // At or past the last color stop, its RGB is used without blending.
                            if (stop == count - 1 && position >= stopPosition) {
                                mergedColors[i] = Color.argb((int) (opacity * 255.0f), Color.red(stopColors[stop]), Color.green(stopColors[stop]), Color.blue(stopColors[stop]));
                                break;
                            }
                            int previousStop = stop - 1;
                            float previousPosition = gradientValue.positions[previousStop];
                            // Blends the neighbouring stop colors by the position's fraction
                            // between them. For example, 0.25 of the way from the previous stop to
                            // the next. Only the RGB of the blend is kept, and alpha comes from
                            // the opacity value found above.
                            int blendColors = CommonUtils2.blendColors((position - previousPosition) / (stopPosition - previousPosition), stopColors[previousStop], stopColors[stop]);
                            mergedColors[i] = Color.argb((int) (opacity * 255.0f), Color.red(blendColors), Color.green(blendColors), Color.blue(blendColors));
                            break;
                        }
                    }
                }
            }
            // Replaces the color-only gradient, so the result has one color per distinct merged
            // position.
            gradientValue = new GradientValue(mergedPositions, mergedColors);
        }
        return gradientValue;
    }
}
