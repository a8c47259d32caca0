/*
 * Acts both as a function over a Cursor and as a producer with no input, sharing one stored object
 * whose type depends on the use. apply ignores the tag and always casts the object to a Map;
 * produce uses the tag, with 1 treating it as a SQLiteDatabase and any other value as a
 * SchemaManager whose writable database is returned.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public final class OooOO0O implements SQLiteEventStore.Function, SQLiteEventStore.Producer {
    public final int OooO00o;
    public final Object OooO0O0;

    public OooOO0O(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0O0 = obj;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        return SQLiteEventStore.OooOoOO((Map) this.OooO0O0, (Cursor) obj);
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Producer
    public final Object produce() {
        switch (this.OooO00o) {
            case 1:
                return SQLiteEventStore.OooOo0o((SQLiteDatabase) this.OooO0O0);
            default:
                return ((SchemaManager) this.OooO0O0).getWritableDatabase();
        }
    }
}
