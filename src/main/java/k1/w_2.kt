// Stand-in for kotlinx-serialization's EnumSerializer (dead cases 14 and 15 of app.plugin.ComponentFactory).
package k1

class w_2(serialName: String, values: Array<out Any?>)
