/*
 * Binds the fragment_energy_collect layout, whose ConstraintLayout root also fills the
 * energyCollect field. The inflate overloads build the layout and hand the root to bind, which
 * takes the root as energyCollect. It then looks up twelve children by id, including a Media3
 * PlayerView, a Switch and three MewButtonView instances. Only when every lookup succeeds does it
 * build one instance holding all thirteen public fields and the root. The first missing child
 * stops binding with NullPointerException naming its resource.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class FragmentEnergyCollectBinding implements ViewBinding {
  /**
   * The layout root; bind passes the same object for energyCollect, so getRoot() and energyCollect
   * return one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout energyCollect;

  @NonNull
  public final TextView energyCollectAmount;

  /**
   * An android.widget.Space, which draws nothing; it is still required, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space energyCollectButtonSpace;

  @NonNull
  public final MewButtonView energyCollectClose;

  @NonNull
  public final TextView energyCollectComebackText;

  @NonNull
  public final ConstraintLayout energyCollectExplode;

  @NonNull
  public final MewButtonView energyCollectOk;

  @NonNull
  public final ConstraintLayout energyCollectRemind;

  @NonNull
  public final AppCompatImageView energyCollectRemindIcon;

  @NonNull
  public final MewButtonView energyCollectShare;

  /**
   * The framework android.widget.Switch, not an AppCompat or Material switch. The lookup must find
   * this class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch energyCollectSwitch;

  @NonNull
  public final TextView energyCollectTitle;

  /**
   * A Media3 PlayerView; binding attaches no player to it, so the caller must supply one.
   */
  @NonNull
  public final PlayerView energyCollectVideo;

  private FragmentEnergyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout energyCollect, @NonNull TextView energyCollectAmount,
      @NonNull Space energyCollectButtonSpace, @NonNull MewButtonView energyCollectClose,
      @NonNull TextView energyCollectComebackText, @NonNull ConstraintLayout energyCollectExplode,
      @NonNull MewButtonView energyCollectOk, @NonNull ConstraintLayout energyCollectRemind,
      @NonNull AppCompatImageView energyCollectRemindIcon,
      @NonNull MewButtonView energyCollectShare, @NonNull Switch energyCollectSwitch,
      @NonNull TextView energyCollectTitle, @NonNull PlayerView energyCollectVideo) {
    this.rootView = rootView;
    this.energyCollect = energyCollect;
    this.energyCollectAmount = energyCollectAmount;
    this.energyCollectButtonSpace = energyCollectButtonSpace;
    this.energyCollectClose = energyCollectClose;
    this.energyCollectComebackText = energyCollectComebackText;
    this.energyCollectExplode = energyCollectExplode;
    this.energyCollectOk = energyCollectOk;
    this.energyCollectRemind = energyCollectRemind;
    this.energyCollectRemindIcon = energyCollectRemindIcon;
    this.energyCollectShare = energyCollectShare;
    this.energyCollectSwitch = energyCollectSwitch;
    this.energyCollectTitle = energyCollectTitle;
    this.energyCollectVideo = energyCollectVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_ attributes yield no layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_energy_collect, parent, false);
    // Attaching is done by hand so that bind always receives the layout root; a true flag with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyCollectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is first set. A root that is not a
      // ConstraintLayout therefore throws ClassCastException and never reaches the missing-view
      // message.
      ConstraintLayout energyCollect = (ConstraintLayout) rootView;

      id = R.id.energy_collect_amount;
      TextView energyCollectAmount = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectAmount == null) {
        break missingId;
      }

      id = R.id.energy_collect_button_space;
      Space energyCollectButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectButtonSpace == null) {
        break missingId;
      }

      id = R.id.energy_collect_close;
      MewButtonView energyCollectClose = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectClose == null) {
        break missingId;
      }

      id = R.id.energy_collect_comeback_text;
      TextView energyCollectComebackText = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectComebackText == null) {
        break missingId;
      }

      id = R.id.energy_collect_explode;
      ConstraintLayout energyCollectExplode = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectExplode == null) {
        break missingId;
      }

      id = R.id.energy_collect_ok;
      MewButtonView energyCollectOk = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectOk == null) {
        break missingId;
      }

      id = R.id.energy_collect_remind;
      ConstraintLayout energyCollectRemind = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectRemind == null) {
        break missingId;
      }

      id = R.id.energy_collect_remind_icon;
      AppCompatImageView energyCollectRemindIcon = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectRemindIcon == null) {
        break missingId;
      }

      id = R.id.energy_collect_share;
      MewButtonView energyCollectShare = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectShare == null) {
        break missingId;
      }

      id = R.id.energy_collect_switch;
      Switch energyCollectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectSwitch == null) {
        break missingId;
      }

      id = R.id.energy_collect_title;
      TextView energyCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectTitle == null) {
        break missingId;
      }

      // Last of twelve lookups. If only the video view is missing, eleven lookups pass, id is left
      // at energy_collect_video and that name is reported.
      id = R.id.energy_collect_video;
      PlayerView energyCollectVideo = ViewBindings.findChildViewById(rootView, id);
      if (energyCollectVideo == null) {
        break missingId;
      }

      // Recasts the root already held in energyCollect, so both constructor arguments refer to one
      // object.
      return new FragmentEnergyCollectBinding((ConstraintLayout) rootView, energyCollect,
          energyCollectAmount, energyCollectButtonSpace, energyCollectClose,
          energyCollectComebackText, energyCollectExplode, energyCollectOk, energyCollectRemind,
          energyCollectRemindIcon, energyCollectShare, energyCollectSwitch, energyCollectTitle,
          energyCollectVideo);
    }
    // id holds the failing lookup's value, since every break follows an assignment to id;
    // getResourceName gives the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
