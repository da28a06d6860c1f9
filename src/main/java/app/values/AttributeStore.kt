/*
 * Stores attribute values in a thread-safe map, creating them lazily. It also supports lookups
 * that throw for missing keys and plain puts.
 */
package app.values

import java.util.concurrent.ConcurrentHashMap

class AttributeStore {

    @JvmField
    val map: ConcurrentHashMap<AttributeKey<Any>, Any> = ConcurrentHashMap()

    fun computeIfAbsent(key: AttributeKey<Any>, block: () -> Any): Any {
        var value: Any? = map[key]
        return if (value == null) {
            value = block()
            // If another thread stored a value first, putIfAbsent returns that value and it wins.
            // So block may run twice, but callers share one instance.
            map.putIfAbsent(key, value) ?: value
        } else value
    }

    @Suppress("UNCHECKED_CAST")
    fun require(key: AttributeKey<Any>): Any {
        return getOrNull(key) ?: throw java.lang.IllegalStateException("No instance for key $key")
    }

    fun getMap(): MutableMap<AttributeKey<Any>, Any> = map
    fun getOrNull(key: AttributeKey<Any>): Any? {
        return getMap()[key]
    }

    fun put(key: AttributeKey<Any>, value: Any) {
        getMap().put(key, value)
    }

}
