/*
 * Lets the user edit a reminder's time and note, which arrive as intent extras and go back to the
 * caller as the activity result. initData parses the incoming hour:minute string, seeds the
 * TimePicker and the time label, and adds a listener that keeps hour and minute in step with the
 * picker. setListener does the same for note from the edit text. onBackPressed packs the current
 * hour, minute and note into a result intent, and the back icon routes to it, so both exits return
 * the same data.
 */
package com.app.periodtracker.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.periodtracker.R
import com.app.periodtracker.databinding.ActivityReminderTimeBinding
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.readText
import com.app.periodtracker.extension.statusBarClear
import java.lang.reflect.Field

class ReminderTimeActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityReminderTimeBinding
    /**
     * Defaults only; initData overwrites hour and minute with the values parsed from the intent.
     */
    var hour = 10
    var minute: Int = 0
    var note = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReminderTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        setListener()
    }

    private fun initData() {
        statusBarClear(this, binding.root)
        var params: ConstraintLayout.LayoutParams =
            binding.imageViewBackReminderTime.getLayoutParams() as ConstraintLayout.LayoutParams
        // The left margin is converted from 10 dp, while the top margin is the status bar height
        // plus 20 with no conversion, keeping the back icon clear of the status bar area handled
        // by statusBarClear.
        params.setMargins(
            dpToPx(this, 10),
            getStatusBarHeight(this) + 20,
            0,
            0
        ) //substitute parameters for left, top, right, bottom;
        binding.imageViewBackReminderTime.setLayoutParams(params)

        // get intent and set reminder note and time
        val textViewTimeReminderTime = binding.textViewTimeReminderTime
        note = intent?.extras?.getString(getString(com.app.periodtracker.R.string.intent_reminder_Note)).toString()
        binding.editTextReminderTime.setText(note)
        var timein= intent?.extras?.getString(getString(com.app.periodtracker.R.string.intent_reminder_time)).toString()
        // The time extra must have the form hour:minute with integer parts, e.g. "07:30" splits
        // into "07" and "30", giving hour 7 and minute 30.
        val list = timein.split(":")
        hour = list[0].toInt()
        minute = list[1].toInt()
        // TimePicker.hour and minute exist from API 23; older versions use currentHour and
        // currentMinute instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePickerReminderTime.hour = hour
            binding.timePickerReminderTime.minute = minute
        } else {
            binding.timePickerReminderTime.currentHour = hour
            binding.timePickerReminderTime.currentMinute = minute
            // The divider change is applied only on this pre-API-23 branch.
            setTimePickerDividerTransparent()
        }
        // %02d zero-pads each part, so hour 9 and minute 5 display as "09:05", matching the format
        // onBackPressed returns.
        textViewTimeReminderTime.text = String.format("%02d:%02d", hour, minute)
        // Updating the fields here is what lets onBackPressed return the latest selection rather
        // than the initial one.
        binding.timePickerReminderTime.setOnTimeChangedListener { timePicker: TimePicker?, hour1: Int, min: Int ->
            hour = hour1
            minute = min
            textViewTimeReminderTime.text = String.format("%02d:%02d",hour, minute)
        }
    }

    private fun setTimePickerDividerTransparent() {
        // Looks up the framework ids of the TimePicker's inner hour, minute and AM/PM
        // NumberPickers by name, since they are not exposed through the public API.
        val Id_system_hour: Int = Resources.getSystem().getIdentifier("hour", "id", "android")
        val Id_system_minute: Int = Resources.getSystem().getIdentifier("minute", "id", "android")
        val Id_system_amPm: Int = Resources.getSystem().getIdentifier("amPm", "id", "android")
        val systemNumberPicker_hour = binding.timePickerReminderTime.findViewById<View>(
            Id_system_hour
        ) as NumberPicker
        val systemNumberPicker_minute = binding.timePickerReminderTime.findViewById<View>(
            Id_system_minute
        ) as NumberPicker
        val systemNumberPicker_amPm = binding.timePickerReminderTime.findViewById<View>(
            Id_system_amPm
        ) as NumberPicker
        setNumberPickerDividerColour(systemNumberPicker_hour)
        setNumberPickerDividerColour(systemNumberPicker_minute)
        setNumberPickerDividerColour(systemNumberPicker_amPm)
    }


    /**
     * Replaces the picker's private mSelectionDivider field with a transparent ColorDrawable via
     * reflection; any reflection failure is logged as a warning and the divider stays as it was.
     */
    private fun setNumberPickerDividerColour(number_picker: NumberPicker) {
        val numberPickerChildCount = number_picker.childCount
        for (i in 0 until numberPickerChildCount) {
            try {
                val selectionDivider: Field =
                    number_picker.javaClass.getDeclaredField("mSelectionDivider")
                // The field is private, so access must be enabled before it can be written.
                selectionDivider.setAccessible(true)
                selectionDivider[number_picker] =
                    ColorDrawable(ContextCompat.getColor(this, R.color.color_transparent))
                // Forces a redraw so the new divider drawable is shown.
                number_picker.invalidate()
            } catch (e: NoSuchFieldException) {
                Log.w("setNumberPickerTxtClr", e)
            } catch (e: IllegalAccessException) {
                Log.w("setNumberPickerTxtClr", e)
            } catch (e: IllegalArgumentException) {
                Log.w("setNumberPickerTxtClr", e)
            }
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The result uses the same string-resource keys as the incoming extras, so the caller
        // reads both with one set of keys.
        intent.putExtra(getString(com.app.periodtracker.R.string.intent_reminder_time), String.format("%02d:%02d", hour, minute))
        intent.putExtra(getString(com.app.periodtracker.R.string.intent_reminder_Note),  note)
        setResult(RESULT_OK,intent)
        super.onBackPressed()
    }

    private fun setListener() {
        binding.imageViewBackReminderTime.setOnClickListener(this)
        binding.editTextReminderTime.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Refreshed after every edit, so the note returned on back is the current text.
                note = readText(binding.editTextReminderTime)
            }

        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The back icon goes through onBackPressed so it sets the same result as the system
            // back action.
            R.id.imageViewBackReminderTime -> {
                onBackPressed()
            }
        }
    }
}
