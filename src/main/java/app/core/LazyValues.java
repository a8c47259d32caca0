package app.core;

public final class LazyValues {

    /**
     * Built once, when LazyValues is first initialized.
     */
    public static final LazyValue lazyValue = kotlin.OooO00o.OooO0O0(new DebugScreenFactory(3));
}
