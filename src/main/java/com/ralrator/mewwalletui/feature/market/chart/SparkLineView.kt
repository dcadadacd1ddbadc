/*
 * Shows a small price chart next to a percentage-change label whose colour and arrow icon follow
 * the sign of the change. Background resource IDs are read from XML attributes in init, but they
 * are applied only in onFinishInflate. Callers can pass a series, as a comma-separated string or
 * as a list, which draws the chart and derives the change from its first and last points. They can
 * instead pass a ready-made percentage to setChange, which hides the chart. Both paths end in
 * setColor, which uses the shared lazily loaded colours and drawables.
 */
package com.ralrator.mewwalletui.feature.market.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.databinding.ViewSparklineBinding
import java.math.BigDecimal
import java.math.MathContext

class SparkLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Colours and drawables load on first use, so a view that never reaches setColor never
     * resolves them.
     */
    private val greenColor by lazy { loadGreenColor(context) }

    private val redColor by lazy { loadRedColor(context) }

    private val grayColor by lazy { loadGrayColor(context) }

    private val marketUp by lazy { loadMarketUpDrawable(context) }

    private val marketDown by lazy { loadMarketDownDrawable(context) }

    /**
     * -1 means no attribute was given, and onFinishInflate then keeps the layout's own background.
     */
    private var blurBackground = -1
    private var chartBackground = -1
    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * during construction.
     */
    val binding: ViewSparklineBinding =
        ViewSparklineBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SparkLineView)
        blurBackground = typedArray.getResourceId(R.styleable.SparkLineView_blurBackground, -1)
        chartBackground = typedArray.getResourceId(R.styleable.SparkLineView_chartBackground, -1)
        // The TypedArray must be recycled after the last read.
        typedArray.recycle()
    }

    fun setData(sparkline: String?) {
        // Null or empty input returns early, leaving the chart and label from any earlier call
        // unchanged.
        if (sparkline.isNullOrEmpty()) return
        // Splitting "1,,2" gives an empty middle item, which the list overload drops.
        val dataPoints = sparkline.split(",")
        setData(dataPoints)
    }

    fun setData(data: List<String>?) {
        // Empty entries are removed. If nothing remains, the chart is hidden, but the change label
        // keeps its old text and colour.
        val points = data
            ?.filter { it.isNotEmpty() }
            ?.takeIf { it.isNotEmpty() } ?: run {
            binding.viewSparklineChart.visibility = View.INVISIBLE
            return
        }

        binding.viewSparklineChart.visibility = View.VISIBLE

        // Each remaining point must parse as a decimal, such as "1.5" or "-2E3". Anything else
        // makes the BigDecimal constructor throw.
        val numbers = points.map { BigDecimal(it) }

        // The change is measured only between the first and last points. The points in between
        // affect only the drawn line.
        val startValue = numbers.first()
        val endValue = numbers.last()

        // The result keeps 16 significant digits: "200" to "150" gives -25, and "3" to "4" gives
        // 33.33... A zero start reports 0 instead of dividing by zero.
        val changePercentage = if (startValue.compareTo(BigDecimal.ZERO) != 0) {
            endValue.subtract(startValue)
                .multiply(BigDecimal(100))
                .divide(startValue, MathContext.DECIMAL64)
        } else {
            BigDecimal.ZERO
        }
        // The sign is dropped from the text and shown by colour and icon instead: -25 is shown as
        // 25 with the down icon, passed through formatMoney(2).
        binding.viewSparklineChange.text = "${changePercentage.abs().formatMoney(2)}%"
        setColor(changePercentage)

        if (numbers.isNotEmpty()) {
            // The chart takes floats, so BigDecimal precision is lost only in the drawing, not in
            // the percentage.
            val floatValues = numbers.map { it.toFloat() }
            binding.viewSparklineChart.setData(floatValues)
        }
    }

    /**
     * Positive is green with the up icon and negative is red with the down icon. Zero, compared by
     * value so that 0.00 also counts, is gray with the icon cleared.
     */
    private fun setColor(changePercentage: BigDecimal) {
        when {
            changePercentage.compareTo(BigDecimal.ZERO) > 0 -> {
                binding.viewSparklineChange.setTextColor(greenColor)
                binding.viewSparklineChangeIcon.setImageDrawable(marketUp)
            }

            changePercentage.compareTo(BigDecimal.ZERO) < 0 -> {
                binding.viewSparklineChange.setTextColor(redColor)
                binding.viewSparklineChangeIcon.setImageDrawable(marketDown)
            }

            else -> {
                binding.viewSparklineChange.setTextColor(grayColor)
                binding.viewSparklineChangeIcon.setImageDrawable(null)
            }
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Applied here rather than in init, once inflation of this view from XML has finished.
        if (blurBackground != -1) {
            binding.viewSparklineBlur.setBackgroundResource(blurBackground)
        }
        if (chartBackground != -1) {
            binding.viewSparklineChartContainer.setBackgroundResource(chartBackground)
        }
    }

    fun setChange(percentage: String?) {
        // Null, empty or unparsable text all show 0% in gray. Input such as "-3.5" shows 3.5 in
        // red with the down icon.
        val changePercentage = if (!percentage.isNullOrEmpty()) {
            percentage.toBigDecimalOrNull()
                ?: BigDecimal.ZERO
        } else {
            BigDecimal.ZERO
        }
        binding.viewSparklineChange.text = "${changePercentage.abs().formatMoney(2)}%"
        // The chart is hidden because no series backs this value.
        binding.viewSparklineChart.visibility = View.INVISIBLE
        setColor(changePercentage)
    }

    /**
     * Takes a drawable or colour resource ID and applies it at once, without waiting for
     * onFinishInflate.
     */
    fun setSparklineBlurBackground(blurBackground: Int) {
        binding.viewSparklineBlur.setBackgroundResource(blurBackground)
    }

    fun setSparklineContainerBackground(chartBackground: Int) {
        // The argument goes to setBackgroundColor, so it is treated as a colour value.
        binding.viewSparklineChartContainer.setBackgroundColor(chartBackground)
    }

    companion object {
        private fun loadGreenColor(context: Context) =
            context.getColor(R.color.default_color)

        private fun loadRedColor(context: Context) =
            context.getColor(R.color.error)

        private fun loadGrayColor(context: Context) =
            context.getColor(R.color.neutral_middle)

        private fun loadMarketUpDrawable(context: Context) =
            context.getDrawable(R.drawable.marketup)

        private fun loadMarketDownDrawable(context: Context) =
            context.getDrawable(R.drawable.marketdown)
    }
}
