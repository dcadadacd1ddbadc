/*
 * Builds a typed holder of views for the send-amount layout, so callers get each child view as a
 * field instead of searching for it by ID themselves. Both inflate overloads end in bind, which
 * searches the inflated tree for every required ID and passes the results to the private
 * constructor. If any lookup comes back empty, bind throws a NullPointerException naming the
 * missing resource, so a holder either has every field set or is never built. The toolbar is
 * wrapped in its own nested binding, and all fields are final, so the references cannot change
 * after binding.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;

/**
 * The only way to get an instance is through bind, because the constructor is private. getRoot
 * hands back the same ConstraintLayout that bind was given. Because every field is public and
 * final, callers reach views directly, for example binding.sendInputAmountMain.
 */
public final class FragmentSendInputAmountBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout only after all child lookups succeed. So if the
   * layout's root is some other type, bind fails with a ClassCastException and not with the
   * missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null when read, because bind calls the constructor only
   * after every lookup has returned a view.
   */
  @NonNull
  public final PrettyTextView sendInputAmountAddress;

  @NonNull
  public final ImageView sendInputAmountArrows;

  @NonNull
  public final PrettyTextView sendInputAmountBalance;

  @NonNull
  public final LinearLayout sendInputAmountBottomContainer;

  @NonNull
  public final PrettyTextView sendInputAmountBuyEther;

  @NonNull
  public final LinearLayout sendInputAmountBuyEtherContainer;

  @NonNull
  public final LinearLayout sendInputAmountContainer;

  /**
   * The field typed ConstraintLayout is the one bound to send_input_amount_edit_text. The editable
   * text field itself is sendInputAmountMain.
   */
  @NonNull
  public final ConstraintLayout sendInputAmountEditText;

  @NonNull
  public final ImageView sendInputAmountEmoticon;

  @NonNull
  public final MewButtonView sendInputAmountEnterAmountButton;

  @NonNull
  public final FeeView sendInputAmountFee;

  /**
   * Declared as a plain View, so any view class placed at this ID will bind without a cast
   * failure.
   */
  @NonNull
  public final View sendInputAmountFeeDelimiter;

  @NonNull
  public final PrettyTextView sendInputAmountFeeDisclaimer;

  @NonNull
  public final ImageView sendInputAmountFeeDisclaimerArrow;

  @NonNull
  public final PrettyTextView sendInputAmountGweiAmount;

  @NonNull
  public final SeekBar sendInputAmountGweiBar;

  @NonNull
  public final ConstraintLayout sendInputAmountGweiContainer;

  @NonNull
  public final PrettyTextView sendInputAmountGweiTitle;

  @NonNull
  public final KeyboardView sendInputAmountKeyboard;

  /**
   * findChildViewById is generic, so the cast to AppCompatEditText happens when bind assigns the
   * result. A view of a different class at this ID throws ClassCastException there, not the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatEditText sendInputAmountMain;

  @NonNull
  public final PrettyTextView sendInputAmountMaxButton;

  @NonNull
  public final PrettyTextView sendInputAmountMemoButton;

  @NonNull
  public final ImageView sendInputAmountMemoClear;

  @NonNull
  public final FrameLayout sendInputAmountMemoContainer;

  @NonNull
  public final LinearLayout sendInputAmountMemoNotEmptyContainer;

  @NonNull
  public final PrettyTextView sendInputAmountMemoText;

  @NonNull
  public final PrettyTextView sendInputAmountName;

  @NonNull
  public final PrettyTextView sendInputAmountNetwork;

  @NonNull
  public final TokenLogoView sendInputAmountNetworkLogo;

  @NonNull
  public final PrettyTextView sendInputAmountNotEnoughText;

  @NonNull
  public final LinearLayout sendInputAmountNotEnoughToPay;

  @NonNull
  public final ScrollView sendInputAmountScroll;

  @NonNull
  public final PrettyTextView sendInputAmountSecond;

  @NonNull
  public final ImageView sendInputAmountSecondIcon;

  @NonNull
  public final PrettyTextView sendInputAmountSecondSymbol;

  @NonNull
  public final ConstraintLayout sendInputAmountSizable;

  @NonNull
  public final LinearLayout sendInputAmountSwapButton;

  @NonNull
  public final PrettyTextView sendInputAmountSymbol;

  @NonNull
  public final PrettyTextView sendInputAmountSymbolInput;

  /**
   * This field holds a nested binding object, not a view. The toolbar's children are reached
   * through it, and its own getRoot gives the toolbar view that bind found.
   */
  @NonNull
  public final ViewToolbarBlockchainBinding sendInputAmountToolbar;

  @NonNull
  public final ConstraintLayout sendInputAmountTopBar;

  @NonNull
  public final PrettyTextView sendInputAmountTotalAmount;

  @NonNull
  public final PrettyTextView sendInputAmountTotalAmountTitle;

  @NonNull
  public final ConstraintLayout sendInputAmountTotalContainer;

  @NonNull
  public final PrettyTextView sendInputAmountTotalSymbol;

  @NonNull
  public final LinearLayout sendInputFeeError;

  @NonNull
  public final PrettyTextView sendInputFeeErrorRetry;

  @NonNull
  public final PrettyTextView sendInputFeeErrorText;

  @NonNull
  public final RecyclerView sendInputList;

  @NonNull
  public final PrettyTextView sendInputSponsoredByZksyncButton;

  /**
   * Stores references only and does no checking of its own. The parameters are positional and many
   * share the type PrettyTextView, so the argument list in bind must follow this exact order.
   * Swapping two same-typed arguments would still compile and silently point fields at the wrong
   * views.
   */
  private FragmentSendInputAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView sendInputAmountAddress, @NonNull ImageView sendInputAmountArrows,
      @NonNull PrettyTextView sendInputAmountBalance,
      @NonNull LinearLayout sendInputAmountBottomContainer,
      @NonNull PrettyTextView sendInputAmountBuyEther,
      @NonNull LinearLayout sendInputAmountBuyEtherContainer,
      @NonNull LinearLayout sendInputAmountContainer,
      @NonNull ConstraintLayout sendInputAmountEditText,
      @NonNull ImageView sendInputAmountEmoticon,
      @NonNull MewButtonView sendInputAmountEnterAmountButton, @NonNull FeeView sendInputAmountFee,
      @NonNull View sendInputAmountFeeDelimiter,
      @NonNull PrettyTextView sendInputAmountFeeDisclaimer,
      @NonNull ImageView sendInputAmountFeeDisclaimerArrow,
      @NonNull PrettyTextView sendInputAmountGweiAmount, @NonNull SeekBar sendInputAmountGweiBar,
      @NonNull ConstraintLayout sendInputAmountGweiContainer,
      @NonNull PrettyTextView sendInputAmountGweiTitle, @NonNull KeyboardView sendInputAmountKeyboard,
      @NonNull AppCompatEditText sendInputAmountMain,
      @NonNull PrettyTextView sendInputAmountMaxButton,
      @NonNull PrettyTextView sendInputAmountMemoButton, @NonNull ImageView sendInputAmountMemoClear,
      @NonNull FrameLayout sendInputAmountMemoContainer,
      @NonNull LinearLayout sendInputAmountMemoNotEmptyContainer,
      @NonNull PrettyTextView sendInputAmountMemoText, @NonNull PrettyTextView sendInputAmountName,
      @NonNull PrettyTextView sendInputAmountNetwork,
      @NonNull TokenLogoView sendInputAmountNetworkLogo,
      @NonNull PrettyTextView sendInputAmountNotEnoughText,
      @NonNull LinearLayout sendInputAmountNotEnoughToPay, @NonNull ScrollView sendInputAmountScroll,
      @NonNull PrettyTextView sendInputAmountSecond, @NonNull ImageView sendInputAmountSecondIcon,
      @NonNull PrettyTextView sendInputAmountSecondSymbol,
      @NonNull ConstraintLayout sendInputAmountSizable,
      @NonNull LinearLayout sendInputAmountSwapButton,
      @NonNull PrettyTextView sendInputAmountSymbol,
      @NonNull PrettyTextView sendInputAmountSymbolInput,
      @NonNull ViewToolbarBlockchainBinding sendInputAmountToolbar,
      @NonNull ConstraintLayout sendInputAmountTopBar,
      @NonNull PrettyTextView sendInputAmountTotalAmount,
      @NonNull PrettyTextView sendInputAmountTotalAmountTitle,
      @NonNull ConstraintLayout sendInputAmountTotalContainer,
      @NonNull PrettyTextView sendInputAmountTotalSymbol,
      @NonNull LinearLayout sendInputFeeError, @NonNull PrettyTextView sendInputFeeErrorRetry,
      @NonNull PrettyTextView sendInputFeeErrorText, @NonNull RecyclerView sendInputList,
      @NonNull PrettyTextView sendInputSponsoredByZksyncButton) {
    // The root view is kept privately and exposed only through getRoot.
    this.rootView = rootView;
    this.sendInputAmountAddress = sendInputAmountAddress;
    this.sendInputAmountArrows = sendInputAmountArrows;
    this.sendInputAmountBalance = sendInputAmountBalance;
    this.sendInputAmountBottomContainer = sendInputAmountBottomContainer;
    this.sendInputAmountBuyEther = sendInputAmountBuyEther;
    this.sendInputAmountBuyEtherContainer = sendInputAmountBuyEtherContainer;
    this.sendInputAmountContainer = sendInputAmountContainer;
    this.sendInputAmountEditText = sendInputAmountEditText;
    this.sendInputAmountEmoticon = sendInputAmountEmoticon;
    this.sendInputAmountEnterAmountButton = sendInputAmountEnterAmountButton;
    this.sendInputAmountFee = sendInputAmountFee;
    this.sendInputAmountFeeDelimiter = sendInputAmountFeeDelimiter;
    this.sendInputAmountFeeDisclaimer = sendInputAmountFeeDisclaimer;
    this.sendInputAmountFeeDisclaimerArrow = sendInputAmountFeeDisclaimerArrow;
    this.sendInputAmountGweiAmount = sendInputAmountGweiAmount;
    this.sendInputAmountGweiBar = sendInputAmountGweiBar;
    this.sendInputAmountGweiContainer = sendInputAmountGweiContainer;
    this.sendInputAmountGweiTitle = sendInputAmountGweiTitle;
    this.sendInputAmountKeyboard = sendInputAmountKeyboard;
    this.sendInputAmountMain = sendInputAmountMain;
    this.sendInputAmountMaxButton = sendInputAmountMaxButton;
    this.sendInputAmountMemoButton = sendInputAmountMemoButton;
    this.sendInputAmountMemoClear = sendInputAmountMemoClear;
    this.sendInputAmountMemoContainer = sendInputAmountMemoContainer;
    this.sendInputAmountMemoNotEmptyContainer = sendInputAmountMemoNotEmptyContainer;
    this.sendInputAmountMemoText = sendInputAmountMemoText;
    this.sendInputAmountName = sendInputAmountName;
    this.sendInputAmountNetwork = sendInputAmountNetwork;
    this.sendInputAmountNetworkLogo = sendInputAmountNetworkLogo;
    this.sendInputAmountNotEnoughText = sendInputAmountNotEnoughText;
    this.sendInputAmountNotEnoughToPay = sendInputAmountNotEnoughToPay;
    this.sendInputAmountScroll = sendInputAmountScroll;
    this.sendInputAmountSecond = sendInputAmountSecond;
    this.sendInputAmountSecondIcon = sendInputAmountSecondIcon;
    this.sendInputAmountSecondSymbol = sendInputAmountSecondSymbol;
    this.sendInputAmountSizable = sendInputAmountSizable;
    this.sendInputAmountSwapButton = sendInputAmountSwapButton;
    this.sendInputAmountSymbol = sendInputAmountSymbol;
    this.sendInputAmountSymbolInput = sendInputAmountSymbolInput;
    this.sendInputAmountToolbar = sendInputAmountToolbar;
    this.sendInputAmountTopBar = sendInputAmountTopBar;
    this.sendInputAmountTotalAmount = sendInputAmountTotalAmount;
    this.sendInputAmountTotalAmountTitle = sendInputAmountTotalAmountTitle;
    this.sendInputAmountTotalContainer = sendInputAmountTotalContainer;
    this.sendInputAmountTotalSymbol = sendInputAmountTotalSymbol;
    this.sendInputFeeError = sendInputFeeError;
    this.sendInputFeeErrorRetry = sendInputFeeErrorRetry;
    this.sendInputFeeErrorText = sendInputFeeErrorText;
    this.sendInputList = sendInputList;
    this.sendInputSponsoredByZksyncButton = sendInputSponsoredByZksyncButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the top of the inflated tree when an
    // inflate overload was used.
    return rootView;
  }

  @NonNull
  public static FragmentSendInputAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params built from a parent. The caller must add
    // the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendInputAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because attaching inside inflate makes it return the
    // parent instead of the layout root, and bind needs the layout root. Passing the parent still
    // lets the inflater build layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_send_input_amount, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws a
    // NullPointerException. When it is false, the caller must add the returned root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so both overloads return the
    // same kind of fully checked holder.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one not
   * found. Example: if every view before send_input_amount_fee exists but that one does not, the
   * first ten lookups succeed, the eleventh returns null, and the exception message ends with the
   * resource name of send_input_amount_fee. Lookups run in alphabetical order of ID name, and that
   * order only decides which ID is reported when several are missing.
   */
  @NonNull
  public static FragmentSendInputAmountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Leaving this labeled block skips the return and falls through to the throw below. Each step
    // sets id before its lookup, so any new lookup added here must also set id first, or a failure
    // would report the previous view's ID.
    missingId: {
      id = R.id.send_input_amount_address;
      // The search covers the descendants of rootView. The result is cast to the declared type
      // when it is assigned.
      PrettyTextView sendInputAmountAddress = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountAddress == null) {
        break missingId;
      }

      id = R.id.send_input_amount_arrows;
      ImageView sendInputAmountArrows = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountArrows == null) {
        break missingId;
      }

      id = R.id.send_input_amount_balance;
      PrettyTextView sendInputAmountBalance = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountBalance == null) {
        break missingId;
      }

      id = R.id.send_input_amount_bottom_container;
      LinearLayout sendInputAmountBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountBottomContainer == null) {
        break missingId;
      }

      id = R.id.send_input_amount_buy_ether;
      PrettyTextView sendInputAmountBuyEther = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountBuyEther == null) {
        break missingId;
      }

      id = R.id.send_input_amount_buy_ether_container;
      LinearLayout sendInputAmountBuyEtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountBuyEtherContainer == null) {
        break missingId;
      }

      id = R.id.send_input_amount_container;
      LinearLayout sendInputAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountContainer == null) {
        break missingId;
      }

      // This ID must hold a ConstraintLayout; any other class fails the cast when assigned.
      id = R.id.send_input_amount_edit_text;
      ConstraintLayout sendInputAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountEditText == null) {
        break missingId;
      }

      id = R.id.send_input_amount_emoticon;
      ImageView sendInputAmountEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountEmoticon == null) {
        break missingId;
      }

      id = R.id.send_input_amount_enter_amount_button;
      MewButtonView sendInputAmountEnterAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountEnterAmountButton == null) {
        break missingId;
      }

      id = R.id.send_input_amount_fee;
      FeeView sendInputAmountFee = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountFee == null) {
        break missingId;
      }

      id = R.id.send_input_amount_fee_delimiter;
      // Looked up as a plain View, so only a missing ID can fail this step; the view's class never
      // can.
      View sendInputAmountFeeDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountFeeDelimiter == null) {
        break missingId;
      }

      id = R.id.send_input_amount_fee_disclaimer;
      PrettyTextView sendInputAmountFeeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountFeeDisclaimer == null) {
        break missingId;
      }

      id = R.id.send_input_amount_fee_disclaimer_arrow;
      ImageView sendInputAmountFeeDisclaimerArrow = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountFeeDisclaimerArrow == null) {
        break missingId;
      }

      id = R.id.send_input_amount_gwei_amount;
      PrettyTextView sendInputAmountGweiAmount = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountGweiAmount == null) {
        break missingId;
      }

      id = R.id.send_input_amount_gwei_bar;
      // The view at this ID must be a SeekBar or one of its subclasses.
      SeekBar sendInputAmountGweiBar = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountGweiBar == null) {
        break missingId;
      }

      id = R.id.send_input_amount_gwei_container;
      ConstraintLayout sendInputAmountGweiContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountGweiContainer == null) {
        break missingId;
      }

      id = R.id.send_input_amount_gwei_title;
      PrettyTextView sendInputAmountGweiTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountGweiTitle == null) {
        break missingId;
      }

      id = R.id.send_input_amount_keyboard;
      // The keyboard is a project view class, and the view at this ID must be an instance of it.
      KeyboardView sendInputAmountKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountKeyboard == null) {
        break missingId;
      }

      id = R.id.send_input_amount_main;
      // This lookup fails with a ClassCastException, not with the missing-view path, if the view
      // here is some other EditText class.
      AppCompatEditText sendInputAmountMain = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountMain == null) {
        break missingId;
      }

      id = R.id.send_input_amount_max_button;
      PrettyTextView sendInputAmountMaxButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountMaxButton == null) {
        break missingId;
      }

      id = R.id.send_input_amount_memo_button;
      PrettyTextView sendInputAmountMemoButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountMemoButton == null) {
        break missingId;
      }

      id = R.id.send_input_amount_memo_clear;
      ImageView sendInputAmountMemoClear = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountMemoClear == null) {
        break missingId;
      }

      id = R.id.send_input_amount_memo_container;
      FrameLayout sendInputAmountMemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountMemoContainer == null) {
        break missingId;
      }

      id = R.id.send_input_amount_memo_not_empty_container;
      LinearLayout sendInputAmountMemoNotEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountMemoNotEmptyContainer == null) {
        break missingId;
      }

      id = R.id.send_input_amount_memo_text;
      PrettyTextView sendInputAmountMemoText = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountMemoText == null) {
        break missingId;
      }

      id = R.id.send_input_amount_name;
      PrettyTextView sendInputAmountName = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountName == null) {
        break missingId;
      }

      id = R.id.send_input_amount_network;
      PrettyTextView sendInputAmountNetwork = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountNetwork == null) {
        break missingId;
      }

      id = R.id.send_input_amount_network_logo;
      TokenLogoView sendInputAmountNetworkLogo = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountNetworkLogo == null) {
        break missingId;
      }

      id = R.id.send_input_amount_not_enough_text;
      PrettyTextView sendInputAmountNotEnoughText = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountNotEnoughText == null) {
        break missingId;
      }

      id = R.id.send_input_amount_not_enough_to_pay;
      LinearLayout sendInputAmountNotEnoughToPay = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountNotEnoughToPay == null) {
        break missingId;
      }

      id = R.id.send_input_amount_scroll;
      ScrollView sendInputAmountScroll = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountScroll == null) {
        break missingId;
      }

      id = R.id.send_input_amount_second;
      PrettyTextView sendInputAmountSecond = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountSecond == null) {
        break missingId;
      }

      id = R.id.send_input_amount_second_icon;
      ImageView sendInputAmountSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountSecondIcon == null) {
        break missingId;
      }

      id = R.id.send_input_amount_second_symbol;
      PrettyTextView sendInputAmountSecondSymbol = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountSecondSymbol == null) {
        break missingId;
      }

      id = R.id.send_input_amount_sizable;
      ConstraintLayout sendInputAmountSizable = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountSizable == null) {
        break missingId;
      }

      id = R.id.send_input_amount_swap_button;
      LinearLayout sendInputAmountSwapButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountSwapButton == null) {
        break missingId;
      }

      id = R.id.send_input_amount_symbol;
      PrettyTextView sendInputAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountSymbol == null) {
        break missingId;
      }

      id = R.id.send_input_amount_symbol_input;
      PrettyTextView sendInputAmountSymbolInput = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountSymbolInput == null) {
        break missingId;
      }

      // Looked up as a plain View because it is passed to ViewToolbarBlockchainBinding.bind as
      // that binding's root. That nested bind then does its own lookups under this view.
      id = R.id.send_input_amount_toolbar;
      View sendInputAmountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and passes straight out of this
      // method. Such an exception goes past the labeled block, so it is not reported through the
      // missing-view message below.
      ViewToolbarBlockchainBinding binding_sendInputAmountToolbar = ViewToolbarBlockchainBinding.bind(sendInputAmountToolbar);

      id = R.id.send_input_amount_top_bar;
      ConstraintLayout sendInputAmountTopBar = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountTopBar == null) {
        break missingId;
      }

      id = R.id.send_input_amount_total_amount;
      PrettyTextView sendInputAmountTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountTotalAmount == null) {
        break missingId;
      }

      id = R.id.send_input_amount_total_amount_title;
      PrettyTextView sendInputAmountTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.send_input_amount_total_container;
      ConstraintLayout sendInputAmountTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountTotalContainer == null) {
        break missingId;
      }

      id = R.id.send_input_amount_total_symbol;
      PrettyTextView sendInputAmountTotalSymbol = ViewBindings.findChildViewById(rootView, id);
      if (sendInputAmountTotalSymbol == null) {
        break missingId;
      }

      // The remaining IDs begin with send_input_ and not send_input_amount_. They are still
      // required children of the same root and are checked the same way.
      id = R.id.send_input_fee_error;
      LinearLayout sendInputFeeError = ViewBindings.findChildViewById(rootView, id);
      if (sendInputFeeError == null) {
        break missingId;
      }

      id = R.id.send_input_fee_error_retry;
      PrettyTextView sendInputFeeErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (sendInputFeeErrorRetry == null) {
        break missingId;
      }

      id = R.id.send_input_fee_error_text;
      PrettyTextView sendInputFeeErrorText = ViewBindings.findChildViewById(rootView, id);
      if (sendInputFeeErrorText == null) {
        break missingId;
      }

      id = R.id.send_input_list;
      // Only the RecyclerView itself is bound here. Nothing in this holder sets an adapter or a
      // layout manager.
      RecyclerView sendInputList = ViewBindings.findChildViewById(rootView, id);
      if (sendInputList == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view was found.
      id = R.id.send_input_sponsored_by_zksync_button;
      PrettyTextView sendInputSponsoredByZksyncButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInputSponsoredByZksyncButton == null) {
        break missingId;
      }

      // The nested toolbar binding is passed in place of the raw toolbar view. The argument order
      // here must match the constructor's parameter order exactly.
      return new FragmentSendInputAmountBinding((ConstraintLayout) rootView, sendInputAmountAddress,
          sendInputAmountArrows, sendInputAmountBalance, sendInputAmountBottomContainer,
          sendInputAmountBuyEther, sendInputAmountBuyEtherContainer, sendInputAmountContainer,
          sendInputAmountEditText, sendInputAmountEmoticon, sendInputAmountEnterAmountButton,
          sendInputAmountFee, sendInputAmountFeeDelimiter, sendInputAmountFeeDisclaimer,
          sendInputAmountFeeDisclaimerArrow, sendInputAmountGweiAmount, sendInputAmountGweiBar,
          sendInputAmountGweiContainer, sendInputAmountGweiTitle, sendInputAmountKeyboard,
          sendInputAmountMain, sendInputAmountMaxButton, sendInputAmountMemoButton,
          sendInputAmountMemoClear, sendInputAmountMemoContainer, sendInputAmountMemoNotEmptyContainer,
          sendInputAmountMemoText, sendInputAmountName, sendInputAmountNetwork,
          sendInputAmountNetworkLogo, sendInputAmountNotEnoughText, sendInputAmountNotEnoughToPay,
          sendInputAmountScroll, sendInputAmountSecond, sendInputAmountSecondIcon,
          sendInputAmountSecondSymbol, sendInputAmountSizable, sendInputAmountSwapButton,
          sendInputAmountSymbol, sendInputAmountSymbolInput, binding_sendInputAmountToolbar,
          sendInputAmountTopBar, sendInputAmountTotalAmount, sendInputAmountTotalAmountTitle,
          sendInputAmountTotalContainer, sendInputAmountTotalSymbol, sendInputFeeError,
          sendInputFeeErrorRetry, sendInputFeeErrorText, sendInputList, sendInputSponsoredByZksyncButton);
    }
    // Reached only through a break, with id holding the ID of the first lookup that failed.
    // getResourceName turns that number into the full resource name, in package:type/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves bind and both inflate overloads without a throws
    // clause. A mismatch between the layout and this class therefore shows up when the layout is
    // bound, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
