/*
 * Runs one of two actions on a c retry client as a Runnable. Opcode 0 calls the client's instance
 * method c(), and any other opcode calls the static OooO00o with the client.
 */
package app.core;

public final class RetryTask implements Runnable {
   public final int opcode;
   public final com.mbridge.msdk.config.component.common.network.retry.c retryClient;

   public RetryTask(com.mbridge.msdk.config.component.common.network.retry.c retryClient, int opcode) {
      this.opcode = opcode;
      this.retryClient = retryClient;
   }

   @Override
   public final void run() {
      switch (this.opcode) {
         case 0:
            this.retryClient.c();
            break;
         default:
            com.mbridge.msdk.config.component.common.network.retry.c.OooO00o(this.retryClient);
      }
   }
}
