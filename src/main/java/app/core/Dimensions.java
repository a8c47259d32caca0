/*
 * Mutable holder for an integer width and height plus a label that neither constructor sets, so it
 * starts null.
 */
package app.core;

public final class Dimensions {

    public int width;
    public int height;
    public String label;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Dimensions() {
    }
}
