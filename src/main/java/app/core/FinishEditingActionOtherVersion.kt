package app.core

import com.calvofen.flash.call.ui.finish_edit.FinishEditingFragment

/**
 * FinishEditingAction's case 1, moved aside unchanged: it builds a LifecycleScopedHelper, a class
 * that no file holds and that the finish screen of this version never creates; nothing calls case 1.
 */
object FinishEditingActionOtherVersion {
    fun case1(requestAction: FinishEditingFragment): Any? {
        requestAction.viewLifecycleOwner.lifecycle
        return LifecycleScopedHelper()
    }
}
