package obrolix

import javax.inject.Inject
import com.calvofen.flash.data.repositories.v2.ringtone.RingtoneRepository

/**
 * Hands the v2 ringtone repository to the ringtone view models, which read it through repository:
 * the R8-merged RingtoneUseCase's kind 24, under the name its callers give it.
 */
class RingtoneUseCaseV2 @Inject constructor(val repository: RingtoneRepository) : RingtoneUseCase(repository)
