/*
 * Runs one of seven SchemaManager upgrade steps on a SQLiteDatabase as a schema Migration, with
 * the step chosen by the tag. Each instance performs exactly one step, and the helpers are static,
 * taking only the database.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class OooOOOO implements SchemaManager.Migration {
    public final int OooO00o;

    public OooOOOO(int i) {
        this.OooO00o = i;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager.Migration
    public final void upgrade(SQLiteDatabase sQLiteDatabase) {
        // Tags 0 through 5 map to fixed steps; any other tag, including negatives, runs OooO0oO,
        // so an out-of-range tag runs that step rather than failing.
        switch (this.OooO00o) {
            case 0:
                SchemaManager.OooO0Oo(sQLiteDatabase);
                return;
            case 1:
                SchemaManager.OooOOO0(sQLiteDatabase);
                return;
            case 2:
                SchemaManager.OooOO0(sQLiteDatabase);
                return;
            case 3:
                SchemaManager.OooOOO(sQLiteDatabase);
                return;
            case 4:
                SchemaManager.OooOO0O(sQLiteDatabase);
                return;
            case 5:
                SchemaManager.OooOO0o(sQLiteDatabase);
                return;
            default:
                SchemaManager.OooO0oO(sQLiteDatabase);
                return;
        }
    }
}
