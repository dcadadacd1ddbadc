/*
 * Runs one zero-argument action chosen by an integer kind. Kinds 0 to 13 each cast target to a
 * fixed type and either call a helper on it or run an inline routine. Any other kind treats target
 * as a BitmapDecoder and decodes an image. Of the inline routines, kind 5 delivers a
 * StateObserver's invalidated scopes under its lock until no changes remain, and kind 12 builds
 * and starts a platform biometric prompt. The decode path reads one buffered source several times
 * through peeked views and checks a shared error slot after each read.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import auth.AuthController

import biometric.Authentication
import biometric.ItemListContent
import biometric.StaticContent

import biometricsupport.AuthenticatorUtils
import biometricsupport.BiometricCallback
import biometricsupport.CallbackProvider
import biometricsupport.ContentViews
import biometricsupport.CryptoObjectUtils

import bufferutil.Buffers

import decode.BitmapDecoder
import decode.DecodeDefaults
import decode.DecodeResult
import decode.ExifData
import decode.ExifOrientationPolicy
import decode.ExifStream
import decode.ExifSupport
import decode.ResourceMetadata

import descriptors.GeneratedDescriptor

import dimension.ScaleMode
import dimension.TargetSize

import exif.ExifReader

import executors.PromptExecutor

import prompt.AuthenticatorsApi
import prompt.FallbackOptionApi
import prompt.LegacyPromptApi
import prompt.PromptApi
import prompt.PromptAuthHandler
import prompt.PromptExtrasApi

import scaling.DimensionUtils

import snapshot.StateObserver

import state.StateHolder

import stream.BufferedByteSource

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.CancellationSignal
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.internal.measurement.e0_2
import com.ralrator.mewwalletui.core.ui.viewmodel.ErrorWrapper
import com.ralrator.mewwalletui.feature.dapp.dialog.TransactionProgressBottomSheet
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyAlreadyFragment

import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.f0
import io.intercom.android.sdk.m5.conversation.ui.components.d
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity

import kotlin.math.roundToInt

/**
 * Runs one of several deferred actions on [target], selected by [kind].
 */
