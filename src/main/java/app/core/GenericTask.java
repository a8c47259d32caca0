/*
 * Wraps a g8 target and an opcode so that one of three static methods on g8 can run as a Runnable.
 * Opcodes 0 and 1 select the first two calls, and any other value selects the third.
 */
package app.core;

public final class GenericTask implements Runnable {
   public final int opcode;
   public final com.inmobi.media.g8 target;

   public GenericTask(com.inmobi.media.g8 target, int opcode) {
      this.opcode = opcode;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.opcode) {
         case 0:
            com.inmobi.media.g8.OooO0o0(this.target);
            break;
         case 1:
            com.inmobi.media.g8.OooO0Oo(this.target);
            break;
         default:
            com.inmobi.media.g8.OooO0O0(this.target);
      }
   }
}
