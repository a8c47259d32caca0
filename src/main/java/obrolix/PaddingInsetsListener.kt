package obrolix

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import app.core.InitialPadding

/** The sides of a view whose padding takes the system bars' insets. */
data class InsetSides(val left: Boolean, val top: Boolean, val right: Boolean, val bottom: Boolean)

/**
 * Sets the view's padding to its initial padding plus the system bars' insets on the chosen sides; the other
 * sides keep their initial padding. The insets are passed on unchanged.
 */
class PaddingInsetsListener(
    private val sides: InsetSides,
    private val initialPadding: InitialPadding
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val bars = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            .getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            initialPadding.left + if (sides.left) bars.left else 0,
            initialPadding.top + if (sides.top) bars.top else 0,
            initialPadding.right + if (sides.right) bars.right else 0,
            initialPadding.bottom + if (sides.bottom) bars.bottom else 0
        )
        return insets
    }
}
