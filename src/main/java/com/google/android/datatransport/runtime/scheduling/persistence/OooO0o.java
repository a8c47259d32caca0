/*
 * Wraps a SQLiteEventStore plus one object as a function applied to a SQLiteDatabase, with the tag
 * deciding both the helper and how the object is cast. Tags 0 and 1 treat it as a
 * TransportContext; any other tag treats it as a String and also passes a fixed count query.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class OooO0o implements SQLiteEventStore.Function {
    public final int OooO00o;
    public final SQLiteEventStore OooO0O0;
    public final Object OooO0OO;

    public OooO0o(SQLiteEventStore sQLiteEventStore, Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = sQLiteEventStore;
        this.OooO0OO = obj;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        switch (this.OooO00o) {
            case 0:
                return SQLiteEventStore.OooOOOO(this.OooO0O0, (TransportContext) this.OooO0OO, (SQLiteDatabase) obj);
            case 1:
                return SQLiteEventStore.OooO0oO(this.OooO0O0, (TransportContext) this.OooO0OO, (SQLiteDatabase) obj);
            default:
                // The query counts, per transport name, events whose num_attempts is at least 16,
                // so a transport with no such events yields no row.
                return SQLiteEventStore.OooOOO(this.OooO0O0, (String) this.OooO0OO, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", (SQLiteDatabase) obj);
        }
    }
}
