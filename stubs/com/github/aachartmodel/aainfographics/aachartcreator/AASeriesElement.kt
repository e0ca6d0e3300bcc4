// Stand-in for the AAChartCore-Kotlin library's AASeriesElement (not served by any registry here):
// one series of a chart, its name and its values (numbers; anything else is a gap).
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * Only name and data, unlike the library.
 */
class AASeriesElement {
    var name: String? = null
    var data: Array<Any>? = null

    fun name(prop: String): AASeriesElement = apply { name = prop }

    fun data(prop: Array<Any>): AASeriesElement = apply { data = prop }
}
