/*
 * Holds references to the views of the collections-search layout. inflate creates the tree from
 * R.layout.fragment_market_collections_search, and bind looks up eight ids in a fixed order,
 * storing each result in a final public field. One id, search_recent_view, marks a sub-tree that
 * bind finds as a plain View and wraps with ItemMarketCollectionRecentBinding.bind, so that field
 * holds a nested binding rather than a view. If any lookup returns null, bind throws naming the
 * first id that was missing.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.market.view.MarketChipGroupView;

public final class FragmentMarketCollectionsSearchBinding implements ViewBinding {
    /**
     * Unlike the other roots here, this one is a ConstraintLayout; bind casts to that type and
     * getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final ImageView searchCancelButton;

    /**
     * A Material button under an id named as a spinner; bind casts to MaterialButton, so the
     * layout must declare that class or a subclass of it under search_chain_spinner.
     */
    public final MaterialButton searchChainSpinner;

    public final MarketChipGroupView searchChips;

    public final TextView searchEmptyText;

    public final EditText searchInput;

    public final ProgressBar searchLoading;

    /**
     * Holds the binding built for the sub-tree under search_recent_view, not the view itself.
     */
    public final ItemMarketCollectionRecentBinding searchRecentView;

    public final RecyclerView searchResultsList;

    /**
     * Called only from bind, after each view lookup has been checked for null and the nested
     * binding has been built.
     */
    private FragmentMarketCollectionsSearchBinding(ConstraintLayout rootView,
            ImageView searchCancelButton, MaterialButton searchChainSpinner,
            MarketChipGroupView searchChips, TextView searchEmptyText,
            EditText searchInput, ProgressBar searchLoading,
            ItemMarketCollectionRecentBinding searchRecentView,
            RecyclerView searchResultsList) {
        this.rootView = rootView;
        this.searchCancelButton = searchCancelButton;
        this.searchChainSpinner = searchChainSpinner;
        this.searchChips = searchChips;
        this.searchEmptyText = searchEmptyText;
        this.searchInput = searchInput;
        this.searchLoading = searchLoading;
        this.searchRecentView = searchRecentView;
        this.searchResultsList = searchResultsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a view tree.
     */
    public static FragmentMarketCollectionsSearchBinding inflate(LayoutInflater inflater) {
        return FragmentMarketCollectionsSearchBinding.inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it.
     */
    public static FragmentMarketCollectionsSearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_market_collections_search, parent, false);
        // Adding happens before bind, so if bind throws the root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in order and stop at the first null, leaving i on that id for the error message
     * below.
     */
    public static FragmentMarketCollectionsSearchBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int i = R.id.search_cancel_button;
        ImageView searchCancelButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (searchCancelButton != null) {
            i = R.id.search_chain_spinner;
            MaterialButton searchChainSpinner = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
            if (searchChainSpinner != null) {
                i = R.id.search_chips;
                MarketChipGroupView searchChips = (MarketChipGroupView) ViewBindings.findChildViewById(rootView, i);
                if (searchChips != null) {
                    i = R.id.search_empty_text;
                    TextView searchEmptyText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (searchEmptyText != null) {
                        i = R.id.search_input;
                        EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, i);
                        if (searchInput != null) {
                            i = R.id.search_loading;
                            ProgressBar searchLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                            if (searchLoading != null) {
                                i = R.id.search_recent_view;
                                // Kept as a plain View with no cast, because the object stored is
                                // the binding built from it, not the view.
                                View searchRecentView = ViewBindings.findChildViewById(rootView, i);
                                if (searchRecentView != null) {
                                    // Nothing catches exceptions here, so any exception thrown by
                                    // the nested bind passes straight out of this method before i
                                    // moves on; the null check above only proves that the
                                    // container view exists.
                                    final ItemMarketCollectionRecentBinding searchRecentViewBinding = ItemMarketCollectionRecentBinding.bind(searchRecentView);
                                    // Set only after the nested bind succeeds, so a missing
                                    // results list is reported under its own id.
                                    i = R.id.search_results_list;
                                    RecyclerView searchResultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                    if (searchResultsList != null) {
                                        // Reached only when all eight lookups succeeded.
                                        final ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                        // Arguments must follow the constructor's parameter order;
                                        // the nested binding goes in the searchRecentView slot
                                        // instead of the raw view found for it.
                                        return new FragmentMarketCollectionsSearchBinding(rootLayout, searchCancelButton, searchChainSpinner, searchChips, searchEmptyText, searchInput, searchLoading, searchRecentViewBinding, searchResultsList);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if search_input is missing, i holds R.id.search_input when the chain falls
        // through, and getResourceName puts its full name, of the form package:id/search_input,
        // into the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
