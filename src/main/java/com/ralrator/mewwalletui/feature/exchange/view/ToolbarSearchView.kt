/*
 * Toolbar that toggles between a default layout (title, magnifier, close) and an active search
 * layout with an edit field, clear and back buttons. bind wires the callbacks. With a null title
 * it enters search mode at once and back closes the screen; otherwise back only leaves search
 * mode. Text reaches onTextChanged only when the content actually differs. setSearchMode clears
 * the field and shows or hides the keyboard.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.ViewToolbarSearchBinding

class ToolbarSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewToolbarSearchBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Clearing goes through the watcher added in bind, so a non-empty field reports "" to
        // onTextChanged.
        binding.viewToolbarSearchClear.setOnClickListener { binding.viewToolbarSearchEdit.setText("") }
        binding.viewToolbarSearchBack.setOnClickListener { setSearchMode(false) }
    }

    fun bind(
        title: String?,
        onTextChanged: ((text: String) -> Unit),
        onClose: (() -> Unit),
        onSearchEnabled: (() -> Unit)? = null
    ) {
        binding.viewToolbarSearchMagnifier.setOnClickListener { setSearchMode(true); onSearchEnabled?.invoke() }
        // Each bind call adds another watcher, so binding twice invokes both callbacks on every
        // edit.
        binding.viewToolbarSearchEdit.addTextChangedListener(object : TextWatcher {
            var oldText = ""
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Snapshot before the edit; for example, setText("") on an already empty field
                // leaves old and new equal, so no callback fires.
                oldText = binding.viewToolbarSearchEdit.text.toString()
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.viewToolbarSearchClear.visibility = if (s.isEmpty()) GONE else VISIBLE
                val newText = binding.viewToolbarSearchEdit.text.toString()
                if (oldText != newText) {
                    onTextChanged.invoke(newText)
                }
            }
        })
        if (title == null) {
            // Replaces the back listener from init, so in title-less mode back clears the field,
            // hides the keyboard and closes instead of leaving search mode.
            binding.viewToolbarSearchBack.setOnClickListener {
                binding.viewToolbarSearchEdit.setText("")
                hideKeyboard()
                onClose.invoke()
            }
            setSearchMode(true)
        } else {
            binding.viewToolbarSearchTitle.text = title
            binding.viewToolbarSearchClose.setOnClickListener { onClose.invoke() }
        }
    }

    fun bind(onTextChanged: ((text: String) -> Unit), onClose: (() -> Unit), onSearchEnabled: (() -> Unit)? = null) {
        bind(null, onTextChanged, onClose, onSearchEnabled)
    }

    private fun setSearchMode(isEnable: Boolean) {
        // The field is cleared in both directions, so leaving search also reports "" when text was
        // present.
        binding.viewToolbarSearchEdit.setText("")
        binding.viewToolbarSearchEdit.requestFocus()
        if (isEnable) {
            KeyboardUtils.showKeyboard(binding.viewToolbarSearchEdit)
        } else {
            KeyboardUtils.hideKeyboard(binding.viewToolbarSearchEdit)
        }
        binding.viewToolbarSearchDefault.visibility = if (isEnable) GONE else VISIBLE
        binding.viewToolbarSearchActive.visibility = if (isEnable) VISIBLE else GONE
    }

    fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(binding.viewToolbarSearchEdit)
    }

    fun setHint(hint: CharSequence) {
        binding.viewToolbarSearchEdit.hint = hint
    }
}
