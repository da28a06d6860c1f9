package app.audit

import audit.AuditStatusLabels

/** Same label as AuditStatusLabels.labelFor, under the name the review task uses. */
fun statusLabel(status: Int): String = AuditStatusLabels.labelFor(status)
