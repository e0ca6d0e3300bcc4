// Stand-in for the AAChartCore-Kotlin library's AAChartModel (not served by any registry here):
// the chart's options, set builder-style and kept as fields for AAChartView to draw.
package com.github.aachartmodel.aainfographics.aachartcreator

class AAChartModel {
    /**
     * Every option starts null, with no defaults, unlike the library's model, whose constructor
     * presets several of them; so here an unset legendEnabled or yAxisVisible leaves that part
     * undrawn.
     */
    var chartType: AAChartType? = null
    var title: String? = null
    var subtitle: String? = null
    var tooltipEnabled: Boolean? = null
    var tooltipValueSuffix: String? = null
    /** A "#rrggbb" string or a colour int. */
    var backgroundColor: Any? = null
    var dataLabelsEnabled: Boolean? = null
    var categories: Array<String>? = null
    var legendEnabled: Boolean? = null
    var axesTextColor: String? = null
    var polar: Boolean? = null
    var animationType: AAChartAnimationType? = null
    var animationDuration: Int? = null
    var stacking: AAChartStackingType? = null
    /** "#rrggbb" strings or colour ints, one for each series in turn. */
    var colorsTheme: Array<Any>? = null
    var yAxisVisible: Boolean? = null
    var yAxisTitle: String? = null
    var yAxisMax: Float? = null
    var yAxisGridLineWidth: Float? = null
    var xAxisVisible: Boolean? = null
    var xAxisGridLineWidth: Float? = null
    /** AASeriesElement items. */
    var series: Array<Any>? = null

    fun chartType(prop: AAChartType): AAChartModel = apply { chartType = prop }

    fun title(prop: String): AAChartModel = apply { title = prop }

    fun subtitle(prop: String): AAChartModel = apply { subtitle = prop }

    fun tooltipEnabled(prop: Boolean): AAChartModel = apply { tooltipEnabled = prop }

    fun tooltipValueSuffix(prop: String): AAChartModel = apply { tooltipValueSuffix = prop }

    fun backgroundColor(prop: Any): AAChartModel = apply { backgroundColor = prop }

    fun dataLabelsEnabled(prop: Boolean): AAChartModel = apply { dataLabelsEnabled = prop }

    fun categories(prop: Array<String>): AAChartModel = apply { categories = prop }

    fun legendEnabled(prop: Boolean): AAChartModel = apply { legendEnabled = prop }

    fun axesTextColor(prop: String): AAChartModel = apply { axesTextColor = prop }

    fun polar(prop: Boolean): AAChartModel = apply { polar = prop }

    fun animationType(prop: AAChartAnimationType): AAChartModel = apply { animationType = prop }

    fun animationDuration(prop: Int): AAChartModel = apply { animationDuration = prop }

    fun stacking(prop: AAChartStackingType): AAChartModel = apply { stacking = prop }

    fun colorsTheme(prop: Array<Any>): AAChartModel = apply { colorsTheme = prop }

    fun yAxisVisible(prop: Boolean): AAChartModel = apply { yAxisVisible = prop }

    fun yAxisTitle(prop: String): AAChartModel = apply { yAxisTitle = prop }

    fun yAxisMax(prop: Float): AAChartModel = apply { yAxisMax = prop }

    fun yAxisGridLineWidth(prop: Float): AAChartModel = apply { yAxisGridLineWidth = prop }

    fun xAxisVisible(prop: Boolean): AAChartModel = apply { xAxisVisible = prop }

    fun xAxisGridLineWidth(prop: Float): AAChartModel = apply { xAxisGridLineWidth = prop }

    fun series(prop: Array<Any>): AAChartModel = apply { series = prop }
}
