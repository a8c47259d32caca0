/*
 * Two distinct shared instances of an otherwise empty subclass, which can be told apart only by
 * identity.
 */
package app.core;

public final class Singleton2 extends EmptyBase2 {
	public static final Singleton2 DEFAULT = new Singleton2();
	public static final Singleton2 ALTERNATE = new Singleton2();
}
