/*
 * Serves as an OkHttp interceptor with two modes chosen by kind. In kind 0, target is used as a
 * Context, and the request fails unless the device passes three checks: root files with developer
 * options on, a hook, and an active VPN. Devices that SdkUtils marks exempt skip the root and VPN
 * conditions, but the hook check still applies. Any other kind casts target to VungleApiClient and
 * passes the chain to it.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.vungle.ads.internal.network.VungleApiClient
import java.io.IOException

class NetworkSafetyInterceptor(@JvmField val target: Any, @JvmField val kind: Int) : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        when (kind) {
            0 -> { // Network Safety
                val originalRequest = chain.request()
                val context = target as Context

                // If the setting cannot be read, it counts as off, so root files are not checked.
                val isDeveloperMode = try {
                    Settings.Secure.getInt(
                        context.contentResolver,
                        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
                    ) != 0
                } catch (e: Exception) {
                    false
                }

                // Root files are only checked when developer options are enabled
                val safetyNetDebugRoot = isDeveloperMode && SdkUtils.hasRootFiles(context)
                // Exempt devices skip the debug/root and VPN checks
                val isNotExempt = !SdkUtils.isSafetyExempt(context)

                val isHook = LocaleHelper.isHooked()

                // Check if the device is using a VPN
                var isVpnActive = false
                // If there is no active network or any call here throws, isVpnActive stays false.
                try {
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    if (network != null) {
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        isVpnActive = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
                    }
                } catch (e: Exception) {}

                val hasVpn = isVpnActive && isNotExempt
                // **Safety Net Checks**
                if (safetyNetDebugRoot && isNotExempt || isHook || hasVpn) {
                    // Throwing IOException makes the refusal reach the caller as an ordinary
                    // network failure. The message carries the three flags.
                    throw IOException("Not sf $safetyNetDebugRoot _ $isHook  _ $isVpnActive")
                }

                return chain.proceed(originalRequest)
            }
            else -> {
                return VungleApiClient.OooO00o((target as VungleApiClient), chain)
            }
        }
    }
}
