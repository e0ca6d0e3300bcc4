/*
 * Maps a count to a drawable resource ID in one of two numbered image sets, the single-baby set or
 * the twins set.
 */
package com.app.periodtracker.util

import androidx.annotation.DrawableRes
import com.app.periodtracker.R

object Utils {

    @DrawableRes
    fun getBabyImage(count: Int): Int {
        return when (count) {
            1 -> R.drawable.ic_baby_1
            2 -> R.drawable.ic_baby_2
            3 -> R.drawable.ic_baby_3
            4 -> R.drawable.ic_baby_4
            5 -> R.drawable.ic_baby_5
            6 -> R.drawable.ic_baby_6
            7 -> R.drawable.ic_baby_7
            8 -> R.drawable.ic_baby_8
            9 -> R.drawable.ic_baby_9
            10 -> R.drawable.ic_baby_10
            11 -> R.drawable.ic_baby_11
            12 -> R.drawable.ic_baby_12
            13 -> R.drawable.ic_baby_13
            14 -> R.drawable.ic_baby_14
            15 -> R.drawable.ic_baby_15
            16 -> R.drawable.ic_baby_16
            17 -> R.drawable.ic_baby_17
            18 -> R.drawable.ic_baby_18
            19 -> R.drawable.ic_baby_19
            20 -> R.drawable.ic_baby_20
            21 -> R.drawable.ic_baby_21
            22 -> R.drawable.ic_baby_22
            23 -> R.drawable.ic_baby_23
            24 -> R.drawable.ic_baby_24
            25 -> R.drawable.ic_baby_25
            26 -> R.drawable.ic_baby_26
            27 -> R.drawable.ic_baby_27
            28 -> R.drawable.ic_baby_28
            29 -> R.drawable.ic_baby_29
            30 -> R.drawable.ic_baby_30
            31 -> R.drawable.ic_baby_31
            32 -> R.drawable.ic_baby_32
            33 -> R.drawable.ic_baby_33
            34 -> R.drawable.ic_baby_34
            35 -> R.drawable.ic_baby_35
            36 -> R.drawable.ic_baby_36
            37 -> R.drawable.ic_baby_37
            38 -> R.drawable.ic_baby_38
            // The explicit branches stop at 39 because 40 is the else value. To extend the set,
            // add a case for 40 and move the else to the new highest image.
            39 -> R.drawable.ic_baby_39
            else -> R.drawable.ic_baby_40
        }
    }

    /**
     * Uses the same mapping as getBabyImage over the twins set. Counts 1 to 39 pick the matching
     * ic_baby_twins image, and any other count yields ic_baby_twins_40, so -3 returns
     * ic_baby_twins_40.
     */
    @DrawableRes
    fun getTwinBabyImage(count: Int): Int {
        return when (count) {
            1 -> R.drawable.ic_baby_twins_1
            2 -> R.drawable.ic_baby_twins_2
            3 -> R.drawable.ic_baby_twins_3
            4 -> R.drawable.ic_baby_twins_4
            5 -> R.drawable.ic_baby_twins_5
            6 -> R.drawable.ic_baby_twins_6
            7 -> R.drawable.ic_baby_twins_7
            8 -> R.drawable.ic_baby_twins_8
            9 -> R.drawable.ic_baby_twins_9
            10 -> R.drawable.ic_baby_twins_10
            11 -> R.drawable.ic_baby_twins_11
            12 -> R.drawable.ic_baby_twins_12
            13 -> R.drawable.ic_baby_twins_13
            14 -> R.drawable.ic_baby_twins_14
            15 -> R.drawable.ic_baby_twins_15
            16 -> R.drawable.ic_baby_twins_16
            17 -> R.drawable.ic_baby_twins_17
            18 -> R.drawable.ic_baby_twins_18
            19 -> R.drawable.ic_baby_twins_19
            20 -> R.drawable.ic_baby_twins_20
            21 -> R.drawable.ic_baby_twins_21
            22 -> R.drawable.ic_baby_twins_22
            23 -> R.drawable.ic_baby_twins_23
            24 -> R.drawable.ic_baby_twins_24
            25 -> R.drawable.ic_baby_twins_25
            26 -> R.drawable.ic_baby_twins_26
            27 -> R.drawable.ic_baby_twins_27
            28 -> R.drawable.ic_baby_twins_28
            29 -> R.drawable.ic_baby_twins_29
            30 -> R.drawable.ic_baby_twins_30
            31 -> R.drawable.ic_baby_twins_31
            32 -> R.drawable.ic_baby_twins_32
            33 -> R.drawable.ic_baby_twins_33
            34 -> R.drawable.ic_baby_twins_34
            35 -> R.drawable.ic_baby_twins_35
            36 -> R.drawable.ic_baby_twins_36
            37 -> R.drawable.ic_baby_twins_37
            38 -> R.drawable.ic_baby_twins_38
            // As in getBabyImage, image 40 of the twins set is reached only through else.
            39 -> R.drawable.ic_baby_twins_39
            else -> R.drawable.ic_baby_twins_40
        }
    }
}
