/*
 * Defers a call into QueryInterceptorDatabase as a Runnable, holding the database, query and
 * program captured at construction. Kind 0 runs OooOOo and any other kind runs OooOOoo, each given
 * all three values.
 */
package app.core;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryRunnable implements Runnable {
   public final int kind;
   public final QueryInterceptorDatabase database;
   public final SupportSQLiteQuery query;
   public final QueryInterceptorProgram program;

   public QueryRunnable(final QueryInterceptorDatabase database, final SupportSQLiteQuery query, final QueryInterceptorProgram program, final int kind) {
      this.kind = kind;
      this.database = database;
      this.query = query;
      this.program = program;
   }

   @Override
   public final void run() {
      // The fields are final, so a runnable handed to another thread sees the values set in the
      // constructor.
      switch(this.kind) {
      case 0:
         QueryInterceptorDatabase.OooOOo(this.database, this.query, this.program);
         break;
      default:
         QueryInterceptorDatabase.OooOOoo(this.database, this.query, this.program);
      }

   }
}
