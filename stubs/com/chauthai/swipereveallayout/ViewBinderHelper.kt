// Stand-in for the swipe-reveal-layout library's ViewBinderHelper (not served by any registry here).
// Keeps each id's open/closed state and lock across recycled SwipeRevealLayouts.
package com.chauthai.swipereveallayout

class ViewBinderHelper {
    private val openIds = HashSet<String>()
    private val lockedIds = HashSet<String>()
    private val layouts = HashMap<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    /** Ties the layout to the id: it takes that id's stored state and lock, and reports its changes back. */
    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        layouts.entries.removeAll { it.value === swipeLayout && it.key != id }
        layouts[id] = swipeLayout
        swipeLayout.onStateChanged = null
        swipeLayout.setLockDrag(id in lockedIds)
        if (id in openIds) swipeLayout.open(false) else swipeLayout.close(false)
        swipeLayout.onStateChanged = { opened -> onStateChanged(id, opened) }
    }

    /** When true, opening one layout closes the others. */
    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    /**
     * Locks are only ever added here; the library also has unlockSwipe to lift them.
     */
    fun lockSwipe(vararg ids: String) {
        for (id in ids) {
            lockedIds.add(id)
            layouts[id]?.setLockDrag(true)
        }
    }

    private fun onStateChanged(id: String, opened: Boolean) {
        if (!opened) {
            openIds.remove(id)
            return
        }
        if (openOnlyOne) {
            for (other in openIds.toList()) {
                if (other != id) layouts[other]?.close(true)
                openIds.remove(other)
            }
        }
        openIds.add(id)
    }
}
