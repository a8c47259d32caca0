/*
 * Class with no state: both constructors do nothing, and the int argument is not used.
 */
package app.core;

public class Placeholder2 {
    public Placeholder2() {
    }

    public Placeholder2(int i) {
    }
}
