/*
 * Runs the settings screen. It fills the lock and pregnancy switches and the height and weight
 * labels from AppPreference, and each row or switch opens its own activity. Every launch goes
 * through one result launcher, so activityMode records which screen was opened, and the callback
 * uses it to refresh only the affected views when RESULT_OK comes back. The pregnancy switch is
 * re-read from the stored app mode in four places: view setup, onResume, the view-model observer
 * and the result callback. This keeps it in step with changes made on other screens.
 */
package com.app.periodtracker.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.app.periodtracker.R
import com.app.periodtracker.activity.AccessCodeActivity
import com.app.periodtracker.activity.AdjustWeightActivity
import com.app.periodtracker.activity.CycleOvulationActivity
import com.app.periodtracker.activity.CycleRemindersActivity
import com.app.periodtracker.activity.GraphicsActivity
import com.app.periodtracker.activity.PregnancyModeActivity
import com.app.periodtracker.database.AppViewModel
import com.app.periodtracker.databinding.FragmentSettingBinding
import com.app.periodtracker.extension.dpToPx
import com.app.periodtracker.extension.getStatusBarHeight
import com.app.periodtracker.extension.isTablet
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.util.AppPreference

class SettingFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentSettingBinding

    lateinit var appPreference: AppPreference

    lateinit var appViewModel: AppViewModel

    /**
     * Which screen was last launched: 0 lock, 1 pregnancy, 2 reminders, 3 height/weight. It is set
     * to -1 once a RESULT_OK for that screen has been handled.
     */
    private var activityMode: Int = -1

    /**
     * Time of the last lock-switch launch in milliseconds; 0 means it has never been touched. The
     * next field does the same for the pregnancy switch.
     */
    var switchTouchTime = 0L
    var switchTouchTime2 = 0L

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        binding = FragmentSettingBinding.inflate( inflater )
        return binding.root
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated( view, savedInstanceState )

        // Preferences and the view model are assigned first because setObserver and initData both
        // read them.
        appPreference = AppPreference.getInstance( requireContext() )!!

        // Scoped to the host activity, so other fragments of the same activity get this same
        // AppViewModel instance.
        appViewModel = ViewModelProvider( requireActivity() )[ AppViewModel::class.java ]

        setObserver()

        initData()

        setListener()

    }

    override fun onResume() {
        super.onResume()
        // Re-reads the mode on every resume. With nothing stored, the default 3 leaves the switch
        // unchecked; only a stored 2 checks it.
        binding.switchPregnancySetting.isChecked = appPreference.readInt( getString( R.string.pref_app_mode ), 3 ) == 2
    }

    private fun setObserver() {
        // Bound to viewLifecycleOwner, so the observer stops when this view is destroyed and is
        // added again with the next view.
        appViewModel.pregnancyModeOn.observe( viewLifecycleOwner ) {
            showLogE( "observer setting pregnancyModeOn" )
            binding.switchPregnancySetting.isChecked = appPreference.readInt( getString( R.string.pref_app_mode ), 3 ) == 2
        }
    }

    private fun initData() {

        val params = binding.textViewTitleSetting.layoutParams as ConstraintLayout.LayoutParams
        // Left margin 20 dp; the top margin equals the status bar height so the title sits below
        // it.
        params.setMargins(
            dpToPx( requireContext(), 20 ),
            getStatusBarHeight( requireContext() ),
            0,
            0
        )
        binding.textViewTitleSetting.layoutParams = params

        // Tablets get a larger switch scale, 1.35 against 1.15 elsewhere.
        if( requireContext().isTablet() ) {
            binding.switchPasswordSetting.scaleX = 1.35f
            binding.switchPasswordSetting.scaleY = 1.35f
            binding.switchPregnancySetting.scaleX = 1.35f
            binding.switchPregnancySetting.scaleY = 1.35f
        }
        else {
            binding.switchPasswordSetting.scaleX = 1.15f
            binding.switchPasswordSetting.scaleY = 1.15f
            binding.switchPregnancySetting.scaleX = 1.15f
            binding.switchPregnancySetting.scaleY = 1.15f
        }

        binding.switchPasswordSetting.isChecked = appPreference.readBoolean( getString( R.string.pref_lock_App ), false )

        binding.switchPregnancySetting.isChecked = appPreference.readInt( getString( R.string.pref_app_mode ), 3 ) == 2

        // Falls back to 160 cm and 55 kg when no value has been saved yet.
        binding.textViewHeightValueSetting.text = "${appPreference.readInt( getString( R.string.pref_user_height ), 160 )} cm"
        binding.textViewWeightValueSetting.text = "${appPreference.readInt( getString( R.string.pref_user_weight ), 55 )} kg"

    }

    private fun setListener() {

        binding.constraintLayoutPasswordSetting.setOnClickListener( this )
        binding.constraintLayoutPregnancySetting.setOnClickListener( this )
        binding.constraintLayoutRemindersSetting.setOnClickListener( this )
        binding.constraintLayoutWeightSetting.setOnClickListener( this )
        binding.constraintLayoutHeightSetting.setOnClickListener( this )
        binding.constraintLayoutCycleSetting.setOnClickListener( this )
        binding.constraintLayoutGraphicsSetting.setOnClickListener( this )

        // The switches don't toggle themselves; a touch opens the matching screen at most once per second
        binding.switchPasswordSetting.setOnTouchListener { _, motionEvent ->
            if( switchTouchTime == 0L || ( System.currentTimeMillis() - switchTouchTime ) >= 1000 ) {
                activityMode = 0
                activityLauncher.launch( Intent( requireContext(), AccessCodeActivity::class.java ) )
                switchTouchTime = System.currentTimeMillis()
            }
            true
        }

        binding.switchPregnancySetting.setOnTouchListener { _, motionEvent ->
            if( switchTouchTime2 == 0L || ( System.currentTimeMillis() - switchTouchTime2 ) >= 1000 ) {
                activityMode = 1
                activityLauncher.launch( Intent( requireContext(), PregnancyModeActivity::class.java ) )
                switchTouchTime2 = System.currentTimeMillis()
            }
            true
        }

    }

    override fun onClick( p0: View? ) {

        when( p0?.id ) {

            R.id.constraintLayoutPasswordSetting -> {
                activityMode = 0
                activityLauncher.launch( Intent( requireContext(), AccessCodeActivity::class.java ) )
            }

            R.id.constraintLayoutPregnancySetting -> {
                activityMode = 1
                activityLauncher.launch( Intent( requireContext(), PregnancyModeActivity::class.java ) )
            }

            R.id.constraintLayoutRemindersSetting -> {
                activityMode = 2
                activityLauncher.launch( Intent( requireContext(), CycleRemindersActivity::class.java ) )
            }

            // Height and weight share one editing screen, and mode 3 refreshes both labels
            // afterwards.
            R.id.constraintLayoutWeightSetting, R.id.constraintLayoutHeightSetting -> {
                activityMode = 3
                activityLauncher.launch( Intent( requireContext(), AdjustWeightActivity::class.java ) )
            }

            // The cycle and graphics screens leave activityMode as it is.
            R.id.constraintLayoutCycleSetting -> {
                activityLauncher.launch( Intent( requireContext(), CycleOvulationActivity::class.java ) )
            }

            R.id.constraintLayoutGraphicsSetting -> {
                activityLauncher.launch( Intent( requireContext(), GraphicsActivity::class.java ) )
            }

        }

    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, which is before it starts, as registerForActivityResult requires. Results other
     * than RESULT_OK leave activityMode unchanged.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult( ActivityResultContracts.StartActivityForResult() ) { result ->
        if( result.resultCode == Activity.RESULT_OK ) {
            showLogE( "return activity" )
            when( activityMode ) {
                0 -> {
                    binding.switchPasswordSetting.isChecked = appPreference.readBoolean( getString( R.string.pref_lock_App ), false )
                    activityMode = -1
                }

                1 -> {
                    // Notifies the shared view model first, then sets the switch from the stored
                    // mode. For example, a stored 2 checks it.
                    appViewModel.changePregnancyMode()
                    binding.switchPregnancySetting.isChecked = appPreference.readInt( getString( R.string.pref_app_mode ), 3 ) == 2
                    activityMode = -1
                }

                2 -> {
                    // Nothing on this screen shows reminder data, so only the mode is cleared.
                    activityMode = -1
                }

                3 -> {

                    binding.textViewHeightValueSetting.text = "${appPreference.readInt( getString( R.string.pref_user_height ), 160 )} cm"
                    binding.textViewWeightValueSetting.text = "${appPreference.readInt( getString( R.string.pref_user_weight ), 55 )} kg"

                    activityMode = -1
                }
            }
        }
    }

}
