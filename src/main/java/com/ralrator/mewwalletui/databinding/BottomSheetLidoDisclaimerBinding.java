/*
 * Binds bottom_sheet_lido_disclaimer. Its root is a NestedScrollView rather than the LinearLayout
 * used by the other bottom-sheet bindings here, so getRoot returns that scroll container. The
 * bound children are an accept button and five text views: cancel, terms, two body texts and the
 * title. inflate creates the tree and calls bind, which needs all six children present before it
 * calls the private constructor.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetLidoDisclaimerBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView. bind casts the incoming root to this type, so the layout's top
   * element must be one, or the cast throws a ClassCastException.
   */
  private final NestedScrollView rootView;

  public final MewButtonView lidoDisclaimerAccept;

  public final PrettyTextView lidoDisclaimerCancel;

  public final PrettyTextView lidoDisclaimerTerms;

  public final PrettyTextView lidoDisclaimerText1;

  public final PrettyTextView lidoDisclaimerText2;

  public final PrettyTextView lidoDisclaimerTitle;

  public static BottomSheetLidoDisclaimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. Attachment is done afterwards by addView, which throws if
   * attachToParent is true and parent is null.
   */
  public static BottomSheetLidoDisclaimerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_lido_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  private BottomSheetLidoDisclaimerBinding(NestedScrollView rootView,
      MewButtonView lidoDisclaimerAccept, PrettyTextView lidoDisclaimerCancel,
      PrettyTextView lidoDisclaimerTerms, PrettyTextView lidoDisclaimerText1,
      PrettyTextView lidoDisclaimerText2, PrettyTextView lidoDisclaimerTitle) {
    this.rootView = rootView;
    this.lidoDisclaimerAccept = lidoDisclaimerAccept;
    this.lidoDisclaimerCancel = lidoDisclaimerCancel;
    this.lidoDisclaimerTerms = lidoDisclaimerTerms;
    this.lidoDisclaimerText1 = lidoDisclaimerText1;
    this.lidoDisclaimerText2 = lidoDisclaimerText2;
    this.lidoDisclaimerTitle = lidoDisclaimerTitle;
  }

  public static BottomSheetLidoDisclaimerBinding bind(View rootView) {
    int id;
    // The six lookups are checked in field order, and id always holds the id of the lookup most
    // recently attempted. For example, if text1 is absent, the exception names
    // lido_disclaimer_text1, and text2 and the title are never searched.
    missingId: {
      id = R.id.lido_disclaimer_accept;
      MewButtonView lidoDisclaimerAccept = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (lidoDisclaimerAccept == null) {
        break missingId;
      }

      id = R.id.lido_disclaimer_cancel;
      PrettyTextView lidoDisclaimerCancel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoDisclaimerCancel == null) {
        break missingId;
      }

      id = R.id.lido_disclaimer_terms;
      PrettyTextView lidoDisclaimerTerms = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoDisclaimerTerms == null) {
        break missingId;
      }

      id = R.id.lido_disclaimer_text1;
      PrettyTextView lidoDisclaimerText1 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoDisclaimerText1 == null) {
        break missingId;
      }

      id = R.id.lido_disclaimer_text2;
      PrettyTextView lidoDisclaimerText2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoDisclaimerText2 == null) {
        break missingId;
      }

      id = R.id.lido_disclaimer_title;
      PrettyTextView lidoDisclaimerTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoDisclaimerTitle == null) {
        break missingId;
      }

      return new BottomSheetLidoDisclaimerBinding((NestedScrollView) rootView, lidoDisclaimerAccept,
          lidoDisclaimerCancel, lidoDisclaimerTerms, lidoDisclaimerText1, lidoDisclaimerText2,
          lidoDisclaimerTitle);
    }
    // getResourceName resolves the id through rootView's resources, so the message shows the full
    // resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
