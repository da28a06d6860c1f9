// Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder (dead code of app.net.PluginInstaller).
package descriptors

class DescriptorBuilder {
    companion object {
        @JvmStatic fun element(builder: DescriptorBuilder?, name: String?, descriptor: Any?) {}
    }
}
