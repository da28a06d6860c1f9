// Stand-in for ktor-client's HttpClientPlugin, as PluginRegistry (a copy of HttpClientConfig) uses it.
package e0

interface y_2 {
    fun getKey(): Any?
}
