/*
 * Implements SQLiteDatabase.CursorFactory by forwarding newCursor to one of two static methods on
 * FrameworkSQLiteDatabase, chosen by type. argument must fit the branch: a SupportSQLiteQuery for
 * type 0 and a Function4 for any other type.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function4;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int type;
    /**
     * Cast on every newCursor call. A value of the wrong class for the chosen branch therefore
     * fails with ClassCastException when a cursor is created, not when the factory is constructed.
     */
    public final Object argument;

    public FrameworkCursorFactory(Object obj, int i) {
        this.type = i;
        this.argument = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.type) {
            case 0:
                return FrameworkSQLiteDatabase.OooO0Oo((SupportSQLiteQuery) this.argument, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return FrameworkSQLiteDatabase.OooO0oO((Function4) this.argument, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
