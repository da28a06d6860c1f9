// Stand-ins for kotlinx-serialization-json internals (JsonElement, the JSON element serializers' descriptors, the
// lazy `defer` descriptor) and ktor-utils' CaseInsensitiveString wrapping, touched by dead cases of
// app.net.PluginInstaller and app.plugin.ComponentFactory.
package app.http.util

import keys.WrappedKey

open class JsonNode

class LazyDescriptor(provider: Any?)

object KeyWrapping {
    @JvmStatic fun wrap(value: String?): WrappedKey = WrappedKey(value)
}

object D_2 { @JvmField val b: Any? = null }
object w_2 { @JvmField val b: Any? = null }
object A_2 { @JvmField val b: Any? = null }
object g_2 { @JvmField val b: Any? = null }

/** kotlinx-serialization-json's JsonDecoder, as the dead asJsonDecoder in HttpUtilsKt.kt names it. */
typealias JsonDecoder = kotlinx.serialization.json.JsonDecoder
