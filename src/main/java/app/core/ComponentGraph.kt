/*
 * Holds thirty-four ProviderFactory instances, each bound to the shared RepositoryModule, this
 * graph and its own index from 0 to 33, and builds a MediaUseCase on request.
 * provideReadFileUseCase reads the module's host value as an Android Context and passes it to
 * CommonUtils.requireProvidesNonNull. It then finds the application from that host and passes that
 * through the same check. Finally it wraps a ReadFileLocalV2 built on that application inside a
 * LocalFileReader.
 */
package app.core

import android.content.Context
import com.calvofen.flash.data.entities.local.file_local.ReadFileLocalV2
import com.calvofen.flash.data.usecases.MediaUseCase

class ComponentGraph(
    val component: RepositoryModule,
    componentHolder: ComponentHolder
) : BaseAdapterHolder() {
    /**
     * Every factory gets the same module and graph; the trailing integer is the only thing that
     * tells the factories apart.
     */
    val provider0 = ProviderFactory(component, this, 0)
    val provider1 = ProviderFactory(component, this, 1)
    val provider2 = ProviderFactory(component, this, 2)
    val provider3 = ProviderFactory(component, this, 3)
    val provider4 = ProviderFactory(component, this, 4)
    val provider5 = ProviderFactory(component, this, 5)
    val provider6 = ProviderFactory(component, this, 6)
    val provider7 = ProviderFactory(component, this, 7)
    val provider8 = ProviderFactory(component, this, 8)
    val provider9 = ProviderFactory(component, this, 9)
    val provider10 = ProviderFactory(component, this, 10)
    val provider11 = ProviderFactory(component, this, 11)
    val provider12 = ProviderFactory(component, this, 12)
    val provider13 = ProviderFactory(component, this, 13)
    val provider14 = ProviderFactory(component, this, 14)
    val provider15 = ProviderFactory(component, this, 15)
    val provider16 = ProviderFactory(component, this, 16)
    val provider17 = ProviderFactory(component, this, 17)
    val provider18 = ProviderFactory(component, this, 18)
    val provider19 = ProviderFactory(component, this, 19)
    val provider20 = ProviderFactory(component, this, 20)
    val provider21 = ProviderFactory(component, this, 21)
    val provider22 = ProviderFactory(component, this, 22)
    val provider23 = ProviderFactory(component, this, 23)
    val provider24 = ProviderFactory(component, this, 24)
    val provider25 = ProviderFactory(component, this, 25)
    val provider26 = ProviderFactory(component, this, 26)
    val provider27 = ProviderFactory(component, this, 27)
    val provider28 = ProviderFactory(component, this, 28)
    val provider29 = ProviderFactory(component, this, 29)
    val provider30 = ProviderFactory(component, this, 30)
    val provider31 = ProviderFactory(component, this, 31)
    val provider32 = ProviderFactory(component, this, 32)
    val provider33 = ProviderFactory(component, this, 33)
    fun provideReadFileUseCase(): MediaUseCase {
        val repositoryModule = this.component
        // The host value must be a Context; any other type makes this cast throw
        // ClassCastException before requireProvidesNonNull runs.
        val appContext = repositoryModule.host.value as Context
        CommonUtils.requireProvidesNonNull(appContext)
        // The host value is cast again rather than reusing appContext; the application found from
        // it feeds ReadFileLocalV2, while the plain context goes to LocalFileReader.
        val app = AppUtils2.findApplication(repositoryModule.host.value as Context)
        CommonUtils.requireProvidesNonNull(app)
        val jsonReadFileLocal = ReadFileLocalV2(app)
        return MediaUseCase(LocalFileReader(appContext, jsonReadFileLocal))
    }
}
