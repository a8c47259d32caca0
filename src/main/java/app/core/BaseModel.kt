package app.core

import com.calvofen.flash.call.base.BaseViewModel

/** The view models' base (BaseViewModel) under the name app/core's view models extend. */
open class BaseModel : BaseViewModel()
