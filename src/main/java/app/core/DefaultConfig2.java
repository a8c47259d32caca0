/*
 * Memberless class with two constructors; the int argument is ignored.
 */
package app.core;

public class DefaultConfig2 {

  public DefaultConfig2() {}

  public DefaultConfig2(int value) {}
}
