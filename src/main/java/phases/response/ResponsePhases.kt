// Stand-in for ktor-client's HttpResponsePipeline / HttpReceivePipeline phases (dead code of app.net.PluginInstaller).
package phases.response

import dispatch.PipelinePhase

object ResponsePhases {
    @JvmField val TRANSFORM = PipelinePhase("Transform")
    @JvmField val RECEIVE = PipelinePhase("Receive")
}
