/*
 * Captures a Room QueryInterceptorDatabase and a SQL string, so that a later run call passes both
 * to one of two static methods of that class.
 */
package app.core;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorTask implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String query;

    public QueryInterceptorTask(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.kind = i;
        this.database = queryInterceptorDatabase;
        this.query = str;
    }

    @Override
    public final void run() {
        // Kind 0 picks OooOOOo; any other kind, negative ones included, picks OooO0oO.
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase.OooOOOo(this.database, this.query);
                return;
            default:
                QueryInterceptorDatabase.OooO0oO(this.database, this.query);
                return;
        }
    }
}
