// Stand-in for kotlin.Pair as the dead case 11 of app.net.PluginInstaller (ktor's HttpPlainText) builds it.
package base

/**
 * Not a data class, so unlike kotlin.Pair, equals compares identity.
 */
class IndexedPair(@JvmField val first: Any?, @JvmField val second: Any?)
