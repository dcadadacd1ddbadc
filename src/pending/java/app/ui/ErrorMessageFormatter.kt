/*
 * Builds an error text for a value: a unit-only message when the value is null, a message with
 * both range bounds when the value lies outside the range, and an empty string when it is inside.
 */
package app.ui

import app.ui.compose.RangeValue
import app.ui.compose.UnitLabel
import ranges.RangeBounds
import java.util.Locale

class ErrorMessageFormatter(
    @JvmField val range: RangeBounds,
    @JvmField val resources: ResourceProvider,
    @JvmField val unit: UnitLabel,
    @JvmField val textStyle: TextStyleHolder,
    @JvmField val singleFormat: String,
    @JvmField val rangeFormat: String,
    withUnit: String,
) {
    fun format(value: RangeValue?, locale: Locale): String {
        return if (value == null) {
            // Locale.ROOT keeps the uppercasing independent of the device locale.
            singleFormat.format(
                unit.label.uppercase(Locale.ROOT),
            )
        } else if (!range.contains(value.value)) {
            // Both bounds are formatted with the caller's locale; the offending value is not part
            // of the message.
            rangeFormat.format(
                LocaleNumbers.formatNumber(
                    range.lower,
                    7,
                    locale,
                ),
                LocaleNumbers.formatNumber(
                    range.upper,
                    7,
                    locale,
                ),
            )
        } else {
            ""
        }
    }
}
