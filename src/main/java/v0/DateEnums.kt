// Stand-ins for ktor-utils' io.ktor.util.date.WeekDay (f_2) and Month (e_2), dead cases 14 and 15 of
// app.plugin.ComponentFactory.
package v0

enum class f_2

enum class e_2
