// Stand-ins for ktor-client internals (HttpClient's pipelines, attributes and config map; the interceptor and hook
// lambdas of the built-in plugins) touched by dead cases of app.net.PluginInstaller and app.collections.LambdaWrapper.
package app.plugin

import app.values.AttributeStore
import pipeline.InterceptorChain

class Pipeline {
    @JvmField val requestPipeline = InterceptorChain()
    @JvmField val responsePipeline = InterceptorChain()
    @JvmField val receivePipeline = InterceptorChain()
    @JvmField val attributes = AttributeStore()
    @JvmField val blocks = Config()

    class Config {
        @JvmField val map = LinkedHashMap<Any?, Any?>()
    }
}

class InterceptorLambda(kind: Int, continuation: Any?)
class HookLambda(captured: Any?, continuation: Any?, kind: Int)
class ElementProvider(kind: Int)
