/*
 * Lets one FilenameFilter class stand in for six directory-listing predicates: accept passes the
 * directory and candidate name to a static method picked by id and returns its verdict.
 */
package app.core;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    public final int id;

    public FileNameFilter(int i) {
        this.id = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        // Ids 0 and 1 use Crashlytics report persistence, 2 the Facebook error-report handler, and
        // 3, 4 and any other id InstrumentUtility.
        switch (this.id) {
            case 0:
                return CrashlyticsReportPersistence.OooO00o(file, str);
            case 1:
                return CrashlyticsReportPersistence.OooO0O0(file, str);
            case 2:
                return ErrorReportHandler.OooO0O0(file, str);
            case 3:
                return InstrumentUtility.OooO0O0(file, str);
            case 4:
                return InstrumentUtility.OooO0OO(file, str);
            default:
                return InstrumentUtility.OooO00o(file, str);
        }
    }
}
