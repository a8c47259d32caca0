/*
 * Packs three different callbacks into one function object and picks the behavior from the integer
 * kind given at construction. Each branch casts target, first and second back to the types it
 * needs. Invoking it with one argument runs only the branch chosen by kind.
 */
package app.core

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OooO0o0
import com.calvofen.flash.call.R
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.OooO00o

class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 or 1 falls to the else branch, so every higher value behaves like
        // 2.
        return when (kind) {
            0 -> {
                // The cast only checks that the argument is a Boolean. Its value is never read,
                // and a non-Boolean argument throws ClassCastException.
                p1 as Boolean
                val directions = HomeNavDirections(first as BackgroundModelV2, second as LayoutModelV2)
                // The flag goes into the directions' argument bundle before navigating, so the
                // home destination receives it.
                directions.arguments.put("showFinish", true)
                NavigationHelper.navigate(target as BaseFragment, R.id.homeFragment, directions)
                Unit
            }

            1 -> {
                val source = second as TaskCompletionSource<*>
                val error = p1 as Throwable?
                OooO00o(target as CancellationTokenSource, first as Deferred<*>, source, error)
            }

            else -> {
                val ref = first as Ref.ObjectRef<Any?>
                val data = second as MediatorLiveData<Any?>
                OooO0o0(target as (Any?) -> Any?, ref, data, p1)
            }
        }
    }
}
