/*
 * Runs one contact-detail action chosen by actionId, reading the contact's number from the
 * fragment's view model. Id 0 opens an SMS composer, 1 asks for phone-state permission before a
 * follow-up step, 2 goes back through the adapter, 3 copies the number, 4 and 5 open contact
 * editing, and any other id shows a grant-permission toast. Ids 0, 1 and 3 first check the number
 * and show a not-found toast when it is empty. Each call returns Unit.
 */
package app.core

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.calvofen.flash.call.ui.out_going_call.fragment.contact_detail.ContactDetailFragment
import com.test.dialognew.R as DialogR
import com.calvofen.flash.call.R

/**
 * Small actions of ContactDetailFragment, selected by [actionId].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ContactDetailAction(val fragment: ContactDetailFragment, val actionId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (actionId) {
            // send an SMS to the contact's number
            0 -> {
                // An empty number ends here with a toast, and getContext() is null once the
                // fragment is detached, in which case the toast is skipped as well.
                if (fragment.viewModel.getPhoneNumber().length == 0) {
                    fragment.getContext()?.let {
                        val text = fragment.getString(DialogR.string.this_person_s_phone_number_could_not_be_found)
                        it.showToastText(text)
                    }
                } else {
                val pm = fragment.requireActivity();
                val dd = fragment.viewModel.getPhoneNumber()
                // The outer runCatching covers building the intent and the inner one the launch,
                // so a failure such as no app handling the sms: URI ends in the not-supported
                // toast instead of a crash.
                runCatching {
                    val intent = Intent("android.intent.action.VIEW")
                    // For number 5551234 the URI is sms:5551234, and the empty sms_body extra
                    // starts the message blank.
                    intent.data = Uri.parse("sms:$dd")
                    intent.putExtra("sms_body", "")
                    if (pm !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    runCatching { pm.startActivity(intent) }.onFailure {
                        Toast.makeText(pm, pm.getString(R.string.this_feature_is_not_supported_on_this_device), Toast.LENGTH_SHORT).show()
                    }
                }.onFailure {
                    Toast.makeText(pm, pm.getString(R.string.this_feature_is_not_supported_on_this_device), Toast.LENGTH_SHORT).show()
                }
                // Logged whenever a number exists, whether or not the launch succeeded.
                AnalyticsUtils.logEvent("hit_26_1")
                    
                }
            }
            2 -> fragment.contactAdapter.onBackPressed()
            // copy the phone number to the clipboard
            3 -> {
                if (fragment.viewModel.getPhoneNumber().length == 0) {
                    fragment.getContext()?.let {
                        val text = fragment.getString(DialogR.string.this_person_s_phone_number_could_not_be_found)
                        it.showToastText(text)
                    }
                } else {
                    // Copying and the copied toast each need an attached context and are both
                    // skipped without one.
                    fragment.getContext()?.let {
                        val phone = fragment.viewModel.getPhoneNumber()
                        copyToClipboard(it, phone)
                    }
                    fragment.getContext()?.let { it.showToastResId(DialogR.string.copied) }
                }
            }
            // The contact id is null when the view model holds no contact, since getContact() is
            // read with a safe call.
            4 -> ContactIntents.editContact(fragment.requireActivity(), fragment.viewModel.getPhoneNumber(), fragment.viewModel.getContact()?.id)
            5 -> ContactIntents.editContact(fragment.requireActivity(), fragment.viewModel.getPhoneNumber(), fragment.viewModel.getContact()?.id)
            1 -> {
                if (fragment.viewModel.getPhoneNumber().length == 0) {
                    // toast "This person's phone number could not be found"
                    fragment.getContext()?.let {
                        val text = fragment.getString(DialogR.string.this_person_s_phone_number_could_not_be_found)
                        it.showToastText(text)
                    }
                } else {
                    val phone = fragment.viewModel.getPhoneNumber()
                    if (phone.isEmpty()) {
                        fragment.getContext()?.let {
                            val text = fragment.getString(DialogR.string.this_person_s_phone_number_could_not_be_found)
                            it.showToastText(text)
                        }
                    } else {
                        fragment.getContext()?.let {
                            // On the granted path CaseInvoker0 runs with id 6 and the number; on
                            // the other path ContactDetailAction with id 6 matches no branch here
                            // and shows the grant-permission toast. The cast needs the context to
                            // be a ContextWrapper, as an Activity is.
                            val lambda = CaseInvoker0(fragment, 6, phone, false)
                            (it as ContextWrapper).requestPhoneStatePermission({ lambda.invoke() }, { ContactDetailAction(fragment, 6).invoke() })
                        }
                    }
                    // Logged once a non-empty number is found, before the permission outcome is
                    // known.
                    AnalyticsUtils.logEvent("hit_26_2")
                }
            }
            else -> fragment.getContext()?.let { it.showToastResId(DialogR.string.please_grant_call_screen_permission_to_continue) }
        }
        return Unit
    }
}
