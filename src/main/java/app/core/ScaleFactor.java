/*
 * Mutable pair of floats. The no-arg constructor sets both to 1.0, so toString then prints
 * "1.0x1.0".
 */
package app.core;

// Width and height scale factors, printed as "<width>x<height>".
public final class ScaleFactor {
    public float height;
    public float width;

    public ScaleFactor(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
