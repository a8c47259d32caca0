/*
 * Packages a SQLiteEventStore, a Map and a ClientMetrics.Builder as a function with two forms
 * chosen by the tag: tag 0 is applied to a SQLiteDatabase and hands the helper a fixed query over
 * the log_event_dropped table, while any other tag is applied to a Cursor. Both forms pass the
 * same Map and builder instances to their helpers.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.Map;

public final class OooO00o implements SQLiteEventStore.Function {
    public final int OooO00o;
    public final SQLiteEventStore OooO0O0;
    public final Map OooO0OO;
    public final ClientMetrics.Builder OooO0Oo;

    public OooO00o(SQLiteEventStore sQLiteEventStore, Map map, ClientMetrics.Builder builder, int i) {
        this.OooO00o = i;
        this.OooO0O0 = sQLiteEventStore;
        this.OooO0OO = map;
        this.OooO0Oo = builder;
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
    public final Object apply(Object obj) {
        switch (this.OooO00o) {
            case 0:
                // The query reads log source, reason and dropped count from every row of
                // log_event_dropped, with no filter or ordering.
                return SQLiteEventStore.OooOooo(this.OooO0O0, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", this.OooO0OO, this.OooO0Oo, (SQLiteDatabase) obj);
            default:
                return SQLiteEventStore.OooOOoo(this.OooO0O0, this.OooO0OO, this.OooO0Oo, (Cursor) obj);
        }
    }
}
