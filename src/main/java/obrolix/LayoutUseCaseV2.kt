package obrolix

import javax.inject.Inject
import com.calvofen.flash.data.repositories.v2.layout.LayoutRepository

/**
 * Hands the v2 layout repository to the layout view model, which reads it through repository: the
 * R8-merged RingtoneUseCase's kind 17, under the name its callers give it.
 */
class LayoutUseCaseV2 @Inject constructor(val repository: LayoutRepository) : RingtoneUseCase(repository)
