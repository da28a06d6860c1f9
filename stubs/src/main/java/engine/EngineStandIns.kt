// Stand-ins for ktor-client engine internals (HttpClientEngineConfig, the plugin registry key and HttpClientPlugin)
// touched by dead cases of app.net.PluginInstaller and app.collections.LambdaWrapper.
package engine

import app.plugin.Pipeline
import app.values.AttributeKey
import functions.KeySelector

/**
 * Has no members, unlike ktor's HttpClientEngineConfig with its proxy and pipelining settings.
 */
open class EngineConfig

object AttributeKeys {
    @JvmField val pipelineKey = AttributeKey<Any>()
}

interface PluginSpec {
    fun getKey(): AttributeKey<Any>?
    fun create(block: KeySelector?): Any?
    fun install(plugin: Any?, scope: Pipeline?)
}
