package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputEditText
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.LayoutTextInputOutlinedBinding

/**
 * A text input layout with an optional title shown above the text field.
 *
 * The text field's top padding follows the title's height.
 *
 * ## Usage Example:
 * ```xml
 * <com.ralrator.mewwalletui.core.ui.view.OutlinedTextInputLayout
 *     android:id="@+id/my_input"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content" />
 * ```
 *
 * ```kotlin
 * binding.myInput.setTitle(R.string.my_title)
 * binding.myInput.setHint(R.string.my_hint)
 * ```
 */
open class OutlinedTextInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Vertical padding in pixels, equivalent to 12dp. */
    val paddingVertical = SizingUtils.dpToPx(12f).toInt()

    /** Horizontal padding in pixels, equivalent to 16dp. */
    val paddingHorizontal = SizingUtils.dpToPx(16f).toInt()

    /**
     * Inflated and attached right away, so the layout's views are children before titleView is
     * added.
     */
    private val binding =
        LayoutTextInputOutlinedBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must stay below paddingVertical and paddingHorizontal, because createTitleView reads them
     * during initialization.
     */
    private val titleView = createTitleView()

    private lateinit var heightListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Added after the inflated layout, so FrameLayout draws the title over the text field.
        addView(titleView)
        observeHeight(titleView)
    }

    private fun createTitleView(): TextView {
        return TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, SizingUtils.dpToPx(12f))
            // Each title line is 16dp tall for 12dp text.
            lineHeight = SizingUtils.dpToPx(16f).toInt()

            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical
                )
            }
            // Hidden until setTitle, so a field without a title only gets paddingVertical on top.
            visibility = View.GONE
        }
    }

    private fun observeHeight(textView: TextView) {
        // This runs on every layout pass, so padding follows title changes. At density 2 with a
        // 32px title, the top padding is 24 + 32 = 56px.
        heightListener = ViewTreeObserver.OnGlobalLayoutListener {
            textField.setPadding(
                paddingHorizontal,
                paddingVertical + textView.height,
                paddingHorizontal,
                paddingVertical + addBottomPadding()
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(heightListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(heightListener)
        super.onDetachedFromWindow()
    }

    /**
     * Extra bottom padding for subclasses, re-read on every layout pass.
     */
    open fun addBottomPadding(): Int {
        return 0
    }

    /**
     * Resolved through the binding on each access, not stored.
     */
    val textField: TextInputEditText
        get() = binding.textInputOutlinedText

    /**
     * Sets the hint for the text field.
     *
     * @param resId The string resource ID for the hint.
     */
    fun setHint(@StringRes resId: Int) {
        textField.hint = context.getString(resId)
    }

    /**
     * Sets the text content and places cursor at the end.
     *
     * @param text The text to display in the field.
     */
    fun setText(text: String) {
        textField.setText(text)
        // This must come after setText, since the index has to fit the new text. It puts the
        // cursor after the last character.
        textField.setSelection(text.length)
        textField.requestFocus()
    }

    /**
     * Sets the title text displayed above the input field.
     *
     * @param resId The string resource ID for the title.
     */
    fun setTitle(@StringRes resId: Int) {
        titleView.text = context.getString(resId)
        // Becoming visible triggers a layout, and the listener then adds the title height to the
        // top padding.
        titleView.visibility = View.VISIBLE
    }
}
