/*
 * Connects screens to the local cycle and log tables and to remote insight content through
 * LiveData. Each database method launches a coroutine on the IO dispatcher, calls the matching
 * repository method and posts its return value into its own MutableLiveData, so observers receive
 * the result on the main thread. The cycle list and today's log are the repository's own LiveData,
 * exposed directly. The two Firestore loaders fetch collections ordered by orderId, keep documents
 * whose isHide is false, and post an empty list when the query returns nothing or fails.
 */
package com.app.periodtracker.database

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.periodtracker.extension.showLogE
import com.app.periodtracker.model.CategoryInsight
import com.app.periodtracker.model.Insight
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppViewModel(mApplication: Application) : AndroidViewModel(mApplication) {

    private var repository = UserRepository(AppDatabase.getDatabase(mApplication).getUserDao())

    /**
     * Taken from the repository once at construction; reassigning either var would leave existing
     * observers watching the old object.
     */
    var getCycleList: LiveData<List<CycleTable>> = repository.getCycles
    var todayLog: LiveData<List<LogTable>> = repository.todayLog

    /**
     * Only ever posted true by changePregnancyMode, so observers treat each emission as a signal
     * rather than reading the current mode from it.
     */
    var pregnancyModeOn = MutableLiveData<Boolean>()
    var logDataChange = MutableLiveData<Boolean>()

    /**
     * Receives whatever Long the repository insert returns; the Int fields below likewise carry
     * the repository's Int results.
     */
    var insertCycleSuccess = MutableLiveData<Long>()
    var removeAllCycleSuccess = MutableLiveData<Int>()
    var updateIgnoreSuccess = MutableLiveData<Int>()

    var insertLogSuccess = MutableLiveData<Long>()
    var removeAllLogSuccess = MutableLiveData<Int>()
    var updateLogSuccess = MutableLiveData<Int>()

    var getLogData = MutableLiveData<List<LogTable>>()
    var getAllLogData = MutableLiveData<List<LogTable>>()

    var categoryInsights = MutableLiveData<List<CategoryInsight>>()
    var insights = MutableLiveData<List<Insight>>()


    /**
     * postValue is required because this runs on an IO thread, where setValue would throw.
     */
    fun changePregnancyMode() = viewModelScope.launch(Dispatchers.IO) {
        pregnancyModeOn.postValue(true)
    }

    fun changeLogData() = viewModelScope.launch(Dispatchers.IO) {
        logDataChange.postValue(true)
    }

    //Cycle Table
    fun insertCycle(cycleTable: CycleTable) = viewModelScope.launch(Dispatchers.IO) {
        insertCycleSuccess.postValue(repository.insertCycle(cycleTable))
    }

    fun removeAllCycles() = viewModelScope.launch(Dispatchers.IO) {
        removeAllCycleSuccess.postValue(repository.removeAllCycles())
    }

    /**
     * The cycle id and flag pass through unchanged; the posted Int is the repository's result for
     * that update.
     */
    fun updateCycleIgnore(cycleId: Long, ignore: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        updateIgnoreSuccess.postValue(repository.updateCycleIgnore(cycleId,ignore))
    }

    //Log Table
    fun insertLog(logTable: LogTable) = viewModelScope.launch(Dispatchers.IO) {
        insertLogSuccess.postValue(repository.insertLog(logTable))
    }

    fun removeAllLogs() = viewModelScope.launch(Dispatchers.IO) {
        removeAllLogSuccess.postValue(repository.removeAllLogs())
    }

    fun updateLog(logTable: LogTable)= viewModelScope.launch(Dispatchers.IO) {
        updateLogSuccess.postValue(repository.updateLog(logTable))
    }

    /**
     * The date string is handed to the repository as is, so it must match the format stored in the
     * log rows.
     */
    fun getLog(logDate : String)= viewModelScope.launch(Dispatchers.IO) {
        getLogData.postValue(repository.getLog(logDate))
    }

    fun getAllLog()= viewModelScope.launch(Dispatchers.IO) {
        getAllLogData.postValue(repository.getAllLog())
    }

    fun loadCategoryInsight() {
        // Created outside the coroutine and filled only in the success listener; on failure it is
        // still empty when posted.
        val cInsight = ArrayList<CategoryInsight>()
        viewModelScope.launch(Dispatchers.IO) {
            // get() returns a Task immediately, so the coroutine ends right away and the listeners
            // run later with the result.
            FirebaseFirestore.getInstance().collection("CategoryInsignts").orderBy("orderId").get()
                .addOnSuccessListener { documents ->
                    if (documents.isEmpty){
                        categoryInsights.postValue(cInsight)
                    }else{
                        for (document in documents){
                            // The comparison with false keeps only documents whose isHide is
                            // exactly false; a missing isHide (null) or true skips the document.
                            if (document.data.get("isHide") == false) {
                                // Each field must exist with this type, with numbers read as Long,
                                // or the cast throws inside the listener and no list is posted.
                                val categoryId = document.data.get("categoryId") as Long
                                val isHide = document.data.get("isHide") as Boolean
                                val isPro = document.data.get("isPro") as Boolean
                                val orderId = document.data.get("orderId") as Long
                                val title = document.data.get("title") as String
                                cInsight.add(CategoryInsight(categoryId,isHide,isPro,orderId,title))
                            }
                        }
                        // Posted order follows orderId, because the query is sorted and the loop
                        // appends in result order.
                        categoryInsights.postValue(cInsight)
                    }
                }
                .addOnFailureListener {
                    showLogE("Failure CatInsight ${it.message}")
                    categoryInsights.postValue(cInsight)
                }
        }
    }

    /**
     * Uses the same fetch, filter and post steps as loadCategoryInsight, reading the Insights
     * collection and more fields.
     */
    fun loadInsights() {
        val cInsight = ArrayList<Insight>()
        viewModelScope.launch(Dispatchers.IO) {
            FirebaseFirestore.getInstance().collection("Insights").orderBy("orderId").get()
                .addOnSuccessListener { documents ->
                    if (documents.isEmpty){
                        insights.postValue(cInsight)
                    }else{
                        for (document in documents){
                            if (document.data.get("isHide") == false) {
                                val categoryId = document.data.get("categoryId") as Long
                                val insightsId = document.data.get("insightsId") as Long
                                val isHide = document.data.get("isHide") as Boolean
                                val isPro = document.data.get("isPro") as Boolean
                                val orderId = document.data.get("orderId") as Long
                                val text = document.data.get("text") as String
                                // text_android is read as its own required string alongside text,
                                // and both are passed to Insight.
                                val text_android = document.data.get("text_android") as String
                                val thumb = document.data.get("thumb") as String
                                val title = document.data.get("title") as String
                                cInsight.add(Insight(categoryId, insightsId,isHide, isPro, orderId,
                                    text, text_android, thumb, title))
                            }
                        }
                        insights.postValue(cInsight)
                    }
                }
                .addOnFailureListener {
                    showLogE("Failure insight ${it.message}")
                    // No document has been added at this point, so observers receive an empty
                    // list.
                    insights.postValue(cInsight)
                }
        }
    }
}
