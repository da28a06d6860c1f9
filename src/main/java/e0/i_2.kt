// The name AuditApi uses for ktor's FormDataContent (a form-encoded request body).
package e0

typealias i_2 = io.ktor.client.request.forms.FormDataContent
