/*
 * Holds a string with float width and height; the constructor takes width before height.
 */
package app.core;

public final class TextPosition {
    public final String text;
    public final float height;
    public final float width;

    public TextPosition(String text, float width, float height) {
        this.text = text;
        this.height = height;
        this.width = width;
    }
}
