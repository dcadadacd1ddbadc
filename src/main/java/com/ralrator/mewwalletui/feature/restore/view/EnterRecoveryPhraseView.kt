/*
 * Shows one numbered input cell for a single recovery-phrase word, with inline autocomplete from a
 * shared English BIP39 wordlist. Each text change filters the wordlist by prefix, draws the rest
 * of the first match as a hint after the typed text, restyles the cell and reports the matches
 * through onTextChanged. IME Next/Done, a tap on the field or backspace on an empty field move
 * focus. The view does not move focus itself: it reports its word number and direction to
 * onNextFocus, or calls onDone in the LAST cell, and the owner picks the target. The owner must
 * set the callbacks, and the XML attributes fix the number and position.
 */
package com.ralrator.mewwalletui.feature.restore.view

import android.annotation.SuppressLint
import android.graphics.Rect
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrator.mewwalletkit.bip.bip39.wordlist.EnglishWordlist
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.callback.EmptyTextWatcher
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.EnterRecoveryPhraseViewBinding
import java.util.Locale

@SuppressLint("WrongConstant")
class EnterRecoveryPhraseView : ConstraintLayout {

    /**
     * The 1-based label read from XML, shown beside the input and passed to onNextFocus so the
     * owner can find the neighbouring cell.
     */
    private var wordNumber: Int = 0
    /**
     * Holds the first prefix match from the last text change, and is set to null once used or when
     * backspace hits an empty field.
     */
    private var suggestedWord: String? = null
    private lateinit var viewPosition: Position
    private val binding: EnterRecoveryPhraseViewBinding

