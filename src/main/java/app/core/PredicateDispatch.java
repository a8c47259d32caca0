/*
 * Tests an input with one of three checks picked by an integer kind, casting the input to the type
 * that check expects.
 */
package app.core;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class PredicateDispatch implements Predicate {
   public final int kind;

   public PredicateDispatch(int kind) {
      this.kind = kind;
   }

   public final boolean apply(Object input) {
      switch(this.kind) {
      case 0:
         return ((ClassPath.ClassInfo)input).isTopLevel();
      case 1:
         return HttpDataSource.OooO00o((String)input);
      // Any kind other than 0 or 1 asks whether the input Class is an interface.
      default:
         return ((Class)input).isInterface();
      }
   }
}
