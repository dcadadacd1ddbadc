/*
 * Holds references to the seven views of the watchlist layout. inflate creates the tree from
 * R.layout.fragment_market_watchlist and hands the root to bind, which looks up each id in a fixed
 * order and keeps every result in a final public field. Construction happens only when every
 * lookup succeeds; otherwise bind throws a NullPointerException that names the first id missing in
 * that order.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.market.view.MarketChipGroupView;

public final class FragmentMarketWatchlistBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts it to LinearLayout and getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public final ImageView watchlistBackButton;

    /**
     * Cast to MaterialButton in bind, so the layout must declare that class or a subclass of it
     * under watchlist_chain_spinner.
     */
    public final MaterialButton watchlistChainSpinner;

    public final MarketChipGroupView watchlistChips;

    /**
     * A LinearLayout container rather than a text view, so bind's cast requires that type under
     * watchlist_empty.
     */
    public final LinearLayout watchlistEmpty;

    public final RecyclerView watchlistList;

    public final ProgressBar watchlistLoading;

    public final TextView watchlistTitle;

    /**
     * Called only from bind with arguments already checked for null; the order must match the call
     * at the end of bind.
     */
    private FragmentMarketWatchlistBinding(LinearLayout rootView,
            ImageView watchlistBackButton,
            MaterialButton watchlistChainSpinner,
            MarketChipGroupView watchlistChips,
            LinearLayout watchlistEmpty, RecyclerView watchlistList,
            ProgressBar watchlistLoading, TextView watchlistTitle) {
        this.rootView = rootView;
        this.watchlistBackButton = watchlistBackButton;
        this.watchlistChainSpinner = watchlistChainSpinner;
        this.watchlistChips = watchlistChips;
        this.watchlistEmpty = watchlistEmpty;
        this.watchlistList = watchlistList;
        this.watchlistLoading = watchlistLoading;
        this.watchlistTitle = watchlistTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the caller to add the returned root to a view tree.
     */
    public static FragmentMarketWatchlistBinding inflate(LayoutInflater inflater) {
        return FragmentMarketWatchlistBinding.inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; it is passed to the inflater with
     * attach set to false, so the root gets parent's LayoutParams before addView.
     */
    public static FragmentMarketWatchlistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_market_watchlist, parent, false);
        // Adding precedes bind, so a failing bind leaves the root inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if both watchlist_empty and watchlist_title are missing, the back button, spinner
     * and chips lookups succeed, i stops at R.id.watchlist_empty, the title lookup never runs, and
     * only watchlist_empty is named.
     */
    public static FragmentMarketWatchlistBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int i = R.id.watchlist_back_button;
        ImageView watchlistBackButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (watchlistBackButton != null) {
            i = R.id.watchlist_chain_spinner;
            MaterialButton watchlistChainSpinner = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
            if (watchlistChainSpinner != null) {
                i = R.id.watchlist_chips;
                MarketChipGroupView watchlistChips = (MarketChipGroupView) ViewBindings.findChildViewById(rootView, i);
                if (watchlistChips != null) {
                    i = R.id.watchlist_empty;
                    LinearLayout watchlistEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (watchlistEmpty != null) {
                        i = R.id.watchlist_list;
                        RecyclerView watchlistList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (watchlistList != null) {
                            i = R.id.watchlist_loading;
                            ProgressBar watchlistLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                            if (watchlistLoading != null) {
                                i = R.id.watchlist_title;
                                TextView watchlistTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (watchlistTitle != null) {
                                    // Reached only when all seven lookups returned non-null; the
                                    // root is cast, not looked up.
                                    final LinearLayout rootLayout = (LinearLayout) rootView;
                                    return new FragmentMarketWatchlistBinding(rootLayout, watchlistBackButton, watchlistChainSpinner, watchlistChips, watchlistEmpty, watchlistList, watchlistLoading, watchlistTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id left in i into its full resource name for the message, so the failure names
        // the view rather than a number.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
