/*
 * Binds the views of the fragment_energy_special layout to typed final fields, so callers can
 * reach each one without looking it up again. An instance comes from one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or from calling bind directly on a view that
 * is already inflated. bind looks up each required child by id in a fixed order and builds the
 * object only after all ten are found. getRoot then hands back the layout's ConstraintLayout root.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.feature.energy.view.EnergyNftRarityView;

public final class FragmentEnergySpecialBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView energySpecialClose;

  @NonNull
  public final ImageView energySpecialIcon;

  @NonNull
  public final TextView energySpecialName;

  @NonNull
  public final TextView energySpecialNote;

  @NonNull
  public final MewButtonView energySpecialOk;

  @NonNull
  public final EnergyNftRarityView energySpecialRarity;

  @NonNull
  public final MewButtonView energySpecialStart;

  @NonNull
  public final Switch energySpecialSwitch;

  @NonNull
  public final LinearLayout energySpecialSwitchContainer;

  @NonNull
  public final TextView energySpecialTitle;

  /**
   * Private, so every instance comes through bind, which passes a non-null view for each field.
   */
  private FragmentEnergySpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView energySpecialClose, @NonNull ImageView energySpecialIcon,
      @NonNull TextView energySpecialName, @NonNull TextView energySpecialNote,
      @NonNull MewButtonView energySpecialOk, @NonNull EnergyNftRarityView energySpecialRarity,
      @NonNull MewButtonView energySpecialStart, @NonNull Switch energySpecialSwitch,
      @NonNull LinearLayout energySpecialSwitchContainer, @NonNull TextView energySpecialTitle) {
    this.rootView = rootView;
    this.energySpecialClose = energySpecialClose;
    this.energySpecialIcon = energySpecialIcon;
    this.energySpecialName = energySpecialName;
    this.energySpecialNote = energySpecialNote;
    this.energySpecialOk = energySpecialOk;
    this.energySpecialRarity = energySpecialRarity;
    this.energySpecialStart = energySpecialStart;
    this.energySpecialSwitch = energySpecialSwitch;
    this.energySpecialSwitchContainer = energySpecialSwitchContainer;
    this.energySpecialTitle = energySpecialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root itself and
    // not the parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_energy_special, parent, false);
    // Attaching is done here by hand after inflation, so a caller that passes true must also pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergySpecialBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall through to the
    // error path below. The id variable still holds the id that failed, for example
    // R.id.energy_special_note if the close, icon and name views were found but the note view was
    // not.
    missingId: {
      id = R.id.energy_special_close;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing with that id is found.
      AppCompatImageView energySpecialClose = ViewBindings.findChildViewById(rootView, id);
      if (energySpecialClose == null) {
        break missingId;
      }

      id = R.id.energy_special_icon;
      ImageView energySpecialIcon = ViewBindings.findChildViewById(rootView, id);
      if (energySpecialIcon == null) {
        break missingId;
      }

      id = R.id.energy_special_name;
      TextView energySpecialName = ViewBindings.findChildViewById(rootView, id);
      if (energySpecialName == null) {
        break missingId;
      }

      id = R.id.energy_special_note;
      TextView energySpecialNote = ViewBindings.findChildViewById(rootView, id);
      if (energySpecialNote == null) {
        break missingId;
      }

      id = R.id.energy_special_ok;
      MewButtonView energySpecialOk = ViewBindings.findChildViewById(rootView, id);
      if (energySpecialOk == null) {
        break missingId;
      }

      id = R.id.energy_special_rarity;
      EnergyNftRarityView energySpecialRarity = ViewBindings.findChildViewById(rootView, id);
      if (energySpecialRarity == null) {
        break missingId;
      }

      id = R.id.energy_special_start;
      MewButtonView energySpecialStart = ViewBindings.findChildViewById(rootView, id);
      if (energySpecialStart == null) {
        break missingId;
      }

      id = R.id.energy_special_switch;
      Switch energySpecialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (energySpecialSwitch == null) {
        break missingId;
      }

      id = R.id.energy_special_switch_container;
      LinearLayout energySpecialSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (energySpecialSwitchContainer == null) {
        break missingId;
      }

      id = R.id.energy_special_title;
      TextView energySpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (energySpecialTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentEnergySpecialBinding((ConstraintLayout) rootView, energySpecialClose,
          energySpecialIcon, energySpecialName, energySpecialNote, energySpecialOk,
          energySpecialRarity, energySpecialStart, energySpecialSwitch, energySpecialSwitchContainer,
          energySpecialTitle);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
