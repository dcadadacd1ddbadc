/*
 * Blends a start and an end text style at the transition's current fraction, one attribute at a
 * time, and composes the content with the result. Numeric attributes, colors, weights, shifts,
 * transforms, indents and shadows are interpolated. Other attributes are picked through
 * StyleLerp.discrete. Platform styles are mostly taken as they are. The blended span and paragraph
 * parts are combined into a TypeStyle. Its color is optionally replaced by the contentColor
 * animation. The background color comes from its own animation, and both are provided to a
 * remembered ContentInvoker wrapping the content and callbacks.
 */
package app.ui.compose

import Ce.n_2
import drawing.DrawStyle
import effects.ShadowLerp
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.Brush
import graphics.Color
import graphics.Colors
import graphics.ShaderBrush
import graphics.Shadow
import graphics.SolidColor
import intl.LocaleList
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import material.ContentInvoker
import math.Interpolation
import runtime.Composer
import style.BaselineShift
import style.BrushForeground
import style.ColorForeground
import style.ForegroundStyle
import style.GeometricTransform
import style.Hyphens
import style.LineBreak
import style.LineHeightStyle
import style.TextAlign
import style.TextDecoration
import style.TextDirection
import style.TextIndent
import style.TextMotion
import support.ColorAlpha
import text.EmojiSupport
import text.ParagraphAttributes
import text.ParagraphDefaults
import text.PlatformParagraphStyle
import text.PlatformSpanStyle
import text.SpanAttributes
import text.StyleLerp
import text.TypeStyle
import transition.Transition

