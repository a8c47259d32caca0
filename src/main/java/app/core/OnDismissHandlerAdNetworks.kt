package app.core

import android.content.DialogInterface
import com.vungle.ads.internal.presenter.NativeAdPresenter

/**
 * The pieces of OnDismissHandler that are Vungle and AppLovin SDK internals (kinds 4 and above);
 * kept out of the build with them: neither SDK is served.
 */
object OnDismissHandlerAdNetworks {
    fun onDismiss(target: Any, kind: Int, di: DialogInterface) {
        when (kind) {
            4 -> NativeAdPresenter.OooO0O0(target as NativeAdPresenter, di)
            5 -> com.applovin.impl.adview.a.OooOO0O(target as com.applovin.impl.adview.a, di)
            else -> com.applovin.impl.l.OooO0OO(target as com.applovin.impl.l, di)
        }
    }
}
