/*
 * Supplies per-thread instances: the id picks what initialValue builds the first time a thread
 * calls get, so date formats, path measures, paths and scratch float arrays are never shared
 * across threads.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.text.SimpleDateFormat;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int id;

    public ThreadLocalFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.id) {
            case 0:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            case 1:
                return new PathMeasure();
            case 2:
                return new Path();
            case 3:
                return new Path();
            default:
                return new float[4];
        }
    }
}
