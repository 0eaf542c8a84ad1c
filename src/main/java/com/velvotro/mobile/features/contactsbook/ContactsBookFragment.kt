/*
 * Lists the address book as contact headers, each followed by its identifier rows. When the view
 * is created, the list gets the controller's adapter. Contacts load at once if READ_CONTACTS is
 * held; otherwise the permission is requested, and contacts load only if it is granted. load reads
 * the contacts provider on the IO dispatcher, looks up every identifier with the identity service
 * in one call, pairs each identifier with its Matrix id or null, and gives the map to the
 * controller, which rebuilds the rows. A refused permission leaves the list empty.
 */
package com.velvotro.mobile.features.contactsbook

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Data
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.velvotro.mobile.core.contacts.MappedContact
import com.velvotro.mobile.databinding.FragmentGenericRecyclerBinding
import com.velvotro.mobile.features.home.AvatarRenderer
import com.velvotro.mobile.features.userdirectory.UserListFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.identity.ThreePid
import javax.inject.Inject

/**
 * The phone's address book (the platform's contacts provider, once the user allows it), to start a chat with a
 * contact: each contact with its emails and phone numbers, with the Matrix id that the identity server finds for them;
 * a click on one with an id picks that user, as the user directory does.
 */
@AndroidEntryPoint
class ContactsBookFragment : Hilt_ContactsBookFragment<FragmentGenericRecyclerBinding>() {

    @Inject lateinit var session: Session
    @Inject lateinit var avatarRenderer: AvatarRenderer

    private val controller = Controller()
    /**
     * The launcher is a property so it is registered before the fragment starts, as
     * registerForActivityResult requires. A denial does nothing.
     */
    private val permission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) load() }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding =
            FragmentGenericRecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.genericRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.genericRecyclerView.adapter = controller.adapter
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        if (granted) load() else permission.launch(Manifest.permission.READ_CONTACTS)
    }

    override fun onDestroyView() {
        // The controller is a fragment property and outlives the view, so its adapter is detached
        // here to let the recycler view go.
        views.genericRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The coroutine runs in the view lifecycle scope, so leaving the view cancels work that is
     * still pending.
     */
    private fun load() = viewLifecycleOwner.lifecycleScope.launch {
        val contacts = withContext(Dispatchers.IO) { readContacts() }
        // Any lookup failure gives an empty map. Every detail row then shows no Matrix id, and a
        // click on it picks nobody.
        val matrixIds = runCatching { session.identityService().lookUp(contacts.values.flatten()) }.getOrDefault(emptyMap())
        // Each identifier is paired with the id found for it. For example, an email found in the
        // map shows that id, and a phone number missing from the map gets null.
        controller.setData(contacts.mapValues { (_, threePids) -> threePids.map { it to matrixIds[it] } })
    }

    /** The contacts by name with their emails and phone numbers (digits and `+` alone). */
    private fun readContacts(): Map<MappedContact, List<ThreePid>> {
        // The linked map keeps the name-sorted order of first appearance, and rows that build
        // equal MappedContact keys share one list.
        val contacts = linkedMapOf<MappedContact, MutableList<ThreePid>>()
        val columns = arrayOf(Data.CONTACT_ID, Data.DISPLAY_NAME, Data.MIMETYPE, Data.DATA1)
        val kinds = arrayOf(Email.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE)
        // Only email and phone rows are selected, sorted by display name. A null cursor skips the
        // loop and returns an empty map, and use closes the cursor.
        requireContext().contentResolver.query(Data.CONTENT_URI, columns, "${Data.MIMETYPE} IN (?, ?)", kinds, Data.DISPLAY_NAME)?.use { row ->
            while (row.moveToNext()) {
                // Rows without a value are skipped before the key is made, so a contact whose rows
                // all lack values gets no entry at all.
                val value = row.getString(3) ?: continue
                // Column indexes follow the columns array. Phone numbers keep only digits and plus
                // signs, so "+1 (555) 010-9999" becomes "+15550109999", while emails are kept as
                // typed.
                val threePid = if (row.getString(2) == Email.CONTENT_ITEM_TYPE) ThreePid.Email(value) else ThreePid.Msisdn(value.filter { it.isDigit() || it == '+' })
                contacts.getOrPut(MappedContact(row.getLong(0), row.getString(1).orEmpty())) { mutableListOf() } += threePid
            }
        }
        return contacts
    }

    /**
     * Each setData call rebuilds every model from the whole map.
     */
    private inner class Controller : TypedEpoxyController<Map<MappedContact, List<Pair<ThreePid, String?>>>>() {
        override fun buildModels(data: Map<MappedContact, List<Pair<ThreePid, String?>>>) {
            data.forEach { (contact, details) ->
                ContactItem_().id(contact.id).avatarRenderer(avatarRenderer).mappedContact(contact).addTo(this)
                // Detail ids pair the contact id with the hash of the identifier text. A click
                // does nothing when no Matrix id was found or when the activity is not a
                // UserListFragment.Listener.
                details.forEach { (threePid, matrixId) ->
                    ContactDetailItem_().id(contact.id, threePid.value.hashCode().toLong()).threePid(threePid.value).matrixId(matrixId)
                            .clickListener { matrixId?.let { (activity as? UserListFragment.Listener)?.onUserPicked(it) } }
                            .addTo(this)
                }
            }
        }
    }
}
