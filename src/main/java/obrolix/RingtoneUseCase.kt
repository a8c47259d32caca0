/*
 * Bundles several unrelated behaviours in one class, with the constructor fixing `kind` and
 * storing matching state in `value`. These behaviours are a phone-to-contact lookup, AppsFlyer
 * conversion callbacks, two-way dialpad text binding, and holding repositories or a preferences
 * handle. Each method casts `value` to the type it expects without checking `kind` first. So the
 * object must be built with the constructor that fits the callback it is later used for.
 * `normalizePhone` is shared: `updateContacts` uses it to build the map keys.
 */
package obrolix

import android.content.Context
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.core.DebugLogger
import app.core.DialpadBinding
import app.core.DialpadContactBinding
import com.android.hd.base.utils.util.com.color.flash.data.models.ContactModel
import com.android.hd.base.utils.util.com.color.flash.data.repositories.v2.local_call.LocalCallRepository
import com.appsflyer.AppsFlyerConversionListener
import com.calvofen.flash.data.repositories.v2.background.BackgroundRepository
import com.calvofen.flash.data.repositories.v2.layout.LayoutRepository
import com.calvofen.flash.data.repositories.v2.ringtone.RingtoneRepository
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

/**
 * Carries one of several unrelated behaviours selected by [kind]; [value] holds the state for that kind.
 */
open class RingtoneUseCase : AppsFlyerConversionListener, InverseBindingListener {

    /**
     * Set once per constructor; `onChange` uses it to pick which binding type `value` is cast to.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type depends on `kind`, and a mismatch shows up only later as a
     * ClassCastException in the method that casts it.
     */
    @JvmField
    var value: Any? = null

    /**
     * value stays null here. forClass and forSingletonClass (kept out with the library internals,
     * RingtoneUseCaseLibraryInternals) set it afterwards.
     */
    constructor(kind: Int, b: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 16 gives the ordered map that put and build (RingtoneUseCaseLibraryInternals) use.
        // Kinds with no entry here get an ArrayList.
        value = when (kind) {
            // Kind 11 gets a thread-safe map and kind 19 a hash set.
            11 -> ConcurrentHashMap<Any, Any>(16)
            16 -> LinkedHashMap<Any, Any>()
            19 -> HashSet<Any>()
            else -> ArrayList<Any>()
        }
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(block: (Any?, Any?, Any?) -> Any?) {
        this.kind = 10
        this.value = block
    }

    constructor(contacts: List<ContactModel>) {
        this.kind = 9
        this.value = HashMap<String, ContactModel>()
        // Fills the map only after `value` has been set to it, since `updateContacts` casts
        // `value`.
        updateContacts(contacts)
    }

    constructor(repo: LayoutRepository) {
        this.kind = 17
        this.value = repo
    }

    constructor(repo: BackgroundRepository) {
        this.kind = 6
        this.value = repo
    }

    constructor(repo: LocalCallRepository) {
        this.kind = 18
        this.value = repo
    }

    constructor(repo: RingtoneRepository) {
        this.kind = 24
        this.value = repo
    }

    constructor(fragmentContext: Context?) {
        this.kind = 27
        // A null context gives null, and any exception thrown while opening the private
        // preferences file is caught and also gives null.
        this.value = runCatching {
            fragmentContext?.applicationContext?.getSharedPreferences("com.tiktok.sdk.keystore", Context.MODE_PRIVATE)
        }.getOrNull()
    }

    fun updateContacts(newContacts: List<ContactModel>) {
        // Needs `value` to be a HashMap, as set by the contacts constructor; clearing first means
        // contacts missing from the new list are dropped.
        val map = value as HashMap<String, ContactModel>
        map.clear()
        newContacts.forEach { contact ->
            contact.phoneNumbers.forEach { phone ->
                val normalizedPhone = normalizePhone(phone)
                // Numbers with no digits are skipped; if two contacts share a normalized number,
                // the later one in the list overwrites the earlier.
                if (normalizedPhone.isNotEmpty()) {
                    map[normalizedPhone] = contact
                }
            }
        }
    }

    /**
     * Hands the data to the stored function before logging, so a failing cast or callback stops
     * the log line from running.
     */
    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        (value as ((Map<String, Any>?) -> Unit)).invoke(conversionData)
        DebugLogger.logAppsFlyer("AppsFlyer ==> onConversionDataSuccess(" + conversionData?.let { Gson().toJson(it) } + ")")
    }

    override fun onConversionDataFail(errorMessage: String?) {
        DebugLogger.logAppsFlyer("AppsFlyer ==> onConversionDataFail(" + errorMessage + ")")
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
        DebugLogger.logAppsFlyer("AppsFlyer ==> onAppOpenAttribution(" + attributionData?.let { Gson().toJson(it) } + ")")
    }

    override fun onAttributionFailure(errorMessage: String?) {
        DebugLogger.logAppsFlyer("AppsFlyer ==> onAttributionFailure(" + errorMessage)
    }

    /**
     * Called when the bound text changes and copies the current text into the view model's live
     * value.
     */
    override fun onChange() {
        when (kind) {
            13 -> {
                val binding: DialpadContactBinding = value as DialpadContactBinding
                val textString = TextViewBindingAdapter.getTextString(binding.searchInput)
                val viewModel = binding.contactAdapter
                // With no view model attached, the text change is ignored.
                if (viewModel != null) {
                    viewModel.searchQuery.value = textString
                }
            }
            else -> {
                // Any kind other than 13 is assumed to hold a dialpad binding.
                val binding: DialpadBinding = value as DialpadBinding
                val textString = TextViewBindingAdapter.getTextString(binding.numberInput)
                val viewModel = binding.keypadController
                if (viewModel != null) {
                    viewModel.dialedNumber.value = textString
                }
            }
        }
    }

    companion object {
        // Keeps only the digits and turns a leading 84 country code into a local 0.
        @JvmStatic
        fun normalizePhone(number: String): String {
            val sb = StringBuilder()
            for (i in number.indices) {
                if (Character.isDigit(number[i])) {
                    sb.append(number[i])
                }
            }
            val sb_fix = sb.toString()
            // For example, "+84 912-345" becomes "84912345" and then "0912345"; a number such as
            // "0912" has no 84 prefix, so it is returned unchanged.
            return if (sb_fix.startsWith("84")) "0" + sb_fix.removePrefix("84") else sb_fix
        }
    }
}
