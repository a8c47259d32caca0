/*
 * Wraps a long and a second object as a function run against an open SQLiteDatabase, delegating to
 * one of two SQLiteEventStore helpers. The constructor chosen sets the tag, 0 for the
 * TransportContext overload and 1 for the SQLiteEventStore overload, so the tag always matches the
 * stored object's type.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class OooO implements SQLiteEventStore.Function {
    public final int OooO00o;
    public final long OooO0O0;
    public final Object OooO0OO;

    public OooO(TransportContext transportContext, long j) {
        this.OooO00o = 0;
        this.OooO0O0 = j;
        this.OooO0OO = transportContext;
    }

    public OooO(SQLiteEventStore sQLiteEventStore, long j) {
        this.OooO00o = 1;
        this.OooO0OO = sQLiteEventStore;
        this.OooO0O0 = j;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        switch (this.OooO00o) {
            case 0:
                return SQLiteEventStore.OooOOOo(this.OooO0O0, (TransportContext) this.OooO0OO, (SQLiteDatabase) obj);
            default:
                // The two helpers take their arguments in different orders: the context variant
                // takes the long first, this one takes the store first.
                long j = this.OooO0O0;
                return SQLiteEventStore.OooOoo0((SQLiteEventStore) this.OooO0OO, j, (SQLiteDatabase) obj);
        }
    }
}
