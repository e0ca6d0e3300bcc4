/*
 * Holds a category's id, visibility and pro flags, ordering and title, plus its own mutable list
 * of Insight entries.
 */
package com.app.periodtracker.model

class CategoryInsight (
    var categoryId : Long,
    var isHide : Boolean,
    var isPro : Boolean,
    var orderId : Long,
    var title : String
) {
    var insightList : ArrayList<Insight> = arrayListOf()
}
