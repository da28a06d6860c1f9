// Stand-ins for engine settings types (an unidentified flag set; HttpsURLConnection) touched by dead cases of
// app.net.PluginInstaller.
package settings

class FlagSet {
    @JvmField var checked = false
    @JvmField var active = false
    @JvmField var allowed = false
}

class Node
