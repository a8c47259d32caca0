package obrolix

import com.calvofen.flash.data.repositories.v2.background.BackgroundRepository

/**
 * Hands the background repository to the view models, which read it through repository: the
 * R8-merged RingtoneUseCase's kind 6, under the name its callers give it.
 */
class BackgroundUseCaseV2(val repository: BackgroundRepository) : RingtoneUseCase(repository)
