package app.core

/** The screens' navigation base under the name some callers give it. */
typealias NavigationHelper = BaseNavigation
