/*
 * An action that, when invoked, calls ratingInApp on the HomeFragment it holds.
 */
package com.app.periodtracker.fragment

internal class RatingInAppAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.ratingInApp()
    }
}
