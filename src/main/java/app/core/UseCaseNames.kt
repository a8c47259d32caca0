package app.core

// The use case under the names that app.core's view models give it: obrolix.RingtoneUseCase, the
// R8-merged class whose kinds 6, 17, 18 and 24 hold the background, layout, local-call and
// ringtone repositories.

typealias RingtoneUseCase = obrolix.RingtoneUseCase

typealias UseCaseV2 = obrolix.RingtoneUseCase
