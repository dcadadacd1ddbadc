/*
 * Loads images into ImageViews with Glide from URLs, GlideUrls, files or resource ids, applying a
 * circle crop, a center crop with rounded corners, or a fit-center with rounded corners. Some
 * entry points only warm the cache and do not display anything. Several methods raise the shared
 * Glide memory category to HIGH before loading, which changes it for the whole Glide instance.
 * Vector drawables are recolored by looking up each of their colors in a source-to-target map. Two
 * resource colors used for that recoloring are cached in the object after their first use.
 */
package com.ralrator.mewwalletui.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrator.mewwalletui.R
import vectordrawable.ColorableVectorDrawable
import java.io.File

object ImageUtils {
    /**
     * Both colors are resolved on the first accent replacement and then reused for the rest of the
     * process, because nothing in this object resets them.
     */
    private var greenColor: Int? = null
    private var blackColor: Int? = null

    fun setCircularImage(context: Context, imageView: ImageView?, url: String) {
        // The category is set on the process-wide Glide instance, so later loads from any caller
        // also get the larger memory budget.
        Glide.get(context).setMemoryCategory(MemoryCategory.HIGH)
        val request = Glide.with(context)
            .load(url)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
            .apply(RequestOptions.circleCropTransform())

        // Без ImageView картинка только загружается в кэш
        if (imageView == null) {
            // preload() fetches and circle-crops the image without a target, which leaves the
            // result in Glide's caches.
            request.preload()
        } else request.load(url).dontAnimate().into(imageView)
    }

    fun setSquareImage(context: Context?, imageView: ImageView?, url: String) {
        // If either argument is null, the call does nothing and no request is started.
        if (context != null && imageView != null) {
            Glide.with(context).load(url).dontAnimate().into(imageView)
        }
    }

    fun setSquareImage(context: Context?, imageView: ImageView?, url: GlideUrl) {
        if (context != null && imageView != null) {
            Glide.with(context).load(url).dontAnimate().into(imageView)
        }
    }

    fun setImageFile(imageView: ImageView, file: File) {
        // The HIGH memory category stays in effect after this call returns, because it is set on
        // the Glide instance rather than on this request.
        Glide.get(imageView.context).setMemoryCategory(MemoryCategory.HIGH)
        Glide.with(imageView.context)
            .asDrawable()
            .load(file)
            .dontAnimate()
            .into(imageView)
    }

    fun setImageFile(imageView: ImageView, file: File, cornerRadius: Int) {
        // The same radius is used for all four corners, so a cornerRadius of 12 gives 12f on each
        // corner. CenterCrop runs first, so the rounding is applied to the already cropped image.
        val radius = cornerRadius.toFloat()
        Glide.get(imageView.context).setMemoryCategory(MemoryCategory.HIGH)
        Glide.with(imageView.context)
            .asDrawable()
            .load(file)
            .transform(
                CenterCrop(),
                GranularRoundedCorners(radius, radius, radius, radius)
            )
            .dontAnimate()
            .into(imageView)
    }

    fun setRoundedImage(context: Context, imageView: ImageView, url: GlideUrl, cornerRadius: Int) {
        val radius = cornerRadius.toFloat()
        Glide.with(context)
            .asDrawable()
            .load(url)
            .transform(
                CenterCrop(),
                GranularRoundedCorners(radius, radius, radius, radius)
            )
            .dontAnimate()
            .into(imageView)
    }

    fun setAnimatedRoundedImage(
        context: Context,
        imageView: ImageView,
        url: String,
        radius: Int
    ) {
        // FitCenter scales the whole image into the view before RoundedCorners runs, so nothing is
        // cropped. Unlike the other loaders, this one omits dontAnimate, so Glide's default
        // transition is used.
        val options = RequestOptions()
            .transform(MultiTransformation(FitCenter(), RoundedCorners(radius)))

        Glide.with(context)
            .asDrawable()
            .load(url)
            .apply(options)
            .into(imageView)
    }

    fun setCircularImage(context: Context, imageView: ImageView?, resId: Int) {
        Glide.get(context).setMemoryCategory(MemoryCategory.HIGH)

        val request = Glide.with(context)
            .load(resId)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
            .apply(RequestOptions.circleCropTransform())

        // Без ImageView картинка только загружается в кэш
        if (imageView == null) {
            request.preload()
        } else {
            request.load(resId).dontAnimate().into(imageView)
        }
    }

    fun preloadCircularImage(context: Context, url: String) {
        // Passing a null view sends the call down the preload branch of the URL overload of
        // setCircularImage, so the cached result carries the circle crop.
        setCircularImage(context, null, url)
    }

    fun preloadSquareImage(context: Context, url: String) {
        Glide.get(context).setMemoryCategory(MemoryCategory.HIGH)
        // No transformation is set, so the image is cached without any crop or rounding.
        Glide.with(context)
            .load(url)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()
    }

    fun loadBitmap(context: Context?, url: String, onResult: (Bitmap?) -> Unit) {
        // With a null context no request is made and onResult is never invoked.
        context?.let {
            val request = Glide.with(it).asBitmap()
                .load(url)

            request.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onResult(resource)
                }

                // This is invoked when the request is cleared, so a caller can receive a bitmap
                // for a load and later receive null for the same load.
                override fun onLoadCleared(placeholder: Drawable?) {
                    onResult(null)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onResult(null)
                    super.onLoadFailed(errorDrawable)
                }
            })
        }
    }

    /**
     * Заменяет основной акцентный цвет на цвет, переданный в параметре colorTo
     */
    fun replaceAccentColorInVectorDrawable(
        context: Context, @DrawableRes drawable: Int, colorTo: Int,
    ): ColorableVectorDrawable {
        // The two resource colors are read only once, from the first context passed in.
        if (greenColor == null)
            greenColor = context.getColor(R.color.default_color)
        if (blackColor == null)
            blackColor = context.getColor(R.color.black)

        return replaceColorInVectorDrawable(
            context,
            drawable,
            mapOf(
                greenColor!! to colorTo,
                blackColor!! to DayNightManager.getColor(context, R.color.neutral_full)
            )
        )
    }

    /**
     * Заменяет цвета в векторном изображении по таблице colors
     */
    fun replaceColorInVectorDrawable(
        context: Context, @DrawableRes drawable: Int, colors: Map<Int, Int>,
    ): ColorableVectorDrawable {
        val vectorDrawable = ColorableVectorDrawable(context, drawable)

        // Each field of an entry is looked up once in the original map, so mappings do not chain.
        // For example, with the map {A to B, B to C}, a colorToReplace of A becomes B, not C.
        vectorDrawable.animatorDrawable.colorMap.forEach { color ->
            if (colors.containsKey(color.colorToReplace)) {
                color.colorToReplace = colors[color.colorToReplace]!!
                color.reset()
            }

            if (colors.containsKey(color.colorToFind)) {
                color.colorToFind = colors[color.colorToFind]!!
                color.reset()
            }
        }

        return vectorDrawable
    }
}
