/*
 * Lets one held SQLiteEventStore be applied through one of three helpers picked by the tag: tag 0
 * takes a SQLiteDatabase, while tag 1 and every other value take a Cursor.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OooOO0 implements SQLiteEventStore.Function {
    public final int OooO00o;
    public final SQLiteEventStore OooO0O0;

    public OooOO0(SQLiteEventStore sQLiteEventStore, int i) {
        this.OooO00o = i;
        this.OooO0O0 = sQLiteEventStore;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        // The input is cast with no check, so a caller must supply the type its tag expects or get
        // a ClassCastException.
        switch (this.OooO00o) {
            case 0:
                return SQLiteEventStore.OooOooO(this.OooO0O0, (SQLiteDatabase) obj);
            case 1:
                return SQLiteEventStore.OooOOO0(this.OooO0O0, (Cursor) obj);
            default:
                return SQLiteEventStore.OooOO0O(this.OooO0O0, (Cursor) obj);
        }
    }
}
