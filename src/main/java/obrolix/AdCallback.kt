package obrolix

/** The SDK's ad event listener under the name the admob actions use. */
typealias AdCallback = app.core.AdListener2
