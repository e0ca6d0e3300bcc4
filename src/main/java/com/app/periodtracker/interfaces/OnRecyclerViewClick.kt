/*
 * Callback contract through which a click hands one name string to a listener.
 */
package com.app.periodtracker.interfaces

interface OnRecyclerViewClick {
    fun onItemClick(name : String)
}
