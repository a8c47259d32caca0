package obrolix

import com.calvofen.flash.data.repositories.v2.background.BackgroundRepository

/**
 * Hands the background repository to the view models, which read it through repository.
 */
class BackgroundUseCaseV2(val repository: BackgroundRepository)
