/*
 * Card-styled amount entry for one side of a token exchange. It switches between three states: an
 * empty placeholder, a dimmed blank state, and a filled state that shows a token symbol, a logo
 * and an editable amount. bind supplies the callbacks, and focus changes from a container tap or
 * from the edit field both route through setFocus. setFocus attaches the text watcher only while
 * focused, so typing resizes the text, toggles the max button and reports the change. setAmount
 * writes text with the focus flag cleared, so programmatic updates never reach
 * amountChangedCallback.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.TokenDescription
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.readBigDecimal
import com.ralrator.mewwalletui.databinding.ViewTokenInputBinding
import java.lang.reflect.Field
import java.math.BigDecimal

class TokenInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    val binding = ViewTokenInputBinding.inflate(LayoutInflater.from(context), this, true)
    private val unfocusColor = context.getColor(R.color.surface_elevated_secondary)
    private val textSizeMin by lazy { resources.getDimension(R.dimen.text_size_fixed_16sp) }
    private val textSizeMax by lazy { resources.getDimension(R.dimen.text_size_fixed_34sp) }
    /**
     * Main-looper handler used only by setAmount to defer moving the cursor.
     */
    private val textHandler = Handler(Looper.getMainLooper())
    /**
     * Elevation read from the TokenInputView_elevation attribute; it is restored whenever the
     * disable effect is removed.
     */
    private var presetElevation = 0F
    private var focusCallback: ((AppCompatEditText) -> Unit)? = null
    /**
     * True only while focused and while the edit field is enabled; it gates all text-watcher work.
     */
    private var isViewFocused = false
    /**
     * Set by setEmptyDefault and never reset here; after it is set, clear hides both containers
     * and keeps the card dimmed.
     */
    private var isEmptyDefault = false

    var amountChangedCallback: (() -> Unit)? = null
    var maxButtonCallback: (() -> Unit)? = null

    private var focusColor = ApplicationUtils.fetchAccentColor(context)

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The watcher can stay attached while setAmount has cleared this flag, so this check
            // skips the view's own setText.
            if (isViewFocused) {
                showMaxButton()
                setupMainTextSize()
                amountChangedCallback?.invoke()
            }
        }
    }

    init {
        setStrokeColor(unfocusColor)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TokenInputView)
        presetElevation =
            typedArray.getDimension(R.styleable.TokenInputView_elevation, 0f)
        typedArray.recycle()

        preventCornerOverlap = false
        radius = resources.getDimension(R.dimen.dimen_8dp)
        strokeWidth = resources.getDimension(R.dimen.dimen_2dp).toInt()
        cardElevation = presetElevation
        binding.viewTokenInputEdit.setSelection(0)
        // Focusing the field does not bring up the system soft keyboard; callers get the field
        // through focusCallback.
        binding.viewTokenInputEdit.showSoftInputOnFocus = false
    }

    private fun applyDisableEffect(isSet: Boolean) {
        elevation = if (isSet) 0f else presetElevation
        alpha = if (isSet) 0.75f else 1f
    }

    private fun showMaxButton() {
        if (maxButtonCallback != null) {
            val tokenAmountText = binding.viewTokenInputEdit.text.toString()
            // With a max callback set, text "" or "0" shows the button, while "0.0" or "5" hides
            // it.
            binding.viewTokenInputMax.visibility =
                if (tokenAmountText.isEmpty() || tokenAmountText == "0") VISIBLE else GONE
        } else {
            binding.viewTokenInputMax.visibility = GONE
        }
    }

    // Shrinks the amount text from the max size towards the min size once it gets longer than 7 characters
    private fun setupMainTextSize() {
        val tokenAmount = binding.viewTokenInputEdit.text.toString()
        val hugePartSize = 18f
        // Up to 7 characters the size stays at max. From 8 characters the full length counts, so
        // the size drops in a step. For example, with min 16 and max 34 px (range 18), 9
        // characters give 9/18*18 = 9, so the size is 25 px. At 18 or more characters it reaches
        // min, and the coerce stops it going lower.
        val tokenAmountSize = if (tokenAmount.length - 7 > 0) tokenAmount.length else 0
        val textSizeRange = textSizeMax - textSizeMin
        val textSize = tokenAmountSize / hugePartSize * textSizeRange
        val textSizeResult = (textSizeMax - textSize).coerceAtLeast(textSizeMin)

        binding.viewTokenInputEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeResult)
    }

    fun bind(
        onFocusListener: (AppCompatEditText) -> Unit,
        onSelectClickListener: (() -> Unit)?,
        onTextChanged: (() -> Unit)?,
        onMaxClickListener: (() -> Unit)?
    ) {
        amountChangedCallback = onTextChanged
        maxButtonCallback = onMaxClickListener
        focusCallback = onFocusListener
        binding.viewTokenInputContainer.setOnClickListener {
            setFocus(true)
        }
        binding.viewTokenInputEdit.setOnFocusChangeListener { _, isFocused ->
            setFocus(isFocused)
        }
        // The listener is set only for a non-null callback; showMaxButton hides the button when
        // maxButtonCallback is null.
        onMaxClickListener?.let { callback -> binding.viewTokenInputMax.setOnClickListener { callback.invoke() } }
        binding.viewTokenInputArrow.tokenInputArrowUpDown.isVisible =
            onSelectClickListener != null
        // Without a select callback, tapping the token info focuses the amount field instead.
        binding.viewTokenInputInfo.clickWithDebounce() {
            if (onSelectClickListener != null) {
                onSelectClickListener.invoke()
            } else {
                setFocus(true)
            }
        }
        binding.viewTokenEmptyContainer.clickWithDebounce { onSelectClickListener?.invoke() }
    }

    fun clear() {
        binding.viewTokenInputContainer.visibility = GONE
        // A plain clear shows the placeholder at full opacity; after setEmptyDefault both
        // containers stay hidden and dimmed.
        binding.viewTokenEmptyContainer.visibility = if (isEmptyDefault) GONE else VISIBLE
        applyDisableEffect(isEmptyDefault)
    }

    fun fill(symbol: String, logo: String?) {
        binding.viewTokenInputContainer.visibility = VISIBLE
        binding.viewTokenEmptyContainer.visibility = GONE
        applyDisableEffect(false)
        binding.viewTokenInputSymbol.text = symbol
        binding.viewTokenInputImage.setLogo(symbol, logo)
        showMaxButton()
    }

    fun getAmount(): BigDecimal {
        return binding.viewTokenInputEdit.readBigDecimal()
    }

    fun getInputField(): AppCompatEditText {
        return binding.viewTokenInputEdit
    }

    fun setAmount(amount: String) {
        // Clearing the flag while setText runs keeps the attached watcher from firing
        // amountChangedCallback; the flag is restored right after.
        val isActiveStatus = isViewFocused
        isViewFocused = false
        binding.viewTokenInputEdit.setText(amount)
        // Cursor placement runs 20 ms later on the main looper and reads the field length at that
        // moment.
        textHandler.postDelayed({ binding.viewTokenInputEdit.setSelection(binding.viewTokenInputEdit.length()) }, 20)
        isViewFocused = isActiveStatus
        setupMainTextSize()
        showMaxButton()
    }

    fun setEmptyDefault() {
        binding.viewTokenInputContainer.visibility = GONE
        binding.viewTokenEmptyContainer.visibility = GONE
        applyDisableEffect(true)
        isEmptyDefault = true
    }

    /**
     * Only the edit field is enabled or disabled; setFocus reads that field's state, so a disabled
     * field never enters the focused state.
     */
    override fun setEnabled(isEnabled: Boolean) {
        binding.viewTokenInputEdit.isEnabled = isEnabled
    }

    fun setFocus(isFocused: Boolean) {
        isViewFocused = isFocused && binding.viewTokenInputEdit.isEnabled
        // Removing before the conditional add keeps at most one watcher registered across repeated
        // calls.
        binding.viewTokenInputEdit.removeTextChangedListener(textWatcher)
        if (isViewFocused) {
            binding.viewTokenInputEdit.addTextChangedListener(textWatcher)
            if (!binding.viewTokenInputEdit.isFocused) {
                binding.viewTokenInputEdit.requestFocus()
            }
            // The callback runs on every focused call, including when the field already had focus.
            focusCallback?.invoke(binding.viewTokenInputEdit)
        }
        strokeColor = if (isViewFocused) focusColor else unfocusColor
    }

    // The cursor drawable is swapped through the private TextView field
    @SuppressLint("SoonBlockedPrivateApi")
    fun setFocusColor(blockchain: Blockchain) {
        // The stroke colour updates even if the reflection below fails; it takes effect on the
        // next setFocus.
        focusColor = blockchain.color
        try {
            // A missing or inaccessible field throws, which is caught and logged below, leaving
            // the default cursor.
            val field: Field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            // BSC maps to the yellow cursor, MATIC to the purple cursor, and every other chain to
            // the green cursor.
            val drawableResId: Int = when (blockchain) {
                Blockchain.BSC -> (R.drawable.yellow_cursor)
                Blockchain.MATIC -> (R.drawable.purple_cursor)
                else -> (R.drawable.green_cursor)
            }
            field[binding.viewTokenInputEdit] = drawableResId
        } catch (ex: Exception) {
            MewLog.e("TokenInputView", "setFocusColor", ex)
        }
    }

    fun showLogosInfo(data: List<TokenDescription>) {
        binding.swapTokenIcons.bind(data)
    }
}
