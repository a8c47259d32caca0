/*
 * Hosts the phone screen in a single frame layout with the system bars hidden, and wraps its base
 * context through LocaleHelper. The first instance that finds AppGlobals.appContext empty claims
 * the shared globals. It stores the application context and, if contacts permission is granted,
 * registers a ContactObserver on the main looper for contact changes. ownsGlobals records that
 * claim, so only the claiming instance unregisters the observer and clears both globals in
 * onDestroy. A touch outside the focused text field hides the keyboard when keyboardDismissEnabled
 * is set.
 */
package com.calvofen.flash.call.ui.out_going_call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.ralretia.vn.callscreen.helpers.contact.ContactObserver
import dagger.hilt.android.AndroidEntryPoint
import app.core.AppGlobals
import app.core.BaseFrameLayoutBinding
import app.core.LocaleHelper
import app.core.hideSystemBars

@AndroidEntryPoint
class PhoneActivity : Hilt_PhoneActivity() {
    companion object{
        const val DEFAULT_VALUE = 0
    }
    private val binding by lazy { BaseFrameLayoutBinding.inflate(layoutInflater) }
    /**
     * True only for the instance that set AppGlobals.appContext, so another instance cannot tear
     * down globals it did not set.
     */
    private var ownsGlobals = false

    override fun attachBaseContext(newBase: Context) {
        runCatching {
            super.attachBaseContext(LocaleHelper.wrapContext(newBase))
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Tapping outside the focused text field hides the keyboard
        if (event.action == MotionEvent.ACTION_DOWN && keyboardDismissEnabled) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // Both the rect and rawX/rawY are in screen coordinates; for example, with a field
                // spanning x 0 to 500, a tap at x 700 clears focus and hides the keyboard.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target.
        return super.dispatchTouchEvent(event)
    }

    /**
     * False by default, and nothing in this class sets it, so keyboard dismissal depends on other
     * code enabling it.
     */
    var keyboardDismissEnabled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView // Force view creation
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        runCatching {
            // Globals are claimed only when empty, so a second PhoneActivity created while the
            // first lives keeps ownsGlobals false.
            if (AppGlobals.appContext ==null) {
                AppGlobals.appContext = applicationContext
                ownsGlobals = true
                val permissionCheck =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                // Without READ_CONTACTS no observer is registered, but appContext is still set and
                // ownership taken.
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    val handler = Handler(Looper.getMainLooper())
                    AppGlobals.contactManager = ContactObserver(handler)
                    // The true argument also reports changes to descendant URIs under the contacts
                    // URI.
                    contentResolver.registerContentObserver(
                        ContactsContract.Contacts.CONTENT_URI,
                        true,
                        AppGlobals.contactManager!!
                    )
                    Log.d("ContactChangeWatcher","ContactChangeWatcher started")
                }
            }
        }


        this.hideSystemBars()


    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters through the resolver of the stored context, which is the same one used to
        // register.
        if (ownsGlobals) runCatching {
            AppGlobals.contactManager?.let {
                AppGlobals.appContext?.contentResolver?.unregisterContentObserver(it)
            }
            AppGlobals.contactManager = null
            AppGlobals.appContext = null
        }
    }
}
