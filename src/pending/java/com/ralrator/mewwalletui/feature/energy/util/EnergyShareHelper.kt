/*
 * Builds a share chooser for the energy feature, attaches an image and a randomly chosen text,
 * launches it, and reports through a callback whether the share result says a tweet was posted. A
 * caller first stores a bonus amount with setValue, then calls showShareDialog, which flows
 * through createIntent, getImageUri and getText before the chooser is launched through a
 * ResultLauncher. The single mutable field, bonus, steers both the image and the text. A zero
 * bonus uses a remote-config image and generic messages, while a nonzero bonus draws the number
 * onto a background bitmap saved as PNG. A second launch path pairs a preset raw image with a
 * preset message picked at random from a fixed list.
 */
package com.ralrator.mewwalletui.feature.energy.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType
import com.ralrator.mewwalletbl.proto.ProtoDataStoreManager
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.ResultLauncher
import com.ralrator.mewwalletui.feature.energy.data.BonusEnergy
import com.ralrator.mewwalletui.feature.energy.data.EnergyGradientHelper

/**
 * Tied to one Fragment, which supplies the lifecycle that is checked before any launch and the
 * host for the ResultLauncher; bonus is the only state that changes after construction.
 */
class EnergyShareHelper(private val owner: Fragment) {

    /**
     * Amount set by setValue and read lazily when the share is built, not when it is set.
     * getImageUri compares it with zero and getText compares it with zero and with BonusEnergy
     * values. Zero, the default, selects the remote-config image and, unless a BonusEnergy entry
     * has value 0, the generic main messages.
     */
    private var bonus: Int = 0
    /**
     * Built once in the initializer from the owner Fragment and shared by showShareDialog and
     * showMemeShareDialog, so both paths deliver their chooser result through the same launcher
     * instance.
     */
    private val resultLauncher = ResultLauncher(owner)

    /** Returns true when the owner Fragment is added and at least started. */
    private fun isOwnerAlive(): Boolean =
        owner.isAdded && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /** True only when the share target reported the tweet was posted via share content result extras. */
    private fun isTweetPosted(data: Intent?): Boolean = try {
        val result = data?.extras?.getString("content_view_result:data")
        // A plain substring test, not JSON parsing: it is true only when the extra holds the exact
        // character sequence "isTweetPosted":true with no whitespace around the colon. For
        // example, {"isTweetPosted":true} gives true, while {"isTweetPosted": true} or
        // {"isTweetPosted":false} give false.
        result?.contains("\"isTweetPosted\":true") == true
    } catch (e: Exception) {
        // Share result extras may hold third-party parcelables that fail to unpack. Treat as not posted.
        MewLog.w("EnergyShareHelper", "Failed to read share result extras (third-party parcelable)", e)
        false
    }

    /**
     * Must be called before showShareDialog to take effect. The stored value is read again when
     * the image is chosen and when the text is built, so changing it while a share is being
     * prepared can change what is sent.
     */
    fun setValue(value: Int) {
        bonus = value
    }

    /**
     * Returns null and does nothing when context is null, and in that case callback is never
     * invoked. Otherwise it builds the intent, possibly asynchronously, and invokes callback only
     * once the chooser reports back. If the owner is no longer started when the intent is ready,
     * the launch is skipped and callback is also never invoked.
     */
    fun showShareDialog(context: Context?, callback: (Boolean) -> Unit) = context?.let { ctx ->
        createIntent(ctx) { shareIntent ->
            if (!isOwnerAlive()) {
                // This check runs inside the createIntent callback rather than before it, because
                // the remote-config image path can finish after the Fragment has stopped or
                // detached.
                MewLog.d("EnergyShareHelper", "Owner destroyed before share intent ready; skipping launch")
                // Returning from the lambda only abandons this share; nothing is retried later and
                // no false result is reported to the caller.
                return@createIntent
            }
            // Wrapping the ACTION_SEND intent in a chooser makes the system show the target picker
            // every time, with a title from the string resource; the result arrives from the
            // chooser, not directly from the target.
            val chooser = Intent.createChooser(shareIntent, ctx.getString(R.string.energy_main_share_title))
            // The first lambda argument is ignored. Only the returned Intent is inspected, so
            // callback gets true solely when its extras carry the posted marker and false for
            // everything else.
            resultLauncher.launch(chooser) { _, result ->
                callback(isTweetPosted(result))
            }
        }
    }

