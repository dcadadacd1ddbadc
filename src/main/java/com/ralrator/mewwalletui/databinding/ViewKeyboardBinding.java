/*
 * Binds the numeric keypad layout: a LinearLayout root holding ten digit keys, a decimal point key
 * and a delete key, each captured once in a public final field. The inflate overloads create the
 * layout and hand it to bind, which looks up every child in a fixed order and builds the binding
 * only when all are found. The root is exposed twice, through getRoot and keyboardContainer. A
 * missing child ends in a NullPointerException naming that child's resource, so an id renamed in
 * the layout must also be renamed here.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewKeyboardBinding implements ViewBinding {

   private final LinearLayout rootView;
   public final PrettyTextView keyboard0;
   public final PrettyTextView keyboard1;
   public final PrettyTextView keyboard2;
   public final PrettyTextView keyboard3;
   public final PrettyTextView keyboard4;
   public final PrettyTextView keyboard5;
   public final PrettyTextView keyboard6;
   public final PrettyTextView keyboard7;
   public final PrettyTextView keyboard8;
   public final PrettyTextView keyboard9;
   /**
    * Same object as rootView; bind casts the root instead of searching for a child with this id.
    */
   public final LinearLayout keyboardContainer;
   public final FrameLayout keyboardDelete;
   public final PrettyTextView keyboardPoint;

   public static ViewKeyboardBinding inflate(LayoutInflater inflater) {
      // Shortcut with no parent: the inflated root gets no layout params from a parent and is not
      // attached.
      return inflate(inflater,  ((ViewGroup) (null)),  false);
   }


   public static ViewKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot is always false here so that bind receives the layout's own root. When
      // attachToParent is true the root is added afterwards, which throws if parent is null.
      View root = inflater.inflate(R.layout.view_keyboard, parent, false);

      if(attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }


   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }


   private ViewKeyboardBinding(LinearLayout rootView, PrettyTextView keyboard0,
         PrettyTextView keyboard1, PrettyTextView keyboard2, PrettyTextView keyboard3,
         PrettyTextView keyboard4, PrettyTextView keyboard5, PrettyTextView keyboard6,
         PrettyTextView keyboard7, PrettyTextView keyboard8, PrettyTextView keyboard9,
         LinearLayout keyboardContainer, FrameLayout keyboardDelete, PrettyTextView keyboardPoint) {
      this.rootView = rootView;
      this.keyboard0 = keyboard0;
      this.keyboard1 = keyboard1;
      this.keyboard2 = keyboard2;
      this.keyboard3 = keyboard3;
      this.keyboard4 = keyboard4;
      this.keyboard5 = keyboard5;
      this.keyboard6 = keyboard6;
      this.keyboard7 = keyboard7;
      this.keyboard8 = keyboard8;
      this.keyboard9 = keyboard9;
      this.keyboardContainer = keyboardContainer;
      this.keyboardDelete = keyboardDelete;
      this.keyboardPoint = keyboardPoint;
   }


   public static ViewKeyboardBinding bind(View rootView) {
      int id;
      // Each lookup stores its id before searching, so on the first null the block exits with id
      // naming that key. For example, if keyboard_3 is absent, keyboard_0 to keyboard_2 are found,
      // id holds R.id.keyboard_3 and the message ends in id/keyboard_3; the later keys are never
      // searched.
      missingId: {
         id = R.id.keyboard_0;
         PrettyTextView keyboard0 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

         if(keyboard0 != null) {
            id = R.id.keyboard_1;
            PrettyTextView keyboard1 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

            if(keyboard1 != null) {
               id = R.id.keyboard_2;
               PrettyTextView keyboard2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

               if(keyboard2 != null) {
                  id = R.id.keyboard_3;
                  PrettyTextView keyboard3 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

                  if(keyboard3 != null) {
                     id = R.id.keyboard_4;
                     PrettyTextView keyboard4 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

                     if(keyboard4 != null) {
                        id = R.id.keyboard_5;
                        PrettyTextView keyboard5 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

                        if(keyboard5 != null) {
                           id = R.id.keyboard_6;
                           PrettyTextView keyboard6 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

                           if(keyboard6 != null) {
                              id = R.id.keyboard_7;
                              PrettyTextView keyboard7 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

                              if(keyboard7 != null) {
                                 id = R.id.keyboard_8;
                                 PrettyTextView keyboard8 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

                                 if(keyboard8 != null) {
                                    id = R.id.keyboard_9;
                                    PrettyTextView keyboard9 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

                                    if(keyboard9 != null) {
                                       // No lookup can fail here because the container is the root
                                       // itself; a root that is not a LinearLayout throws
                                       // ClassCastException.
                                       LinearLayout keyboardContainer = (LinearLayout) rootView;

                                       id = R.id.keyboard_delete;
                                       FrameLayout keyboardDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

                                       if(keyboardDelete != null) {
                                          id = R.id.keyboard_point;
                                          PrettyTextView keyboardPoint = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);

                                          if(keyboardPoint != null) {
                                             // Reached only when all twelve child lookups
                                             // succeeded, so no field of the binding is ever null.
                                             return new ViewKeyboardBinding((LinearLayout) rootView, keyboard0, keyboard1, keyboard2, keyboard3, keyboard4, keyboard5, keyboard6, keyboard7, keyboard8, keyboard9, keyboardContainer, keyboardDelete, keyboardPoint);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the failing id into its full resource name for the message. The
      // exception type is NullPointerException even though the cause is a layout mismatch.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }


}
