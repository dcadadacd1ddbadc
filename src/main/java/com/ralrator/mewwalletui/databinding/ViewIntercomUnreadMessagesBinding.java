/*
 * Inflates or wraps the unread-messages layout, whose root is a FrameLayout, and keeps a direct
 * reference to its single PrettyTextView counter so callers need not look it up again. Both
 * inflate overloads end in bind, which does the one lookup and fails fast if the child is absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewIntercomUnreadMessagesBinding implements ViewBinding {

   private final FrameLayout rootView;
   public final PrettyTextView intercomUnreadMessagesCount;

   public static ViewIntercomUnreadMessagesBinding inflate(LayoutInflater inflater) {
      return inflate(inflater,  ((ViewGroup) (null)),  false);
   }


   public static ViewIntercomUnreadMessagesBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated unattached, and parent only supplies layout params.
      // Attaching is done by hand below, so a null parent with attachToParent true throws there.
      View root = inflater.inflate(R.layout.view_intercom_unread_messages, parent, false);

      if(attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }


   private ViewIntercomUnreadMessagesBinding(FrameLayout rootView,
         PrettyTextView intercomUnreadMessagesCount) {
      this.rootView = rootView;
      this.intercomUnreadMessagesCount = intercomUnreadMessagesCount;
   }


   public static ViewIntercomUnreadMessagesBinding bind(View rootView) {
      int id;
      // The labeled block lets a failed lookup fall through to the error path below, with id still
      // naming the view that was missing.
      missingId: {
         id = R.id.intercom_unread_messages_count;
         PrettyTextView intercomUnreadMessagesCount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

         if(intercomUnreadMessagesCount != null) {
            return new ViewIntercomUnreadMessagesBinding((FrameLayout) rootView, intercomUnreadMessagesCount);
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }


}
