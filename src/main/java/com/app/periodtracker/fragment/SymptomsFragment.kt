/*
 * Shows a list of thirteen symptom names in a RecyclerView through IntroSymptomsAdapter. The list
 * is filled and the adapter attached from onViewCreated. Item clicks go to a listener with an
 * empty body.
 */
package com.app.periodtracker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.app.periodtracker.adapter.IntroSymptomsAdapter
import com.app.periodtracker.databinding.FragmentSymptomsBinding
import com.app.periodtracker.interfaces.OnRecyclerViewClick
import com.app.periodtracker.model.ActivityModel

class SymptomsFragment : Fragment() {

    lateinit var binding: FragmentSymptomsBinding

    lateinit var symptomsAdapter: IntroSymptomsAdapter
    /**
     * Field-held list that setRecyclerView appends to and then passes to the adapter.
     */
    var symptomsList: ArrayList<ActivityModel> = ArrayList()

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        binding = FragmentSymptomsBinding.inflate( inflater )
        return binding.root
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated( view, savedInstanceState )

        initData()

    }

    /**
     * Only builds the list; this fragment loads no other data.
     */
    private fun initData() {
        setRecyclerView()
    }

    private fun setRecyclerView() {

        // Every entry uses image 0, and the order of these calls is the order shown in the list.
        symptomsList.add( ActivityModel( image = 0, name = "Everything is fine" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Cramps" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Tender breasts" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Headache" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Acne" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Backache" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Nausea" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Fatigue" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Bloating" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Cravings" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Insomnia" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Constipation" ) )
        symptomsList.add( ActivityModel( image = 0, name = "Diarrhea" ) )

        // The adapter receives symptomsList after all thirteen entries are added, so the full list
        // is there when it is attached.
        symptomsAdapter = IntroSymptomsAdapter(
            symptomsList,
            object : OnRecyclerViewClick {
                // Empty body: tapping a symptom has no effect in this fragment.
                override fun onItemClick( name: String ) {
                }
            }
        )

        // Attaching the adapter is what makes the list appear.
        binding.recyclerViewSymptoms.adapter = symptomsAdapter

    }

}
