package app.core

import android.content.Context
import obrolix.JsonPathMissing

// The SIM accounts list under the names the dialer calls it (FlashCallHelper.getSimAccounts, and
// bare in ShowContactDialogAction): obrolix.JsonPathMissing's, the R8-merged class that these
// callers name FlashCallHelper.

fun getSimAccounts(context: Context) = JsonPathMissing.getSimAccounts(context)

fun FlashCallHelper.getSimAccounts(context: Context) = JsonPathMissing.getSimAccounts(context)
