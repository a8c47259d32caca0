/*
 * Concrete BaseModel subclass that adds no state or behaviour of its own.
 */
package app.core;

public final class AdsFragmentHolder extends BaseModel {

    public AdsFragmentHolder() {
    }
}
