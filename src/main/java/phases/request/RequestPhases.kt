// Stand-in for ktor-client's HttpRequestPipeline phases (dead code of app.net.PluginInstaller).
package phases.request

import dispatch.PipelinePhase

object RequestPhases {
    @JvmField val BEFORE = PipelinePhase("Before")
}
