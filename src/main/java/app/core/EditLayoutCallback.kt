/*
 * Handles values from the edit-layout screen and picks one of three paths by kind. Kind 0 stores a
 * Boolean switch state and refreshes the preview. Kind 1 shows the layout list's load state. Any
 * other kind navigates to the finish-editing screen.
 */
package app.core

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.calvofen.flash.call.R
import com.calvofen.flash.call.ui.layout.EditLayoutFragment
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.LayoutModelV2
import com.calvofen.flash.data.models.valueSuccessOrNull

class EditLayoutCallback(val fragment: EditLayoutFragment, val kind: Int) : (Any?) -> Unit {

	override fun invoke(value: Any?) {
		// The casts do not check kind against the value, so passing the wrong value type for a
		// kind throws.
		when(kind) {
			0 -> {
				fragment.isSwitchOn = value as Boolean
        fragment.updatePreview()
			}
			1 -> (value as DataState<List<LayoutModelV2>>?).run {
				// The loading text stays visible for null and for every state other than Success.
				fragment.binding.tvLoadingContent.visibility = if (this !is DataState.Success) View.VISIBLE else View.GONE
				fragment.epoxyButton.requestModelBuild()
				// Null or non-success states give an empty list, so the scroll step below does
				// nothing.
				val list = this?.valueSuccessOrNull() ?: emptyList()
				// Any exception here is swallowed, and the flag was already set, so the scroll is
				// not tried again.
				runCatching {
					// Scroll to the selected layout only once, when the list first has items
					if (!fragment.isLayoutChanged && list.isNotEmpty()) {
						fragment.isLayoutChanged = true
						val index = list.indexOfFirst { it.id == fragment.selectedLayout?.id }
						// indexOfFirst returns -1 when no item matches the selected layout's id.
						if (index >= 0) {
							fragment.binding.vibrateList.scrollToPosition(index)
						}
					}
				}
			}
			else -> {
				// The value itself is not used
				value as Boolean
				// If the value is not a Boolean, the cast above throws before this navigation
				// runs.
				fragment.fragmentCallbacks.navigateWhenResumed(
						R.id.editLayoutFragment,
						ActionOnlyNavDirections(R.id.action_editLayoutFragment_to_finishEditingFragment)
				)
			}
		}
	}

}
