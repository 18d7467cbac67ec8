/*
 * Shows a search dialog where the user types an address, sees suggestions and hands one
 * AddressSuggestion back through CallbackListener. Each keystroke past three characters starts a
 * lookup on a background thread via AddressSuggestionsRepo. Results come back through the repo
 * observer registered in onStart, which replaces the list adapter and keeps the suggestion objects
 * in addresses. Tapping or submitting then matches the chosen text against those stored objects by
 * value. The binding exists only after onCreate, and onStart wires the views each time the dialog
 * starts.
 */
package ru.garvevo.ui.shared_dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors
import kotlin.collections.ArrayList
import ru.garvevo.R
import ru.garvevo.databinding.DialogAddressSelectionBinding
import ru.garvevo.storage.remote.AddressSuggestionsRepo
import ru.garvevo.storage.remote.entities.AddressSuggestion
import ru.garvevo.storage.remote.entities.DadataResp
import ru.garvevo.utils.ViewUtils

/**
 * The activity argument must be non-null: both the Dialog constructor and the adapter field unwrap
 * it with !!, so passing null throws during construction.
 */
class AddressSelectionDialog(
    val initialAddress: String?,
    val activity: Activity?,
    val lifecycleOwner: LifecycleOwner
) : Dialog(activity!!, R.style.AppTheme_PopupOverlay), SearchView.OnQueryTextListener {
    lateinit var vb: DialogAddressSelectionBinding
    /**
     * Placeholder adapter with an empty list that is not attached to the list view;
     * updateQueriedList replaces it with one holding real results.
     */
    private var adapter: ArrayAdapter<String?> =
        ArrayAdapter(activity!!, android.R.layout.simple_list_item_1, ArrayList())
    private var callbackListener: CallbackListener? = null
    /**
     * Text seen by the previous onQueryTextChange call, used only to detect erasing down to three
     * characters.
     */
    private var lastSearchString: String = ""
    /**
     * Suggestions from the latest non-empty response, kept so a chosen string can be mapped back
     * to its object; null until the first response arrives.
     */
    private var addresses: List<AddressSuggestion?>? = null
    fun setCallbackListener(callbackListener: CallbackListener?) {
        this.callbackListener = callbackListener
    }

    interface CallbackListener {
        fun onAddressSubmitted(address: AddressSuggestion?)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        vb = DialogAddressSelectionBinding.inflate(LayoutInflater.from(context))
        setContentView(vb.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStart() {
        super.onStart()
        initFields()
    }

    private fun initFields() {
        vb.svAddressSearch.setSubmitButtonEnabled(true)
        vb.svAddressSearch.setOnQueryTextListener(this)
        // The text listener is set just above, so an initial address longer than three characters
        // already starts a lookup here.
        vb.svAddressSearch.setQuery(initialAddress, false)
        // Tapping a suggestion first copies it into the search field, and a second tap on the same
        // entry, now equal to the query, submits it. Example: with the query "Lenina" and the
        // entry "Lenina 5", the first tap fills the field with "Lenina 5" and the second passes
        // its object to the listener.
        vb.lvAddressesSuggestion.setOnItemClickListener { listView, _, position, _ ->
            val selectedItem = listView.getItemAtPosition(position) as String
            val queryValue =
                vb.svAddressSearch.query.toString().trim()
            // Выбранный вариант совпадает с текущим запросом — отдаём подходящий объект
            if (selectedItem.trim().equals(queryValue, ignoreCase = true)) {
                // This lookup compares value with the trimmed query exactly, including case, so a
                // query that differs only in case gives the listener null.
                val suitableObject = addresses!!.firstOrNull { it?.value == queryValue }
                callbackListener?.onAddressSubmitted(suitableObject)
                ViewUtils.hideSoftKeyboard(activity!!)
                dismiss()
            } else {
                // Иначе подставляем выбранный вариант в строку поиска
                vb.svAddressSearch.setQuery(selectedItem, false)
            }
        }
        // The close button's own handler is replaced, so pressing it empties the current
        // suggestion list as well as the query.
        val closeBtn = vb.svAddressSearch.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        closeBtn.setOnClickListener {
            adapter.clear()
            adapter.notifyDataSetChanged()
            vb.svAddressSearch.setQuery("", false)
        }
        subscribeToAddressesSuggestions()
        vb.svAddressSearch.requestFocus()
    }

    fun showMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * onQueryTextChange - каждый символ вызывает событие. При длине запроса больше 3 символов
     * запрашиваются подсказки адресов через AddressSuggestionsRepo
     */
    override fun onQueryTextChange(newText: String): Boolean {
        // Trace: typing "abcd" fetches and stores length four; erasing to "abc" returns here
        // without storing it, so lastSearchString keeps the four-character text until the length
        // changes again.
        if (newText.length == 3 && lastSearchString.length > 3) {
            return true // "Забой" при стирании с длины > 3 до 3
        }
        if (newText.length > 3) {
            // A new single-thread executor is made for each qualifying keystroke; the call's
            // result is not read here but reaches the dialog through the repo observer.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute { AddressSuggestionsRepo.instance!!.getAddressSuggestions(newText) }
        }
        lastSearchString = newText
        return true
    }

    override fun onQueryTextSubmit(queryString: String): Boolean {
        // Null when the typed text matches no stored suggestion exactly; the listener still
        // receives it before the dialog closes.
        val selectedSuggestion =
            addresses?.firstOrNull { it?.value == queryString }

        callbackListener?.onAddressSubmitted(selectedSuggestion)

        dismiss() // Закрываем текущий диалог
        // Returning false lets the SearchView run its own default submit handling as well.
        return false
    }

    /**
     * Подписка на событие получения адресов
     */
    private fun subscribeToAddressesSuggestions() {
        // Resets the repo value before observing, so a result left from an earlier search is
        // replaced by null, which the observer below skips.
        AddressSuggestionsRepo.instance!!.setValue(null)
        AddressSuggestionsRepo.instance!!.observe(
            lifecycleOwner
        ) { dadataRespStringPair ->
            if (dadataRespStringPair == null) return@observe
            // The pair carries either a response in first or an error message in second. A missing
            // or empty suggestions list leaves the previous entries on screen, and the message is
            // shown only when there is no response.
            if (dadataRespStringPair.first != null) {
                if (dadataRespStringPair.first!!.suggestions != null && !dadataRespStringPair.first!!.suggestions.isNullOrEmpty()) updateQueriedList(
                    dadataRespStringPair.first!!.suggestions!!
                )
            } else if (dadataRespStringPair.second != null) showMessage(dadataRespStringPair.second!!)
        }
    }

    /**
     * Обновление списка адресов и сохранение полученных подсказок
     */
    private fun updateQueriedList(addresses: List<AddressSuggestion?>) {
        this.addresses = addresses
        val addressStrings = ArrayList<String?>()
        for (it in addresses) addressStrings.add(it?.value)
        // A fresh adapter is built instead of updating the old one; strings keep the order of
        // addresses, so list position i corresponds to addresses[i].
        adapter = ArrayAdapter(activity!!, android.R.layout.simple_list_item_1, addressStrings)
        vb.lvAddressesSuggestion.adapter = adapter
    }

}