class RestoreClickAction(
    target: Any,
    kind: Int,
) : () -> Any? {

    /**
     * Selects the branch in invoke; any value outside 0 to 13 falls through the when, which has no
     * else, and takes the bitmap decode path.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Cast to a different type in each branch, so it must be an instance of the type that kind
     * expects.
     */
    @JvmField
    val target: Any = target

    /**
     * Returns the helper's value for delegating kinds, Unit for kinds 5 and 12, and a DecodeResult
     * for every other kind.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return SendNftFragment.deferredValue(target as SendNftFragment)
            1 -> return SettingsAndSupportFragment.deferredValue(target as SettingsAndSupportFragment)
            2 -> return WatchOnlyAlreadyFragment.deferredValue(target as WatchOnlyAlreadyFragment)
            3 -> return ErrorWrapper.deferredValue(target)
            4 -> {
                val wrapper = target as GeneratedDescriptor
                return e0_2.q(wrapper, wrapper.childSerializers.value)
            }
            5 -> {
                val observer = target as StateObserver
                // The loop repeats until drainChanges returns false, so changes recorded while
                // notifications are being sent get another delivery pass.
                while (true) {
                    synchronized(observer.lock) {
                        // The flag blocks a nested pass: if another pass is already sending, this
                        // pass does no delivery and goes straight to drainChanges.
                        if (!observer.isSendingNotifications) {
                            observer.isSendingNotifications = true
                            try {
                                // Visits every scope map in order; for each map it calls onChanged
                                // once per invalidated element, then clears that map.
                                val entries = observer.scopeMaps
                                val entryList = entries.content
                                val size = entries.size
                                var index = 0
                                while (index < size) {
                                    val entry = entryList[index] as StateObserver.ScopeMap
                                    val map = entry.invalidated
                                    val keys = map.elements
                                    val metadata = map.metadata
                                    // Each long in metadata holds eight one-byte slot markers;
                                    // lastGroup is metadata.size minus 2, and a negative value
                                    // means there are no groups to scan.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var groupIndex = 0
                                        // Each metadata byte below 0x80 marks an occupied slot of the group.
                                        while (true) {
                                            var group = metadata[groupIndex]
                                            // When this comparison holds, the group's bytes are
                                            // not read and the loop moves on to the next group.
                                            val isFull = group.inv() shl 7 and group and -9187201950435737472L == -9187201950435737472L
                                            if (!isFull) {
                                                // This gives 8 cells while groupIndex is below
                                                // lastGroup and 7 cells on lastGroup, because the
                                                // inverted difference has its sign bit set only when
                                                // the two are equal.
                                                val cells = 8 - (groupIndex - lastGroup).inv().ushr(31)
                                                for (i in 0 until cells) {
                                                    val keyByte = group and 255L
                                                    if (keyByte < 128L) {
                                                        // Each group covers eight consecutive element
                                                        // indices; for example, byte 3 of group 2 maps to
                                                        // keys[19].
                                                        val keyIndex = (groupIndex shl 3) + i
                                                        entry.onChanged.invoke(keys[keyIndex])
                                                    }
                                                    group = group shr 8
                                                }
                                                // Only the last group yields fewer than 8 cells, so
                                                // this ends the scan right after that group.
                                                if (cells != 8) break
                                            }
                                            if (groupIndex == lastGroup) break
                                            groupIndex++
                                        }
                                    }
                                    // Clearing after delivery stops the same elements from being
                                    // delivered again on the next outer iteration.
                                    map.clear()
                                    index++
                                }
                            } finally {
                                // Reset in finally so that a throwing onChanged does not leave
                                // later passes locked out.
                                observer.isSendingNotifications = false
                            }
                        }
                    }
                    if (!observer.drainChanges()) {
                        return Unit
                    }
                }
            }
            6 -> return AppIdentityInjector.l(target as AppIdentityInjector)
            7 -> return IntercomArticleSearchActivity.l(target as IntercomArticleSearchActivity)
            8 -> return f0(target as ConversationViewModel)
            9 -> return d(target as StateHolder)
            10 -> return HelpCenterViewModel.b(target as HelpCenterViewModel)
            11 -> return IntercomSurveyActivity.k(target as IntercomSurveyActivity)
            12 -> {
                // Builds the prompt with the application context, not the handler's context.
                val backend = PromptApi
                val authPrompt = target as PromptAuthHandler
                val contextInstance = authPrompt.context
                val promptBuilder = backend.createBuilder(contextInstance.applicationContext)
                val config = authPrompt.controller
                val promptInfo = config.promptInfo
                val common = promptInfo.details()
                val title = common?.title
                val subtitle = promptInfo.details()?.subtitle
                val description = promptInfo.details()?.description
                // Title, subtitle and description are each set only when present; missing details
                // leave the builder's defaults.
                if (title != null) {
                    backend.setTitle(promptBuilder, title)
                }
                if (subtitle != null) {
                    backend.setSubtitle(promptBuilder, subtitle)
                }
                if (description != null) {
                    backend.setDescription(promptBuilder, description)
                }
                val fallbackText = config.negativeButtonText()
                val promptExecutor = authPrompt.executor
                // The negative button is added only for non-empty text, and its clicks are
                // delivered through the handler's executor.
                if (fallbackText != null && !TextUtils.isEmpty(fallbackText)) {
                    backend.setNegativeButton(promptBuilder, fallbackText, promptExecutor, config.negativeButtonListener.value as DialogInterface.OnClickListener)
                }
                // Fallback options are added only when the list has more than one entry, and only
                // entries of type Fallback; every other entry is skipped.
                val fallbackOptions = promptInfo.fallbackOptions().takeIf { it.size > 1 }
                if (fallbackOptions != null) {
                    fallbackOptions.filterIsInstance<Authentication.Config.Option.Fallback>().forEach { option ->
                        FallbackOptionApi.addFallbackOption(promptBuilder, option.text, option.icon, promptExecutor, AuthController.FallbackClickListener(config, option))
                    }
                }
                val sdkVersion = Build.VERSION.SDK_INT
                val backendInstance = LegacyPromptApi
                val detailsConfig = promptInfo.details()
                // Confirmation is required unless the details set it false; this also applies when
                // there are no details at all.
                backendInstance.setConfirmationRequired(promptBuilder, detailsConfig?.confirmationRequired ?: true)
                val allowedAuthenticators = promptInfo.allowedAuthenticators()
                // From API 30 the authenticator set is passed as is; on older versions it is
                // reduced to a single device-credential-allowed flag.
                if (sdkVersion >= 30) {
                    AuthenticatorsApi.setAllowedAuthenticators(promptBuilder, allowedAuthenticators)
                } else {
                    backendInstance.setDeviceCredentialAllowed(promptBuilder, AuthenticatorUtils.isDeviceCredentialAllowed(allowedAuthenticators))
                }
                // The logo, logo description and content view are applied only from API 35.
                if (sdkVersion >= 35) {
                    val detailsOptions = promptInfo.details()
                    // -1 marks that no logo resource is set, so setLogoRes is skipped for it.
                    val logo = detailsOptions?.logoRes ?: -1
                    val icon = promptInfo.details()?.logoBitmap
                    val logoDescription = promptInfo.details()?.logoDescription
                    val content = promptInfo.details()?.content
                    val listSelectionCallback = config.contentViewListener.value as DialogInterface.OnClickListener
                    // Only StaticContent and ItemListContent yield a view; item-list selections go
                    // to the config's content-view listener on the handler's executor.
                    val contentView = when {
                        content is StaticContent -> ContentViews.createStaticView(content)
                        content is ItemListContent -> ContentViews.createItemListView(content, promptExecutor, listSelectionCallback)
                        else -> null
                    }
                    val attachmentsBackend = PromptExtrasApi
                    if (logo != -1) {
                        attachmentsBackend.setLogoRes(promptBuilder, logo)
                    }
                    if (icon != null) {
                        attachmentsBackend.setLogoBitmap(promptBuilder, icon)
                    }
                    if (logoDescription != null && logoDescription.isNotEmpty()) {
                        attachmentsBackend.setLogoDescription(promptBuilder, logoDescription)
                    }
                    if (contentView != null) {
                        attachmentsBackend.setContentView(promptBuilder, contentView)
                    }
                }
                val androidPrompt = backend.buildPrompt(promptBuilder)
                val cryptoObject = CryptoObjectUtils.toPlatformCryptoObject(promptInfo.cryptoObject())
                val signalProvider = config.host.cancellationSignalProvider()
                // The cancellation signal is reused if the provider already holds one; otherwise a
                // new one is created and stored there, so later cancel requests reach this same
                // prompt.
                val cancellationSignal = signalProvider.biometricCancellationSignal ?: CancellationSignal().also { signalProvider.biometricCancellationSignal = it }
                val executor = PromptExecutor()
                val callbackProvider = config.callbackProvider.value as CallbackProvider
                // The callback is likewise cached on its provider, so repeated prompts share one
                // BiometricCallback.
                val promptCallback = callbackProvider.biometricCallback ?: BiometricCallback(callbackProvider.listener).also { callbackProvider.biometricCallback = it }
                try {
                    // Crypto-bound authentication is used only when the prompt info yields a
                    // platform crypto object.
                    if (cryptoObject == null) {
                        backend.authenticate(androidPrompt, cancellationSignal, executor, promptCallback)
                    } else {
                        backend.authenticateWithCrypto(androidPrompt, cryptoObject, cancellationSignal, executor, promptCallback)
                    }
                } catch (e: NullPointerException) {
                    Log.e("AuthHandlerBP", "Got NPE while authenticating with biometric prompt.", e)
                    val errorMessage = contextInstance.getString(2131952161)
                    authPrompt.callbackHandler.authenticationCallback.onError(1, errorMessage)
                }
                return Unit
            }
            13 -> return TransactionProgressBottomSheet.deferredValue(target as TransactionProgressBottomSheet)
        }

        // Bitmap decode path, reached for every kind outside 0 to 13. It does a bounds-only pass,
        // an optional EXIF pass, then a full decode with the chosen sample size and density
        // scaling.
        val options = BitmapFactory.Options()
        val decoder = target as BitmapDecoder
        val input = decoder.input
        val rawSource = input.source()
        // Errors from the raw source are recorded on trackingSource, so they are checked and
        // rethrown after each pass.
        val trackingSource = BitmapDecoder.ErrorTrackingSource(rawSource)
        val source = Buffers.buffer(trackingSource)
        options.inJustDecodeBounds = true
        // peek reads ahead without consuming source, so the later EXIF and full decodes still
        // start at the first byte.
        val boundsSource = source.peek()
        BitmapFactory.decodeStream(BufferedByteSource.StreamAdapter(boundsSource), null, options)
        val boundsError = trackingSource.exception
        if (boundsError != null) {
            throw boundsError
        }
        options.inJustDecodeBounds = false
        val paint = DecodeDefaults.PAINT
        val outMimeType = options.outMimeType
        // RESPECT_PERFORMANCE reads EXIF only for MIME types in SUPPORTED_MIME_TYPES, and a null
        // MIME type skips it; RESPECT_ALL always reads it and IGNORE never does.
        val shouldReadExif = when (decoder.exifPolicy) {
            ExifOrientationPolicy.RESPECT_PERFORMANCE -> outMimeType != null && ExifSupport.SUPPORTED_MIME_TYPES.contains(outMimeType)
            ExifOrientationPolicy.IGNORE -> false
            ExifOrientationPolicy.RESPECT_ALL -> true
        }
        val exifData = if (shouldReadExif) {
            val debug = ExifReader.DEBUG
            val exifSource = source.peek()
            val exifStream = BufferedByteSource.StreamAdapter(exifSource)
            val exif = ExifReader(ExifStream(exifStream))
            val orientation = exif.getIntAttribute(1, "Orientation")
            // Standard EXIF orientations 2, 4, 5 and 7 include a mirror; for example, orientation
            // 5 gives a flipped image rotated 270 degrees, and orientation 6 gives an unflipped
            // one rotated 90 degrees.
            val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
            val rotation = when (exif.getIntAttribute(1, "Orientation")) {
                3 -> 180
                4 -> 180
                5 -> 270
                6 -> 90
                7 -> 90
                8 -> 270
                else -> 0
            }
            ExifData(isFlipped, rotation)
        } else {
            ExifData.NONE
        }
        val exifError = trackingSource.exception
        if (exifError != null) {
            throw exifError
        }
        options.inMutable = false
        val decodeOptions = decoder.options
        val colorSpace = decodeOptions.colorSpace
        if (colorSpace != null) {
            options.inPreferredColorSpace = colorSpace
        }
        options.inPremultiplied = decodeOptions.premultiplied
        val rotationDegrees = exifData.rotationDegrees
        val isFlipped = exifData.isFlipped
        var config: Bitmap.Config? = decodeOptions.config
        // A flipped or rotated image is redrawn through a software Canvas at the end, so an unset
        // or HARDWARE config is changed to ARGB_8888 for that path.
        if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
            config = Bitmap.Config.ARGB_8888
        }
        // RGB_565 replaces ARGB_8888 only when allowRgb565 is set and the bounds pass reported
        // image/jpeg.
        if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
            config = Bitmap.Config.RGB_565
        }
        val outConfig = options.outConfig
        // A source already decoded as RGBA_F16 stays F16 unless a HARDWARE config was requested.
        options.inPreferredConfig = if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
            Bitmap.Config.RGBA_F16
        } else {
            config
        }
        val metadata = input.metadata()
        val isResource = metadata is ResourceMetadata
        val context = decodeOptions.context
        val size = decodeOptions.size
        // A resource at original size is left to BitmapFactory's density scaling, for example from
        // a 160 dpi resource to a 480 dpi display, which is a threefold scale.
        if (isResource && size == TargetSize.ORIGINAL) {
            options.inSampleSize = 1
            options.inScaled = true
            val density = (metadata as ResourceMetadata).density
            options.inDensity = density
            options.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else {
            val rawWidth = options.outWidth
            val rawHeight = options.outHeight
            if (rawWidth > 0 && rawHeight > 0) {
                // For 90 or 270 degree rotations width and height are swapped, so sizing is done
                // in the orientation the image will be displayed in.
                val resolutionX = if (rotationDegrees != 90 && rotationDegrees != 270) rawWidth else rawHeight
                val resolutionY = if (rotationDegrees != 90 && rotationDegrees != 270) rawHeight else rawWidth
                val precision = decodeOptions.scale
                val requiredWidth = if (size == TargetSize.ORIGINAL) resolutionX else DimensionUtils.toPx(size.width, precision)
                val requiredHeight = if (size == TargetSize.ORIGINAL) resolutionY else DimensionUtils.toPx(size.height, precision)
                // Each sample candidate is the largest power of two not above the size ratio; for
                // example, 4000x3000 into 1000x1000 gives 4 and 2.
                val bestSampleWidth = Integer.highestOneBit(resolutionX / requiredWidth)
                val bestSampleHeight = Integer.highestOneBit(resolutionY / requiredHeight)
                // FILL takes the smaller sample so both sides stay at or above the target, and FIT
                // takes the larger; the result is at least 1.
                val sampleSize = when (precision) {
                    ScaleMode.FILL -> minOf(bestSampleWidth, bestSampleHeight)
                    ScaleMode.FIT -> maxOf(bestSampleWidth, bestSampleHeight)
                }.coerceAtLeast(1)
                options.inSampleSize = sampleSize
                val scaleWidth = requiredWidth.toDouble() / (resolutionX / sampleSize.toDouble())
                val scaleHeight = requiredHeight.toDouble() / (resolutionY / sampleSize.toDouble())
                // Continuing the example: with FILL, sample 2 leaves 2000x1500, the scales are 0.5
                // and 0.667, and 0.667 is chosen, giving about 1333x1000. With FIT, sample 4
                // leaves 1000x750, the scales are 1.0 and 1.333, and 1.0 is chosen, so no scaling
                // is applied.
                val finalScale = when (precision) {
                    ScaleMode.FILL -> maxOf(scaleWidth, scaleHeight)
                    ScaleMode.FIT -> minOf(scaleWidth, scaleHeight)
                }.let { scale ->
                    if (decodeOptions.allowInexactSize && scale > 1.0) 1.0 else scale
                }
                val isScaled = finalScale != 1.0
                options.inScaled = isScaled
                // The scale is expressed as the ratio inTargetDensity/inDensity, with one side at
                // Int.MAX_VALUE for precision; for example, scale 0.5 sets inTargetDensity to
                // about 1073741824.
                if (isScaled) {
                    if (finalScale > 1.0) {
                        val density = (Int.MAX_VALUE / finalScale).roundToInt()
                        options.inDensity = density
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        val density = (Int.MAX_VALUE * finalScale).roundToInt()
                        options.inTargetDensity = density
                    }
                }
            } else {
                // When the bounds pass reports no positive dimensions, the image is decoded
                // unsampled and unscaled.
                options.inSampleSize = 1
                options.inScaled = false
            }
        }
        // use closes the buffered source once the final decode completes.
        val decoded = source.use {
            BitmapFactory.decodeStream(BufferedByteSource.StreamAdapter(it), null, options)
        }
        val decodeError = trackingSource.exception
        if (decodeError != null) {
            throw decodeError
        }
        // BitmapFactory signals an undecodable stream by returning null, so that case becomes an
        // exception here.
        val finalBitmap: Bitmap = decoded ?: throw IllegalStateException(
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not " +
                "decode the image data read from the input source (e.g. network, disk, or " +
                "memory) as it's not encoded as a valid image format."
        )
        // Setting the display density keeps BitmapDrawable from scaling the bitmap again.
        finalBitmap.density = context.resources.displayMetrics.densityDpi
        val resultBitmap = if (isFlipped || rotationDegrees > 0) {
            val matrix = Matrix()
            val cx = finalBitmap.width / 2.0f
            val cy = finalBitmap.height / 2.0f
            if (isFlipped) {
                matrix.postScale(-1.0f, 1.0f, cx, cy)
            }
            if (rotationDegrees > 0) {
                matrix.postRotate(rotationDegrees.toFloat(), cx, cy)
            }
            // Mapping the bitmap's bounds through the matrix shows where it lands. For example,
            // 200x100 rotated 90 degrees about (100,50) maps to left 50 and top -50, so a
            // translate of (-50,50) puts it at the origin in a 100x200 output.
            val rectF = RectF(0.0f, 0.0f, finalBitmap.width.toFloat(), finalBitmap.height.toFloat())
            matrix.mapRect(rectF)
            val dx = rectF.left
            if (dx != 0.0f || rectF.top != 0.0f) {
                matrix.postTranslate(-dx, -rectF.top)
            }
            val outWidth = if (rotationDegrees == 90 || rotationDegrees == 270) finalBitmap.height else finalBitmap.width
            val outHeight = if (rotationDegrees == 90 || rotationDegrees == 270) finalBitmap.width else finalBitmap.height
            val rotatedBitmap = Bitmap.createBitmap(outWidth, outHeight, finalBitmap.config ?: Bitmap.Config.ARGB_8888)
            Canvas(rotatedBitmap).drawBitmap(finalBitmap, matrix, paint)
            // The source bitmap is recycled after the transformed copy is drawn, so only the copy
            // is returned.
            finalBitmap.recycle()
            rotatedBitmap
        } else {
            finalBitmap
        }
        val drawable = BitmapDrawable(context.resources, resultBitmap)
        // The second argument is true when the decode was sampled or density-scaled; this includes
        // the resource path, which always sets inScaled.
        return DecodeResult(drawable, options.inSampleSize > 1 || options.inScaled)
    }
}
