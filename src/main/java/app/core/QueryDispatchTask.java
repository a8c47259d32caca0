/*
 * A Runnable that holds a QueryInterceptorDatabase and a type code, and on run passes the database
 * to one of six static QueryInterceptorDatabase methods.
 */
package app.core;

import androidx.room.QueryInterceptorDatabase;

public final class QueryDispatchTask implements Runnable {
    public final int type;
    public final QueryInterceptorDatabase database;

    public QueryDispatchTask(final QueryInterceptorDatabase database, final int type) {
        this.type = type;
        this.database = database;
    }

    @Override
    public final void run() {
        // Values 0 to 4 each pick a fixed method, for example 2 calls OooOO0o. Any other value,
        // including 5 or a negative number, falls to the default and calls OooOOOO.
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.OooOO0(this.database);
                break;
            case 1:
                QueryInterceptorDatabase.OooOOo0(this.database);
                break;
            case 2:
                QueryInterceptorDatabase.OooOO0o(this.database);
                break;
            case 3:
                QueryInterceptorDatabase.OooOO0O(this.database);
                break;
            case 4:
                QueryInterceptorDatabase.OooOOO0(this.database);
                break;
            default:
                QueryInterceptorDatabase.OooOOOO(this.database);
                break;
        }
    }
}
