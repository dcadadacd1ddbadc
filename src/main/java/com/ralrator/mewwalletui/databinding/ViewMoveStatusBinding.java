/*
 * Binds the move status layout: a LinearLayout root with title, date and counter texts, a dot
 * icon, an image container, an ok ImageView and a ProgressBar. inflate produces the view, and bind
 * collects the seven children in alphabetical order of their ids, returning a binding only when
 * every one exists. A missing child raises a NullPointerException naming it. A child of the wrong
 * widget type raises ClassCastException at its cast.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewMoveStatusBinding implements ViewBinding {

   /**
    * Kept private and exposed only through getRoot, unlike the child fields.
    */
   private final LinearLayout rootView;
   public final PrettyTextView viewMoveStatusCounter;
   public final PrettyTextView viewMoveStatusDate;
   public final ImageView viewMoveStatusDot;
   public final FrameLayout viewMoveStatusImageContainer;
   public final ImageView viewMoveStatusOk;
   public final ProgressBar viewMoveStatusProgress;
   public final PrettyTextView viewMoveStatusTitle;

   public static ViewMoveStatusBinding inflate(LayoutInflater inflater) {
      // Convenience form with no parent; the root keeps no parent layout params and is not
      // attached.
      return inflate(inflater,  ((ViewGroup) (null)),  false);
   }


   public static ViewMoveStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // The inflater never attaches, so the returned view is the layout root rather than parent.
      // addView below attaches it when asked, and a null parent with attachToParent true fails
      // there.
      View root = inflater.inflate(R.layout.view_move_status, parent, false);

      if(attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }


   private ViewMoveStatusBinding(LinearLayout rootView, PrettyTextView viewMoveStatusCounter,
         PrettyTextView viewMoveStatusDate, ImageView viewMoveStatusDot,
         FrameLayout viewMoveStatusImageContainer, ImageView viewMoveStatusOk,
         ProgressBar viewMoveStatusProgress, PrettyTextView viewMoveStatusTitle) {
      this.rootView = rootView;
      this.viewMoveStatusCounter = viewMoveStatusCounter;
      this.viewMoveStatusDate = viewMoveStatusDate;
      this.viewMoveStatusDot = viewMoveStatusDot;
      this.viewMoveStatusImageContainer = viewMoveStatusImageContainer;
      this.viewMoveStatusOk = viewMoveStatusOk;
      this.viewMoveStatusProgress = viewMoveStatusProgress;
      this.viewMoveStatusTitle = viewMoveStatusTitle;
   }


   public static ViewMoveStatusBinding bind(View rootView) {
      int id;
      // On the first null lookup, control leaves this block with id still set to that view's id.
      // For example, if view_move_status_ok is absent, the counter, date, dot and image container
      // are found, the progress and title lookups never run, and the message names
      // view_move_status_ok.
      missingId: {
         id = R.id.view_move_status_counter;
         PrettyTextView viewMoveStatusCounter = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

         if(viewMoveStatusCounter != null) {
            id = R.id.view_move_status_date;
            PrettyTextView viewMoveStatusDate = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

            if(viewMoveStatusDate != null) {
               id = R.id.view_move_status_dot;
               ImageView viewMoveStatusDot = (ImageView) ViewBindings.findChildViewById(rootView, id);

               if(viewMoveStatusDot != null) {
                  id = R.id.view_move_status_image_container;
                  FrameLayout viewMoveStatusImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

                  if(viewMoveStatusImageContainer != null) {
                     id = R.id.view_move_status_ok;
                     ImageView viewMoveStatusOk = (ImageView) ViewBindings.findChildViewById(rootView, id);

                     if(viewMoveStatusOk != null) {
                        id = R.id.view_move_status_progress;
                        ProgressBar viewMoveStatusProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);

                        if(viewMoveStatusProgress != null) {
                           id = R.id.view_move_status_title;
                           PrettyTextView viewMoveStatusTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

                           if(viewMoveStatusTitle != null) {
                              // Only reached after all seven lookups returned views, so none of
                              // the public fields is null.
                              return new ViewMoveStatusBinding((LinearLayout) rootView, viewMoveStatusCounter, viewMoveStatusDate, viewMoveStatusDot, viewMoveStatusImageContainer, viewMoveStatusOk, viewMoveStatusProgress, viewMoveStatusTitle);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Converts the failing id to its full resource name for the error message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }


}
