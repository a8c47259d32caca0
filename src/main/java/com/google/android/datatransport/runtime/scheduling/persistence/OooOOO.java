/*
 * Captures a long and applies it through one of two SQLiteEventStore helpers: tag 0 takes a
 * SQLiteDatabase, any other tag a Cursor.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OooOOO implements SQLiteEventStore.Function {
    public final int OooO00o;
    public final long OooO0O0;

    public OooOOO(long j, int i) {
        this.OooO00o = i;
        this.OooO0O0 = j;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        // No store instance is held, so both helpers receive only the long and the input.
        switch (this.OooO00o) {
            case 0:
                return SQLiteEventStore.Oooo00O(this.OooO0O0, (SQLiteDatabase) obj);
            default:
                return SQLiteEventStore.OooO0Oo(this.OooO0O0, (Cursor) obj);
        }
    }
}
