package obrolix

/** The current full-screen ad state under the name the SDK's show actions use. */
typealias AdShowState = app.core.AdLoadingState
