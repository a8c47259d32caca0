/*
 * Wraps one of five static QueryInterceptorStatement methods as a Runnable: the index fixed at
 * construction picks the method, and run passes it the stored statement.
 */
package app.core;

import androidx.room.QueryInterceptorStatement;

public final class QueryStatementRunnable implements Runnable {
    public final int index;

    public final QueryInterceptorStatement statement;

    public QueryStatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.index = i;
        this.statement = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        // Each case returns at once, so exactly one method runs per call.
        switch (this.index) {
            case 0:
                QueryInterceptorStatement.OooO0oO(this.statement);
                return;
            case 1:
                QueryInterceptorStatement.OooOO0O(this.statement);
                return;
            case 2:
                QueryInterceptorStatement.OooO0Oo(this.statement);
                return;
            case 3:
                QueryInterceptorStatement.OooOO0(this.statement);
                return;
            // Index 4, and every value outside 0 to 3, runs OooOO0o.
            default:
                QueryInterceptorStatement.OooOO0o(this.statement);
                return;
        }
    }
}