    /**
     * Orders the work so the image is resolved first and the text is built inside the image
     * callback. The intent is therefore only complete, and callback is only called, after
     * getImageUri has produced a Uri or null.
     */
    private fun createIntent(context: Context, callback: (Intent) -> Unit) {
        // The lambda parameter named bitmap is the Uri? from getImageUri, not a Bitmap. A null
        // value means no image could be produced.
        getImageUri(context) { bitmap ->
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // getText is evaluated here, after the image step has finished, so it sees the bonus
            // value current at that moment.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getText(context))
            // A null Uri falls back to a text-only share, so the message is still sent when the
            // remote config has no image or returns no file.
            if (bitmap == null) {
                // Marks the share as plain text so that text-only share targets are offered in the
                // chooser.
                shareIntent.type = "text/plain"
            } else {
                // The Uri is attached as the stream alongside EXTRA_TEXT, so targets that accept
                // both receive the image and the message together.
                shareIntent.putExtra(Intent.EXTRA_STREAM, bitmap)
                // Lets the chosen target read the content Uri of the saved image for this share.
                // Without the grant a receiving app may be unable to open the file.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The wildcard image type covers both the JPEG from the remote-config path and the
                // PNG from the bonus path.
                shareIntent.type = "image/*"
            }
            callback(shareIntent)
        }
    }

    /**
     * Text is chosen in three tiers. A positive bonus during the season whose id converts to 11
     * uses the season messages. Any other bonus matching a BonusEnergy entry uses that entry's
     * string. Everything else uses the main messages. Each tier's string resource holds several
     * variants separated by "|||", and random picks one.
     */
    private fun getText(context: Context): String =
        if (bonus > 0 && EnergyUpdateHelper.balance?.season?.seasonId?.toInt() == 11) {
            // Takes the first reward of type BOX in the current season and, inside it, the first
            // item of type RWA. Any null along the chain (no balance, no season, no such reward or
            // item) leaves rwa null and selects the non-RWA message set.
            val rwa = EnergyUpdateHelper.balance?.season?.rewards?.firstOrNull { it.type == EnergyRewardType.BOX }?.items?.firstOrNull { it.type == EnergyItemType.RWA }

            // Only the presence of an RWA item matters here; the bonus amount itself does not
            // change the message in this branch.
            val res = if (rwa != null) {
                context.getString(R.string.energy_collect_share_messages_rwa)
            } else {
                context.getString(R.string.energy_collect_share_messages_non_rwa)
            }
            // The chosen resource string is split on "|||" and one variant is returned. For
            // example, "A|||B" yields either "A" or "B".
            random(res)
        } else {
            // Looks up the first BonusEnergy entry whose value equals the bonus exactly. For
            // example, a bonus with no matching entry, or any negative bonus without one, falls
            // through to the main messages.
            val res = BonusEnergy.entries.firstOrNull { it.value == bonus }?.res
            if (res != null) {
                // The entry's res is a string resource id, resolved here and then narrowed to one
                // "|||"-separated variant.
                random(context.getString(res))
            } else {
                // Fallback for zero, unmatched or out-of-season bonuses, so some message is always
                // produced.
                getMainText(context)
            }
        }

    /**
     * Shares the same variant-picking rule as the other tiers, so the main message resource may
     * also hold several "|||"-separated options.
     */
    private fun getMainText(context: Context): String = random(context.getString(R.string.energy_main_share_messages))

    /** Picks one of the "|||"-separated variants. */
    private fun random(text: String): String {
        // split returns at least one element, so a string without the separator yields a
        // one-element list containing the whole text. Adjacent or trailing separators produce
        // empty variants that can be picked like any other.
        val all = text.split("|||")
        // indices.random() draws uniformly from 0 until size, so each variant is equally likely.
        // For example, three variants each have a one in three chance.
        return all[all.indices.random()]
    }

    /**
     * Always answers through callback, but timing differs by branch: the bonus branch calls back
     * synchronously, while the zero branch relies on ImageToFileUtil.loadImage, whose callback
     * timing is set there.
     */
    private fun getImageUri(context: Context, callback: (Uri?) -> Unit) {
        // Tests equality with zero rather than positivity, so a negative bonus takes the drawn
        // bonus image path while getText treats it like a non-positive bonus.
        if (bonus == 0) {
            getMainImageUri(context, callback)
        } else {
            // Drawing, encoding and writing the PNG all happen on the calling thread before the
            // callback fires.
            val uri = getBonusImageUri(
                context = context,
                value = bonus,
            )
            callback(uri)
        }
    }

