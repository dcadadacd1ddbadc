/*
 * Acts as a single Function0 that runs a different action for each selector, casting target to the
 * type that action needs. A target of the wrong type throws ClassCastException, and any selector
 * other than 0 to 6 falls through to the HowConnectWalletBottomSheet handler.
 */
package com.ralrator.mewwalletui.feature.wallet_connect

import U0.q0_2
import android.net.Uri
import com.ralrator.mewwalletui.feature.dapp.dialog.HowConnectWalletBottomSheet
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt
import io.intercom.android.sdk.ui.preview.ui.IntercomPreviewActivity
import k0.v0_2
import r4.z_2
import u0.F_2
import java.util.regex.Pattern

// Runs one of several captured callbacks, chosen by selector.
class DispatchingCallable(
    val target: Any,
    val selector: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        when (selector) {
            0 -> return WCSendTransactionBottomSheet.onFeeClicked(target as WCSendTransactionBottomSheet)
            1 -> return IntercomArticleActivity.l(target as IntercomArticleActivity)
            2 -> return DropDownQuestionKt.f(target as q0_2)
            3 -> return IntercomPreviewActivity.g(target as IntercomPreviewActivity)
            4 -> {
                val observed = target as v0_2
                // True if d's value differs from a.b(), if g.l() is not Long.MIN_VALUE, or if h's
                // value is true; h must hold a Boolean or the cast fails.
                return observed.d.value != observed.a.b() || observed.g.l() != Long.MIN_VALUE || observed.h.value as Boolean
            }
            5 -> {
                val deepLink = target as z_2
                val queryArgs: MutableMap<String, z_2.a_2> = LinkedHashMap()
                // When e's value is false, an empty map is returned; otherwise entries follow the
                // URI's query parameter order, because a LinkedHashMap keeps insertion order.
                if (deepLink.e.value as Boolean) {
                    val uriPattern = deepLink.a
                    val uri = Uri.parse(uriPattern)
                    for (paramName in uri.queryParameterNames) {
                        val builder = StringBuilder()
                        val queryParameters = uri.getQueryParameters(paramName)
                        // A repeated parameter throws, so each name maps to exactly one template.
                        if (queryParameters.size > 1) {
                            throw IllegalArgumentException(
                                "Query parameter $paramName must only be present once in $uriPattern. To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance."
                            )
                        }
                        var queryParam = queryParameters.firstOrNull()
                        // With no value, the parameter name itself becomes the template, and g is
                        // set to true.
                        if (queryParam == null) {
                            deepLink.g = true
                            queryParam = paramName
                        }
                        // Literal text around matches is quoted, and each match becomes a lazy
                        // optional group, so template xMy with match M gives
                        // \Qx\E([\s\S]+?)?\Qy\E$; group 1 of each match is added to b in order.
                        var match = z_2.n.find(queryParam)
                        val param = z_2.a_2()
                        var appendPos = 0
                        while (match != null) {
                            val argName = match.groups[1]!!.value
                            param.b.add(argName)
                            if (match.range.first > appendPos) {
                                val substring = queryParam.substring(appendPos, match.range.first)
                                builder.append(Pattern.quote(substring))
                            }
                            builder.append("([\\s\\S]+?)?")
                            appendPos = match.range.last + 1
                            match = match.next()
                        }
                        if (appendPos < queryParam.length) {
                            val substring = queryParam.substring(appendPos)
                            builder.append(Pattern.quote(substring))
                        }
                        val paramRegex = builder.append("$").toString()
                        param.a = z_2.g(paramRegex)
                        queryArgs[paramName] = param
                    }
                }
                return queryArgs
            }
            6 -> return (target as F_2).j().e()
            else -> return HowConnectWalletBottomSheet.onGotItClick(target as HowConnectWalletBottomSheet)
        }
    }
}
