/*
 * Publishes a background list with a chosen background moved to the front.
 */
package com.calvofen.flash.call.ui.edit_background

import android.content.Context
import com.calvofen.flash.data.models.model_v2.BackgroundModelV2
import obrolix.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EditBgViewModel @Inject constructor(
    @ApplicationContext val context: Context
) : BaseViewModel() {
    val backgroundList: MutableStateFlow<List<BackgroundModelV2>> = MutableStateFlow(emptyList())

    fun getAllBackgroundOnline(
        listBackground: List<BackgroundModelV2>?,
        backGroundFirst: BackgroundModelV2
    ) {
        val itemToMove =
            listBackground?.firstOrNull { it.id == backGroundFirst.id }

        backgroundList.value = if (itemToMove != null) {
            // itemToMove was found in listBackground, so the list is non-null here
            val mutableList = listBackground!!.toMutableList()
            mutableList.remove(itemToMove)
            mutableList.add(0, itemToMove)
            // For ids [a, b, c] with b first, the result is [b, a, c]. distinctBy then keeps only
            // the first item for each id, so any later duplicates of b are dropped.
            mutableList.distinctBy { it.id }
        } else {
            // When no id matches, backGroundFirst is not inserted and the list is published
            // unchanged. A null list becomes empty.
            listBackground ?: emptyList()
        }
    }
}
