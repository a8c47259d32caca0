/*
 * Runs one of two static helpers of DefaultSpecialEffectsController.TransitionEffect, chosen by
 * OooO0O0: 0 passes OooO0OO as an ArrayList, any other value as a Ref.ObjectRef, so a mismatched
 * payload throws ClassCastException.
 */
package androidx.fragment.app

import java.io.Serializable
import java.util.ArrayList

import kotlin.jvm.internal.Ref

class OooO0O0(@JvmField val OooO0OO: Serializable, @JvmField val OooO0O0: Int) : Runnable {
    override fun run() {
        when (OooO0O0) {
            0 -> {
                val list = OooO0OO as ArrayList<*>
                DefaultSpecialEffectsController.TransitionEffect.OooO0OO(list as java.util.ArrayList<kotlin.Any>)
            }
            else -> {
                val ref = OooO0OO as Ref.ObjectRef<*>
                DefaultSpecialEffectsController.TransitionEffect.OooO0Oo(ref as kotlin.jvm.internal.Ref.ObjectRef<kotlin.Any?>)
            }
        }
    }
}
