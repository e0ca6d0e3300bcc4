/*
 * Data holder pairing integer image and color values and a name with selection state.
 */
package com.app.periodtracker.model

data class ActivityModel(
    var image : Int = 0,
    var name : String = "",
    var color : Int = 0
){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var selected : Boolean = false
}
