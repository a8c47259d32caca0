/*
 * Holds a Context as a public property on a BooleanViewModel subclass.
 */
package app.core

import android.content.Context

class ContextHolderImpl(val context: Context) : BooleanViewModel()