class TransitionColorContent(
    val startStyle: TypeStyle,
    val endStyle: TypeStyle,
    val fraction: Transition.TransitionAnimation,
    val backgroundColor: Transition.TransitionAnimation,
    val animateColor: Boolean,
    val contentColor: Transition.TransitionAnimation,
    val content: ComposableLambda,
    val callbacks: DecorationScope
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
            // The fraction animation's current state is read on every composition, and every blend
            // below uses this same progress value.
            val progress = (fraction.state.value as Number).toFloat()
            val defaultStyle = TypeStyle.DEFAULT
            val start = startStyle
            val end = endStyle
            val defaultForeground = StyleLerp.defaultForeground
            val startSpan = start.spanStyle
            val startForeground = startSpan.foreground
            val endSpan = end.spanStyle
            val endForeground = endSpan.foreground
            val startIsBrush = startForeground is BrushForeground
            var color2: ForegroundStyle = ForegroundStyle.Unspecified
            // There are three foreground cases. Two plain colors are lerped as colors. Two brushes
            // get a discretely chosen brush with an interpolated alpha. A mixed pair takes the
            // whole foreground discretely.
            if (!startIsBrush && endForeground !is BrushForeground) {
                val c = Colors.lerp(progress, startForeground.color(), endForeground.color())
                // A lerped color equal to 16L is not wrapped, so color2 stays Unspecified.
                if (c != 16L) {
                    color2 = ColorForeground(c)
                }
            } else if (startIsBrush && endForeground is BrushForeground) {
                val startBrush = startForeground as BrushForeground
                val brush = StyleLerp.discrete(progress, startBrush.brush, endForeground.brush) as Brush?
                val alpha = Interpolation.lerp(startBrush.alpha, endForeground.alpha, progress)
                // A null blended brush leaves color2 as Unspecified.
                if (brush != null) {
                    // A SolidColor brush collapses to a plain ColorForeground whose color is
                    // modulated by the blended alpha, and the same 16L check applies.
                    if (brush is SolidColor) {
                        val c = ColorAlpha.modulate(brush.color, alpha)
                        if (c != 16L) {
                            color2 = ColorForeground(c)
                        }
                    } else {
                        // A brush that is neither SolidColor nor ShaderBrush throws n_2, so only
                        // those two brush kinds can pass through the blend.
                        if (brush !is ShaderBrush) {
                            throw n_2(0)
                        }
                        color2 = BrushForeground(brush, alpha)
                    }
                }
            } else {
                color2 = StyleLerp.discrete(progress, startForeground, endForeground) as ForegroundStyle
            }
            val fontFamily = StyleLerp.discrete(progress, startSpan.fontFamily, endSpan.fontFamily) as FontFamily?
            val fontSize = StyleLerp.unit(progress, startSpan.fontSize, endSpan.fontSize)
            // A missing weight on either side counts as NORMAL, so a null on one side still
            // interpolates numerically.
            val startWeight = startSpan.fontWeight ?: FontWeight.NORMAL
            val endWeight = endSpan.fontWeight ?: FontWeight.NORMAL
            // The interpolated weight is clamped to 1..1000; for example, a result of 1100 becomes
            // 1000 and 0 becomes 1.
            val weight = Interpolation.lerpInt(progress, startWeight.weight, endWeight.weight).coerceIn(1, 1000)
            val fontWeight = FontWeight(weight)
            val fontStyle = StyleLerp.discrete(progress, startSpan.fontStyle, endSpan.fontStyle) as FontStyle?
            val fontSynthesis = StyleLerp.discrete(progress, startSpan.fontSynthesis, endSpan.fontSynthesis) as FontSynthesis?
            val fontFeatureSettings = StyleLerp.discrete(progress, startSpan.featureSettings, endSpan.featureSettings) as String?
            val letterSpacing = StyleLerp.unit(progress, startSpan.letterSpacing, endSpan.letterSpacing)
            // A missing baseline shift counts as multiplier 0, so the text shifts from or to no
            // shift.
            val startShift = startSpan.baselineShift?.multiplier ?: 0.0f
            val start2 = Interpolation.lerp(startShift, endSpan.baselineShift?.multiplier ?: 0.0f, progress)
            // A missing geometric transform counts as NONE, and scaleX and skewX are lerped
            // independently.
            val invoke32 = startSpan.geometricTransform ?: GeometricTransform.NONE
            val invoke31 = endSpan.geometricTransform ?: GeometricTransform.NONE
            val show2 = Interpolation.lerp(invoke32.scaleX, invoke31.scaleX, progress)
            val show1 = Interpolation.lerp(invoke32.skewX, invoke31.skewX, progress)
            val scaleX = GeometricTransform(show2, show1)
            val localeList = StyleLerp.discrete(progress, startSpan.localeList, endSpan.localeList) as LocaleList?
            val background = Colors.lerp(progress, startSpan.background, endSpan.background)
            val textDecoration = StyleLerp.discrete(progress, startSpan.decoration, endSpan.decoration) as TextDecoration?
            val startShadow = startSpan.shadow
            val endShadow = endSpan.shadow
            // A missing shadow is blended from a transparent copy of the other one
            val shadow: Shadow? = if (startShadow == null && endShadow == null) {
                null
            } else if (startShadow == null) {
                // The transparent copy keeps the other shadow's blur radius and offset, so only
                // the color fades in or out.
                val transparent = Color.withAlpha(endShadow!!.color, 0.0f)
                val noShadow = Shadow.NONE
                ShadowLerp.lerp(Shadow(endShadow.blurRadius, transparent, endShadow.offset), endShadow, progress)
            } else if (endShadow == null) {
                val transparent = Color.withAlpha(startShadow.color, 0.0f)
                val noShadow = Shadow.NONE
                ShadowLerp.lerp(startShadow, Shadow(startShadow.blurRadius, transparent, startShadow.offset), progress)
            } else {
                ShadowLerp.lerp(startShadow, endShadow, progress)
            }
            val startPlatform = startSpan.platformStyle
            // The platform span style is not blended: whenever either side has one, the start's is
            // used, falling back to DEFAULT when only the end has one.
            val platformStyle =
                if (startPlatform == null && endSpan.platformStyle == null) null else startPlatform ?: PlatformSpanStyle.DEFAULT
            val drawStyle = StyleLerp.discrete(progress, startSpan.drawStyle, endSpan.drawStyle) as DrawStyle?
            val baselineShift = BaselineShift(start2)
            val spanStyle = SpanAttributes(
                color2,
                fontSize,
                fontWeight,
                fontStyle,
                fontSynthesis,
                fontFamily,
                fontFeatureSettings,
                letterSpacing,
                baselineShift,
                scaleX,
                localeList,
                background,
                textDecoration,
                shadow,
                platformStyle,
                drawStyle
            )
            val unspecified = ParagraphDefaults.UNSPECIFIED
            val startParagraph = start.paragraphStyle
            val endParagraph = end.paragraphStyle
            // Each packed value is wrapped in its own type so that discrete can choose between the
            // two, and .value unwraps the chosen one.
            val textAlign = (StyleLerp.discrete(
                progress,
                TextAlign(startParagraph.textAlign),
                TextAlign(endParagraph.textAlign)
            ) as TextAlign).value
            val textDirection = (StyleLerp.discrete(
                progress,
                TextDirection(startParagraph.textDirection),
                TextDirection(endParagraph.textDirection)
            ) as TextDirection).value
            val lineHeight = StyleLerp.unit(progress, startParagraph.lineHeight, endParagraph.lineHeight)
            // Missing indents count as NONE, and the first-line and rest-line indents are
            // interpolated separately.
            val local = startParagraph.textIndent ?: TextIndent.NONE
            val local2 = endParagraph.textIndent ?: TextIndent.NONE
            val noIndent = TextIndent.NONE
            val local3 = StyleLerp.unit(progress, local.firstLine, local2.firstLine)
            val local4 = StyleLerp.unit(progress, local.restLine, local2.restLine)
            val textIndent = TextIndent(local3, local4)
            val startPlatformParagraph = startParagraph.platformStyle
            val endPlatformParagraph = endParagraph.platformStyle
            val platformParagraph: PlatformParagraphStyle? =
                if (startPlatformParagraph == null && endPlatformParagraph == null) {
                    null
                } else {
                    var local6 = startPlatformParagraph ?: PlatformParagraphStyle.DEFAULT
                    val local7 = endPlatformParagraph ?: PlatformParagraphStyle.DEFAULT
                    // The platform paragraph style is rebuilt only when includeFontPadding
                    // differs. Otherwise the start's style, or DEFAULT, is used as is, even if
                    // emojiSupport differs.
                    if (local6.includeFontPadding != local7.includeFontPadding) {
                        val emojiSupport = (StyleLerp.discrete(
                            progress,
                            EmojiSupport(local6.emojiSupport),
                            EmojiSupport(local7.emojiSupport)
                        ) as EmojiSupport).value
                        val includeFontPadding =
                            StyleLerp.discrete(progress, local6.includeFontPadding, local7.includeFontPadding) as Boolean
                        local6 = PlatformParagraphStyle(emojiSupport, includeFontPadding)
                    }
                    local6
                }
            val lineHeightStyle =
                StyleLerp.discrete(progress, startParagraph.lineHeightStyle, endParagraph.lineHeightStyle) as LineHeightStyle?
            val lineBreak = (StyleLerp.discrete(
                progress,
                LineBreak(startParagraph.lineBreak),
                LineBreak(endParagraph.lineBreak)
            ) as LineBreak).value
            val hyphens = (StyleLerp.discrete(
                progress,
                Hyphens(startParagraph.hyphens),
                Hyphens(endParagraph.hyphens)
            ) as Hyphens).value
            val textMotion = StyleLerp.discrete(progress, startParagraph.textMotion, endParagraph.textMotion) as TextMotion?
            val paragraphStyle = ParagraphAttributes(
                textAlign,
                textDirection,
                lineHeight,
                textIndent,
                platformParagraph,
                lineHeightStyle,
                lineBreak,
                hyphens,
                textMotion
            )
            val blended = TypeStyle(spanStyle, paragraphStyle)
            // With animateColor true, the blended foreground color is overridden by the
            // contentColor animation's current color.
            val mainStyle =
                if (animateColor) blended.copy(color = (contentColor.state.value as Color).value)
                else blended
            val color = (backgroundColor.state.value as Color).value
            // The background comes from the backgroundColor animation's state, and the content and
            // callbacks are wrapped in a ContentInvoker remembered under a fixed key.
            FieldDecorations.provideColorAndStyle(
                color,
                mainStyle,
                ComposableLambdas.remember(1157484991, ContentInvoker(content, callbacks, 1), p1),
                p1,
                384
            )
        } else {
            p1.skipToGroupEnd()
        }
    }

}
