/*
 * Debug editor for the cached remote config. When the view is created, the stored config is
 * converted to a response object and shown as JSON. On back press, the edited JSON is parsed,
 * converted back to its cache form and saved. In the code shown, saving happens only on the back
 * press path.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.ralrator.mewwalletbl.data.GetRemoteConfigResponse
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.showToast
import com.ralrator.mewwalletui.databinding.FragmentRemoteConfigBinding
import com.ralrator.mewwalletui.feature.main.fragment.BaseMainChildFragment

class RemoteConfigFragment() : BaseMainChildFragment<FragmentRemoteConfigBinding>() {
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentRemoteConfigBinding {
        return FragmentRemoteConfigBinding.inflate(inflater, container, attachToRoot)
    }

    override val fragmentTag: String get() {
        return "RemoteConfigFragment"
    }

    override fun layoutId(): Int {
        return R.layout.fragment_remote_config
    }

    /**
     * Returning false lets the back navigation go ahead after a successful save.
     */
    override fun onBackPressed(): Boolean {
        try {
            val remoteConfigString = binding?.fragmentRemoteConfigEditText?.text.toString()
            val remoteConfig =
                Gson().fromJson(remoteConfigString, GetRemoteConfigResponse::class.java).toCache()
            ProtoDataStoreManager.remoteConfig.save(remoteConfig)
        } catch (e: Exception) {
            e.printStackTrace()
            context?.showToast("Unable to parse JSON: ${e.message}")
            // Invalid JSON: consume the back press so the screen stays open
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the cached value synchronously before filling the editor, so the text shows what
        // was stored when the view was created.
        val rc = ProtoDataStoreManager.remoteConfig.get()
        val json = Gson().toJson(GetRemoteConfigResponse.fromCache(rc))
        binding?.fragmentRemoteConfigEditText?.setText(json)
    }

    companion object {
        fun newInstance(): RemoteConfigFragment {
            return RemoteConfigFragment()
        }
    }
}
