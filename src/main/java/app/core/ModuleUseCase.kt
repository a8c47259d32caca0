/*
 * Use case that receives the module repository by injection and adds no logic of its own.
 */
package app.core

import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.module.ModuleRepositoryImpl
import com.calvofen.flash.data.usecases.BaseUseCase
import javax.inject.Inject

class ModuleUseCase @Inject constructor(
    val moduleRepository: ModuleRepositoryImpl
) : BaseUseCase() {
}
