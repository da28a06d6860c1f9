// Stand-ins for ktor-utils' AttributeKey and PlatformUtils, as AttributeStore (ConcurrentSafeAttributes) and
// app.plugin.PluginRegistry (a copy of HttpClientConfig) use them.
package app.values

class AttributeKey<T>

object l_2 {
    @JvmField val a = 0
}
