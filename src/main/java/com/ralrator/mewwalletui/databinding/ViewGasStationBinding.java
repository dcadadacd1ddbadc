/*
 * Wraps the view_gas_station layout, a LinearLayout root holding an ImageView and a
 * PrettyTextView. inflate creates the tree and forwards it to bind. bind finds both children by id
 * in order and throws a NullPointerException naming the first one missing, so a built binding has
 * both fields set.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewGasStationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView viewGasStationIcon;

    @NonNull
    public final PrettyTextView viewGasStationPrice;

    @NonNull
    public static ViewGasStationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root comes back unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGasStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_gas_station, parent, false);
        // parent must be non-null here. The inflater was told not to attach, so the root, not the
        // parent, comes back.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewGasStationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView viewGasStationIcon,
            @NonNull PrettyTextView viewGasStationPrice) {
        this.rootView = rootView;
        this.viewGasStationIcon = viewGasStationIcon;
        this.viewGasStationPrice = viewGasStationPrice;
    }

    @NonNull
    public static ViewGasStationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.view_gas_station_icon;
            ImageView viewGasStationIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewGasStationIcon == null) {
                break missingId;
            }

            // Checked second, so if the icon is also missing, only view_gas_station_icon appears
            // in the message.
            id = R.id.view_gas_station_price;
            PrettyTextView viewGasStationPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewGasStationPrice == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ViewGasStationBinding((LinearLayout) rootView, viewGasStationIcon,
                    viewGasStationPrice);
        }
        // Reached only through the break; the id's resource name replaces the raw int in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
