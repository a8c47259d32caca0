/*
 * A mutable holder pairing a text string with a font size.
 */
package app.core;

public final class TextSpec {
    public String text;
    public float fontSize;
}
