/*
 * Shows a full-height, non-draggable bottom sheet whose message ends in a tappable link, plus a
 * close icon that dismisses the sheet. The style is set in onCreate so the base dialog is built
 * with it. onCreateView inflates the binding, and onViewCreated then builds the link text and
 * attaches the click listener, both of which need that binding. The link opens a URL from
 * resources with ACTION_VIEW, and shows a snackbar on the sheet if no app can handle it.
 */
package com.app.periodtracker.bottomsheetdialogfragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.periodtracker.R
import com.app.periodtracker.base.BaseBottomSheetDialogFragment
import com.app.periodtracker.databinding.BottomsheetCycleCalculationBinding
import com.app.periodtracker.extension.showSnackbar

/**
 * Passes fullHeight true and isDraggable false, so the sheet fills the parent and cannot be
 * dragged; setPeekHeight and cancelable keep their defaults.
 */
class CycleCalculationBottomSheetFragment : BaseBottomSheetDialogFragment(true, false), View.OnClickListener {


    private var mCallback: (() -> Unit)? = null
    lateinit var binding: BottomsheetCycleCalculationBinding
    lateinit var spannableStringBuilder: SpannableStringBuilder

    companion object {
        /**
         * Each call creates a new instance; none is held after it. The callback lives on
         * the instance, not in the arguments bundle.
         */
        fun getCycleCalculationBottomSheet(mCallback: () -> Unit): CycleCalculationBottomSheetFragment? {
            val cycleCalculationBottomSheetFragment: CycleCalculationBottomSheetFragment? = CycleCalculationBottomSheetFragment()
            cycleCalculationBottomSheetFragment?.mCallback = mCallback
            return cycleCalculationBottomSheetFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, because the base class reads theme when it builds
        // the BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.styleBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetCycleCalculationBinding.inflate(inflater)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setListener()
    }


    private fun initData() {

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_calculation)))
                // If no installed app handles ACTION_VIEW for this URI, startActivity throws, and
                // the user sees a snackbar instead of a crash.
                try {
                    startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    binding.root.showSnackbar(
                        getString(R.string.msg_no_app_fount_to_open_url)
                    )

                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link color and underline, which the next two lines
                // then override.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.color_link_color)

            }
        }


        spannableStringBuilder =
            SpannableStringBuilder(getString(R.string.lbl_recommendation_are_caluted_from))
        // The link covers the part of the full label that follows the prefix label's length, so
        // the full label must begin with the prefix text. For example, a 15-character prefix in a
        // 40-character label makes characters 15 through 39 the link.
        spannableStringBuilder.setSpan(
            clickableSpan,
            getString(R.string.lbl_recommendation_are).length,
            getString(R.string.lbl_recommendation_are_caluted_from).length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        binding.textViewMessage3CycleCalculation.setMovementMethod(LinkMovementMethod.getInstance())
        binding.textViewMessage3CycleCalculation.setText(
            spannableStringBuilder,
            TextView.BufferType.SPANNABLE
        )


    }

    private fun setListener() {
        binding.imageViewCloseCycleCalculation.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only the close icon is handled; a null view or any other id does nothing.
        when (view?.id) {
            R.id.imageViewCloseCycleCalculation -> {
                dismiss()
            }
        }
    }

}
