/*
 * Gives every screen fragment a shared lifecycle layer. It inflates layoutId(), keeps attached
 * fragment class names in a process-wide list, and derives a second resume and pause pair
 * (onFragmentResume and onFragmentPause) that fires only for the last-attached fragment whose
 * parent is itself fragment-resumed. Child fragments register with their parent in onCreateView,
 * so when the parent's enter animation ends it notifies itself and each live child and flushes
 * their queued animation callbacks. Callbacks wait in three DelayedCallsHandler queues, flushed on
 * onResume, on fragment-resume and after the enter animation. While resumed, blockchain-change bus
 * events reach BlockchainUiCallback screens.
 */
package com.ralrator.mewwalletui.core.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.KeysStorageType
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.activity.BaseActivity
import com.ralrator.mewwalletui.core.ui.callback.BlockchainUiCallback
import com.ralrator.mewwalletui.core.ui.dialog.BaseDialog
import com.ralrator.mewwalletui.core.ui.dialog.NotAvailableForSamsungDialog
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.core.util.DelayedCallsHandler
import com.ralrator.mewwalletui.core.util.bus.BusEvent
import com.ralrator.mewwalletui.core.util.bus.LiveDataBus
import com.ralrator.mewwalletui.core.util.perfomance.FragmentStartMeasurer
import com.ralrator.mewwalletui.feature.create.callback.EmptyAnimationListener
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import java.lang.ref.WeakReference

/**
 * When forceIsNotNested is true, the fragment-resume check ignores the parent, so a nested
 * fragment can fragment-resume even while its parent has not.
 */
abstract class BaseFragment(private val forceIsNotNested: Boolean = false) : Fragment() {

   abstract fun layoutId(): Int

   companion object {
      // Class names of attached fragments; the last one counts as the visible one
      private val visibleFragments = ArrayList<String>()
   }

   /**
    * Weak references, so children are not kept alive by the parent; registerChildFragment keeps
    * one entry per instance.
    */
   private val childFragments: ArrayList<WeakReference<BaseFragment>> = ArrayList()
   /**
    * Main-thread handler used to delay the end-of-animation work by 50 ms.
    */
   private val handler: Handler = Handler(Looper.getMainLooper())
   /**
    * Callbacks from addOnResumeListener; flushed in onResume and paused in onPause.
    */
   private val resumeHandler = DelayedCallsHandler()
   private val fragmentStartMeasurer = FragmentStartMeasurer()
   /**
    * Callbacks from addOnFragmentResumeListener; flushed in onFragmentResume and paused in
    * onFragmentPause.
    */
   private val fragmentResumeHandler = DelayedCallsHandler()
   /**
    * Flushed only from an enter-animation end handler, either this fragment's own or its parent's.
    */
   private val fragmentAnimationHandler = DelayedCallsHandler()
   /**
    * Last blockchain applied from a bus event; repeated events with the same value are skipped.
    */
   private var currentBlockchain: Blockchain? = null
   /**
    * Set by callOnFragmentResume and cleared by callOnFragmentPause, so each hook runs once per
    * transition; children read it through isParentFragmentResumedOrNoParent.
    */
   private var isFragmentResumed = false

   // var (its setter unused): Kotlin screens under the Java Hilt_* bases then still see getAppViewModel()
   var appViewModel: AppViewModel?
      @JvmName("appViewModel") get() = (activity as MewWalletMainActivity?)?.appViewModel
      private set(value) {}

   fun getAppViewModel(): AppViewModel? = appViewModel

   var mainActivity: MewWalletMainActivity?
      @JvmName("mainActivity") get() = activity as? MewWalletMainActivity
      private set(value) {}

   private val baseActivity: BaseActivity?
      get() = (activity as? BaseActivity)

