/*
 * Two-argument callback whose kind picks one of seven behaviours for the stored target. Kind 0 and
 * the default branch recompose content with a Composer and fixed change flags. Kind 1 wakes a
 * subscription channel when a set of changed objects overlaps what that subscription observes. The
 * remaining kinds pass the target and both arguments to static helpers or a fragment method and
 * return their result.
 */
package app.dispatch;

import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction;
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment;
import com.valtatix.android.CoreProtocol;
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt;
import com.valtatix.android.internal.common.di.CorePairingModuleKt;
import com.valtatix.android.pairing.handler.PairingControllerInterface;

import java.util.Set;

import app.compose.runtime.EmptySubscriptions;
import app.compose.runtime.Composer;
import app.core.VoidResult;
import app.functions.Function2;
import app.compose.lambda.ComposableLambda;
import app.coroutines.ContinuationHolder;
import app.coroutines.CoroutineContextHolder;
import app.layout.ComposableRunner;
import app.state.StateResult;
import app.util.collections.CollectionUtils;
import app.util.maps.LongObjectMap;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;

public final class PairThunk implements Function2 {
    /**
     * Values 0 through 5 have their own branch; anything else recomposes the stored
     * ComposableLambda.
     */
    public final int kind;
    public final Object target;

    /**
     * Stores the same two fields as the other constructor, with kind and target in a different
     * argument order.
     */
    public PairThunk(int arity, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public PairThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    ((LayoutHelper) this.target).content(composer, ByteArrays.updateFlags(1));
                    return VoidResult.INSTANCE;
                }
            case 1:
                {
                    EmptySubscriptions empty = (EmptySubscriptions) this.target;
                    Set set = (Set) arg1;
                    StateResult state = (StateResult) arg2;
                    SendChannel channel;
                    // The decision is made under empty.lock, so the reads of observed and
                    // observedSet do not interleave with other code synchronized on the same lock.
                    // Only the chosen channel leaves the block.
                    synchronized (empty.lock) {
                        LongObjectMap longObjectMap = empty.observedSet;
                        found: {
                            // Without an observedSet the plain observed collection is checked with
                            // containsAny; otherwise the map's slot metadata is scanned directly.
                            if (longObjectMap == null) {
                                if (CollectionUtils.containsAny(set, empty.observed)) {
                                    channel = empty.channel;
                                } else {
                                    channel = null;
                                }
                            } else {
                                Object[] objArr = longObjectMap.elements;
                                long[] jArr = longObjectMap.metadata;
                                int length = jArr.length - 2;
                                if (length >= 0) {
                                    int i2 = 0;
                                    while (true) {
                                        long j = jArr[i2];
                                        // skip groups whose slots are all empty or deleted
                                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                            // b3 is 8 for every group before the last and 7 for
                                            // the last one, because when i2 equals length, ~0 >>>
                                            // 31 is 1. With metadata of length 3, length is 1, so
                                            // group 0 checks 8 slots, group 1 checks 7, and the
                                            // loop stops because b3 is not 8. With fewer than 2
                                            // metadata words nothing is scanned.
                                            int b3 = 8 - ((~(i2 - length)) >>> 31);
                                            for (int i3 = 0; i3 < b3; i3++) {
                                                // A slot byte below 128 marks a full slot. Shifting
                                                // j right by 8 brings the next slot's byte down, and
                                                // slot i3 of group i2 holds element (i2 << 3) + i3;
                                                // for example, slot 2 of group 1 is element 10.
                                                if (((255L & j) < 128L) && set.contains(objArr[(i2 << 3) + i3])) {
                                                    channel = empty.channel;
                                                    // The first observed object found in the changed set
                                                    // ends the search, and later slots are not examined.
                                                    break found;
                                                }
                                                j >>= 8;
                                            }
                                            if (b3 != 8) {
                                                break;
                                            }
                                        }
                                        if (i2 == length) {
                                            break;
                                        }
                                        i2++;
                                    }
                                    channel = null;
                                } else {
                                    channel = null;
                                }
                            }
                        }
                        VoidResult c = VoidResult.INSTANCE;
                    }
                    // The send happens after the lock is released, and trySend does not suspend,
                    // so this callback never waits on the channel.
                    if (channel != null) {
                        ChannelResult.box_impl(channel.trySend_JP2dKIU(VoidResult.INSTANCE));
                    }
                    return VoidResult.INSTANCE;
                }
            // Kinds 2, 4 and 5 pass the target and both arguments to a static method and return
            // its result unchanged.
            case 2:
                return CoreProtocol.f((CoreProtocol) this.target, (CoroutineContextHolder) arg1, (ContinuationHolder) arg2);
            case 3:
                // arg1 must be a Long; it is unboxed to a primitive before the call.
                return DappWebViewFragment.showSignTransactionFromCallback((DappWebViewFragment) this.target, ((Long) arg1).longValue(), (LegacyTransaction) arg2);
            case 4:
                return CoreNetworkModuleKt.b((String) this.target, (CoroutineContextHolder) arg1, (ContinuationHolder) arg2);
            case 5:
                return CorePairingModuleKt.a((PairingControllerInterface) this.target, (CoroutineContextHolder) arg1, (ContinuationHolder) arg2);
            default:
                {
                    Composer it = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // Runs the stored lambda with this composer and change flags from
                    // ByteArrays.updateFlags(7).
                    ComposableRunner.run((ComposableLambda) this.target, it, ByteArrays.updateFlags(7));
                    return VoidResult.INSTANCE;
                }
        }
    }
}
