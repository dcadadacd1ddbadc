/*
 * Binds the NFT asset actions layout: a LinearLayout root with three action rows (send, more, and
 * a third row that also has its own text view), each with an ImageView icon, plus a text view
 * bound by account_details_button_swap_text. inflate creates the view and hands it to bind, which
 * looks up the eight children one at a time and builds the binding only when all are present. The
 * lookup order fixes which id the error names when several are missing: the first one missing in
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

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewNftAssetActionsBinding implements ViewBinding {

   private final LinearLayout rootView;
   /**
    * The field name follows its id, account_details_button_swap_text, not the view_nft_asset
    * prefix shared by the other children.
    */
   public final PrettyTextView accountDetailsButtonSwapText;
   public final LinearLayout viewNftAssetMore;
   public final ImageView viewNftAssetMoreIcon;
   public final LinearLayout viewNftAssetOpensea;
   public final ImageView viewNftAssetOpenseaIcon;
   public final PrettyTextView viewNftAssetOpenseaText;
   public final LinearLayout viewNftAssetSend;
   public final ImageView viewNftAssetSendIcon;

   public static ViewNftAssetActionsBinding inflate(LayoutInflater inflater) {
      // Passes a null parent, so the root is inflated without parent layout params and left
      // detached.
      return inflate(inflater, null, false);
   }


   public static ViewNftAssetActionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // Always inflated with attachToRoot false, so the returned view is this layout's root. The
      // separate addView attaches it and needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.view_nft_asset_actions, parent, false);

      if(attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }


   private ViewNftAssetActionsBinding(LinearLayout rootView,
         PrettyTextView accountDetailsButtonSwapText, LinearLayout viewNftAssetMore,
         ImageView viewNftAssetMoreIcon, LinearLayout viewNftAssetOpensea,
         ImageView viewNftAssetOpenseaIcon, PrettyTextView viewNftAssetOpenseaText,
         LinearLayout viewNftAssetSend, ImageView viewNftAssetSendIcon) {
      this.rootView = rootView;
      this.accountDetailsButtonSwapText = accountDetailsButtonSwapText;
      this.viewNftAssetMore = viewNftAssetMore;
      this.viewNftAssetMoreIcon = viewNftAssetMoreIcon;
      this.viewNftAssetOpensea = viewNftAssetOpensea;
      this.viewNftAssetOpenseaIcon = viewNftAssetOpenseaIcon;
      this.viewNftAssetOpenseaText = viewNftAssetOpenseaText;
      this.viewNftAssetSend = viewNftAssetSend;
      this.viewNftAssetSendIcon = viewNftAssetSendIcon;
   }


   public static ViewNftAssetActionsBinding bind(View rootView) {
      int id;
      // Each step sets id before its lookup, so breaking out on a null leaves id naming the
      // missing view. For example, with view_nft_asset_more_icon and view_nft_asset_send both
      // absent, the lookups stop at the more icon, the send lookups never run, and only
      // view_nft_asset_more_icon appears in the message.
      missingId: {
         id = R.id.account_details_button_swap_text;
         PrettyTextView accountDetailsButtonSwapText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

         if(accountDetailsButtonSwapText != null) {
            id = R.id.view_nft_asset_more;
            LinearLayout viewNftAssetMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if(viewNftAssetMore != null) {
               id = R.id.view_nft_asset_more_icon;
               ImageView viewNftAssetMoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

               if(viewNftAssetMoreIcon != null) {
                  id = R.id.view_nft_asset_opensea;
                  LinearLayout viewNftAssetOpensea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                  if(viewNftAssetOpensea != null) {
                     id = R.id.view_nft_asset_opensea_icon;
                     ImageView viewNftAssetOpenseaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

                     if(viewNftAssetOpenseaIcon != null) {
                        id = R.id.view_nft_asset_opensea_text;
                        PrettyTextView viewNftAssetOpenseaText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

                        if(viewNftAssetOpenseaText != null) {
                           id = R.id.view_nft_asset_send;
                           LinearLayout viewNftAssetSend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

                           if(viewNftAssetSend != null) {
                              id = R.id.view_nft_asset_send_icon;
                              ImageView viewNftAssetSendIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);

                              if(viewNftAssetSendIcon != null) {
                                 // All eight lookups returned views, so every public field is
                                 // non-null. Casting the root throws ClassCastException if it is
                                 // not a LinearLayout.
                                 return new ViewNftAssetActionsBinding((LinearLayout) rootView, accountDetailsButtonSwapText, viewNftAssetMore, viewNftAssetMoreIcon, viewNftAssetOpensea, viewNftAssetOpenseaIcon, viewNftAssetOpenseaText, viewNftAssetSend, viewNftAssetSendIcon);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // The id left by the failed lookup is turned into its full resource name, and the failure
      // surfaces as a NullPointerException rather than a resource error.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }


}
