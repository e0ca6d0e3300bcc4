/*
 * Measures heart rate through the camera inside a dialog and hands a chosen BPM back to the host
 * through a callback. A tap on the circle checks the camera permission and then starts a
 * HeartRateOmeter stream on the surface view; each nonzero reading is smoothed by a small Kalman
 * filter and shown. Finger detection drives two timers: a 30-second progress run that goes while a
 * finger is present and, on ending, stops the scan and asks to log the last value, and a 5-second
 * countdown that goes while no finger is seen and then shows a retry prompt. The stream's
 * disposable is the shared state that tells running from stopped, and it is held in a composite
 * that onResume renews and onPause disposes.
 */
package com.app.periodtracker.dialogfragment

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.app.periodtracker.R
import com.app.periodtracker.databinding.DialogHeartRateBinding
import com.app.periodtracker.extension.dialogAlert
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.extension.showSnackbar
import com.app.periodtracker.extension.viewGone
import com.app.periodtracker.extension.viewVisible
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import net.kibotu.heartrateometer.HeartRateOmeter
import net.kibotu.kalmanrx.jama.Matrix
import net.kibotu.kalmanrx.jkalman.JKalman

class HeartRateDialog : DialogFragment(), View.OnClickListener {

    /**
     * Moves the progress bar from 0 to 100 over 30 seconds; its end, not the readings, decides
     * when a measurement is done.
     */
    private var valueAnimator: ValueAnimator? = null
    /**
     * Five seconds with one-second ticks; it is started while no finger is seen and cancelled by a
     * finger, a reading or the Cancel answer.
     */
    private var countDownTimer: CountDownTimer? = null
    lateinit var binding: DialogHeartRateBinding
    /**
     * Set only by getHeartRateDialog; storeBPMDialog calls it with the value the user agrees to
     * log.
     */
    private lateinit var mCallback: (Int) -> Unit
    /**
     * Last smoothed reading. The log prompt offers this value, so it stays 0 if no nonzero reading
     * came in.
     */
    private var bpmValue = 0
    companion object {
        /**
         * Builds a new instance on every call and keeps none; the callback is set only on this
         * instance, never through arguments.
         */
        fun getHeartRateDialog(mCallback: (Int) -> Unit): HeartRateDialog? {
            val heartRateDialog = HeartRateDialog()
            heartRateDialog.mCallback = mCallback
            return heartRateDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without the callback into the old host: close, and the user
        // measures again from there.
        if (!::mCallback.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.styleDialogAlert)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogHeartRateBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the timers before any click can reach onClick, which uses both through !!.
        initData()
        setListener()
    }
    private fun initData() {
        showLogE("initData")
        valueAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 30000 //30 seconds
            // Each frame copies the current int to the bar, so 100 steps over 30000 ms raise it by
            // one about every 300 ms.
            addUpdateListener { anim ->
                anim.animatedValue?.let {
                    binding.progressBarHeart.progress = it as Int
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator, ) {
                }

                // The scan is stopped before the prompt, so the offered value no longer changes
                // while the user answers.
                override fun onAnimationEnd(p0: Animator, ) {
                    stopScan()
                    storeBPMDialog()
                }

                override fun onAnimationCancel(p0: Animator, ) {
                }

                override fun onAnimationRepeat(p0: Animator, ) {
                }
            })
        }
        // onTick does nothing; only onFinish matters, and it comes five seconds after a start that
        // no cancel interrupted.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(p0: Long, ) {

            }

            override fun onFinish() {
                noFingerDialog()

            }
        }
    }
    private fun storeBPMDialog() {
        // The animator and the timer can end after the fragment has left its host, so nothing is
        // shown then. Only the positive answer sends bpmValue to the callback and closes the
        // dialog; a last reading of 72 reaches the host as 72.
        if (isAdded) {
            requireContext().dialogAlert(getString(R.string.lbl_log_heart_rate),"Do you log $bpmValue BPM?",getString(R.string.lbl_yes),getString(R.string.lbl_no),{
                mCallback.invoke(bpmValue)
                dismiss()
            })
        }
    }
    private fun noFingerDialog() {
        // Resets the pulse animation to the idle wave before prompting. The first action restarts
        // the countdown and the scan; the second stops both.
        countDownTimer!!.cancel()
        binding.animationPulse.pauseAnimation()
        binding.animationPulse.progress = 0F
        binding.animationPulse.viewGone()
        binding.siriWaveView.viewVisible()
        if (isAdded) {
            requireContext().dialogAlert(getString(R.string.lbl_no_finger_detected),getString(R.string.lbl_make_sure_youre_not_pressing_your_finger),getString(R.string.lbl_try_again), getString(R.string.lbl_cancel),{
                countDownTimer!!.start()
                startScan()
            },{
                countDownTimer!!.cancel()
                stopScan()

            })
        }
    }

    private var bpmUpdates: Disposable? = null
    private var subscription: CompositeDisposable? = null
    private val cameraPermission = arrayOf(Manifest.permission.CAMERA)
    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires; a grant starts the countdown and the scan the same way a click does.
     */
    private val resultCameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            countDownTimer!!.start()
            startScan()
        } else {
            binding.root.showSnackbar(getString(R.string.msg_camera_permission_denied),getString(R.string.lbl_ok))

        }
    }

    // True only when every given permission is granted
    private fun Context.hasPermissions(vararg permissions: String): Boolean =
        permissions.all {
            ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun startScan() {
        showLogE("startCamera")
        // Without the permission this only asks for it and returns; the grant callback calls
        // startScan again.
        if (!requireContext().hasPermissions(*cameraPermission)) {
            resultCameraPermission.launch(Manifest.permission.CAMERA)
        } else {

            // Two state values and one measured value. With an identity transition the filter
            // tracks a level, and each reading pulls the estimate toward it.
            JKalman(2, 1).apply {
                binding.animationPulse.playAnimation()
                binding.animationPulse.viewVisible()
                binding.siriWaveView.viewGone()
                val m = Matrix(1, 1) // measurement [1x1]
                // transitions for x, dx
                val tr = arrayOf(doubleArrayOf(1.0, 0.0), doubleArrayOf(0.0, 1.0))

                transition_matrix = Matrix(tr)

                error_cov_post = error_cov_post.identity()
                val ometer = HeartRateOmeter()
                    .withAverageAfterSeconds(5)
                    .setFingerDetectionListener {
                        onFingerChange(it)

                    }
                // A retry from the no-finger prompt replaces a stream that still runs.
                bpmUpdates?.dispose()
                 bpmUpdates = ometer.bpmUpdates(binding.surfaceView)
                    .subscribe({ bpm ->
                        if (bpm.value == 0) return@subscribe

                        m.set(0, 0, bpm.value.toDouble())
                        Predict() //prediction
                        // Predict then Correct with the new reading; the corrected level is cut to
                        // Int, so a corrected 71.8 is shown and stored as 71.
                        val c = Correct(m)
                        onBpm(bpm.copy(value = c[0, 0].toInt()))


                    }, Throwable::printStackTrace)

                // The composite is null before the first onResume, and then the add is skipped;
                // once added, onPause disposing the composite also ends the stream.
                subscription?.add(bpmUpdates!!)
                binding.textViewStart.setText(R.string.lbl_stop)
                binding.textViewInfoHeartRate.setText(R.string.lbl_place_finger_on_camera_lens)


            }
        }
    }
    /**
     * Finding a finger cancels the no-finger countdown and runs the progress; losing it pauses the
     * progress, zeroes the bar and starts the five-second countdown again.
     */
    internal fun onFingerChange(fingerDetected: Boolean) {
        showLogE("onFingerChange $fingerDetected")
        if (fingerDetected) {
            countDownTimer!!.cancel()
            valueAnimator!!.start()
            binding.textViewInfoHeartRate.setText(R.string.lbl_detecting_pulse)
        } else {
            valueAnimator!!.pause()
            binding.progressBarHeart.progress = 0
            binding.textViewInfoHeartRate.setText(R.string.lbl_place_finger_on_camera_lens)
            countDownTimer!!.start()
        }
    }
    private fun stopScan() {
        showLogE("stopScan")
        // A null bpmUpdates, or one disposed by onPause, marks the scan as stopped, and onClick
        // relies on that to toggle start and stop.
        if ( (bpmUpdates != null) && (bpmUpdates!!.isDisposed.not())) {
          bpmUpdates?.dispose()
            bpmUpdates=null

        }
        binding.textViewStart.setText("START")

        if (binding.animationPulse.isAnimating){
            binding.animationPulse.pauseAnimation()
            binding.animationPulse.viewGone()
            binding.siriWaveView.viewVisible()
        }
        binding.animationPulse.progress = 0F
        binding.textViewStart.setText(R.string.lbl_start)
        binding.textViewInfoHeartRate.setText(R.string.lbl_press_start_and_place_finger_on_camera_lens)
        binding.progressBarHeart.progress = 0
         valueAnimator!!.pause()

    }

    private fun onBpm(bpm: HeartRateOmeter.Bpm) {
        bpmValue = bpm.value
        binding.textViewInfoHeartRate.text = "${bpm.value} BPM"
        showLogE("onBpm ${bpm.value}")
        // Any nonzero reading cancels the no-finger countdown as well, since the camera is plainly
        // seeing a pulse.
        countDownTimer!!.cancel()

    }

    override fun onResume() {
        super.onResume()
        // A disposed CompositeDisposable disposes whatever is added to it later, so each resume
        // needs a fresh one.
        dispose()
        subscription = CompositeDisposable()
    }

    override fun onPause() {
        dispose()
        super.onPause()
    }

    // Closing stops the timer and the progress run; the listeners go first so that the cancel
    // does not end the run and ask to log the BPM.
    override fun onDestroyView() {
        countDownTimer?.cancel()
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
        super.onDestroyView()
    }

    /**
     * Disposes the composite together with every stream added to it; the reference stays, so a
     * later add before onResume would dispose the new item at once.
     */
    private fun dispose() {
        subscription?.apply {
            if (!isDisposed) subscription?.dispose()
        }
    }

    private fun setListener(){
        binding.imageViewCloseHeartRate.setOnClickListener(this)
        binding.viewCircleHeartRate.setOnClickListener(this)
        binding.textViewInfoHeartRate.setOnClickListener(this)
    }

    /**
     * The close icon dismisses the dialog. The info text is wired too, but no branch matches it,
     * so taps on it do nothing.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.imageViewCloseHeartRate->{
                dismiss()
            }
            R.id.viewCircleHeartRate->{
                // A null or disposed stream counts as stopped, so the tap starts the countdown and
                // a scan; otherwise it stops the running scan.
                if (bpmUpdates == null || bpmUpdates!!.isDisposed) {
                    countDownTimer!!.start()
                    startScan()
                } else {
                    stopScan()
                }
            }


        }
    }
}
