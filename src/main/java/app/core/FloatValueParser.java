/*
 * Reads one value from a JSON reader with a float scale factor and returns it as an Object.
 */
package app.core;

public interface FloatValueParser {
    Object parseValue(com.airbnb.lottie.parser.moshi.OooO00o reader, float scale);
}
