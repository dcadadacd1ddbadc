package com.ralrator.mewwalletui.feature.create.fragment

import android.os.Bundle
import com.ralrator.mewwalletbl.key.storage.PersistentEncryptStorage
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode

/**
 * Offers enabling biometry while creating a wallet, then moves on to generating it.
 *
 * @see PersistentEncryptStorage
 * @see BaseEnableFingerprintFragment
 */
class CreateEnableFingerprintFragment : BaseEnableFingerprintFragment() {

    companion object {

        /**
         * Instantiates a new [CreateEnableFingerprintFragment] with inputted [pin] as arguments.
         */
        fun newInstance(pin: String): CreateEnableFingerprintFragment {
            return CreateEnableFingerprintFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PIN, pin)
                }
            }
        }
    }

    /**
     * Each access builds a new instance, so the click handler reads it once and uses that one
     * instance throughout enabling.
     */
    override val encryptStorage: PersistentEncryptStorage
        get() = PersistentEncryptStorage()

    override fun next() {
        addFragment(
            GeneratingFragment.newInstance(GeneratingMode.GENERATING, pin),
            FragmentTransactor.Animate.VERTICAL_CLOSE
        )
        closeExceptFirst(1)
    }

    /**
     * Skipping reaches the same generating step, only without biometry switched on.
     */
    override fun skip() {
        next()
    }
}
