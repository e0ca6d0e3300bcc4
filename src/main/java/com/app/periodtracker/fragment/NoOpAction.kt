/*
 * A single shared action that does nothing, used wherever a () -> Unit is required.
 */
package com.app.periodtracker.fragment

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
