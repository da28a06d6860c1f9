// Stand-ins for ktor-client's plugin builder API (ClientPluginBuilder, the common hooks) touched by the dead cases
// of app.net.PluginInstaller.
package plugins.api

object CommonHooks {
    @JvmField val BEFORE_SEND = Any()
    @JvmField val BEFORE_REQUEST = Any()
    @JvmField val TRANSFORM_RESPONSE = Any()
}

class PluginBuilder(@JvmField val pluginConfig: Any?) {
    /**
     * Does nothing; ktor's ClientPluginBuilder.on registers the handler to run at that hook.
     */
    fun on(hook: Any?, handler: Any?) {}
}
