/*
 * Stores an owner, an int and a long under an opcode. On run() it hands them to one of three
 * static targets, in that target's own parameter order.
 */
package app.core;

public final class EventRunnable implements java.lang.Runnable {
    public final int opcode;

    public final java.lang.Object owner;
    public final long longArg;
    public final int intArg;

    /**
     * Parameter order is owner, intArg, opcode, longArg. intArg and opcode are both int, so
     * swapping them compiles and silently picks another branch.
     */
    public EventRunnable(java.lang.Object owner, int intArg, int opcode, long longArg) {
        this.opcode = opcode;
        this.owner = owner;
        this.longArg = longArg;
        this.intArg = intArg;
    }

    public EventRunnable(int intArg, long longArg,
            com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher owner) {
        this.opcode = 0;
        this.owner = owner;
        this.intArg = intArg;
        this.longArg = longArg;
    }

    @Override
    public final void run() {
        // Opcodes 0 and 1 pass (intArg, longArg, owner). Any other value goes to the default,
        // which passes (owner, longArg, intArg) with owner cast to g6.
        switch (opcode) {
            case 0: {
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.OooO00o(intArg,
                        longArg,
                        ((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) owner));
                break;
            }
            case 1: {
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.OooO0o0(intArg,
                        longArg,
                        ((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) owner));
                break;
            }
            default: {
                com.inmobi.media.r6.b((com.inmobi.media.g6) owner,
                        longArg,
                        intArg);
                break;
            }
        }
    }
}