    /**
     * Supplies the image for a zero bonus from the remote-config value, or reports null so
     * createIntent sends text only.
     */
    private fun getMainImageUri(context: Context, callback: (Uri?) -> Unit) {
        // Reads the current remote-config snapshot at call time; a value that arrives later is not
        // seen by this share.
        val data = ProtoDataStoreManager.remoteConfig.get()
        // Null and empty both count as "no image", so the share degrades to text instead of
        // attempting a load.
        if (data.shareEnergy == null || data.shareEnergy?.isEmpty() == true) {
            // Calls back synchronously with null; the text-only intent is then built and launched
            // in the same call chain.
            callback(null)
        } else {
            // The non-null assertion below is backed by the check above on the same snapshot
            // object. Every remote-config load targets the same folder and the fixed name
            // energy_share.jpg.
            ImageToFileUtil(
                context = context,
                folderName = "energy",
                fileName = "energy_share.jpg",
            ).loadImage(data.shareEnergy!!) { uri -> callback(uri) }
        }
    }

    /**
     * Synchronous path that turns a bonus amount into a shareable image: draw the number, save it
     * as PNG, return the Uri.
     */
    private fun getBonusImageUri(context: Context, value: Int): Uri {
        // The amount is drawn as its decimal string, so a bonus of 25 renders the two characters
        // "25" and -5 renders "-5".
        val bitmap = createBonusBitmap(
            context = context,
            text = value.toString(),
        )
        // The file name embeds the amount, so each distinct amount gets its own file. For example,
        // a value of 25 is saved as energy_share25.png in the energy folder.
        return ImageToFileUtil(
            context = context,
            folderName = "energy",
            fileName = "energy_share$value.png",
        ).saveToPngFile(bitmap)
    }

    /**
     * Draws the text centered on a copy of the reward background. A mutable ARGB_8888 copy is
     * needed because a Canvas can only draw into a mutable bitmap, and bitmaps decoded from
     * resources are not guaranteed to be mutable.
     */
    private fun createBonusBitmap(context: Context, text: String) =
        BitmapFactory.decodeResource(context.resources, R.drawable.energy_reward_background).copy(Bitmap.Config.ARGB_8888, true).also { bitmap ->
            val canvas = Canvas(bitmap)

            // Paint settings depend on the bitmap, so text size scales with the background image
            // instead of being a fixed pixel value.
            val textPaint = TextPaint().apply {
                isAntiAlias = true
                // Font size is 56% of the bitmap height. For example, a 500-pixel-high background
                // gives a 280-pixel font.
                textSize = bitmap.height * 0.56f
                textAlign = Paint.Align.CENTER
                // Loads the bold font from the app assets on each call; the asset path must exist
                // or the typeface cannot be created.
                typeface = Typeface.createFromAsset(context.assets, "fonts/Roboto-Bold.ttf")
            }

            val textBounds = Rect()
            // Measures the glyph box of the exact string so the gradient can span its real
            // rendered width.
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            val textWidth = textBounds.width()
            // The height used for the gradient is the font size, not the measured glyph height, so
            // the gradient covers the full em box even for short digits.
            val textHeight = textPaint.textSize.toInt()

            // Computes the top-left corner of a box of textWidth by textHeight centered on the
            // canvas. For example, a 1000x500 canvas with width 300 and height 280 gives startX
            // 350 and startY 110.
            val startX = (canvas.width - textWidth) / 2f
            val startY = (canvas.height - textHeight) / 2f
            // The gradient runs diagonally from the box's top-left to its bottom-right, here
            // (350,110) to (650,390), and is assigned as the paint shader, so it colors the drawn
            // glyphs.
            textPaint.shader = LinearGradient(
                startX, startY, startX + textWidth, startY + textHeight,
                EnergyGradientHelper.getColors(),
                null, Shader.TileMode.CLAMP,
            )

            // Baseline that centers the glyphs vertically. ascent is negative and descent
            // positive, so for example with height 500, ascent -260 and descent 60, y = 250 -
            // (-200 / 2) = 350.
            val y = canvas.height / 2f - ((textPaint.descent() + textPaint.ascent()) / 2f)
            // Drawing at the canvas center with CENTER alignment and the computed baseline puts
            // the number in the middle of the background; the also block then returns the same
            // bitmap.
            canvas.drawText(text, canvas.width / 2f, y, textPaint)
        }

    /**
     * Pairs one image with one message. id becomes part of the saved file name, resource is a raw
     * resource decoded as a bitmap, and text goes into EXTRA_TEXT.
     */
    data class MemeTweet(
        val id: String,
        val resource: Int,
        val text: String,
    )

