/*
 * Holds one insight's ids, visibility and pro flags, ordering, texts and thumbnail, plus a URL
 * string settable after construction.
 */
package com.app.periodtracker.model

class Insight(
    var categoryId : Long,
    var insightId : Long,
    var isHide : Boolean,
    var isPro : Boolean,
    var orderId : Long,
    var text : String,
    var text_android : String,
    var thumb : String,
    var title : String
) {
    var presignUrl : String =""
}
