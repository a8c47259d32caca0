/*
 * A Guava Supplier whose get passes the stored count to one of four static factories. Kinds 0 and
 * 1 go to AsynchronousMediaCodecAdapter.Factory, and kind 2 and any other kind go to Striped. The
 * constructor takes count before kind.
 */
package app.core;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class SupplierFactory implements Supplier {
    public final int count;
    public final int kind;

    public SupplierFactory(int count, int kind) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.OooO00o(this.count);
            case 1:
                return AsynchronousMediaCodecAdapter.Factory.OooO0O0(this.count);
            case 2:
                return Striped.OooO00o(this.count);
            default:
                return Striped.OooO0OO(this.count);
        }
    }
}