    /**
     * Receives this cell's word number and a View focus direction (FOCUS_FORWARD or
     * FOCUS_BACKWARD).
     */
    var onNextFocus: ((number: Int, type: Int) -> Unit)? = null
    var onDone: (() -> Unit)? = null
    /**
     * When set, any text containing a space goes here instead of being matched, so a whole pasted
     * phrase can be split by the owner.
     */
    var onPaste: ((text: String) -> Unit)? = null
    var onTextChanged: ((view: EnterRecoveryPhraseView, suggestions: List<String>) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {

        binding = EnterRecoveryPhraseViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.enterRecoveryPhraseHint.visibility = View.GONE

        context.obtainStyledAttributes(
            attrs,
            R.styleable.EnterRecoveryPhraseView,
            0,
            0
        ).apply {
            wordNumber = getInt(R.styleable.EnterRecoveryPhraseView_position, 0)
            // The viewType attribute is used as an ordinal index into Position, so values outside
            // 0..2 throw; the default is OTHER.
            viewPosition = Position.values()[getInt(
                R.styleable.EnterRecoveryPhraseView_viewType,
                Position.OTHER.ordinal
            )]
        }.recycle()

        binding.enterRecoveryPhraseNumber.text = wordNumber.toString()

        binding.enterRecoveryPhraseInput.apply {
            setTextColor(context.getColor(R.color.tertiary_label))

            // Applies the initial unfocused style; an empty field gets the empty background and
            // width.
            setEditTextColor(context, text.isEmpty(), isError = false, isFocused = false)

            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                        // Next and Done both fill in the pending suggestion if there is one, then
                        // move on; with no suggestion the typed text stays and focus still moves.
                        completeSuggestion()
                        true
                    }
                    else -> false
                }
            }
            setOnKeyListener { _, keyCode, event ->
                when {
                    // Only key-down is handled, so one press acts once; backspace in a non-empty
                    // field falls through and deletes normally.
                    keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN -> {
                        if (text.isEmpty()) {
                            suggestedWord = null

                            if (viewPosition != Position.FIRST) {
                                // Consuming the event here keeps the empty field from passing the
                                // delete on; in the FIRST cell there is nowhere to go back to, so
                                // suggestions are just cleared.
                                focusNextField(View.FOCUS_BACKWARD)
                                return@setOnKeyListener true
                            } else {
                                onTextChanged?.invoke(this@EnterRecoveryPhraseView, emptyList())
                            }
                        }
                    }
                    else -> {

                    }
                }

                return@setOnKeyListener false
            }
            addTextChangedListener(object : EmptyTextWatcher {
                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    val inputText = binding.enterRecoveryPhraseInput.text.toString()

                    if (onPaste != null && inputText.contains(" ")) {
                        onPaste?.invoke(inputText)

                        return
                    }

                    // Case-insensitive prefix match; empty input matches every word, but the hint
                    // stays hidden because visibility below needs non-empty text.
                    val suggestions = wordlist.words.filter { item ->
                        item.startsWith(inputText.lowercase(Locale.US))
                    }

                    if (suggestions.isNotEmpty()) {
                        val rect = Rect()
                        val inputTextLength = inputText.length
                        val suggestionsLength = suggestions.firstOrNull()?.length ?: 0

                        // Measures the typed text in the input's paint so the hint's left margin
                        // starts where the typed text ends. Example: typed "ab" with a first match
                        // "abandon" shows "andon" right after "ab".
                        binding.enterRecoveryPhraseInput.paint.getTextBounds(
                            inputText,
                            0,
                            inputTextLength,
                            rect
                        )
                        (binding.enterRecoveryPhraseHint.layoutParams as ViewGroup.MarginLayoutParams
                                )
                            .apply {
                                setMargins(rect.right, 0, 0, 0)
                            }
                            .let {
                                binding.enterRecoveryPhraseHint.layoutParams = it
                            }
                        binding.enterRecoveryPhraseHint.text = suggestions
                            .firstOrNull()
                            ?.substring(inputTextLength, suggestionsLength)

                        suggestedWord = suggestions.firstOrNull()
                    } else {
                        binding.enterRecoveryPhraseHint.text = ""
                    }

                    onTextChanged?.invoke(this@EnterRecoveryPhraseView, suggestions)

                    binding.enterRecoveryPhraseHint.visibility =
                        if (binding.enterRecoveryPhraseInput.isFocused && binding.enterRecoveryPhraseInput.text.isNotEmpty()) View.VISIBLE else View.GONE

                    // A prefix with no matches is styled as an error while typing, even though the
                    // field is focused.
                    setEditTextColor(context, inputText.isEmpty(), suggestions.isEmpty(), true)

                    // A tap on the field accepts the visible suggestion; the listener is set again
                    // on every change.
                    setOnClickListener { acceptSuggestion() }
                }
            })
            setOnFocusChangeListener { _, hasFocus ->
                val isFound = wordlist.words.contains(
                    binding.enterRecoveryPhraseInput.text.toString().lowercase(Locale.US)
                )
                onTextChanged?.invoke(this@EnterRecoveryPhraseView, emptyList())

                // Error styling shows only after focus is lost. Because setEditTextColor checks
                // empty-and-unfocused first, an empty field that loses focus gets the empty style,
                // not the error style.
                setEditTextColor(context, text.isEmpty(), !isFound && !hasFocus, hasFocus)

                // Keeps the caret at the end on every focus change, so typing continues the word.
                binding.enterRecoveryPhraseInput.setSelection(text.length)

                binding.enterRecoveryPhraseHint.visibility =
                    if (binding.enterRecoveryPhraseInput.isFocused && binding.enterRecoveryPhraseInput.text.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * Picks one of three styles in priority order: empty and unfocused, then error, then normal.
     * It also sets the input's width, wider for the empty placeholder cell.
     */
    private fun setEditTextColor(context: Context, isEmpty: Boolean, isError: Boolean, isFocused: Boolean) {
        // The empty field gets a random number (0..3) of extra spacing steps in width
        val cellCount = (0..3).random()

        val spacing = context.resources.getDimensionPixelOffset(R.dimen.dimen_8dp)

        val emptyWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_100dp)
        // Width used for non-empty and error states, derived from SizingUtils.pxToDp(0f).
        val fullWidth = SizingUtils.pxToDp(0f).toInt()

        val layoutParams = binding.enterRecoveryPhraseInput.layoutParams

        when {
            isEmpty && !isFocused -> {
                val editTextColor = context.getColor(R.color.tertiary_label)
                val editTextBackgroundResource = R.drawable.enter_recovery_phrase_unfocused_empty_edit_text_background

                binding.enterRecoveryPhraseInput.setBackgroundResource(editTextBackgroundResource)

                binding.enterRecoveryPhraseNumber.setTextColor(editTextColor)

                layoutParams.width = cellCount * spacing + emptyWidth
            }
            isError -> {
                val errorColor = context.getColor(R.color.error)
                val editTextBackgroundResource = R.drawable.enter_recovery_phrase_edit_text_error_selector

                binding.enterRecoveryPhraseInput.setBackgroundResource(editTextBackgroundResource)
                binding.enterRecoveryPhraseInput.setTextColor(errorColor)

                binding.enterRecoveryPhraseNumber.setTextColor(errorColor)

                layoutParams.width = fullWidth
            }
            else -> {
                val editTextColor = context.getColor(R.color.primary_label)
                val editTextBackgroundResource = R.drawable.enter_recovery_phrase_edit_text_selector

                binding.enterRecoveryPhraseInput.setBackgroundResource(editTextBackgroundResource)
                binding.enterRecoveryPhraseInput.setTextColor(editTextColor)

                binding.enterRecoveryPhraseNumber.setTextColor(editTextColor)

                layoutParams.width = fullWidth
            }
        }

        // Layout params are assigned back so the width change is applied to the view.
        binding.enterRecoveryPhraseInput.layoutParams = layoutParams
    }

    /**
     * Unlike completeSuggestion, this acts only while focused and while a hint is shown, so taps
     * on an already complete word do nothing.
     */
    private fun acceptSuggestion() {
        if (binding.enterRecoveryPhraseInput.isFocused && !binding.enterRecoveryPhraseHint.text.isNullOrEmpty()) {
            suggestedWord?.let { binding.enterRecoveryPhraseInput.setText(it) }
            suggestedWord = null

            focusNextField()
        }
    }

    private fun completeSuggestion() {
        suggestedWord?.let { binding.enterRecoveryPhraseInput.setText(it) }
        suggestedWord = null

        focusNextField()
    }

    /**
     * The LAST cell ends input through onDone; every other cell asks the owner to move focus in
     * the given direction.
     */
    fun focusNextField(focusType: Int = View.FOCUS_FORWARD) {
        if (viewPosition != Position.LAST) {
            onNextFocus?.invoke(wordNumber, focusType)
        } else {
            onDone?.invoke()
        }
    }

    fun getWord(): String = binding.enterRecoveryPhraseInput.text.toString()

    fun requestNextFocus() {
        binding.enterRecoveryPhraseInput.requestFocus()
    }

    /**
     * setText fires the text watcher, so suggestions, styling and paste detection run as for typed
     * text; the caret is then put at the end.
     */
    fun setText(word: String) {
        binding.enterRecoveryPhraseInput.setText(word)
        binding.enterRecoveryPhraseInput.setSelection(word.length)
    }

    enum class Position {
        FIRST,
        OTHER,
        LAST
    }

    companion object {
        /**
         * One wordlist instance is shared by every cell.
         */
        val wordlist = EnglishWordlist()
    }

}