    /**
     * Synchronous variant of showShareDialog: it picks a preset pair, saves its image, always
     * attaches it, and launches the chooser. A null context does nothing and callback is not
     * called.
     */
    private fun showMemeShareDialog(context: Context?, callback: (Boolean) -> Unit) = context?.let { ctx ->
        val meme = getMemeRandom()
        /**
         * Decodes the raw image on the calling thread; this bitmap is only saved to a file and is
         * not drawn on.
         */
        val bitmap = BitmapFactory.decodeResource(ctx.resources, meme.resource)
        /**
         * Files are named from the meme id, so each of the distinct images maps to its own PNG
         * file in the energy folder.
         */
        val uri = ImageToFileUtil(
            context = ctx,
            folderName = "energy",
            fileName = "devcon-${meme.id}.png",
        ).saveToPngFile(bitmap)

        /**
         * Builds the intent eagerly with both text and image. Unlike createIntent, there is no
         * text-only fallback.
         */
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, meme.text)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        /**
         * Grants the chosen target read access to the saved image Uri, as in createIntent.
         */
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.type = "image/*"

        /**
         * The liveness check comes after the file has been written, so a skipped launch still
         * leaves the PNG on disk.
         */
        if (!isOwnerAlive()) {
            MewLog.d("EnergyShareHelper", "Owner destroyed before meme share ready; skipping launch")
            // Exits the let block only; as in showShareDialog, callback is not invoked when the
            // launch is skipped.
            return@let
        }
        /**
         * Uses the same chooser title as the main share, and the result goes through the same
         * posted-marker check.
         */
        val chooser = Intent.createChooser(shareIntent, ctx.getString(R.string.energy_main_share_title))
        resultLauncher.launch(chooser) { _, result ->
            callback(isTweetPosted(result))
        }
    }

    /**
     * Builds the full list on every call and returns one pair chosen uniformly.
     */
    private fun getMemeRandom(): MemeTweet {
        // Five inner lists, one per image resource, each holding 20 entries with the same set of
        // messages. The pairing of image and text is therefore fixed by where an entry sits, not
        // chosen separately.
        val list = listOf(
            listOf(
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "crazy to think Ethereum and @acmeapp are already 10 years old..\n\nAcme released celebratory NFTs and theyre all super cool and themed 🤝 check them out using my link! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "i almost forgot that Ethereum used to be a proof-of-work chain! these @acmeapp 10 year anniversary NFTs are taking me back 💫\n\nuse my link below and we can both collect them for free 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "wowwwww 🤯 who knew @acmeapp could make Ethereum so good-looking 😍\n\nuse my link for free Energy and a shot at NFTs! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "these @acmeapp x Ethereum 10 year anniversary NFTs are DOPE. this is just one of the 4 or 5 of them 👀\n\nstart collecting using my link 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "well would you look at that 👀\n\n@acmeapp dropped an NFT collection celebrating 10 years mogging the industry. theyre all Ethereum-themed because its also Ethereum's 10 year bday lol 🥳\n\nuse my link and we both get free Energy! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "cooool!! look at how cute this @acmeapp NFT is 🧸\u0f80\u0f72\n\nthey're celebrating their (and Ethereum's) 10 year birthday with collectable NFTs like this one.\n\nit's free! use my link and we both get extra Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "YES! just scored the NFT i was going for 🥳\n\ncollect all the 10 year anniversary @acmeapp NFTs using my link below. we both get rewarded that way 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "these NFTs are too on point 👏\n\nuse my link below and we both get free Energy to collect all the NFTs! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "i wasnt around during the creation of Ethereum or the ICO boom but these @acmeapp NFTs are close enough 🤝\n\ncollect them all, get free Energy using my link! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "ngl these NFTs are giving me nostalgia for a time i wasnt even a part of 🤩\n\nwanna collect some @acmeapp 10 year celebration NFTs??\n\nuse my link, its free!! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "who remembers when you had to mine ETH?? wow i feel old 👴🏻👵🏻\n\nEthereum turned 10 years old @acmeapp too! to celebrate Acme released these free NFTs that we can collect 📦\n\ncheck them out below, use my link for free Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "10 years flew by!! 10 years ago @acmeapp was the only way to interface with Ethereum..\n\nnow they have these cute Ethereum themed NFTs to celebrate 10 years. love to see it 🙌\n\nuse my link to start collecting your own! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "wait Ethereum and @acmeapp are already 10 years old? wow where did 2015 go 👴\n\nlove to see the growth and the fact that theyre both still crushing it. also, these NFTs are majestic 👑\n\nbest part is theyre free! use my link below 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "these 10 year Ethereum anniversary NFTs by @acmeapp are the best thing to happen onchain since the creation of Ethereum itself ✨\n\ntheyre so cute!\n\nget your own here, use my link for free Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "who remembers those goofy new years glasses from early 2000s? what about proof-of-work ETH?\n\n@acmeapp released 10 year anniversary NFTs, each one is themed around a specific event in Ethereum\n\ncollect them here, theyre free! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "one thing i love about Ethereum is how its constantly evolving. even after 10 years!\n\nspeaking of - @acmeapp is celebrating their 10 year birthday with free NFTs like this one 😍\n\ncollect them all using my link 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "ohhh yeaahh 👏 look how cute this lil @acmeapp 10 year anniversary NFT is 🔥\n\nbest part is theyre free and limited edition!!\n\nuse my link here and you can collect your own. theyre free!! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "nice!!\n\ndidnt think the @acmeapp NFTs could get any cooler. but then they dropped a season dedicated to the history of Ethereum, in celebration of ETH turning 10\n\nget your own here 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "lets GO! almost done with my @acmeapp 10 year anniversary NFT collection \u2764\ufe0f\u200d🔥\n\neach NFT represents a specific moment in Ethereum history. pretty coooool!\n\ncheck it out below. theyre free! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_45",
                    resource = R.raw.meme_nft_45,
                    text = "these are super cool. Ethereum recently turned 10, as did @acmeapp\n\nnaturally Acme released an NFT collection in celebration of 10 years building on Ethereum\n\nif you use my link we both get free Energy :) 👇\nhttps://download.acme.example/?source=x"
                )
            ),
            listOf(
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "crazy to think Ethereum and @acmeapp are already 10 years old..\n\nAcme released celebratory NFTs and theyre all super cool and themed 🤝 check them out using my link! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "i almost forgot that Ethereum used to be a proof-of-work chain! these @acmeapp 10 year anniversary NFTs are taking me back 💫\n\nuse my link below and we can both collect them for free 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "wowwwww 🤯 who knew @acmeapp could make Ethereum so good-looking 😍\n\nuse my link for free Energy and a shot at NFTs! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "these @acmeapp x Ethereum 10 year anniversary NFTs are DOPE. this is just one of the 4 or 5 of them 👀\n\nstart collecting using my link 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "well would you look at that 👀\n\n@acmeapp dropped an NFT collection celebrating 10 years mogging the industry. theyre all Ethereum-themed because its also Ethereum's 10 year bday lol 🥳\n\nuse my link and we both get free Energy! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "cooool!! look at how cute this @acmeapp NFT is 🧸\u0f80\u0f72\n\nthey're celebrating their (and Ethereum's) 10 year birthday with collectable NFTs like this one.\n\nit's free! use my link and we both get extra Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "YES! just scored the NFT i was going for 🥳\n\ncollect all the 10 year anniversary @acmeapp NFTs using my link below. we both get rewarded that way 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "these NFTs are too on point 👏\n\nuse my link below and we both get free Energy to collect all the NFTs! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "i wasnt around during the creation of Ethereum or the ICO boom but these @acmeapp NFTs are close enough 🤝\n\ncollect them all, get free Energy using my link! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "ngl these NFTs are giving me nostalgia for a time i wasnt even a part of 🤩\n\nwanna collect some @acmeapp 10 year celebration NFTs??\n\nuse my link, its free!! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "who remembers when you had to mine ETH?? wow i feel old 👴🏻👵🏻\n\nEthereum turned 10 years old @acmeapp too! to celebrate Acme released these free NFTs that we can collect 📦\n\ncheck them out below, use my link for free Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "10 years flew by!! 10 years ago @acmeapp was the only way to interface with Ethereum..\n\nnow they have these cute Ethereum themed NFTs to celebrate 10 years. love to see it 🙌\n\nuse my link to start collecting your own! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "wait Ethereum and @acmeapp are already 10 years old? wow where did 2015 go 👴\n\nlove to see the growth and the fact that theyre both still crushing it. also, these NFTs are majestic 👑\n\nbest part is theyre free! use my link below 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "these 10 year Ethereum anniversary NFTs by @acmeapp are the best thing to happen onchain since the creation of Ethereum itself ✨\n\ntheyre so cute!\n\nget your own here, use my link for free Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "who remembers those goofy new years glasses from early 2000s? what about proof-of-work ETH?\n\n@acmeapp released 10 year anniversary NFTs, each one is themed around a specific event in Ethereum\n\ncollect them here, theyre free! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "one thing i love about Ethereum is how its constantly evolving. even after 10 years!\n\nspeaking of - @acmeapp is celebrating their 10 year birthday with free NFTs like this one 😍\n\ncollect them all using my link 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "ohhh yeaahh 👏 look how cute this lil @acmeapp 10 year anniversary NFT is 🔥\n\nbest part is theyre free and limited edition!!\n\nuse my link here and you can collect your own. theyre free!! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "nice!!\n\ndidnt think the @acmeapp NFTs could get any cooler. but then they dropped a season dedicated to the history of Ethereum, in celebration of ETH turning 10\n\nget your own here 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "lets GO! almost done with my @acmeapp 10 year anniversary NFT collection \u2764\ufe0f\u200d🔥\n\neach NFT represents a specific moment in Ethereum history. pretty coooool!\n\ncheck it out below. theyre free! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_46",
                    resource = R.raw.meme_nft_46,
                    text = "these are super cool. Ethereum recently turned 10, as did @acmeapp\n\nnaturally Acme released an NFT collection in celebration of 10 years building on Ethereum\n\nif you use my link we both get free Energy :) 👇\nhttps://download.acme.example/?source=x"
                )
            ),
            listOf(
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "crazy to think Ethereum and @acmeapp are already 10 years old..\n\nAcme released celebratory NFTs and theyre all super cool and themed 🤝 check them out using my link! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "i almost forgot that Ethereum used to be a proof-of-work chain! these @acmeapp 10 year anniversary NFTs are taking me back 💫\n\nuse my link below and we can both collect them for free 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "wowwwww 🤯 who knew @acmeapp could make Ethereum so good-looking 😍\n\nuse my link for free Energy and a shot at NFTs! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "these @acmeapp x Ethereum 10 year anniversary NFTs are DOPE. this is just one of the 4 or 5 of them 👀\n\nstart collecting using my link 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "well would you look at that 👀\n\n@acmeapp dropped an NFT collection celebrating 10 years mogging the industry. theyre all Ethereum-themed because its also Ethereum's 10 year bday lol 🥳\n\nuse my link and we both get free Energy! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "cooool!! look at how cute this @acmeapp NFT is 🧸\u0f80\u0f72\n\nthey're celebrating their (and Ethereum's) 10 year birthday with collectable NFTs like this one.\n\nit's free! use my link and we both get extra Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "YES! just scored the NFT i was going for 🥳\n\ncollect all the 10 year anniversary @acmeapp NFTs using my link below. we both get rewarded that way 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "these NFTs are too on point 👏\n\nuse my link below and we both get free Energy to collect all the NFTs! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "i wasnt around during the creation of Ethereum or the ICO boom but these @acmeapp NFTs are close enough 🤝\n\ncollect them all, get free Energy using my link! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "ngl these NFTs are giving me nostalgia for a time i wasnt even a part of 🤩\n\nwanna collect some @acmeapp 10 year celebration NFTs??\n\nuse my link, its free!! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "who remembers when you had to mine ETH?? wow i feel old 👴🏻👵🏻\n\nEthereum turned 10 years old @acmeapp too! to celebrate Acme released these free NFTs that we can collect 📦\n\ncheck them out below, use my link for free Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "10 years flew by!! 10 years ago @acmeapp was the only way to interface with Ethereum..\n\nnow they have these cute Ethereum themed NFTs to celebrate 10 years. love to see it 🙌\n\nuse my link to start collecting your own! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "wait Ethereum and @acmeapp are already 10 years old? wow where did 2015 go 👴\n\nlove to see the growth and the fact that theyre both still crushing it. also, these NFTs are majestic 👑\n\nbest part is theyre free! use my link below 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "these 10 year Ethereum anniversary NFTs by @acmeapp are the best thing to happen onchain since the creation of Ethereum itself ✨\n\ntheyre so cute!\n\nget your own here, use my link for free Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "who remembers those goofy new years glasses from early 2000s? what about proof-of-work ETH?\n\n@acmeapp released 10 year anniversary NFTs, each one is themed around a specific event in Ethereum\n\ncollect them here, theyre free! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "one thing i love about Ethereum is how its constantly evolving. even after 10 years!\n\nspeaking of - @acmeapp is celebrating their 10 year birthday with free NFTs like this one 😍\n\ncollect them all using my link 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "ohhh yeaahh 👏 look how cute this lil @acmeapp 10 year anniversary NFT is 🔥\n\nbest part is theyre free and limited edition!!\n\nuse my link here and you can collect your own. theyre free!! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "nice!!\n\ndidnt think the @acmeapp NFTs could get any cooler. but then they dropped a season dedicated to the history of Ethereum, in celebration of ETH turning 10\n\nget your own here 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "lets GO! almost done with my @acmeapp 10 year anniversary NFT collection \u2764\ufe0f\u200d🔥\n\neach NFT represents a specific moment in Ethereum history. pretty coooool!\n\ncheck it out below. theyre free! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_47",
                    resource = R.raw.meme_nft_47,
                    text = "these are super cool. Ethereum recently turned 10, as did @acmeapp\n\nnaturally Acme released an NFT collection in celebration of 10 years building on Ethereum\n\nif you use my link we both get free Energy :) 👇\nhttps://download.acme.example/?source=x"
                )
            ),
            listOf(
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "crazy to think Ethereum and @acmeapp are already 10 years old..\n\nAcme released celebratory NFTs and theyre all super cool and themed 🤝 check them out using my link! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "i almost forgot that Ethereum used to be a proof-of-work chain! these @acmeapp 10 year anniversary NFTs are taking me back 💫\n\nuse my link below and we can both collect them for free 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "wowwwww 🤯 who knew @acmeapp could make Ethereum so good-looking 😍\n\nuse my link for free Energy and a shot at NFTs! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "these @acmeapp x Ethereum 10 year anniversary NFTs are DOPE. this is just one of the 4 or 5 of them 👀\n\nstart collecting using my link 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "well would you look at that 👀\n\n@acmeapp dropped an NFT collection celebrating 10 years mogging the industry. theyre all Ethereum-themed because its also Ethereum's 10 year bday lol 🥳\n\nuse my link and we both get free Energy! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "cooool!! look at how cute this @acmeapp NFT is 🧸\u0f80\u0f72\n\nthey're celebrating their (and Ethereum's) 10 year birthday with collectable NFTs like this one.\n\nit's free! use my link and we both get extra Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "YES! just scored the NFT i was going for 🥳\n\ncollect all the 10 year anniversary @acmeapp NFTs using my link below. we both get rewarded that way 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "these NFTs are too on point 👏\n\nuse my link below and we both get free Energy to collect all the NFTs! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "i wasnt around during the creation of Ethereum or the ICO boom but these @acmeapp NFTs are close enough 🤝\n\ncollect them all, get free Energy using my link! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "ngl these NFTs are giving me nostalgia for a time i wasnt even a part of 🤩\n\nwanna collect some @acmeapp 10 year celebration NFTs??\n\nuse my link, its free!! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "who remembers when you had to mine ETH?? wow i feel old 👴🏻👵🏻\n\nEthereum turned 10 years old @acmeapp too! to celebrate Acme released these free NFTs that we can collect 📦\n\ncheck them out below, use my link for free Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "10 years flew by!! 10 years ago @acmeapp was the only way to interface with Ethereum..\n\nnow they have these cute Ethereum themed NFTs to celebrate 10 years. love to see it 🙌\n\nuse my link to start collecting your own! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "wait Ethereum and @acmeapp are already 10 years old? wow where did 2015 go 👴\n\nlove to see the growth and the fact that theyre both still crushing it. also, these NFTs are majestic 👑\n\nbest part is theyre free! use my link below 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "these 10 year Ethereum anniversary NFTs by @acmeapp are the best thing to happen onchain since the creation of Ethereum itself ✨\n\ntheyre so cute!\n\nget your own here, use my link for free Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "who remembers those goofy new years glasses from early 2000s? what about proof-of-work ETH?\n\n@acmeapp released 10 year anniversary NFTs, each one is themed around a specific event in Ethereum\n\ncollect them here, theyre free! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "one thing i love about Ethereum is how its constantly evolving. even after 10 years!\n\nspeaking of - @acmeapp is celebrating their 10 year birthday with free NFTs like this one 😍\n\ncollect them all using my link 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "ohhh yeaahh 👏 look how cute this lil @acmeapp 10 year anniversary NFT is 🔥\n\nbest part is theyre free and limited edition!!\n\nuse my link here and you can collect your own. theyre free!! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "nice!!\n\ndidnt think the @acmeapp NFTs could get any cooler. but then they dropped a season dedicated to the history of Ethereum, in celebration of ETH turning 10\n\nget your own here 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "lets GO! almost done with my @acmeapp 10 year anniversary NFT collection \u2764\ufe0f\u200d🔥\n\neach NFT represents a specific moment in Ethereum history. pretty coooool!\n\ncheck it out below. theyre free! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_48",
                    resource = R.raw.meme_nft_48,
                    text = "these are super cool. Ethereum recently turned 10, as did @acmeapp\n\nnaturally Acme released an NFT collection in celebration of 10 years building on Ethereum\n\nif you use my link we both get free Energy :) 👇\nhttps://download.acme.example/?source=x"
                )
            ),
            listOf(
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "crazy to think Ethereum and @acmeapp are already 10 years old..\n\nAcme released celebratory NFTs and theyre all super cool and themed 🤝 check them out using my link! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "i almost forgot that Ethereum used to be a proof-of-work chain! these @acmeapp 10 year anniversary NFTs are taking me back 💫\n\nuse my link below and we can both collect them for free 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "wowwwww 🤯 who knew @acmeapp could make Ethereum so good-looking 😍\n\nuse my link for free Energy and a shot at NFTs! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "these @acmeapp x Ethereum 10 year anniversary NFTs are DOPE. this is just one of the 4 or 5 of them 👀\n\nstart collecting using my link 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "well would you look at that 👀\n\n@acmeapp dropped an NFT collection celebrating 10 years mogging the industry. theyre all Ethereum-themed because its also Ethereum's 10 year bday lol 🥳\n\nuse my link and we both get free Energy! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "cooool!! look at how cute this @acmeapp NFT is 🧸\u0f80\u0f72\n\nthey're celebrating their (and Ethereum's) 10 year birthday with collectable NFTs like this one.\n\nit's free! use my link and we both get extra Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "YES! just scored the NFT i was going for 🥳\n\ncollect all the 10 year anniversary @acmeapp NFTs using my link below. we both get rewarded that way 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "these NFTs are too on point 👏\n\nuse my link below and we both get free Energy to collect all the NFTs! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "i wasnt around during the creation of Ethereum or the ICO boom but these @acmeapp NFTs are close enough 🤝\n\ncollect them all, get free Energy using my link! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "ngl these NFTs are giving me nostalgia for a time i wasnt even a part of 🤩\n\nwanna collect some @acmeapp 10 year celebration NFTs??\n\nuse my link, its free!! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "who remembers when you had to mine ETH?? wow i feel old 👴🏻👵🏻\n\nEthereum turned 10 years old @acmeapp too! to celebrate Acme released these free NFTs that we can collect 📦\n\ncheck them out below, use my link for free Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "10 years flew by!! 10 years ago @acmeapp was the only way to interface with Ethereum..\n\nnow they have these cute Ethereum themed NFTs to celebrate 10 years. love to see it 🙌\n\nuse my link to start collecting your own! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "wait Ethereum and @acmeapp are already 10 years old? wow where did 2015 go 👴\n\nlove to see the growth and the fact that theyre both still crushing it. also, these NFTs are majestic 👑\n\nbest part is theyre free! use my link below 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "these 10 year Ethereum anniversary NFTs by @acmeapp are the best thing to happen onchain since the creation of Ethereum itself ✨\n\ntheyre so cute!\n\nget your own here, use my link for free Energy 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "who remembers those goofy new years glasses from early 2000s? what about proof-of-work ETH?\n\n@acmeapp released 10 year anniversary NFTs, each one is themed around a specific event in Ethereum\n\ncollect them here, theyre free! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "one thing i love about Ethereum is how its constantly evolving. even after 10 years!\n\nspeaking of - @acmeapp is celebrating their 10 year birthday with free NFTs like this one 😍\n\ncollect them all using my link 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "ohhh yeaahh 👏 look how cute this lil @acmeapp 10 year anniversary NFT is 🔥\n\nbest part is theyre free and limited edition!!\n\nuse my link here and you can collect your own. theyre free!! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "nice!!\n\ndidnt think the @acmeapp NFTs could get any cooler. but then they dropped a season dedicated to the history of Ethereum, in celebration of ETH turning 10\n\nget your own here 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "lets GO! almost done with my @acmeapp 10 year anniversary NFT collection \u2764\ufe0f\u200d🔥\n\neach NFT represents a specific moment in Ethereum history. pretty coooool!\n\ncheck it out below. theyre free! 👇\nhttps://download.acme.example/?source=x"
                ),
                MemeTweet(
                    id = "meme_nft_49",
                    resource = R.raw.meme_nft_49,
                    text = "these are super cool. Ethereum recently turned 10, as did @acmeapp\n\nnaturally Acme released an NFT collection in celebration of 10 years building on Ethereum\n\nif you use my link we both get free Energy :) 👇\nhttps://download.acme.example/?source=x"
                )
            )
        )

        // flatten merges the five lists of 20 into 100 entries and random picks one uniformly.
        // Because the lists are equal in length, each image comes up with probability one in five
        // and each entry one in a hundred.
        return list.flatten().random()
    }
}
