// Stand-in for the HeartRateOmeter library (not served by any registry here). The camera is a device, so
// no preview is read: a run feeds readings with HeartRateOmeter.push(bpm) from any thread. Each stream from
// bpmUpdates(...) emits, on the main thread, the average of the readings pushed in the last
// withAverageAfterSeconds(...) seconds (the reading itself when that is 0). The finger detection listener
// hears true when readings start and false after push(0) or after FINGER_TIMEOUT_MS with no reading.
package net.kibotu.heartrateometer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.SurfaceView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class HeartRateOmeter {

    enum class PulseType { OFF, ON }

    data class Bpm(val value: Int, val type: PulseType)

    private class Reading(val bpm: Int, val time: Long)

    private var averageAfterSeconds = 0
    private var fingerDetectionListener: ((Boolean) -> Unit)? = null

    fun withAverageAfterSeconds(averageAfterSeconds: Int): HeartRateOmeter = apply {
        this.averageAfterSeconds = averageAfterSeconds
    }

    fun setFingerDetectionListener(fingerDetectionListener: ((Boolean) -> Unit)?): HeartRateOmeter = apply {
        this.fingerDetectionListener = fingerDetectionListener
    }

    /** The readings pushed while subscribed; the surface would show the camera preview and is not used here. */
    fun bpmUpdates(surfaceView: SurfaceView): Observable<Bpm> = Observable.defer {
        val window = ArrayDeque<Reading>()
        val handler = Handler(Looper.getMainLooper())
        var fingerPresent = false
        val fingerLost = Runnable {
            if (fingerPresent) {
                fingerPresent = false
                window.clear()
                fingerDetectionListener?.invoke(false)
            }
        }
        readings.observeOn(AndroidSchedulers.mainThread())
            .map { reading ->
                handler.removeCallbacks(fingerLost)
                if (reading.bpm <= 0) {
                    fingerLost.run()
                    Bpm(0, PulseType.OFF)
                } else {
                    if (!fingerPresent) {
                        fingerPresent = true
                        fingerDetectionListener?.invoke(true)
                    }
                    handler.postDelayed(fingerLost, FINGER_TIMEOUT_MS)
                    window.addLast(reading)
                    while (window.first().time < reading.time - averageAfterSeconds * 1000L) window.removeFirst()
                    Bpm(window.sumOf { it.bpm } / window.size, PulseType.ON)
                }
            }
            .doFinally { handler.removeCallbacks(fingerLost) }
    }

    companion object {
        const val FINGER_TIMEOUT_MS = 2000L

        private val readings: Subject<Reading> = PublishSubject.create<Reading>().toSerialized()

        /** Feeds a pulse reading in beats per minute to every open bpmUpdates stream; 0 means no finger. */
        @JvmStatic
        fun push(bpm: Int) {
            readings.onNext(Reading(bpm, SystemClock.elapsedRealtime()))
        }
    }
}
