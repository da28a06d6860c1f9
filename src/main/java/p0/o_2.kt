// The name the code uses for ktor's ParametersBuilder: c() appends a value, b holds the values by name.
package p0

import io.ktor.http.ParametersBuilder

class o_2(size: Int) {
    private val builder = ParametersBuilder(size)

    fun c(name: String, value: String) = builder.append(name, value)

    val b: Map<String, List<String>> get() = builder.entries().associate { it.key to it.value }
}
