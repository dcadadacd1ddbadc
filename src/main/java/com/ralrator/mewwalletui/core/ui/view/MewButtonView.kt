/*
 * Implements a styled button as a FrameLayout holding a centred horizontal row of spinner,
 * optional icon and single-line label. The constructor first reads the standard text, padding and
 * elevation attributes, then the custom type, drawable, background and text-styling attributes,
 * and finally applies the colour scheme and builds the row. cachedType and cachedText hold the
 * resting appearance, so showNormal can restore what showLoading replaced. setText keeps
 * cachedText in step with the label, and applyType pairs setType with an optional custom
 * background that overrides the type's own background.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.addRipple
import com.ralrator.mewwalletui.core.util.SizingUtils

@SuppressLint("ResourceType")
class MewButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Set once in the constructor from XML. Calling the public setType later does not change it,
     * so showNormal reapplies the XML type.
     */
    private lateinit var cachedType: Type
    /**
     * A value of -1 means there is no custom background; otherwise applyType sets this resource
     * after the type's background, so it replaces that background.
     */
    private var customBackgroundResId: Int = -1
    /**
     * Holds the last text given through setText or XML, kept so showNormal can put it back after
     * showLoading overwrote or cleared the label.
     */
    private var cachedText: String = ""
    private val textView: TextView
    private val progressView: ProgressBar

    /**
     * Reads come from the label, and writes go through setText, so assigning also updates
     * cachedText.
     */
    var text
        get() = currentText.toString()
        set(value) {
            setText(value)
        }

    val currentText: CharSequence
        get() = textView.text

    init {
        setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setMinimumHeight(context.resources.getDimension(R.dimen.dimen_40dp).toInt())

        val container = createLinearLayout()
        addView(container)

        // The label must exist before the attributes are read, because setText on the XML text
        // writes into it.
        textView = createTextView()

        val verticalPadding = context.resources.getDimension(R.dimen.dimen_4dp).toInt()
        val horizontalPadding = context.resources.getDimension(R.dimen.dimen_8dp).toInt()

        // The indices used below follow the order of this array: text is 0, paddingStart 1,
        // paddingEnd 2 and elevation 3.
        val array1 =
            context.obtainStyledAttributes(
                attributeSet,
                intArrayOf(
                    android.R.attr.text,
                    android.R.attr.paddingStart,
                    android.R.attr.paddingEnd,
                    android.R.attr.elevation,
                )
            )
        array1.getText(0)?.let {
            cachedText = it.toString()
            setText(it)
        }
        // Without an elevation attribute, the button gets 2dp of elevation converted to pixels.
        elevation = array1.getDimension(3, SizingUtils.dpToPx(2f))
        // A missing start or end padding falls back to 8dp each, while top and bottom padding are
        // always 4dp, applied by setPadding further down.
        val newPadX = array1.getDimensionPixelSize(1, horizontalPadding)
        val newPadXEnd = array1.getDimensionPixelSize(2, horizontalPadding)
        array1.recycle()

        val array2 = context.obtainStyledAttributes(attributeSet, R.styleable.MewButtonView)
        // The XML integer is used as an index into Type's declaration order, so 0 means DEFAULT
        // and 2 means GREEN_LIGHT. Reordering the enum changes what existing XML selects, and a
        // value past the last entry throws.
        val type = Type.values()[array2.getInt(R.styleable.MewButtonView_type, 0)]
        val drawableResource = array2.getResourceId(R.styleable.MewButtonView_drawable, -1)
        customBackgroundResId = array2.getResourceId(R.styleable.MewButtonView_buttonBackground, -1)

        val textSizeIndex = R.styleable.MewButtonView_android_textSize
        if (array2.hasValue(textSizeIndex)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, array2.getDimension(textSizeIndex, textView.textSize))
        }
        val allCapsIndex = R.styleable.MewButtonView_android_textAllCaps
        // All caps is the default. Only an explicit false turns it off, and the letter spacing is
        // dropped to zero along with it.
        if (!array2.getBoolean(allCapsIndex, true)) {
            textView.isAllCaps = false
            textView.letterSpacing = 0f
        }
        val fontWeightIndex = R.styleable.MewButtonView_android_textFontWeight
        if (array2.hasValue(fontWeightIndex)) {
            // The weight is passed to Typeface.create with italic off, replacing the
            // sans-serif-medium typeface set in createTextView.
            val weight = array2.getInt(fontWeightIndex, 500)
            textView.setTypeface(
                Typeface.create(Typeface.DEFAULT, weight, false)
            )
        }

        array2.recycle()

        setPadding(newPadX, verticalPadding, newPadXEnd, verticalPadding)

        cachedType = type

        // This runs before the progress bar exists, which works because styling touches only the
        // background and the label.
        applyType(cachedType)
        progressView = createProgressBar()
        // The order of adding children fixes the row: spinner first, then the optional icon, then
        // the label, all centred by the container.
        container.addView(progressView)
        if (drawableResource != -1) {
            container.addView(createImageView(drawableResource))
        }
        container.addView(textView)
    }

    fun setText(text: CharSequence) {
        cachedText = text.toString()
        textView.text = text
    }

    fun setText(resId: Int) {
        cachedText = context.getString(resId)
        textView.setText(resId)
    }

    private fun applyType(type: Type) {
        setType(type)
        if (customBackgroundResId != -1) {
            setBackgroundResource(customBackgroundResId)
        }
    }

    private fun createImageView(drawableResource: Int) = ImageView(context)
        .apply {
            val size = context.resources.getDimensionPixelSize(R.dimen.dimen_24dp)
            setLayoutParams(createLayoutParams(size, size))
            setImageResource(drawableResource)
        }

    /**
     * Every child of the row gets a 4dp margin on all sides; width and height default to wrap
     * content.
     */
    private fun createLayoutParams(
        width: Int = LayoutParams.WRAP_CONTENT,
        height: Int = LayoutParams.WRAP_CONTENT
    ) =
        LinearLayout.LayoutParams(width, height).apply {
            val margin = context.resources.getDimension(R.dimen.dimen_4dp).toInt()
            setMargins(margin, margin, margin, margin)
        }

    private fun createLinearLayout() = LinearLayout(context).apply {
        setLayoutParams(LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
        setOrientation(LinearLayout.HORIZONTAL)
        gravity = Gravity.CENTER
        // Duplicating parent state lets the row and the label follow the button's pressed and
        // enabled state, which the selector text colours depend on.
        isDuplicateParentStateEnabled = true
    }

    private fun createProgressBar() = ProgressBar(context)
        .apply {
            val size = context.resources.getDimensionPixelSize(R.dimen.dimen_24dp)
            setLayoutParams(createLayoutParams(size, size))
            isIndeterminate = true
            indeterminateTintList = ColorStateList.valueOf(context.getColor(R.color.transparent_36))
            visibility = View.GONE
        }

    private fun createTextView() = TextView(context).apply {
        layoutParams = createLayoutParams()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_fixed_14sp))
        includeFontPadding = false
        isAllCaps = true
        gravity = Gravity.CENTER
        letterSpacing = 0.09f
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        isDuplicateParentStateEnabled = true
    }


    /**
     * Replaces the label with loadingText, or clears it when that is null, then dims the label,
     * disables the button and shows the spinner. cachedText is left untouched so showNormal can
     * restore it.
     */
    fun showLoading(loadingText: String? = null) {
        textView.text = loadingText
        textView.setTextColor(context.getColor(R.color.transparent_36))
        isEnabled = false
        progressView.visibility = View.VISIBLE
    }

    /**
     * Undoes showLoading by restoring cachedText and reapplying the cached type, which also resets
     * the text colour that showLoading dimmed.
     */
    fun showNormal() {
        textView.text = cachedText
        applyType(cachedType)
        isEnabled = true
        progressView.visibility = View.GONE
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    /**
     * The view returned by the callback is added directly to this FrameLayout, not to the row, and
     * pinned to the end, vertically centred. The label gets 44dp of end padding so its text stays
     * clear of that view. Each call adds another view.
     */
    fun setTrailingView(callback: () -> View) {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END or Gravity.CENTER
        }
        callback.invoke().run {
            layoutParams = params
            addView(this)
        }
        textView.setPadding(0, 0, SizingUtils.dpToPx(44f).toInt(), 0)
    }

    /**
     * Sets the background and text colour for a type. Most types use state-selector colours, while
     * WHITE and TRANSPARENT use a single colour. TRANSPARENT sets no background resource here and
     * calls addRipple instead.
     */
    fun setType(type: Type) {
        when (type) {
            Type.DEFAULT -> {
                setBackgroundResource(R.drawable.default_button_background_selector)
                textView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_selector))
            }
            Type.GREEN -> {
                setBackgroundResource(R.drawable.green_button_background_selector)
                textView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_selector))
            }
            Type.GREEN_LIGHT -> {
                setBackgroundResource(R.drawable.green_light_background_selector)
                textView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_green_selector))
            }
            Type.GRAY -> {
                setBackgroundResource(R.drawable.gray_button_background_selector)
                textView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_gray_selector))
            }
            Type.RED -> {
                setBackgroundResource(R.drawable.red_button_background_selector)
                textView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_selector))
            }
            Type.ORANGE -> {
                setBackgroundResource(R.drawable.orange_button_background_selector)
                textView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_selector))
            }
            Type.WHITE -> {
                setBackgroundResource(R.drawable.disable_button_background)
                textView.setTextColor(context.getColor(R.color.black))
            }
            Type.TRANSPARENT -> {
                addRipple()
                textView.setTextColor(context.getColor(R.color.primary_label))
            }
            Type.BLACK -> {
                setBackgroundResource(R.drawable.black_button_background_selector)
                textView.setTextColor(ContextCompat.getColorStateList(context, R.color.button_text_black_selector))
            }
        }
    }


    /**
     * Position matters: the type attribute in XML is mapped to an entry by its index in this list.
     */
    enum class Type {
        DEFAULT,
        GREEN,
        GREEN_LIGHT,
        RED,
        WHITE,
        ORANGE,
        GRAY,
        TRANSPARENT,
        BLACK,
    }
}
