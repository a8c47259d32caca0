/*
 * Wraps one of two two-argument calls as a function object, with caseId fixing the call and first
 * and second bound at construction while p1 and p2 arrive with each invoke.
 */
package app.core

import com.calvofen.flash.call.ui.choose_favorite.ChooseFavoriteFragment
import com.calvofen.flash.call.ui.choose_favorite.`ChooseFavoriteFragment$controllerEpoxy$2$1`
import com.calvofen.flash.data.models.model_v2.CategoryBackgroundModelV2
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class FunctionDispatch2(val caseId: Int, val first: Any?, val second: Any?) :
    (Any?, Any?) -> Any? {
    /**
     * caseId 0 selects the first call; any other value selects the second. Arguments of the wrong
     * type throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseId) {
            0 -> `ChooseFavoriteFragment$controllerEpoxy$2$1`.buildItemModel(
                first as ChooseFavoriteFragment,
                second as `ChooseFavoriteFragment$controllerEpoxy$2$1`,
                p1 as Int,
                p2 as CategoryBackgroundModelV2
            )
            else -> CombinedContext.OooO0O0(
                first as Array<CoroutineContext>,
                second as Ref.IntRef,
                p1 as Unit,
                p2 as CoroutineContext.Element
            )
        }
}
