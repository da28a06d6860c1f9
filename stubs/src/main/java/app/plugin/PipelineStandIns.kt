// Stand-ins for ktor-client internals (HttpClient's attributes and config map; the hook lambdas of the built-in
// plugins) touched by dead cases of app.net.PluginInstaller and app.collections.LambdaWrapper.
package app.plugin

import app.values.AttributeStore

class Pipeline {
    @JvmField val attributes = AttributeStore()
    @JvmField val blocks = Config()

    class Config {
        @JvmField val map = LinkedHashMap<Any?, Any?>()
    }
}

class HookLambda(captured: Any?, continuation: Any?, kind: Int)
