package app.core;

/**
 * Fixed width and height for a piece of text; nothing is computed from them.
 */
public final class TextPosition {
    public final String text;
    public final float height;
    public final float width;

    /**
     * Arguments come width first, then height.
     */
    public TextPosition(String str, float f, float f2) {
        this.text = str;
        this.height = f2;
        this.width = f;
    }
}
