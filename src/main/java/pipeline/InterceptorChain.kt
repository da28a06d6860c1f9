// Stand-in for ktor's io.ktor.util.pipeline.Pipeline (dead code of app.net.PluginInstaller).
package pipeline

import dispatch.PipelinePhase

class InterceptorChain {
    fun intercept(phase: PipelinePhase?, interceptor: Any?) {}
}
