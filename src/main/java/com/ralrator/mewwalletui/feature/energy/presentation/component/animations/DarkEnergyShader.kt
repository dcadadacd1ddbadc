/*
 * Shows a native dark-energy shader view once two inputs are ready: the fragment shader source,
 * read off the main thread, and the look parameters collected from DarkEnergyShaderLook. Until the
 * view reports its first frame it stays nearly transparent, and then it fades in. While the
 * lifecycle is below STARTED, the view is paused.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader.DarkEnergyShaderLook
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader.DarkEnergyShaderParams
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader.DarkEnergyShaderSource
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader.DarkEnergyShaderView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Alpha used while waiting for the first frame; the fade animates from this value up to 1.
 */
private const val HIDDEN_ALPHA = 0.01f

@Composable
fun DarkEnergyShader(
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Starts as null and is filled in when the IO read returns; it has no keys, so the read runs
    // once each time this enters composition.
    val fragmentShader by produceState<String?>(null) {
        value = withContext(Dispatchers.IO) {
            DarkEnergyShaderSource.fragmentShader(context.applicationContext)
        }
    }
    val params by DarkEnergyShaderLook.params.collectAsState()
    // The Unit key means load is requested once per entry into composition, and the params flow
    // above delivers the result.
    LaunchedEffect(Unit) { DarkEnergyShaderLook.load() }

    var firstFrameReady by remember { mutableStateOf(false) }
    val alpha by animateFloatAsState(
        targetValue = if (firstFrameReady) 1f else HIDDEN_ALPHA,
        animationSpec = tween(durationMillis = 300),
        label = "darkEnergyShaderAlpha",
    )

    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Both returns come after every remember and state call, so those calls run on each
    // composition; nothing is drawn until the source and the params are both non-null.
    val shaderSource = fragmentShader ?: return
    val shaderParams = params ?: return

    // The factory runs only once, so the view keeps the shader source it was built with; update
    // reruns whenever shaderParams or lifecycleState changes, and pushes only those two values.
    AndroidView(
        factory = { viewContext ->
            DarkEnergyShaderView(viewContext, shaderSource).apply {
                // Setting this retargets alpha from HIDDEN_ALPHA to 1 over 300 ms.
                onFirstFrame = { firstFrameReady = true }
            }
        },
        update = { view ->
            view.setParams(shaderParams)
            view.setPaused(!lifecycleState.isAtLeast(Lifecycle.State.STARTED))
        },
        modifier = modifier.alpha(alpha),
    )
}
