/*
 * Packs many different zero-argument callbacks into one class. The kind chosen at construction
 * selects which body invoke runs, and the receiver and argument carry that body's two captured
 * values. Most branches forward straight to a static helper, one logs and removes session keys,
 * and the fallback builds a scene node. The fields are untyped, so callers must pair each kind
 * with the matching receiver and argument types, or invoke fails with ClassCastException.
 */
package walletconnect.relay;

import core.Unit;

import strings.ConcatToBuilder;

import runtime.StateValue;

import functions.Function0;
import functions.Function1;

import android.app.Application;
import android.content.Context;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator;
import com.ralrator.mewwalletui.feature.account.adapter.holder.AccountNftHolder;
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset;
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment;
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectNetworkBottomSheetKt;
import com.ralrator.mewwalletui.feature.exchange.view.TokenInputView;
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment;
import com.ralrator.mewwalletui.feature.restore.fragment.RecoveryPhraseHandyFragment;
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager;
import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.foundation.util.Logger;

import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRowKt;
import io.intercom.android.sdk.models.Header;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;

import async.ExecutionContext;

import scene.SceneConfig;
import scene.SceneNode;
import scene.SceneOwner;

import scope.SceneScope;

// Runs one of several lambda bodies, selected by kind, with the captured receiver and argument.
public final class DispatchingLambda implements Function0 {
    public DispatchingLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Values 0 through 11 select a numbered branch; any other value, including a negative one,
     * runs the scene-building default.
     */
    public final int kind;

    public final Object receiver;

    public final Object argument;

    @Override // functions.Function0
    public final Object invoke() {
        // Returned by the session-delete branch, which has no result of its own.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PairingQuery pairingQuery = (PairingQuery) this.receiver;
                Logger logger = pairingQuery.logger;
                WCRequest request = (WCRequest) this.argument;
                // Logs before removing the keys, so the message appears even when the removal then
                // fails.
                logger.log("Session delete received on topic: " + request.getTopic() + " - unsubscribe success");
                // A failure to remove keys is logged as an error and swallowed, so invoke still
                // returns Unit to its caller.
                try {
                    // Uses field a of the request's topic as the key-storage identifier.
                    pairingQuery.keyStorage.removeKeys(request.getTopic().a);
                } catch (Exception e) {
                    String message = ConcatToBuilder.concat("Remove keys exception:", e);
                    Logger errorLogger = pairingQuery.logger;
                    errorLogger.error(message);
                }
                return unit;
            case 1:
                RecoveryPhraseHandyFragment recoveryPhraseHandyFragment = (RecoveryPhraseHandyFragment) this.receiver;
                // The remaining numbered branches only cast their captured values and pass them to
                // a static helper, returning its result.
                return RecoveryPhraseHandyFragment.onContinueWithMode(recoveryPhraseHandyFragment, (GeneratingMode) this.argument);
            case 2:
                // In this branch the receiver is itself a Function1, which the helper receives
                // together with the asset.
                return AccountNftHolder.invokeCallback((Function1) this.receiver, (CachedNftAsset) this.argument);
            case 3:
                AccountDetailsFragment accountDetailsFragment = (AccountDetailsFragment) this.receiver;
                return AccountDetailsFragment.onLowBalanceBuyClicked(accountDetailsFragment, (ExtBalanceInfo) this.argument);
            case 4:
                SheetNavigator sheetNavigator = (SheetNavigator) this.receiver;
                Blockchain blockchain = (Blockchain) this.argument;
                return SelectNetworkBottomSheetKt.setNetworkResult(sheetNavigator, blockchain);
            case 5:
                return TokenInputView.invokeOrFocus((Function0) this.receiver, (TokenInputView) this.argument);
            case 6:
                // The order differs from most branches: the receiver is the address and the
                // argument is the fragment.
                return MarketCollectionTokenFragment.onActionAddressSelected((Address) this.receiver, (MarketCollectionTokenFragment) this.argument);
            case 7:
                return WCManager.rejectSignRequestNow((WCManager) this.receiver, (com.valtatix.walletkit.client.b_2.m_2) this.argument);
            case 8:
                return AppIdentityInjector.n((Application) this.receiver, (AppIdentityInjector) this.argument);
            case 9:
                // The receiver is the social account and the argument is the Context the helper
                // uses.
                return ExpandedTeamPresenceLayoutKt.b((Header.Expanded.SocialAccount) this.receiver, (Context) this.argument);
            case 10:
                Function1 function1 = (Function1) this.receiver;
                return MergedConversationRowKt.a(function1, (String) this.argument);
            case 11:
                return AttachmentBlockKt.d((BlockAttachment) this.receiver, (Context) this.argument);
            default:
                // Reads the config from the state holder at invoke time, so a later update to that
                // state is picked up.
                SceneConfig config = (SceneConfig) ((StateValue) this.receiver).getValue();
                SceneOwner owner = (SceneOwner) this.argument;
                // The execution context also comes from the owner's host state at invoke time; the
                // owner, config and scope together form the returned node.
                SceneScope sceneScope = new SceneScope((ExecutionContext) owner.host.contextState.getValue(), config);
                return new SceneNode(owner, config, sceneScope);
        }
    }

}
