/*
 * Lets a user type or paste a recovery phrase into twenty-four word inputs, then joins, normalises
 * and checks it before passing it to a subclass through onCorrectPhrase. onViewCreated wires
 * callbacks on each input: a paste spreads words over the following inputs, text changes feed the
 * hint container, next-focus requests move between inputs, and gaining focus scrolls the input
 * into view. The Next button and the done action on the last input both run onNextClick, which
 * gathers words from the container's view tree, checks the word count against WORDS_COUNTS and
 * asks BIP39 for entropy; any failure opens an error dialog instead. One main-looper handler
 * delays the keyboard and scroll work.
 */
package com.ralrator.mewwalletui.feature.restore.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip39.BIP39
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.applyStatusBarsTopMargin
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.dialog.YesNoDialog
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.core.util.KeyboardUtils
import com.ralrator.mewwalletui.databinding.FragmentEnterRecoveryPhraseBinding
import com.ralrator.mewwalletui.feature.restore.view.EnterRecoveryPhraseView
import java.util.Locale
import kotlin.math.min

/**
 * Subclasses supply only onCorrectPhrase; layout, input wiring and validation all live here.
 */
abstract class BaseEnterRecoveryPhraseFragment :
    BaseBindingActivityFragment<FragmentEnterRecoveryPhraseBinding>() {

    /**
     * Called only with a phrase that is lowercase, single-spaced and trimmed, has a word count in
     * WORDS_COUNTS and yields BIP39 entropy.
     */
    abstract fun onCorrectPhrase(text: String)

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentEnterRecoveryPhraseBinding {
        return FragmentEnterRecoveryPhraseBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWindowInsets()

        // The keyboard request is posted KEYBOARD_DELAY milliseconds later instead of being made
        // during view creation.
        handler.postDelayed({
            KeyboardUtils.showSoftKeyboard(activity, binding?.enterRecoveryPhraseAutoComplete1)
        }, KEYBOARD_DELAY)

        binding?.enterRecoveryPhraseBack?.setOnClickListener {
            // The keyboard is hidden before close so it is not left open once this screen goes.
            KeyboardUtils.hideSoftKeyboardFor(activity, binding?.enterRecoveryPhraseToolbar)
            close()
        }

        setOnScrollToolbarShadow()

        binding?.enterRecoveryPhraseNext?.clickWithDebounce {
            onNextClick()
        }

        // Array order is word order: index i holds word i + 1, and the paste and focus callbacks
        // below rely on these indices. Entries are nullable because binding is.
        val autoCompleteViews = arrayOf(
            binding?.enterRecoveryPhraseAutoComplete1,
            binding?.enterRecoveryPhraseAutoComplete2,
            binding?.enterRecoveryPhraseAutoComplete3,
            binding?.enterRecoveryPhraseAutoComplete4,
            binding?.enterRecoveryPhraseAutoComplete5,
            binding?.enterRecoveryPhraseAutoComplete6,
            binding?.enterRecoveryPhraseAutoComplete7,
            binding?.enterRecoveryPhraseAutoComplete8,
            binding?.enterRecoveryPhraseAutoComplete9,
            binding?.enterRecoveryPhraseAutoComplete10,
            binding?.enterRecoveryPhraseAutoComplete11,
            binding?.enterRecoveryPhraseAutoComplete12,
            binding?.enterRecoveryPhraseAutoComplete13,
            binding?.enterRecoveryPhraseAutoComplete14,
            binding?.enterRecoveryPhraseAutoComplete15,
            binding?.enterRecoveryPhraseAutoComplete16,
            binding?.enterRecoveryPhraseAutoComplete17,
            binding?.enterRecoveryPhraseAutoComplete18,
            binding?.enterRecoveryPhraseAutoComplete19,
            binding?.enterRecoveryPhraseAutoComplete20,
            binding?.enterRecoveryPhraseAutoComplete21,
            binding?.enterRecoveryPhraseAutoComplete22,
            binding?.enterRecoveryPhraseAutoComplete23,
            binding?.enterRecoveryPhraseAutoComplete24
        )

        for (i in autoCompleteViews.indices) {
            // Each paste callback captures its own i, so filling starts at the input that received
            // the paste.
            autoCompleteViews[i]?.onPaste = { pastedText ->
                distributePastedWords(autoCompleteViews, i, pastedText)
            }
        }

        for (i in autoCompleteViews.indices) {
            // Text and focus callbacks go on every input; only the last input also gets onDone.
            autoCompleteViews[i]?.onTextChanged = { inputView, wordList ->
                setupHintView(inputView, wordList)
            }
            // The view supplies the index and action; moveFocusToNext uses them to pick which
            // input gets requestNextFocus.
            autoCompleteViews[i]?.onNextFocus = { index, action ->
                moveFocusToNext(autoCompleteViews, index, action)
            }
        }

        binding?.enterRecoveryPhraseAutoComplete24?.onDone = {
            onNextClick()
        }

        setupFocusScrolling(autoCompleteViews)
    }

    /**
     * Created with the fragment, so it already exists when onViewCreated posts to it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun setupFocusScrolling(autoCompleteViews: Array<EnterRecoveryPhraseView?>) {
        autoCompleteViews.forEach { view ->
            view?.setOnFocusChangeListener { focusedView, hasFocus ->
                if (hasFocus) {
                    // Scrolling is posted 100 ms after focus is gained instead of running inside
                    // the focus callback.
                    handler.postDelayed({
                        scrollToFocusedView(focusedView)
                    }, 100)
                }
            }
        }
    }

    private fun scrollToFocusedView(view: View) {
        binding?.enterRecoveryPhraseScroll?.let { scrollView ->
            val scrollViewLocation = IntArray(2)
            scrollView.getLocationOnScreen(scrollViewLocation)
            val viewLocation = IntArray(2)
            view.getLocationOnScreen(viewLocation)
            // Example: scroll view top at screen y 200 and input at 950 gives offset 650; with
            // scrollY 300 the target is 950, leaving the input 100 px below the scroll view's top.
            val offset = viewLocation[1] - scrollViewLocation[1] - 100
            scrollView.smoothScrollTo(0, scrollView.scrollY + offset)
        }
    }

    private fun setupWindowInsets() {
        binding?.enterRecoveryPhraseToolbar?.applyStatusBarsTopMargin()
        binding?.enterRecoveryPhraseScroll?.let { scrollView ->
            ViewCompat.setOnApplyWindowInsetsListener(scrollView, ::applyInsetPaddingToScroll)
            ViewCompat.requestApplyInsets(scrollView)
        }
        binding?.enterRecoveryPhraseHintContainer?.let { hintContainer ->
            ViewCompat.setOnApplyWindowInsetsListener(hintContainer, ::applyInsetPaddingToHint)
            ViewCompat.requestApplyInsets(hintContainer)
        }
    }

    private fun setOnScrollToolbarShadow() {
        val minimumTranslation = resources.getDimension(R.dimen.dimen_64dp)
        binding?.enterRecoveryPhraseScroll?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val shadowVisibility = min(1f, scrollY / minimumTranslation).coerceAtMost(1f)
            binding?.enterRecoveryPhraseToolbarShadow?.alpha = shadowVisibility
        })
    }

    /**
     * Walks the tree depth-first in child order, taking each EnterRecoveryPhraseView's word and
     * recursing into every other child, which is cast to ViewGroup; so the container must hold
     * only inputs and view groups.
     */
    private fun collectWordsToMnemonic(view: ViewGroup): ArrayList<String> {
        val drawables = arrayListOf<String>()
        for (i in 0 until view.childCount) {
            val childView = view.getChildAt(i)
            if (childView is EnterRecoveryPhraseView) {
                drawables.add(childView.getWord())
            } else {
                drawables.addAll(collectWordsToMnemonic(childView as ViewGroup))
            }
        }
        return drawables
    }

    private fun onNextClick() {
        // The non-null assertion throws if the binding is gone.
        val containerView = binding?.enterRecoveryPhraseAutoCompleteContainer!!
        // Empty inputs add empty strings, so the join leaves runs of spaces; the regex collapses
        // them and trim strips the ends. Example: "abandon", "", "ability" becomes "abandon
        // ability", then "abandon ability".
        val phrase = collectWordsToMnemonic(containerView)
            .joinToString(separator = " ") { it }.replace("\\s+".toRegex(), " ").trim()
            .lowercase(Locale.US)
        val isPhraseLengthCorrect =
            WORDS_COUNTS.contains(phrase.fold(1) { count, char -> if (char == ' ') count + 1 else count })

        // The && short-circuits, so BIP39 is only built for a phrase whose word count is accepted.
        if (isPhraseLengthCorrect && validateMnemonic(phrase)) {
            onCorrectPhrase(phrase)
        } else {
            showErrorPhraseDialog()
        }
    }

    private fun showErrorPhraseDialog() {
        val params = YesNoDialog.Params(getString(R.string.restore_alert_text))
        params.positiveButton = getString(R.string.close)
        params.negativeButton = getString(R.string.restore_alert_help_button_text)
        params.positiveButtonColor = requireContext().getColor(R.color.primary_label)
        params.negativeButtonColor = requireContext().getColor(R.color.primary_label)
        val dialog = YesNoDialog.newInstance(params)
        dialog.okListener = {
            dialog.dismiss()
        }
        // The negative button opens the recovery phrase help article through LaunchUtils and does
        // not dismiss the dialog itself.
        dialog.cancelListener = {
            LaunchUtils.openWebSite(
                context, "https://help.example/en/articles/5449829-what-is-a-recovery-phrase"
            )
        }
        dialog.show(parentFragmentManager)
    }

    private fun validateMnemonic(phrase: String): Boolean {
        // The phrase is already normalised, so splitting on single spaces gives one entry per
        // word; a null entropy is treated as invalid.
        return BIP39(phrase.split(" ")).entropy != null
    }

    // Spreads the pasted words over the inputs starting at startIndex
    private fun distributePastedWords(
        autoCompleteViews: Array<EnterRecoveryPhraseView?>,
        startIndex: Int,
        pastedText: String
    ) {
        // Words are the text between whitespace runs: "one two  three" gives one, two, three; text
        // with no whitespace becomes a single word, and leading whitespace yields an empty first
        // word.
        val wordsPattern = "\\s+".toRegex()
        val words = ArrayList<String>()
        var lastIndex = 0
        val matcher = wordsPattern.toPattern().matcher(pastedText)
        if (!matcher.find()) {
            words.add(pastedText)
        } else {
            do {
                val start = matcher.start()
                words.add(pastedText.substring(lastIndex, start))
                lastIndex = matcher.end()
            } while (matcher.find())
            words.add(pastedText.substring(lastIndex, pastedText.length))
        }

        // Words past the last input are dropped: pasting five words at index 21 fills 21 to 23, so
        // wordsToDistribute is 3.
        val wordsToDistribute = minOf(autoCompleteViews.size - startIndex, words.size)
        for (i in 0 until wordsToDistribute) {
            autoCompleteViews[startIndex + i]?.setText(words[i])
        }
        // Focus moves to the last input filled, index 23 in that example.
        autoCompleteViews[wordsToDistribute + startIndex - 1]?.requestFocus()
    }

    private fun setupHintView(inputView: EnterRecoveryPhraseView, wordList: List<String>) {
        binding?.enterRecoveryPhraseHintContainer?.setup(inputView, wordList)
    }

    private fun moveFocusToNext(
        autoCompleteViews: Array<EnterRecoveryPhraseView?>,
        startIndex: Int,
        action: Int
    ) {
        // With action 1 the target is two inputs before startIndex; any other action uses
        // startIndex itself.
        val finalIndex = if (action == 1) {
            startIndex - 2
        } else {
            startIndex
        }
        autoCompleteViews[finalIndex]?.requestNextFocus()
    }

    private fun applyInsetPaddingToScroll(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottomPadding = maxOf(imeInsets.bottom, systemBarsInsets.bottom)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        // Insets are returned unconsumed so child views still receive them.
        return insets
    }

    private fun applyInsetPaddingToHint(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottomPadding = maxOf(imeInsets.bottom, systemBarsInsets.bottom)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        // Same bottom padding rule as the scroll view, keeping the hint container above the
        // keyboard or system bars.
        return insets
    }
}

/**
 * Delay in milliseconds before the first input asks for the soft keyboard.
 */
private const val KEYBOARD_DELAY = 250L

private const val HELP_WEBSITE_URL = "https://help.appmaker.example/en/articles/" +
    "5449829-what-is-a-recovery-phrase"
