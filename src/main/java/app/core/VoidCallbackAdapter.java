/*
 * Serves two callback interfaces from one stored target. The three-argument a casts it to y1 and
 * forwards the flag and both values as Void. The one-argument a casts it and the value to Long and
 * returns w3.OooO0O0's result.
 */
package app.core;

public final class VoidCallbackAdapter implements com.applovin.impl.u3.b, com.applovin.impl.u4.b {
    public final Object target;

    @Override
    public void a(boolean flag, Object first, Object second) {
        com.applovin.impl.y1.OooO0o0((com.applovin.impl.y1) this.target, flag, (Void) first, (Void) second);
    }

    public VoidCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object a(Object value) {
        return com.applovin.impl.w3.OooO0O0((Long) this.target, (Long) value);
    }
}
