/*
 * Each kind casts target and the three arguments to what its helper expects. Kinds 0 and 2 pass a
 * SelectInstance first, to BufferedChannel or MutexImpl. Kind 1 passes a Throwable and a
 * CoroutineContext to CancellableContinuationImpl, with target as a Function1. Any other kind does
 * the same with SemaphoreAndMutexImpl and a Unit second argument.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

// Forwards to one of several coroutine callbacks, chosen by kind.
public final class DispatchFunction3 implements Function3 {
   public final int kind;
   /**
    * A target of the wrong class for the kind fails with ClassCastException when invoke runs, not
    * at construction.
    */
   public final Object target;

   public DispatchFunction3(final Object target, final int n) {
      this.kind = n;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch(this.kind) {
      case 0:
         return BufferedChannel.OooO0O0((BufferedChannel)this.target, (SelectInstance)first, second, third);
      case 1:
         Throwable cause = (Throwable)first;
         return CancellableContinuationImpl.OooO00o((Function1)this.target, cause, second, (CoroutineContext)third);
      case 2:
         return MutexImpl.OooO0OO((MutexImpl)this.target, (SelectInstance)first, second, third);
      default:
         Throwable error = (Throwable)first;
         Unit unit = (Unit)second;
         return SemaphoreAndMutexImpl.OooO00o((SemaphoreAndMutexImpl)this.target, error, unit, (CoroutineContext)third);
      }
   }
}
