// Stand-in for the ruler-picker library's RulerValuePickerListener (not served by any registry here).
package com.kevalpatel2106.rulerpicker

interface RulerValuePickerListener {
    /** The value the ruler settled on after a drag or fling. */
    fun onValueChange(value: Int)

    /** Each value passed under the indicator while the ruler moves. */
    fun onIntermediateValueChange(value: Int)
}
