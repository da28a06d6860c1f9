/*
 * A switch maps the status to its label; every number outside 0 to 2, not only -1, gets the
 * default label.
 */
package audit;

/**
 * Display label of an audit status number (0 pending, 1 passed, 2 failed, -1 other).
 */
public final class AuditStatusLabels {
    private AuditStatusLabels() {
    }

    public static String labelFor(int status) {
        switch (status) {
            case 0:
                return "待审核";
            case 1:
                return "通过";
            case 2:
                return "不通过";
            default:
                return "其他";
        }
    }
}
