// The name AuditApi and StatusApi use for ktor's TypeInfo.
package x0

typealias a_2 = io.ktor.util.reflect.TypeInfo
