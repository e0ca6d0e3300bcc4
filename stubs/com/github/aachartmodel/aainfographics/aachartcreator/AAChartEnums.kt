// Stand-in for the AAChartCore-Kotlin library's chart option enums (not served by any registry here).
package com.github.aachartmodel.aainfographics.aachartcreator

/**
 * One type, unlike the library's many.
 */
enum class AAChartType(val value: String) {
    Column("column")
}

enum class AAChartAnimationType(val value: String) {
    Bounce("easeOutBounce")
}

enum class AAChartStackingType(val value: String) {
    False(""),
    Percent("percent")
}
