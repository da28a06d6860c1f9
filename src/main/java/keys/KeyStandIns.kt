// Stand-ins for ktor-utils' CaseInsensitiveMap entry and key types (dead code of app.net.PluginInstaller).
package keys

class MapEntry(@JvmField val key: Any?, @JvmField val value: Any?)

class WrappedKey(@JvmField val content: String?)
