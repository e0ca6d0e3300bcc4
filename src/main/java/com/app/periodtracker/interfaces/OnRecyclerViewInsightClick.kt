/*
 * Callback contract through which a click hands a title and text pair to a listener.
 */
package com.app.periodtracker.interfaces

interface OnRecyclerViewInsightClick {
    fun onItemClick(title : String,text : String)
}
