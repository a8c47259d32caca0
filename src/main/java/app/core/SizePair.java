/*
 * Mutable width and height pair in public int fields, both zero until set.
 */
package app.core;

public class SizePair implements IntValueHolder {
	public int width, height;

	public SizePair() {
	}
}
