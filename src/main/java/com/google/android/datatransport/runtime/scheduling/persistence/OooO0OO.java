/*
 * Keeps only a tag and maps it to one of ten operations on the function's input: readers of a
 * Cursor, operations on a SQLiteDatabase, and two handlers that take a Throwable. Because no store
 * instance is held, every branch either calls a static SQLiteEventStore helper or acts on the
 * input directly.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class OooO0OO implements SQLiteEventStore.Function {
    public final int OooO00o;

    public OooO0OO(int i) {
        this.OooO00o = i;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        switch (this.OooO00o) {
            case 0:
                return SQLiteEventStore.OooOo((Cursor) obj);
            case 1:
                return SQLiteEventStore.OooOo00((Cursor) obj);
            case 2:
                return SQLiteEventStore.OooOO0((Cursor) obj);
            case 3:
                return SQLiteEventStore.OooOOo0((Cursor) obj);
            case 4:
                return SQLiteEventStore.OooOOo((SQLiteDatabase) obj);
            case 5:
                return SQLiteEventStore.Oooo000((Cursor) obj);
            case 6:
                return SQLiteEventStore.OooOoO0((Throwable) obj);
            case 7:
                // Tag 7 needs no helper: it advances the cursor one row and boxes whether that row
                // exists, false once the cursor is exhausted.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 8:
                return SQLiteEventStore.OooOo0((SQLiteDatabase) obj);
            // Every tag other than 0 to 8 treats the input as a Throwable.
            default:
                return SQLiteEventStore.OooOO0o((Throwable) obj);
        }
    }
}