   @CallSuper
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      // Registers with a BaseFragment parent before inflation, so the parent's enter-animation end
      // can reach this child.
      onCreateView()
      return inflater.inflate(layoutId(), container, false)
   }

   override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
      // Only enter transitions with an animation resource get the end listener; exits and nextAnim
      // 0 use the default.
      return if (enter && nextAnim != 0) {
         AnimationUtils.loadAnimation(activity, nextAnim)?.apply {
            this.setAnimationListener(object : EmptyAnimationListener() {
               override fun onAnimationEnd(animation: Animation) {
                  // Posted 50 ms later on the main thread rather than run inside the animation
                  // callback.
                  handler.postDelayed({ runAnimationEnd(this@BaseFragment) }, 50)
               }

               private fun runAnimationEnd(fragment: BaseFragment) {
                  fragment.onCreateAnimationFinished()
                  fragment.fragmentAnimationHandler.flush()
                  // Each registered child still alive is notified and its animation queue flushed
                  // too, so children can wait on the parent's transition; cleared references are
                  // skipped.
                  fragment.childFragments.forEach {
                     it.get()?.onCreateAnimationFinished()
                     it.get()?.fragmentAnimationHandler?.flush()
                  }
               }
            })
         }
      } else super.onCreateAnimation(transit, enter, nextAnim)
   }

   open fun onCreateAnimationFinished() {}

   override fun onAttach(context: Context) {
      super.onAttach(context)
      // Applies the saved theme mode before the view is created.
      AppCompatDelegate.setDefaultNightMode(Preferences.persistent.appTheme.themeMode)
      baseActivity?.getScreenTrace()?.recordScreenTrace(this)
      fragmentStartMeasurer.onFragmentAttach()
      // Appended on attach and removed on detach, so the most recently attached fragment still
      // present is last; one class can appear twice, and remove drops the first match.
      visibleFragments.add(javaClass.name)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      fragmentStartMeasurer.onFragmentViewCreated(view)
      // A clickable root consumes touches so they do not reach views underneath; focus is
      // requested only if nothing in the view already holds it.
      view.isFocusable = true
      view.isClickable = true
      if (!view.hasFocus()) {
         view.isFocusableInTouchMode = true
         view.requestFocus()
      }
      // BlockchainUiCallback screens draw their blockchain views once right after the view is
      // created.
      if (this is BlockchainUiCallback) {
         callUpdateBlockChainViews(true)
      }
   }

   override fun setUserVisibleHint(isVisibleToUser: Boolean) {
      super.setUserVisibleHint(isVisibleToUser)
      onFragmentVisibilityChanged(isVisibleToUser)
   }

   open fun onFragmentVisibilityChanged(visible: Boolean) {}

   override fun onResume() {
      super.onResume()
      // Listeners queued before resume run now; fragment-resume is then attempted only if this is
      // the last-attached class.
      resumeHandler.flush()
      callOnFragmentResume(true)
      // Subscribed with this fragment as owner; events are ignored unless this is a
      // BlockchainUiCallback.
      LiveDataBus.subscribe(BusEvent.BLOCKCHAIN_CHANGED, this) {
         if (this !is BlockchainUiCallback) return@subscribe
         val (blockchain, isManual) = it as Pair<Blockchain, Boolean>
         // Solana with Samsung key storage shows a dialog instead of switching, and
         // currentBlockchain stays unchanged.
         if (blockchain == Blockchain.SOLANA && Preferences.main.storageType == KeysStorageType.SAMSUNG) {
            val dialog: BaseDialog = NotAvailableForSamsungDialog.newInstance()
            dialog.show(childFragmentManager)
         } else if (currentBlockchain != blockchain) {
            currentBlockchain = blockchain
            callUpdateBlockChainViews(isManual, blockchain)
         }
      }
   }

   override fun onPause() {
      if (this is BlockchainUiCallback) {
         pause()
      }
      // resumeHandler is paused before super.onPause and flushed again in the next onResume.
      resumeHandler.pause()
      super.onPause()
      callOnFragmentPause(true)
   }

   override fun onDetach() {
      baseActivity?.getScreenTrace()?.sendScreenTrace(this)
      visibleFragments.remove(javaClass.name)
      super.onDetach()
   }

   open fun onBackPressed(): Boolean = false

   fun onCreateView() {
      val parent = parentFragment
      if (parent is BaseFragment) {
         parent.registerChildFragment(this)
      }
   }

   fun registerChildFragment(fragment: BaseFragment) {
      // The identity check keeps a fragment registered once, even though onCreateView runs again
      // for each new view.
      if (childFragments.any { it.get() === fragment }) return
      childFragments.add(WeakReference(fragment))
   }

   /**
    * Detach then attach in one transaction destroys and rebuilds the view, so onCreateView and
    * onViewCreated run again.
    */
   fun recreateFragment() {
      parentFragmentManager.beginTransaction()
         .detach(this)
         .attach(this)
         .commit()
   }

   open fun onFragmentResume() {
      fragmentResumeHandler.flush()
   }

   open fun onFragmentPause() {
      fragmentResumeHandler.pause()
   }

   /**
    * Guards run in order: already resumed, then (with checkVisibility) not the last-attached
    * class, then parent not fragment-resumed. Example: with the list ending in a child's class,
    * the parent's onResume stops at the visibility guard, while a direct callOnFragmentResume() on
    * the parent skips that guard.
    */
   fun callOnFragmentResume(checkVisibility: Boolean = false) {
      if (isFragmentResumed) {
         return
      }
      if (checkVisibility && visibleFragments.last() != javaClass.name) {
         return
      }
      if (isParentFragmentResumedOrNoParent()) {
         isFragmentResumed = true
         onFragmentResume()
      }
   }

   /**
    * Pause has no parent check, so a child pauses even while its parent stays resumed; the
    * visibility guard matches callOnFragmentResume.
    */
   fun callOnFragmentPause(checkVisibility: Boolean = false) {
      if (!isFragmentResumed) {
         return
      }
      if (checkVisibility && visibleFragments.last() != javaClass.name) {
         return
      }
      isFragmentResumed = false
      onFragmentPause()
   }

   /**
    * A parent that is not a BaseFragment counts as resumed through the ?: true default.
    */
   private fun isParentFragmentResumedOrNoParent(): Boolean =
      forceIsNotNested || parentFragment == null || (parentFragment as? BaseFragment)?.isFragmentResumed ?: true

   fun addOnResumeListener(listener: () -> Unit) {
      resumeHandler.addCallback(listener)
   }

   fun addOnFragmentResumeListener(listener: () -> Unit) {
      fragmentResumeHandler.addCallback(listener)
   }

   /**
    * Runs once the enter animation of this fragment or its parent has finished.
    */
   fun addOnFragmentAnimationFinishedListener(listener: () -> Unit) {
      fragmentAnimationHandler.addCallback(listener)
   }
}
