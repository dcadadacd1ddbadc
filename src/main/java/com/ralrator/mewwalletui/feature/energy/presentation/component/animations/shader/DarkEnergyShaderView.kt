package com.ralrator.mewwalletui.feature.energy.presentation.component.animations.shader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.TextureView
import com.ralrator.mewwalletbl.core.MewLog
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.min

private const val TAG = "DarkEnergyShaderView"

/**
 * TextureView host for the "Dark Energy" fragment shader, drawn as a fullscreen triangle.
 *
 * Rendering lives on a dedicated thread/context. [setParams], [onSurfaceTextureSizeChanged], and
 * [setPaused] only post messages to that thread, keeping the main thread free of GL work.
 */
@SuppressLint("ViewConstructor") // custom view is only ever instantiated from code
class DarkEnergyShaderView(
    context: Context,
    private val fragmentShader: String,
) : TextureView(context), TextureView.SurfaceTextureListener {

    private var renderer: Renderer? = null
    /**
     * The view keeps the latest params and pause state, so a Renderer created for a new surface
     * starts with them.
     */
    private var params = DarkEnergyShaderParams()

    private var isPaused = false

    /**
     * Invoked on the main thread after the first frame is drawn to the surface.
     */
    var onFirstFrame: (() -> Unit)? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val r = Renderer(
            surfaceTexture = surface,
            fragmentShader = fragmentShader,
            density = resources.displayMetrics.density,
            onFirstFrame = { mainHandler.post { onFirstFrame?.invoke() } },
        )
        // start() posts its setup first, so anything posted later through post() runs after GL is
        // set up.
        r.start(width, height, params, isPaused)
        renderer = r
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        renderer?.post { it.setViewSize(width, height) }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true lets TextureView release the SurfaceTexture. quit() has already stopped
        // drawing into it.
        renderer?.quit()
        renderer = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    /** Stores the params and pushes them to the GL thread if it is running. */
    fun setParams(params: DarkEnergyShaderParams) {
        this.params = params
        renderer?.post { it.params = params }
    }

    /** Pauses/resumes the draw loop. Paused → frame callbacks stop. */
    fun setPaused(paused: Boolean) {
        isPaused = paused
        renderer?.post { it.setPaused(paused) }
    }

    /**
     * Owns the dedicated GL thread, EGL context, and program.
     *
     * Apart from [start], [post] and [quit], it is used exclusively from that thread.
     */
    class Renderer(
        private val surfaceTexture: SurfaceTexture,
        private val fragmentShader: String,
        private val density: Float,
        private val onFirstFrame: () -> Unit,
    ) : Choreographer.FrameCallback {

        private val thread = HandlerThread(TAG).apply { start() }
        private val handler = Handler(thread.looper)

        private var display = EGL14.EGL_NO_DISPLAY
        private var eglContext = EGL14.EGL_NO_CONTEXT
        private var eglSurface = EGL14.EGL_NO_SURFACE
        private var program = 0

        private val uniforms = HashMap<String, Int>()
        private val surfaceSize = IntArray(1) // scratch for eglQuerySurface (avoids per-frame alloc)

        var params = DarkEnergyShaderParams()
            set(value) {
                field = value
                needsUniforms = true // re-upload the per-effect uniforms once
                // This setter runs on the GL thread, both from post() and from start().
                drawIfPaused()       // reflect the change while idle (no animation running)
            }

        private lateinit var choreographer: Choreographer
        private var paused = false
        private var isReady = false

        // simTime accumulates the clamped frame steps and is sent as uTime.
        private var lastFrameMs = 0L
        private var simTime = 0f
        private var frameTimeAvg = 16f
        private var framesSinceCheck = 0
        private var frameIntervalMs = MIN_FRAME_MS

        // per-effect uniforms are only re-sent on params change
        private var needsUniforms = true

        // first-frame signal
        private var isFirstFrameDrawn = false

        // Choreographer.FrameCallback — already on this thread because the Choreographer is
        // obtained here.
        override fun doFrame(frameTimeNanos: Long) {
            if (paused || !isReady) return
            // The callback is re-posted before the pacing check, so a vsync skipped by pacing
            // still keeps the loop alive. Only pause, a failed swap or teardown ends it.
            choreographer.postFrameCallback(this)

            val now = SystemClock.uptimeMillis()
            if (now - lastFrameMs < frameIntervalMs) return // frame pacing
            val dt = ((now - lastFrameMs) / 1000f)
            lastFrameMs = now
            // Steps are capped at MAX_STEP_S, so after a 2 s stall uTime advances 0.1, not 2.0.
            simTime += min(dt, MAX_STEP_S) // clamp the step

            draw()

            // Adaptive frame rate: drop to ~30fps if the GPU can't sustain 60.
            frameTimeAvg = frameTimeAvg * 0.92f + min(dt * 1000f, 100f) * 0.08f
            // The average weights each new step at 8%, with steps capped at 100 ms. From 16, one
            // 100 ms stall gives 16*0.92+100*0.08 = 22.72. The check runs every 60 paced frames
            // and only ever lowers the rate; nothing here restores MIN_FRAME_MS.
            if (++framesSinceCheck >= 60) {
                framesSinceCheck = 0
                if (frameTimeAvg > SLOW_FRAME_MS) frameIntervalMs = SLOW_FRAME_INTERVAL_MS
            }
        }

        /** Runs [block] on the GL thread, skipped unless GL is ready. */
        fun post(block: (Renderer) -> Unit) {
            // isReady is read when the block runs, not when it is posted. Blocks run after a
            // failed setUpGl or after releaseGl are dropped.
            handler.post { if (isReady) block(this) }
        }

        /** Builds the GL context/program on the GL thread and begins rendering if not paused. */
        fun start(width: Int, height: Int, params: DarkEnergyShaderParams, paused: Boolean): Boolean =
            handler.post {
                // Choreographer.getInstance() binds to the calling thread's looper, so this is
                // what places doFrame on the GL thread.
                choreographer = Choreographer.getInstance()
                // This must come before resizeBuffer(), which reads params.quality. The setter's
                // drawIfPaused() does nothing yet, because isReady is still false.
                this.params = params
                this.paused = paused
                viewWidth = width
                viewHeight = height
                resizeBuffer()
                isReady = setUpGl()
                if (isReady) {
                    // Resetting the clock here keeps the first dt from being measured from 0.
                    lastFrameMs = SystemClock.uptimeMillis()
                    draw() // paint a frame immediately (and signal first-frame) even while paused
                    if (!paused) choreographer.postFrameCallback(this)
                }
            }

        /** Resizes the surface buffer to the view size (scaled by the density-aware quality) and redraws. */
        fun setViewSize(width: Int, height: Int) {
            viewWidth = width
            viewHeight = height
            resizeBuffer()
            draw() // redraw immediately, even while no vsync is arriving
        }

        private var viewWidth = 0
        private var viewHeight = 0

        // Buffer scale relative to the view: density capped at 2, times the design's quality,
        // never below 0.3.
        private fun resizeBuffer() {
            // Example: density 3 and quality 1 give q = 2, so a 1080 px wide view gets a 1080/3*2
            // = 720 px buffer. Quality is read only here, at start and on resize, so a new
            // params.quality waits for the next resize.
            val q = maxOf(0.3f, params.quality * minOf(density, 2.0f))
            val w = maxOf(1, (viewWidth / density * q).toInt())
            val h = maxOf(1, (viewHeight / density * q).toInt())
            surfaceTexture.setDefaultBufferSize(w, h)
        }

        // Re-sends the per-effect uniforms (the DarkEnergyShaderParams→uniform block).
        private fun applyParamUniforms() {
            val p = params
            GLES20.glUniform1f(uniform("uRadius"), p.radius)
            GLES20.glUniform1f(uniform("uGlow"), p.glow)
            setColor("uCore", p.core)
            setColor("uMid", p.mid)
            setColor("uRim", p.rim)
            setColor("uBg", p.bg)
            GLES20.glUniform1f(uniform("uCoreHeat"), p.coreHeat)
            GLES20.glUniform1f(uniform("uRimPow"), p.rimPow)
            GLES20.glUniform1f(uniform("uRimInt"), p.rimInt)
            GLES20.glUniform1f(uniform("uDetail"), p.detail)
            GLES20.glUniform1f(uniform("uTurb"), p.turb)
            GLES20.glUniform1f(uniform("uFlow"), p.flow)
            GLES20.glUniform1f(uniform("uRotate"), p.rotate)
            GLES20.glUniform1f(uniform("uPulseAmt"), p.pulseAmt)
            GLES20.glUniform1f(uniform("uPulseSpeed"), p.pulseSpeed)
            GLES20.glUniform1f(uniform("uContrast"), p.contrast)
            GLES20.glUniform1f(uniform("uGrain"), p.grain)
            GLES20.glUniform1f(uniform("uWarp"), p.warp)
            GLES20.glUniform1i(uniform("uOctaves"), p.octaves)
            GLES20.glUniform1f(uniform("uCenterY"), CENTER_Y)
            // This flag is cleared only after the whole block has been sent.
            needsUniforms = false
        }

        // Uploads a 0xRRGGBB color as a normalized vec3.
        private fun setColor(name: String, rgb: Int) {
            // Example: 0xFF8000 becomes (1.0, ~0.502, 0.0). Bits above 24 are ignored.
            GLES20.glUniform3f(uniform(name), ((rgb shr 16) and 0xff) / 255f, ((rgb shr 8) and 0xff) / 255f, (rgb and 0xff) / 255f)
        }

        private fun draw() {
            // The viewport follows the EGL surface's real pixel size, not the view size, because
            // the buffer is scaled in resizeBuffer().
            matchSurfaceSize()
            if (needsUniforms) applyParamUniforms()
            GLES20.glUniform1f(uniform("uTime"), simTime) // simTime is what we render at
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 3)
            // No path back to isReady = true exists here. After a failed swap, this renderer stays
            // idle until it is torn down.
            if (!EGL14.eglSwapBuffers(display, eglSurface)) {
                // Swap failed: stop drawing and drop further frame callbacks.
                MewLog.e(TAG, "eglSwapBuffers failed: 0x${Integer.toHexString(EGL14.eglGetError())}")
                isReady = false
                choreographer.removeFrameCallback(this)
                return
            }
            // The callback fires once per Renderer. A new surface creates a new Renderer, so it
            // fires again.
            if (!isFirstFrameDrawn) {
                isFirstFrameDrawn = true
                onFirstFrame.invoke()
            }
        }

        private fun drawIfPaused() { if (isReady && paused) draw() }

        // Re-syncs the viewport/resolution only when the surface actually changed size,
        // using the surface's real pixel size.
        private fun matchSurfaceSize() {
            EGL14.eglQuerySurface(display, eglSurface, EGL14.EGL_WIDTH, surfaceSize, 0)
            val w = surfaceSize[0]
            EGL14.eglQuerySurface(display, eglSurface, EGL14.EGL_HEIGHT, surfaceSize, 0)
            val h = surfaceSize[0]
            if (w != surfaceWidth || h != surfaceHeight) {
                surfaceWidth = w
                surfaceHeight = h
                GLES20.glViewport(0, 0, w, h)
                GLES20.glUniform2f(uniform("uRes"), w.toFloat(), h.toFloat())
            }
        }

        private var surfaceWidth = 0
        private var surfaceHeight = 0

        fun setPaused(paused: Boolean) {
            // A repeated resume returns early, so the frame callback is not posted a second time.
            if (this.paused == paused) return
            this.paused = paused
            if (paused) choreographer.removeFrameCallback(this)
            else {
                // Time spent paused is not counted as a frame step.
                lastFrameMs = SystemClock.uptimeMillis()
                choreographer.postFrameCallback(this)
            }
        }

        /** Stops rendering, releases GL, and quits+joins the dedicated thread. */
        fun quit() {
            handler.post {
                // The choreographer is assigned in start's block.
                if (::choreographer.isInitialized) choreographer.removeFrameCallback(this)
                releaseGl()
                thread.quit()
            }
            // This blocks the calling thread (the main thread from the view) for at most
            // QUIT_TIMEOUT_MS.
            thread.join(QUIT_TIMEOUT_MS) // best-effort teardown so callers don't race a live GL thread
        }

        private fun fail(step: String): Boolean {
            MewLog.e(TAG, "$step failed: 0x${Integer.toHexString(EGL14.eglGetError())}")
            return false
        }

        private fun setUpGl(): Boolean {
            display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            val version = IntArray(2)
            // eglInitialize writes the major version to index 0 and the minor version to index 1.
            if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1))
                return fail("eglInitialize")

            val configs = arrayOfNulls<EGLConfig>(1)
            val numConfigs = IntArray(1)
            val configAttributes =
                intArrayOf(
                    EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_NONE,
                )
            if (!EGL14.eglChooseConfig(
                display,
                configAttributes,
                0,
                configs,
                0,
                1,
                numConfigs,
                0,
            ) || numConfigs[0] == 0
            ) {
                return fail("eglChooseConfig")
            }
            val config = configs[0]

            eglContext =
                EGL14.eglCreateContext(
                    display,
                    config,
                    EGL14.EGL_NO_CONTEXT,
                    intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE),
                    0,
                )
            if (eglContext == EGL14.EGL_NO_CONTEXT) return fail("eglCreateContext")

            eglSurface =
                EGL14.eglCreateWindowSurface(
                    display,
                    config,
                    surfaceTexture,
                    intArrayOf(EGL14.EGL_NONE),
                    0,
                )
            if (eglSurface == EGL14.EGL_NO_SURFACE) return fail("eglCreateWindowSurface")
            if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext))
                return fail("eglMakeCurrent")

            // On a failed compile or link, the EGL objects made so far are kept. releaseGl()
            // destroys each one that is not NO_*.
            program = createProgram() ?: return false
            GLES20.glUseProgram(program)

            // Load the single fullscreen triangle.
            val buffer =
                ByteBuffer.allocateDirect(TRIANGLE.size * Float.SIZE_BYTES).order(ByteOrder.nativeOrder()).asFloatBuffer()
            // The buffer is rewound after put so GL reads the vertices from index 0.
            buffer.put(TRIANGLE).position(0)
            val aPos = GLES20.glGetAttribLocation(program, "aPos")
            GLES20.glEnableVertexAttribArray(aPos)
            GLES20.glVertexAttribPointer(aPos, 2, GLES20.GL_FLOAT, false, 0, buffer)
            return true
        }

        private fun createProgram(): Int? {
            val vertexShader = compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER) ?: return null
            val fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader) ?: return null
            return GLES20.glCreateProgram().also { p ->
                GLES20.glAttachShader(p, vertexShader); GLES20.glAttachShader(p, fragment)
                GLES20.glLinkProgram(p)
                val linked = IntArray(1)
                GLES20.glGetProgramiv(p, GLES20.GL_LINK_STATUS, linked, 0)
                if (linked[0] == 0) {
                    MewLog.e(TAG, "Program link failed: ${GLES20.glGetProgramInfoLog(p)}")
                    return null
                }
            }
        }

        private fun compile(type: Int, source: String): Int? {
            return GLES20.glCreateShader(type).also { shader ->
                GLES20.glShaderSource(shader, source); GLES20.glCompileShader(shader)
                val compiled = IntArray(1)
                GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
                if (compiled[0] == 0) {
                    MewLog.e(TAG, "Shader compile failed: ${GLES20.glGetShaderInfoLog(shader)}")
                    return null
                }
            }
        }

        /**
         * A missing uniform caches location -1. glUniform* calls with -1 are ignored under GL
         * rules, so an unused uniform does not cause an error.
         */
        private fun uniform(name: String): Int = uniforms.getOrPut(name) { GLES20.glGetUniformLocation(program, name) }

        private fun releaseGl() {
            isReady = false // blocks still queued via post become no-ops
            // Nothing is released when setUpGl failed before eglInitialize.
            if (display == EGL14.EGL_NO_DISPLAY) return
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            if (eglSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, eglSurface)
            if (eglContext != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, eglContext)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(display)
            display = EGL14.EGL_NO_DISPLAY
        }
    }

    private companion object {
        const val CENTER_Y = 0.5f
        const val MIN_FRAME_MS = 14L // ~72fps cap
        const val SLOW_FRAME_INTERVAL_MS = 31L // ~30fps fallback
        const val SLOW_FRAME_MS = 28f // average frame time that triggers the fallback
        const val MAX_STEP_S = 0.1f // simTime step cap: a long stall can't leap the animation
        const val QUIT_TIMEOUT_MS = 500L // teardown max wait; abandon rather than hang

        // Fullscreen triangle covering the whole clip space.
        val TRIANGLE = floatArrayOf(-1f, -1f, 3f, -1f, -1f, 3f)

        // Vertex shader for the full-screen triangle.
        const val VERTEX_SHADER =
            "attribute vec2 aPos;\n" +
                "void main() { gl_Position = vec4(aPos, 0.0, 1.0); }\n"
    }
}
