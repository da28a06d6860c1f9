// Stand-in for kotlinx-serialization-json's printQuoted (dead code of app.net.PluginInstaller).
package quoting

object StringQuoting {
    @JvmStatic fun printQuoted(builder: StringBuilder?, value: String?) {}
}
