package com.calvofen.flash.call.ui.pre_view_background_new

/** The preview's video player manager: app/core's PlayerHolder (context, autoplay flag, progress interval). */
typealias ExoPlayerManager = app.core.PlayerHolder
