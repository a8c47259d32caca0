/*
 * DataSource factory that returns PlaceholderDataSource.OooO0O0's result on each createDataSource
 * call and keeps no state of its own.
 */
package app.core;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.OooO0O0();
    }
}
