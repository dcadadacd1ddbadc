/*
 * Wraps one of eleven calls in a no-argument function object. The selector picks the branch, and
 * receiver and payload are cast to the types that branch needs and passed to it. Selectors 0
 * through 9 each have a branch of their own, and any other value, negative ones included, goes to
 * the last branch. Selectors 8, 9 and the fallback return Unit, while the other branches return
 * what the called function returns. Only branch 4 has logic of its own: it builds a name-to-index
 * map and rejects duplicate names.
 */
package app.feature.events

import De.H_2
import De.v_2
import De.y_2
import U0.q0_2
import com.ralrator.mewwalletbl.data.AppTheme
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.feature.create.viewmodel.SettingsAndSupportViewModel
import com.ralrator.mewwalletui.feature.exchange.adapter.holder.SwapHistoryHolder
import com.ralrator.mewwalletui.feature.fcm.data.PushMarketToken
import com.ralrator.mewwalletui.feature.lock.dialog.ForgotPinBottomSheet
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsThemeFragment
import e.i_2
import ef.e_2
import ef.j_2
import hf.b_2
import hf.s_2
import if_.n_2
import if_.o_2
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import kotlin.jvm.internal.G_2
import r4.t
import s4.l_2
import uf.m_2
import uf.u_2

/**
 * All three fields are read-only, so every invoke call takes the same branch with the same
 * arguments.
 */
internal class LambdaInvoker(
    val selector: Int,
    val receiver: Any?,
    val payload: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        // A receiver or payload whose class does not match the chosen branch's cast fails with
        // ClassCastException when invoke runs, not when the object is built.
        return when (selector) {

            0 -> SwapHistoryHolder.notifySwapClicked(
                receiver as Function1<Swap, *>,
                payload as Swap
            )

            1 -> ForgotPinBottomSheet.showResetDialog(
                receiver as ForgotPinBottomSheet,
                payload as SettingsAndSupportViewModel
            )

            2 -> MewWalletMainActivity.postMarketTokenDetail(
                receiver as PushMarketToken,
                payload as MewWalletMainActivity
            )

            3 -> SettingsThemeFragment.applyTheme(
                receiver as AppTheme,
                payload as SettingsThemeFragment
            )

            4 -> {
                // Maps every alternative name of the descriptor's elements to the element's index
                val map: MutableMap<String, Int> = LinkedHashMap()
                val format = payload as b_2
                val descriptor = receiver as e_2
                o_2.d(descriptor, format)
                val count = descriptor.d()
                // Indices run from 0 to count minus one. An element adds nothing when its g1
                // result is null or its names are null.
                for (i in 0 until count) {
                    val annotations = descriptor.f(i) as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is s_2) {
                            list.add(annotation)
                        }
                    }
                    val namesAnnotation = v_2.g1(list) as s_2?
                    if (namesAnnotation != null) {
                        val names = namesAnnotation.names
                        if (names != null) {
                            for (name in names) {
                                // The entity word only changes the error text. It is "enum value"
                                // when the descriptor's kind equals j_2.b_2.a, and "property"
                                // otherwise.
                                val entity = if (descriptor.kind == j_2.b_2.a) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name may map to only one index across all elements. For
                                // example, say element 0 lists "x" and "y" and element 2 lists
                                // "y". The map then holds x→0 and y→0, and reaching "y" for
                                // element 2 throws n_2. A name listed twice on the same element
                                // also throws.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + entity + " " + descriptor.e(i) +
                                            " is already one of the names for " + entity + " " +
                                            descriptor.e((H_2.C(name, map) as Number).toInt()) + " in " + descriptor
                                    throw n_2(message)
                                }
                                map[name] = i
                            }
                        }
                    }
                }
                // When no names were collected, the result is y_2.a rather than the empty map.
                // Otherwise the map keeps insertion order.
                if (map.isEmpty()) y_2.a else map
            }

            5 -> SingleChoiceQuestionKt.a(receiver as Function1<q0_2, *>, payload as q0_2)
            6 -> EmojiQuestionKt.b(
                receiver as Function1<SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption, *>,
                payload as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
            )
            7 -> MediaPickerButtonKt.c(receiver as Function0<*>, payload as i_2)
            // This branch and the two after it drop the call's result and return Unit.
            8 -> {
                (receiver as Function1<com.valtatix.sign.client.a_2.a_3, *>).invoke(payload as com.valtatix.sign.client.a_2.a_3)
                Unit
            }
            9 -> {
                (receiver as l_2).e(payload as t, false)
                Unit
            }

            else -> {
                val node = receiver as m_2
                node.a.a(node, (payload as G_2).a as u_2)
                Unit
            }
        }
    }
}
