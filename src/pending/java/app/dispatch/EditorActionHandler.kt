/*
 * Runs one of several one-argument actions, chosen by selector, over three captured values and the
 * call's argument. Selector 0 is an editor command dispatcher: the ordinal of the F0_2 in first
 * picks a command, the argument is the editor, second is the t1_2 session and third is a
 * BooleanRef the tab and newline commands write. Most commands read editor.g.b, call editor.o with
 * computed offsets, and some then call editor.n(). Two commands move a node between the two linked
 * chains in session.h and pass an entry to session.k. Selectors 1 and 2, and every other selector,
 * forward to one of three static result handlers.
 */
package app.dispatch

import D0.F0_2
import D0.P0_2
import D0.e2_2
import D0.t1_2
import app.ui.selectable.SwitchInvoker
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.util.SignHelper
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingInformationModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import kotlin.jvm.internal.Ref

// Merged one-argument lambdas over three captured values; [selector] picks the one to run.
class EditorActionHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val selector: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        // Only selectors 0, 1 and 2 return inside this when; any other selector falls through to
        // the token-details call at the end of invoke.
        when (selector) {
            0 -> {
                val editor = p1 as O0.m0_2
                // The enum ordinal picks the command, so reordering F0_2's constants changes which
                // branch each value runs.
                val color = (first as F0_2).ordinal
                // Written only by commands 44 and 45; every other command leaves it as the caller
                // set it.
                val consumed = third as Ref.BooleanRef
                // History entry handed to session.k by cases 46 and 47
                var snapshot: Z1.E_2? = null
                val session = second as t1_2
                // Ordinals 0 through 48 each have a branch, so only an ordinal above 48 reaches
                // the throwing else.
                when (color) {
                    17 -> session.b.d(false)
                    18 -> session.b.p()
                    19 -> session.b.f()
                    // Commands 0 and 1 mirror each other: when U1.Y_2.c(editor.f) holds they call
                    // editor.g or editor.k; otherwise editor.e() chooses between U1.Y_2.f and
                    // U1.Y_2.e, and the chosen value is passed to editor.o as both arguments.
                    0 -> {
                        editor.e.a = null
                        // Every editor command that calls editor.o first requires editor.g.b to be
                        // non-empty, so an empty buffer makes the command a no-op.
                        if (editor.g.b.length > 0) {
                            if (U1.Y_2.c(editor.f)) { editor.g(); return Unit }
                            if (editor.e()) { val f = U1.Y_2.f(editor.f); editor.o(f, f); return Unit }
                            val e = U1.Y_2.e(editor.f); editor.o(e, e)
                        }
                    }
                    1 -> {
                        editor.e.a = null
                        if (editor.g.b.length > 0) {
                            if (U1.Y_2.c(editor.f)) { editor.k(); return Unit }
                            if (editor.e()) { val e = U1.Y_2.e(editor.f); editor.o(e, e); return Unit }
                            val f = U1.Y_2.f(editor.f); editor.o(f, f)
                        }
                    }
                    // Commands 3 and 2 mirror each other: editor.e() chooses between editor.d()
                    // and editor.c(), the result is narrowed with toInt and passed twice to
                    // editor.o; a null result leaves the editor untouched.
                    3 -> {
                        editor.e.a = null
                        if (editor.g.b.length > 0) {
                            if (editor.e()) {
                                editor.e.a = null
                                if (editor.g.b.length > 0) { val n = editor.d(); if (n != null) { val offset = n.toInt(); editor.o(offset, offset) } }
                                return Unit
                            }
                            editor.e.a = null
                            if (editor.g.b.length > 0) { val p = editor.c(); if (p != null) { val offset = p.toInt(); editor.o(offset, offset) } }
                        }
                    }
                    2 -> {
                        editor.e.a = null
                        if (editor.g.b.length > 0) {
                            if (editor.e()) {
                                editor.e.a = null
                                if (editor.g.b.length > 0) { val p = editor.c(); if (p != null) { val offset = p.toInt(); editor.o(offset, offset) } }
                                return Unit
                            }
                            editor.e.a = null
                            if (editor.g.b.length > 0) { val n = editor.d(); if (n != null) { val offset = n.toInt(); editor.o(offset, offset) } }
                        }
                    }
                    5 -> editor.j()
                    4 -> editor.h()
                    // Unlike the neighbouring commands these read editor.c without resetting
                    // editor.e.a; editor.f gets -1 for command 10 and 1 for command 11, and the
                    // returned offset is passed twice to editor.o.
                    10 -> if (editor.g.b.length > 0) { val l = editor.c; if (l != null) { val offset = editor.f(l, -1); editor.o(offset, offset) } }
                    11 -> if (editor.g.b.length > 0) { val h = editor.c; if (h != null) { val offset = editor.f(h, 1); editor.o(offset, offset) } }
                    // Same shape as commands 10 and 11, but using editor.i and editor.r with -1
                    // and 1.
                    13 -> if (editor.g.b.length > 0) { val r = editor.i; if (r != null) { val s = editor.r(r, -1); editor.o(s, s) } }
                    14 -> if (editor.g.b.length > 0) { val s2 = editor.i; if (s2 != null) { val s2offset = editor.r(s2, 1); editor.o(s2offset, s2offset) } }
                    6 -> editor.m()
                    7 -> editor.l()
                    // Commands 8 and 9 choose between editor.m() and editor.l() by editor.e(), in
                    // opposite orders.
                    8 -> {
                        editor.e.a = null
                        if (editor.g.b.length > 0) {
                            if (editor.e()) { editor.m(); return Unit }
                            editor.l()
                        }
                    }
                    9 -> {
                        editor.e.a = null
                        if (editor.g.b.length > 0) {
                            if (editor.e()) { editor.l(); return Unit }
                            editor.m()
                        }
                    }
                    // Commands 15 and 16 pass the start or the end of editor.g.b twice: with a
                    // length of 5, command 15 calls o(0, 0) and command 16 calls o(5, 5).
                    15 -> { editor.e.a = null; if (editor.g.b.length > 0) { editor.o(0, 0) } }
                    16 -> { editor.e.a = null; val g = editor.g; if (g.b.length > 0) { val c = g.b.length; editor.o(c, c) } }
                    // Commands 20 to 25 each hand editor.q a different function object and forward
                    // its result to session.a only when that result is non-null.
                    20 -> { val k = editor.q(SwitchInvoker(1)); if (k != null) { session.a(k) } }
                    21 -> { val k2 = editor.q(ProcessingSession(0)); if (k2 != null) { session.a(k2) } }
                    22 -> { val k3 = editor.q(CommandMapper(0)); if (k3 != null) { session.a(k3) } }
                    23 -> { val k4 = editor.q(MappingLambda(1)); if (k4 != null) { session.a(k4) } }
                    24 -> { val k5 = editor.q(ModelRefMapper(0)); if (k5 != null) { session.a(k5) } }
                    25 -> { val k6 = editor.q(ResponseMapper(0)); if (k6 != null) { session.a(k6) } }
                    44 -> {
                        // When session.e is false, a one-element list holding Z1.b_2 with a
                        // newline and 1 goes to session.a; otherwise the flag gets the Boolean
                        // from the P0_2 reached through session.a.x.b, asked with session.l.
                        if (!session.e) { session.a(listOf(Z1.b_2("\n", 1))) }
                        else {
                            val eps = session.a.x
                            consumed.element = (eps.b as P0_2).r.b(session.l)
                        }
                    }
                    45 -> {
                        // Same as command 44 with a tab, except the true branch only clears the
                        // flag.
                        if (!session.e) { session.a(listOf(Z1.b_2("\t", 1))) }
                        else { consumed.element = false }
                    }
                    // Passes the whole range of editor.g.b: a length of 5 gives o(0, 5).
                    26 -> { editor.e.a = null; val g = editor.g; if (g.b.length > 0) { editor.o(0, g.b.length) } }
                    // Commands 27 to 42 repeat earlier commands and then call editor.n(); 27 and
                    // 28 repeat the U1.Y_2.c branches of commands 0 and 1 without the check.
                    27 -> { editor.g(); editor.n() }
                    28 -> { editor.k(); editor.n() }
                    35 -> {
                        editor.e.a = null
                        if (editor.g.b.length > 0) {
                            if (editor.e()) {
                                editor.e.a = null
                                if (editor.g.b.length > 0) { val n2 = editor.d(); if (n2 != null) { val offset = n2.toInt(); editor.o(offset, offset) } }
                            } else {
                                editor.e.a = null
                                if (editor.g.b.length > 0) { val p2 = editor.c(); if (p2 != null) { val offset = p2.toInt(); editor.o(offset, offset) } }
                            }
                        }
                        editor.n()
                    }
                    36 -> {
                        editor.e.a = null
                        if (editor.g.b.length > 0) {
                            if (editor.e()) {
                                editor.e.a = null
                                if (editor.g.b.length > 0) { val p3 = editor.c(); if (p3 != null) { val offset = p3.toInt(); editor.o(offset, offset) } }
                            } else {
                                editor.e.a = null
                                if (editor.g.b.length > 0) { val n3 = editor.d(); if (n3 != null) { val offset = n3.toInt(); editor.o(offset, offset) } }
                            }
                        }
                        editor.n()
                    }
                    38 -> { editor.j(); editor.n() }
                    37 -> { editor.h(); editor.n() }
                    39 -> { editor.m(); editor.n() }
                    40 -> { editor.l(); editor.n() }
                    // Unlike commands 8 and 9, which return early, these call editor.n() even when
                    // the buffer is empty.
                    41 -> { editor.e.a = null; if (editor.g.b.length > 0) { if (editor.e()) { editor.m() } else { editor.l() } }; editor.n() }
                    42 -> { editor.e.a = null; if (editor.g.b.length > 0) { if (editor.e()) { editor.l() } else { editor.m() } }; editor.n() }
                    29 -> { if (editor.g.b.length > 0) { val aa = editor.c; if (aa != null) { val ba = editor.f(aa, -1); editor.o(ba, ba) } }; editor.n() }
                    30 -> { if (editor.g.b.length > 0) { val ca = editor.c; if (ca != null) { val da = editor.f(ca, 1); editor.o(da, da) } }; editor.n() }
                    31 -> { if (editor.g.b.length > 0) { val ea = editor.i; if (ea != null) { val fa = editor.r(ea, -1); editor.o(fa, fa) } }; editor.n() }
                    32 -> { if (editor.g.b.length > 0) { val ga = editor.i; if (ga != null) { val ha = editor.r(ga, 1); editor.o(ha, ha) } }; editor.n() }
                    33 -> { editor.e.a = null; if (editor.g.b.length > 0) { editor.o(0, 0) }; editor.n() }
                    34 -> { editor.e.a = null; val g = editor.g; if (g.b.length > 0) { val la = g.b.length; editor.o(la, la) }; editor.n() }
                    // Keeps only the low 32 bits of the Long editor.f before converting to Int and
                    // passing it twice to editor.o.
                    43 -> { editor.e.a = null; if (editor.g.b.length > 0) { val ma = editor.f; U1.Y_2.c; val oa = (ma and 0xffffffffL).toInt(); editor.o(oa, oa) } }
                    46 -> {
                        // Hands session.h.a a new Z1.E_2 built from editor.h, editor.g, editor.f
                        // and 4 before the chain in session.h.b is read.
                        session.h?.let { h -> h.a(Z1.E_2.a(editor.h, editor.g, editor.f, 4)) }
                        val pa = session.h
                        if (pa != null) {
                            val popped = pa.b
                            // A node moves only when the head of b has a predecessor, so the last
                            // node in b never leaves. For example, with b holding N2 on N1, b
                            // becomes N1, d drops by the length of N2's text, N2's entry is linked
                            // onto c and N1's entry becomes the snapshot.
                            if (popped != null) {
                                val prev = popped.a
                                if (prev != null) {
                                    pa.b = prev
                                    pa.d -= popped.b.a.b.length
                                    val entry = popped.b
                                    val head = pa.c
                                    pa.c = e2_2.a_2(head, entry)
                                    snapshot = prev.b
                                }
                            }
                            if (snapshot != null) { session.k.invoke(snapshot) }
                        }
                    }
                    47 -> {
                        // Reverses command 46: the head of c is unlinked, its entry is linked onto
                        // b, d grows by that entry's text length, and the moved entry itself
                        // becomes the snapshot. An empty c changes nothing and skips session.k.
                        val h0 = session.h
                        if (h0 != null) {
                            val node = h0.c
                            if (node != null) {
                                h0.c = node.a
                                val snap = node.b
                                val head = h0.b
                                h0.b = e2_2.a_2(head, snap)
                                h0.d = snap.a.b.length + h0.d
                                snapshot = node.b
                            }
                            if (snapshot != null) { session.k.invoke(snapshot) }
                        }
                    }
                    // Ordinals 48 and 12 are accepted but do nothing.
                    48 -> {}
                    12 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                // Every editor command, including those that return early, yields Unit.
                return Unit
            }
            1 -> {
                // The captured callback, transaction and helper go to
                // SignHelper.signTransactionBridge together with the ByteArray argument.
                val helper = third as SignHelper
                val bytes = p1 as ByteArray
                return SignHelper.signTransactionBridge(first as (Any?) -> Any?, second as Transaction, helper, bytes)
            }
            2 -> {
                // The captured model, address and text go with the Either argument to
                // StakingInformationModel.onStakedStatusResult.
                val text = third as String
                val either = p1 as Either<*, *>
                return StakingInformationModel.onStakedStatusResult(first as StakingInformationModel, second as Address, text, either)
            }
        }
        // Reached by every selector other than 0, 1 and 2; it casts the captured values to a
        // MarketTokenDetailViewModel, String and Blockchain.
        val either = p1 as Either<*, *>
        return MarketTokenDetailViewModel.onTokenDetailsResult(first as MarketTokenDetailViewModel, second as String, third as Blockchain, either)
    }
}
