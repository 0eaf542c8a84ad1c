/*
 * Binds one text field of a form from its attributes and reports the user's edits through the
 * single TextChangeWatcher kept in the holder. bind removes the watcher before it touches the text
 * and adds it back last, so only typing reaches onTextChange, not the model's own updates. unbind
 * clears the text and listeners, so a reused view starts empty and takes the next value.
 */
package com.velvotro.mobile.features.form

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvotro.mobile.R
import com.velvotro.mobile.core.epoxy.VectorEpoxyHolder
import com.velvotro.mobile.core.epoxy.VectorEpoxyModel

/**
 * A text field of a form: hint, value, prefix/suffix, error and the input settings; reports text and focus changes.
 */
@EpoxyModelClass
abstract class FormEditTextItem : VectorEpoxyModel<FormEditTextItem.Holder>(R.layout.item_form_text_input) {

    @EpoxyAttribute var hint: String? = null
    @EpoxyAttribute var value: String? = null
    @EpoxyAttribute var forceUpdateValue: Boolean = false
    @EpoxyAttribute var errorMessage: String? = null
    @EpoxyAttribute var inputType: Int? = null
    @EpoxyAttribute var singleLine: Boolean = true
    @EpoxyAttribute var imeOptions: Int? = null
    @EpoxyAttribute var enabled: Boolean = true
    @EpoxyAttribute var autoCapitalize: Boolean = false
    @EpoxyAttribute var maxLength: Int? = null
    @EpoxyAttribute var prefixText: String? = null
    @EpoxyAttribute var suffixText: String? = null
    @EpoxyAttribute var endIconMode: Int? = null
    /**
     * With DoNotHash, only whether each of the three callbacks is set takes part in the model's
     * comparison, so swapping one lambda for another does not by itself rebind the field.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onTextChange: ((String) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var onFocusChange: ((Boolean) -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var editorActionListener: TextView.OnEditorActionListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textInputLayout.error = errorMessage
        holder.textInputLayout.prefixText = prefixText
        holder.textInputLayout.suffixText = suffixText
        // Without a mode, END_ICON_NONE removes any icon left over from an earlier bind of the
        // same view.
        holder.textInputLayout.endIconMode = endIconMode ?: TextInputLayout.END_ICON_NONE

        holder.textInputEditText.removeTextChangedListener(holder.watcher)
        // The field keeps what the user types unless the value is forced or the field is empty.
        if (forceUpdateValue || holder.textInputEditText.text.isNullOrEmpty()) {
            holder.textInputEditText.setText(value)
        }
        val capitalize = if (autoCapitalize) InputType.TYPE_TEXT_FLAG_CAP_SENTENCES else 0
        // A missing inputType means plain text, and autoCapitalize ORs in the sentence-caps flag.
        // For example, null with true gives TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_SENTENCES, while
        // an explicit type keeps its own flags plus that one.
        holder.textInputEditText.inputType = (inputType ?: InputType.TYPE_CLASS_TEXT) or capitalize
        holder.textInputEditText.isSingleLine = singleLine
        // An explicit imeOptions wins; otherwise a single-line field offers Next and a multi-line
        // one offers no action.
        holder.textInputEditText.imeOptions = imeOptions ?: if (singleLine) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_NONE
        // Without maxLength the filters become an empty array, which drops any limit a reused view
        // still had.
        holder.textInputEditText.filters = maxLength?.let { arrayOf<InputFilter>(InputFilter.LengthFilter(it)) } ?: emptyArray()
        holder.textInputEditText.setOnEditorActionListener(editorActionListener)
        // The lambda reads onFocusChange only when focus changes; a null callback means the change
        // goes nowhere.
        holder.textInputEditText.setOnFocusChangeListener { _, hasFocus -> onFocusChange?.invoke(hasFocus) }
        holder.watcher.listener = onTextChange
        holder.textInputEditText.addTextChangedListener(holder.watcher)
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.textInputEditText.removeTextChangedListener(holder.watcher)
        // The text is cleared after the watcher is removed, so the clearing is not reported, and
        // the empty field lets the next bind write its value.
        holder.textInputEditText.setText(null)
        holder.textInputEditText.setOnFocusChangeListener(null)
        holder.textInputEditText.setOnEditorActionListener(null)
    }

    class Holder : VectorEpoxyHolder() {
        val textInputLayout by bind<TextInputLayout>(R.id.formTextInputTextInputLayout)
        val textInputEditText by bind<TextInputEditText>(R.id.formTextInputTextInputEditText)
        val watcher = TextChangeWatcher()
    }

    /** Hands each new text of the field to [listener]. */
    class TextChangeWatcher : TextWatcher {
        /**
         * Replaced on each bind, while the watcher object stays with the holder; that is why bind
         * can remove it and add it back by reference.
         */
        var listener: ((String) -> Unit)? = null
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            listener?.invoke(s?.toString().orEmpty())
        }
    }
}
