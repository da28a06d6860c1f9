// Stand-in for ktor's default charset (kotlin.text.Charsets.UTF_8), dead code of app.net.PluginInstaller.
package shared

object Charsets {
    @JvmField val DEFAULT: java.nio.charset.Charset = java.nio.charset.StandardCharsets.UTF_8
}
