// Stand-in for kotlinx-serialization-json's JsonArraySerializer descriptor holder (dead case 8 of
// app.plugin.ComponentFactory).
package l1

object t_2 {
    @JvmField val b: Any? = null
}
