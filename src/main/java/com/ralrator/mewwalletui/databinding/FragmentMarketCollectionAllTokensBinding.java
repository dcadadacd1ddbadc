/*
 * Holds references to the six views of the all-tokens layout. inflate builds the tree from
 * R.layout.fragment_market_collection_all_tokens and passes its root to bind, which looks up each
 * id in a fixed order and stores the results in final public fields. A binding is returned only
 * when every lookup succeeds; the first id that is missing ends the chain and is named in the
 * thrown NullPointerException.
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

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.market.view.MarketChipGroupView;

public final class FragmentMarketCollectionAllTokensBinding implements ViewBinding {
    /**
     * The tree's root; bind casts it to LinearLayout and getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    public final ImageView allTokensBackButton;

    /**
     * A project view type; bind casts the view under all_tokens_chips to it, so the layout must
     * declare this class or a subclass of it there.
     */
    public final MarketChipGroupView allTokensChips;

    public final RecyclerView allTokensList;

    public final ProgressBar allTokensLoading;

    public final TextView allTokensTitle;

    public final LinearLayout allTokensTitleContainer;

    /**
     * Called only from bind, after every argument has passed its null check; the parameter order
     * must match the call at the end of bind.
     */
    private FragmentMarketCollectionAllTokensBinding(LinearLayout rootView,
            ImageView allTokensBackButton, MarketChipGroupView allTokensChips,
            RecyclerView allTokensList, ProgressBar allTokensLoading,
            TextView allTokensTitle, LinearLayout allTokensTitleContainer) {
        this.rootView = rootView;
        this.allTokensBackButton = allTokensBackButton;
        this.allTokensChips = allTokensChips;
        this.allTokensList = allTokensList;
        this.allTokensLoading = allTokensLoading;
        this.allTokensTitle = allTokensTitle;
        this.allTokensTitleContainer = allTokensTitleContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller has to add the returned root to a view tree itself.
     */
    public static FragmentMarketCollectionAllTokensBinding inflate(LayoutInflater inflater) {
        return FragmentMarketCollectionAllTokensBinding.inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; it is passed to the inflater with
     * attach set to false, so the root gets LayoutParams from parent before addView runs.
     */
    public static FragmentMarketCollectionAllTokensBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_market_collection_all_tokens, parent, false);
        // The root is added before bind runs, so a failing bind leaves it already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with all_tokens_list missing from the layout, the back button and chips lookups
     * succeed, i becomes R.id.all_tokens_list, the null result skips the loading, title and title
     * container lookups, and the message names all_tokens_list.
     */
    public static FragmentMarketCollectionAllTokensBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int i = R.id.all_tokens_back_button;
        ImageView allTokensBackButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (allTokensBackButton != null) {
            i = R.id.all_tokens_chips;
            MarketChipGroupView allTokensChips = (MarketChipGroupView) ViewBindings.findChildViewById(rootView, i);
            if (allTokensChips != null) {
                i = R.id.all_tokens_list;
                RecyclerView allTokensList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (allTokensList != null) {
                    i = R.id.all_tokens_loading;
                    ProgressBar allTokensLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                    if (allTokensLoading != null) {
                        i = R.id.all_tokens_title;
                        TextView allTokensTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (allTokensTitle != null) {
                            i = R.id.all_tokens_title_container;
                            LinearLayout allTokensTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (allTokensTitleContainer != null) {
                                // Reached only when all six views were found; the root is cast,
                                // never looked up by id.
                                final LinearLayout rootLayout = (LinearLayout) rootView;
                                return new FragmentMarketCollectionAllTokensBinding(rootLayout, allTokensBackButton, allTokensChips, allTokensList, allTokensLoading, allTokensTitle, allTokensTitleContainer);
                            }
                        }
                    }
                }
            }
        }
        // Converts the id left in i to its full resource name, so the message says which view was
        // missing.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
