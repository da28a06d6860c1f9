// Stand-ins for ktor-client's built-in plugin internals (HttpTimeout, HttpCallValidator, HttpPlainText and the
// default plugins) that the dead cases of app.net.PluginInstaller touch; the real ktor client runs its own.
package plugins

import java.nio.charset.Charset

class TimeoutConfig {
    /**
     * Plain fields, so setting them runs no check; ktor's HttpTimeout config passes each new value
     * through its positivity check.
     */
    @JvmField var requestTimeout: Long? = null
    @JvmField var connectTimeout: Long? = null
    @JvmField var socketTimeout: Long? = null

    companion object {
        @JvmStatic fun checkTimeout(timeout: Long?) {
            require(timeout == null || timeout > 0) { "Only positive timeout values are allowed" }
        }
    }
}

class ValidatorConfig {
    @JvmField var expectSuccess = true
    @JvmField val responseValidators: MutableList<Any?> = ArrayList()
    @JvmField val exceptionHandlers: MutableList<Any?> = ArrayList()
}

class CharsetConfig {
    @JvmField val charsetQuality = LinkedHashMap<Charset, Float>()
    @JvmField val charsets: MutableSet<Charset> = LinkedHashSet()
    @JvmField var fallbackCharset: Charset = Charsets.UTF_8
}

class SimplePluginConfig

class CharsetComparator(@JvmField val kind: Int) : Comparator<Any?> {
    /**
     * Always 0, so a sort keeps the input order; ktor orders charsets by descending quality.
     */
    override fun compare(a: Any?, b: Any?): Int = 0
}

object ClientHooks {
    @JvmField val REQUEST = Any()
    @JvmField val SEND = Any()
    @JvmField val RESPONSE = Any()
    @JvmField val RESPONSE_ERROR = Any()
    @JvmField val ACCEPT = Any()
    @JvmField val RECEIVE = Any()
}

class RequestHandler(continuation: Any?)
class SendHandler(continuation: Any?)
class StatusValidator(continuation: Any?)
class ExpectSuccessHandler(expectSuccess: Boolean, continuation: Any?)
class ExceptionHandler(handlers: List<*>?, continuation: Any?, variant: Int)
class AcceptCharsetHandler(value: String?, charset: Charset?, continuation: Any?)
class ResponseCharsetHandler(charset: Charset?, continuation: Any?)

class PipelineHandler(request: Long?, connect: Long?, socket: Long?, continuation: Any?)
