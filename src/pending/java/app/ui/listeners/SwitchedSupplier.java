/*
 * Defers one of ten actions behind a no-argument function, picked by kind and run on invoke with
 * the two stored objects cast to the types that action needs. Kinds 0 to 8 forward to static
 * helpers on views, adapters, fragments and bottom sheets and return whatever those helpers
 * return. Any other kind treats first as a ConfigHolder and second as a LayoutDrawScope and writes
 * a new outline into the holder, so its effect is the changed holder state rather than the
 * returned Unit.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import app.draw.LayoutDrawScope;
import app.graphics.OutlineShape;
import app.node.ConfigHolder;

import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus;
import com.ralrator.mewwalletbl.data.api.market.MarketItem;
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo;
import com.ralrator.mewwalletui.feature.account.adapter.NftSocialAdapter;
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftSocial;
import com.ralrator.mewwalletui.feature.binance.adapter.ActiveBridgesAdapter;
import com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet;
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment;
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment;
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment$webChromeClient$1;
import com.ralrator.mewwalletui.feature.earn.dialog.StakingProgressBottomSheet;
import com.ralrator.mewwalletui.feature.market.view.MarketItemView;
import com.ralrator.mewwalletui.feature.send.dialog.TransactionFeeBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor stores its arguments unchanged, so callers must place objects in the slot
     * order that the chosen branch casts.
     */
    public SwitchedSupplier(int kind, Object createViewHolder, Object data) {
        this.kind = kind;
        this.first = createViewHolder;
        this.second = data;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MarketItemView.invokeItemCallback((Function1)this.first, (MarketItem)this.second);
            case 1:
                return NftSocialAdapter.NftSocialHolder.onSocialAction((NftSocialAdapter)this.first, (CachedNftSocial)this.second);
            case 2:
                return ActiveBridgesAdapter.ActiveBridgeHolder.onBridgeAction((Function1) this.first, (BinanceStatus)this.second);
            case 3:
                // Kind 3 casts second to the sheet and first to a byte array, the reverse of kinds
                // such as 4, where first holds the owner.
                return SignMessageBottomSheet.handleMessage((SignMessageBottomSheet) this.second, (byte[]) this.first);
            case 4:
                return ScanFragment.handleScanResult((ScanFragment) this.first, (String) this.second);
            case 5:
                return DappWebViewFragment.handleUrl((DappWebViewFragment)this.first, (String)this.second);
            case 6:
                return DappWebViewFragment$webChromeClient$1.handleReceivedIcon((DappWebViewFragment)this.first, (Bitmap)this.second);
            case 7:
                // Here too the data, the staked info, sits in first and the sheet in second,
                // matching the helper's parameter order.
                return StakingProgressBottomSheet.handleStakedInfo((EntityStakedInfo)this.first, (StakingProgressBottomSheet)this.second);
            case 8:
                return TransactionFeeBottomSheet.handleText((TransactionFeeBottomSheet)this.first, (String)this.second);
            default:
                ConfigHolder configHolder = (ConfigHolder) this.first;
                // The shape is read from the holder at invoke time, so a shape replaced on the
                // holder before invoke is the one used.
                OutlineShape shape = configHolder.shape;
                // recompute the outline for the current size and layout direction
                configHolder.outline = shape.createOutline_Pq9zytI(((LayoutDrawScope) second).canvasScope.getSize(), ((LayoutDrawScope) this.second).getLayoutDirection(), (LayoutDrawScope) this.second);
                return Unit.INSTANCE;
        }
    }
}
