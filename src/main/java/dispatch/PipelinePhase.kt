// Stand-in for ktor's io.ktor.util.pipeline.PipelinePhase (dead code of app.net.PluginInstaller).
package dispatch

class PipelinePhase(@JvmField val name: String)
