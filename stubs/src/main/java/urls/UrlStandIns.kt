// Stand-ins for ktor-http internals (AsciiCharTree token, URL codecs) touched by dead cases of
// app.net.PluginInstaller and app.collections.LambdaWrapper; UrlCodec.encode is ktor's encodeURLParameter.
package urls

import io.ktor.http.encodeURLParameter

class Token(@JvmField val text: String)

object UrlCodec {
    @JvmStatic fun encode(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
}

object UrlCharSets {
    /**
     * Empty, so no byte counts as safe here, while ktor's sets list the URL-safe characters.
     */
    @JvmField val safeChars: Set<Byte> = emptySet()
    @JvmField val extraSafeChars: Set<Byte> = emptySet()
    @JvmStatic fun percentEncode(value: Byte): String = "%" + String.format("%02X", value)
}
