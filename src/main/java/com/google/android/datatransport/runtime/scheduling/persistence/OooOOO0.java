/*
 * Binds a String, a LogEventDropped.Reason and a long into a function that passes all three, with
 * the SQLiteDatabase it is applied to, to one SQLiteEventStore helper.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class OooOOO0 implements SQLiteEventStore.Function {
    public final String OooO00o;
    public final LogEventDropped.Reason OooO0O0;
    public final long OooO0OO;

    /**
     * The constructor takes the long first and the String last, the reverse of the helper call's
     * order, so callers must follow the constructor's order.
     */
    public OooOOO0(long j, LogEventDropped.Reason reason, String str) {
        this.OooO00o = str;
        this.OooO0O0 = reason;
        this.OooO0OO = j;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        return SQLiteEventStore.OooOoO(this.OooO00o, this.OooO0O0, this.OooO0OO, (SQLiteDatabase) obj);
    }
}
