/*
 * Fingerprint-enabling step of the restore flow, pushed by the second PIN screen when biometry is
 * available. Enabling and skipping both finish by launching wallet generation with the mode, the
 * PIN and the phrase from the arguments.
 */
package com.ralrator.mewwalletui.feature.restore.fragment

import android.os.Build
import android.os.Bundle
import com.ralrator.mewwalletbl.key.storage.DelayedEncryptStorage
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.feature.create.data.GeneratingMode
import com.ralrator.mewwalletui.feature.create.fragment.BaseEnableFingerprintFragment
import com.ralrator.mewwalletui.feature.create.fragment.GeneratingFragment

class RestoreEnableFingerprintFragment : BaseEnableFingerprintFragment() {

    /**
     * A new storage object is built each time this property is read.
     */
    override val encryptStorage: DelayedEncryptStorage
        get() = DelayedEncryptStorage()

    override fun next() {
        arguments?.let {
            // The typed getSerializable overload exists only from API 33
            val mode = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("mode", GeneratingMode::class.java)
            } else {
                it.getSerializable("mode") as? GeneratingMode
            }

            // A missing or wrongly typed mode sends the flow back to the first screen, while the
            // phrase is passed on even when it is null.
            if (mode != null) {
                val mnemonic = it.getStringArray("mnemonic")
                addFragment(
                    GeneratingFragment.newInstance(mode, pin, mnemonic),
                    FragmentTransactor.Animate.VERTICAL_CLOSE
                )
                // The stack is trimmed after the generating screen is added, the same order used
                // when biometry is unavailable.
                closeExceptFirst(1)
            } else {
                closeToFirst()
            }
        } ?: run {
            closeToFirst()
        }
    }

    override fun skip() {
        // Skipping ends exactly as enabling does, through the same navigation.
        next()
    }

    companion object {
        fun newInstance(mode: GeneratingMode, pin: String, mnemonic: Array<String?>): RestoreEnableFingerprintFragment {
            return RestoreEnableFingerprintFragment().apply {
                arguments = Bundle().apply {
                    putString("pin", pin)
                    putSerializable("mode", mode)
                    putStringArray("mnemonic", mnemonic)
                }
            }
        }
    }
}
