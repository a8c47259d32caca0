package app.core;

import com.android.fullhd.adssdk.debug.data.PrefsHelper;
import com.android.fullhd.adssdk.debug.ui.ads_debugger.ListAdapterAdDebug;
import com.android.fullhd.adssdk.debug.ui.main.MainDebugView;
import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProduceKt;

/**
 * One class serves as several no-argument suppliers. The index fixed at construction selects the
 * value returned or the call made.
 */
public final class LazyInitSupplier implements Function0 {
    public final int index;

    public LazyInitSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 2, 3, 27 and 28 return Unit and do nothing else. The other indices' bodies (stored
        // delegate fields, debug-view members, ProduceKt.OooO00o) stand unchanged in
        // LazyInitSupplierLibraryInternals.java, kept out: nothing constructs them.
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
