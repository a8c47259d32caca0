/*
 * Builds one dependency per call and chooses what to construct by the caseIndex fixed at
 * construction. Each get() pulls repositories and the host context from the RepositoryModule, and
 * read-file and API pieces from the ComponentGraph. Cases that need a Context cast
 * component.host.context and pass it through ProvisionChecks.requireProvided before use. Any index
 * outside 0 to 33 throws an AssertionError that carries that index.
 */
package app.core

import android.content.Context
import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.module.ModuleRepositoryImpl
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.DialPadViewModel
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.contact.ContactViewModel
import com.calvofen.flash.call.ui.out_going_call.fragment.dialpad.keypad.KeypadModel
import com.calvofen.flash.call.ui.pre_view_background_new.PreviewBackgroundNewViewModel
import com.calvofen.flash.data.entities.local.file_local.FileMediaLocalDataSource
import com.calvofen.flash.data.repositories.v2.layout.LayoutRepository

class ProviderFactory(
    private val component: RepositoryModule, private val module: ComponentGraph, private val caseIndex: Int
) : ExtendedListener {
    /**
     * For example, caseIndex 3 yields a BackgroundRepositoryV2 over a new background repository,
     * while 6 yields a StaticViewModel with no dependencies. Every branch constructs its result,
     * so repeated calls return separate instances.
     */
    override fun get(): Any {
        return when (caseIndex) {
            0 -> ActiveLifecycle()

            1 -> {
                val useCase = component.createRingtoneRepo()
                // The cast throws ClassCastException if the host's context is not a Context, and
                // the check runs before the view model is built.
                val context = component.host.context as Context
                ProvisionChecks.requireProvided(context)
                RingtoneViewModel(context, useCase)
            }

            2 -> ActiveLifecycle2()
            3 -> BackgroundRepositoryV2(component.createBackgroundRepo())
            4 -> NoOpRepository(component.createLocalCallRepo())
            5 -> {
                val useCase = component.createBackgroundRepo()
                // Case 5 draws on both graphs. Its API server comes from the ComponentGraph's
                // component, while case 12 takes it from the RepositoryModule directly.
                val api = module.component.apiServer()
                val moduleUseCase = ModuleUseCase(ModuleRepositoryImpl(api))
                // The Application is looked up from the host rather than cast from its context.
                val application = ApplicationLookup.getApplication(component.host)
                ModuleViewModel(useCase, moduleUseCase, application)
            }
            6 -> StaticViewModel()
            7 -> {
                // Cases 7 and 9 both use the local call repository, but each creates a new one for
                // its own view model.
                val context = component.host.context as Context
                ProvisionChecks.requireProvided(context)
                LocalCallViewModel(context, component.createLocalCallRepo())
            }
            8 -> ContactViewModel()
            9 -> {
                val context = component.host.context as Context
                ProvisionChecks.requireProvided(context)
                DialPadViewModel(context, component.createLocalCallRepo())
            }
            10 -> {
                val context = component.host.context as Context
                ProvisionChecks.requireProvided(context)
                ContextViewModel(context)
            }
            11 -> IdleViewModel()
            12 -> {
                val application = ApplicationLookup.getApplication(component.host)
                val api = component.apiServer()
                val repository = LayoutRepository(application, api)
                ActiveLifecycle3(RepositoryUseCase(repository))
            }
            13 -> Eviction()
            14 -> Cacho()
            15 -> {
                module.provideReadFileUseCase()
                Cows()
            }
            16 -> ActiveLifecycleDefaultsImpl()
            17 -> {
                val source = FileMediaLocalDataSource()
                FileMediaUseCase(LocalFileMediaRepository(source))
                EmptyInitializer()
            }
            18 -> RepoInflater()
            19 -> PubOverlayManager()
            20 -> PlainViewModel()
            21 -> KeypadModel()
            22 -> Profile()
            23 -> AuthenticateViewModel()
            24 -> BasicViewModel()
            25 -> {
                val context = component.host.context as Context
                ProvisionChecks.requireProvided(context)
                val useCase = component.createBackgroundRepo()
                // Case 25 needs three inputs in this order: the checked context, the background
                // repository, and then the read-file use case from the ComponentGraph.
                val readFileUseCase = module.provideReadFileUseCase()
                PreviewBackgroundNewViewModel(context, useCase, readFileUseCase)
            }
            26 -> {
                val context = component.host.context as Context
                ProvisionChecks.requireProvided(context)
                LayoutViewModel(context)
            }
            27 -> SimpleViewModel()
            // Unlike case 25, case 28 needs no Context check.
            28 -> ReadFileViewModel(module.provideReadFileUseCase())
            29 -> DefaultViewModel()
            30 -> EmptyViewModel()
            31 -> BackgroundViewModel()
            32 -> {
                val useCase = component.createRingtoneRepo()
                val context = component.host.context as Context
                ProvisionChecks.requireProvided(context)
                RingtoneListViewModel(context, useCase)
            }
            33 -> StatelessViewModel()

            else -> throw AssertionError(caseIndex)
        }
    }
}
