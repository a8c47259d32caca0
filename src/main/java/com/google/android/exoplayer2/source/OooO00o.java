/*
 * Puts off building a media source factory behind a Supplier. The stored object and data source
 * factory are held until get is called. They are then passed to one of four static loader methods,
 * picked by the index.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Supplier;

/** Supplies a media source factory through one of the loader's paths, chosen by the index given at construction. */
public final class OooO00o implements Supplier {
    public final int OooO0O0;
    public final Object OooO0OO;
    public final DataSource.Factory OooO0Oo;

    public OooO00o(Object obj, DataSource.Factory factory, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
        this.OooO0Oo = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.OooO0O0) {
            case 0:
                // Indexes 0 to 2 need the stored object to be a Class. A wrong type throws
                // ClassCastException only when get runs, not at construction.
                return DefaultMediaSourceFactory.DelegateFactoryLoader.OooO0O0((Class) this.OooO0OO, this.OooO0Oo);
            case 1:
                return DefaultMediaSourceFactory.DelegateFactoryLoader.OooO00o((Class) this.OooO0OO, this.OooO0Oo);
            case 2:
                return DefaultMediaSourceFactory.DelegateFactoryLoader.OooO0OO((Class) this.OooO0OO, this.OooO0Oo);
            // Any other index, such as 3, passes the stored object as the loader itself.
            default:
                return DefaultMediaSourceFactory.DelegateFactoryLoader.OooO0Oo((DefaultMediaSourceFactory.DelegateFactoryLoader) this.OooO0OO, this.OooO0Oo);
        }
    }
}
