/*
 * Maps an integer index to a value through one switch, each case calling a static accessor or
 * returning a stored field. The result comes back as Object, so callers must cast it to the type
 * that case yields.
 */
package app.core;

import com.android.fullhd.adssdk.debug.data.PrefsHelper;
import com.android.fullhd.adssdk.debug.ui.ads_debugger.ListAdapterAdDebug;
import com.android.fullhd.adssdk.debug.ui.main.MainDebugView;
import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull;
import com.tencent.mmkv.MMKV;

import kotlinx.coroutines.channels.ProduceKt;

/**
 * LazyInitSupplier's indices that nothing creates, moved aside so that its called ones (0, 2, 3)
 * build: the ads debugger's callbacks under static names its views do not hold, serializer
 * descriptors, and R8-named members of MMKV and kotlinx-coroutines. Kept out of the build.
 */
final class LazyInitSupplierLibraryInternals {
    /**
     * Private constructor, so the class is used only through its static invoke.
     */
    private LazyInitSupplierLibraryInternals() {
    }

    /**
     * Nothing is cached here; each call runs the chosen case again and returns whatever it yields
     * at that moment.
     */
    static Object invoke(int index) {
        switch (index) {
            case 1:
                return DialogPromoFull.noOpUnit();
            case 4:
                // Cases 4 to 8 return the serializers' descriptor$delegate fields as they are,
                // without reading a value out of them.
                return ElementSerializer.descriptor$delegate;
            case 5:
                return NestedSerializer.descriptor$delegate;
            case 6:
                return ChildSerializer.descriptor$delegate;
            case 7:
                return JsonMapSerializer.descriptor$delegate;
            case 8:
                return ItemSerializer.descriptor$delegate;
            case 9:
                return ListAdapterAdDebug.getAppNameStatic();
            case 10:
                return ListAdapterAdDebug.getAppVersionStatic();
            case 11:
                return ListAdapterAdDebug.getAppVersionCodeStatic();
            case 12:
                return MMKV.OooO0o0();
            // Cases 13 to 25 each call one static MainDebugView member and return its result
            // unchanged.
            case 13:
                return MainDebugView.onAdInspectorClick();
            case 14:
                return MainDebugView.onIapInspectorClick();
            case 15:
                return MainDebugView.resolveAppName();
            case 16:
                return MainDebugView.resolveAppVersion();
            case 17:
                return MainDebugView.resolvePackageName();
            case 18:
                return MainDebugView.resolveDeviceId();
            case 19:
                return MainDebugView.onSettingDetailClick();
            case 20:
                return MainDebugView.onRemoteConfigClick();
            case 21:
                return MainDebugView.onAdDebuggerClick();
            case 22:
                return MainDebugView.onIapDebuggerClick();
            case 23:
                return MainDebugView.onAdAnalyticClick();
            case 24:
                return MainDebugView.onInfoAppClick();
            case 25:
                return MainDebugView.onConfigButtonClick();
            case 26:
                return PrefsHelper.getSharedPrefs();
            // Any index without its own case, such as a negative one or one above 26, lands here.
            default:
                return ProduceKt.OooO00o();
        }
    }
}
