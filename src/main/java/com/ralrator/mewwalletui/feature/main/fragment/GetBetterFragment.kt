/*
 * Asks for an email address and checks it against a pattern. A matching address is sent through
 * the view model with the system language tag. A successful send logs an analytics event and turns
 * off the get-better preference before returning to the first screen. A failed send returns there
 * too, but skips both steps. An address that does not match only shows a toast, and the screen
 * stays open.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.EmailRequest
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.databinding.FragmentGetBetterBinding
import com.ralrator.mewwalletui.feature.main.viewmodel.GetBetterViewModel

import java.util.regex.Pattern

class GetBetterFragment: BaseBindingActivityFragment<FragmentGetBetterBinding>() {

    private lateinit var viewModel: GetBetterViewModel

    companion object {

        fun newInstance(): GetBetterFragment {
            return GetBetterFragment()
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentGetBetterBinding {
        return FragmentGetBetterBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(GetBetterViewModel::class.java)

        binding?.getBetterEmail?.requestFocus()

        binding?.getBetterToolbar?.setNavigationOnClickListener { close() }

        binding?.getBetterFinish?.setOnClickListener {
            // If the binding or field is null, toString() gives the text "null". That text has no
            // @, so it fails validation.
            val email = binding?.getBetterEmail?.text.toString()
            val eventId = AnalyticsEvent.Id.WALLET_EMAIL_SENT
            if (isValidEmail(email)) {
                viewModel.sendEmail(EmailRequest(email, ApplicationUtils.systemLanguageTag)) { success ->
                    if (success) {
                        viewModel.submitEvent(eventId)
                        Preferences.main.setGetBetterEnabled(false)
                        closeToFirst()
                    } else {
                        closeToFirst()
                    }
                }
            } else {
                Toast.makeText(this.context, "Please enter a valid email", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun isValidEmail(email: String): Boolean {
        val emailPattern = "^[\\p{L}\\p{N}._%+-]+@[\\p{L}\\p{N}.-]+\\.[\\p{L}]{2,}$"
        val pattern = Pattern.compile(emailPattern)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }
}
