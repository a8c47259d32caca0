/*
 * Supplies SQLite open helpers for the WorkManager database. Each create call passes the stored
 * context and the requested configuration to WorkDatabase.Companion.OooO00o and returns its
 * helper.
 */
package app.core;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseFactory implements SupportSQLiteOpenHelper.Factory {
	public final Context context;

	public WorkDatabaseFactory(Context context) {
		this.context = context;
	}

	@Override
	public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
		return WorkDatabase.Companion.OooO00o(context, configuration);
	}
}
