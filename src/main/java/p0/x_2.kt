// The name AuditApi uses for ktor's ParametersImpl: parameters built from a map of values by name.
package p0

import io.ktor.http.Parameters
import io.ktor.http.parametersOf

fun x_2(values: Map<String, List<String>>): Parameters = parametersOf(values)
