package app.core

import android.content.Context
import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call.LocalDialerRepositoryImpl
import com.calvofen.flash.data.repositories.v2.background.BackgroundRepositoryImpl
import com.calvofen.flash.data.repositories.v2.ringtone.RingtoneRepository

class RepositoryModule(@JvmField val appModule: ValueHolder) : BaseComponent() {

    @JvmField
    val component: RepositoryModule = this

    // Cached providers; the number tells the switching provider what to build.
    @JvmField
    val providerForId2: InstanceProvider = ProviderCache.cached(SwitchingProvider(this, 2))

    @JvmField
    val providerForId3: InstanceProvider = ProviderCache.cached(SwitchingProvider(this, 3))

    @JvmField
    val providerForId4: InstanceProvider = ProviderCache.cached(SwitchingProvider(this, 4))

    @JvmField
    val providerForId5: InstanceProvider = ProviderCache.cached(SwitchingProvider(this, 5))

    @JvmField
    val providerForId7: InstanceProvider = ProviderCache.cached(SwitchingProvider(this, 7))

    @JvmField
    val providerForId6: InstanceProvider = ProviderCache.cached(SwitchingProvider(this, 6))

    @JvmField
    val providerForId1: InstanceProvider = ProviderCache.cached(SwitchingProvider(this, 1))

    @JvmField
    val providerForId8: InstanceProvider = ProviderCache.cached(SwitchingProvider(this, 8))

    @JvmField
    val apiServerProvider: InstanceProvider = ProviderCache.cached(SwitchingProvider(this, 0))

    /**
     * Fails with a cast error if appModule does not hold a Context. The CallScreenApi comes from the
     * cached provider, so every caller shares it.
     */
    fun apiServer(): CallScreenApi {
        val context = appModule.value as Context
        CommonUtils.requireProvidesNonNull(context)
        val apiServer = apiServerProvider.get() as CallScreenApi
        // the value is not used
        ApiConfig.initialFlag
        CommonUtils.requireProvidesNonNull(apiServer)
        return apiServer
    }

    /**
     * Builds a new repository on each call; only the CallScreenApi inside it is shared.
     */
    fun getBackgroundRepository(): ValueHolder {
        val repository = BackgroundRepositoryImpl(
            ApplicationFactory.getApplication(appModule),
            apiServer()
        )
        return ValueHolder(repository)
    }

    fun getDefaultDialerImpl(): ValueHolder {
        val repository = LocalDialerRepositoryImpl(ApplicationFactory.getApplication(appModule))
        return ValueHolder(repository)
    }

    fun getRingtoneRepo(): ValueHolder {
        val repository = RingtoneRepository(
            ApplicationFactory.getApplication(appModule), apiServer()
        )
        return ValueHolder(repository)
    }
}
