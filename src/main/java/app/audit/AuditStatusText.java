/*
 * Every int has a label, so format needs no range check and never returns null.
 */
package app.audit;

import audit.AuditStatusLabels;

/**
 * Same label as AuditStatusLabels.labelFor, under the name the detail page uses.
 */
public final class AuditStatusText {
    private AuditStatusText() {
    }

    public static String format(int status) {
        return AuditStatusLabels.labelFor(status);
    }
}
