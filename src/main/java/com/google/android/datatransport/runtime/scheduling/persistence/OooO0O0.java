/*
 * Binds a SQLiteEventStore, a TransportContext and one extra object into a function whose input
 * type depends on the tag. Tag 0 casts the extra object to a List and is applied to a Cursor; any
 * other tag casts it to an EventInternal and is applied to a SQLiteDatabase.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.List;

public final class OooO0O0 implements SQLiteEventStore.Function {
    public final int OooO00o;
    public final SQLiteEventStore OooO0O0;
    public final Object OooO0Oo;
    public final TransportContext OooO0OO;

    public OooO0O0(SQLiteEventStore sQLiteEventStore, Object obj, TransportContext transportContext, int i) {
        this.OooO00o = i;
        this.OooO0O0 = sQLiteEventStore;
        this.OooO0Oo = obj;
        this.OooO0OO = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        // The input is cast without a check, so the caller must pass a Cursor or a SQLiteDatabase
        // matching the tag or get a ClassCastException.
        switch (this.OooO00o) {
            case 0:
                return SQLiteEventStore.OooOoo(this.OooO0O0, (List) this.OooO0Oo, this.OooO0OO, (Cursor) obj);
            default:
                return SQLiteEventStore.OooOo0O(this.OooO0O0, (EventInternal) this.OooO0Oo, this.OooO0OO, (SQLiteDatabase) obj);
        }
    }
}
