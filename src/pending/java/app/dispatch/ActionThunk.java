/*
 * Holds a deferred action chosen by kind and run through invoke, which casts the stored target,
 * first and second objects to the types its branch needs. Kind 0 handles a tapped text link. Kinds
 * 1 and 2 forward to a dialog or fragment method, and every other kind forwards to the transaction
 * details fragment.
 */
package app.dispatch;

import android.content.Context;

import app.core.VoidResult;
import app.di.definitions.AnnotatedText;
import app.di.definitions.LinkListener;
import app.di.definitions.TextLink;
import app.functions.Function0;
import app.platform.UriOpener;

import com.ralrator.mewwalletbl.data.TransactionResponse;
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.core.ui.dialog.ForceRestoreDialog;
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment;
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment;

public final class ActionThunk implements Function0 {
    /**
     * Picks the branch in invoke. Any value other than 0, 1 or 2 reaches the default branch, so no
     * kind value is rejected.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Kind comes last in the argument list, after the three payload objects.
     */
    public ActionThunk(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    LayoutHelper helper = (LayoutHelper) this.target;
                    UriOpener opener = (UriOpener) this.second;
                    // For kind 0, first must be an AnnotatedText.Range whose item is a TextLink,
                    // and second must be the opener; a wrong type fails with ClassCastException.
                    TextLink a = (TextLink) ((AnnotatedText.Range) this.first).item;
                    helper.getClass();
                    if (a instanceof TextLink.Url) {
                        LinkListener listener = ((TextLink.Url) a).listener;
                        // A listener on a Url link replaces the default behaviour, so the url goes
                        // to the opener only when no listener is set.
                        if (listener != null) {
                            listener.onClick(a);
                        } else {
                            try {
                                opener.open(((TextLink.Url) a).url);
                            } catch (IllegalArgumentException unused) {
                                // a link that cannot be opened is ignored
                            }
                        }
                    } else if (a instanceof TextLink.Clickable) {
                        // A Clickable link has no url to fall back to, so without a listener the
                        // tap does nothing; link types other than Url and Clickable are ignored as
                        // well.
                        LinkListener listener = ((TextLink.Clickable) a).listener;
                        if (listener != null) {
                            listener.onClick(a);
                        }
                    }
                    return VoidResult.INSTANCE;
                }
            case 1:
                return ((ForceRestoreDialog.Companion) null).showFromCallback((Context) this.target, (androidx.fragment.app.z_2) this.first, (Function0) this.second);
            case 2:
                return StakingFragment.onVerifyResultReceived((StakingFragment) this.target, (Address) this.first, (String) this.second);
            default:
                return TransactionDetailsFragment.showSpeedUpSheet((TransactionDetailsFragment) this.target, (ExtBalanceInfo) this.first, (TransactionResponse) this.second);
        }
    }
}
