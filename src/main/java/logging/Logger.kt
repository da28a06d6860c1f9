// Stand-in for ktor's logger (dead code of app.net.PluginInstaller and app.collections.LambdaWrapper).
package logging

interface Logger {
    fun log(message: String?)
}
