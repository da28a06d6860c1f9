package p0;

import java.util.List;

/** Stand-in for ktor's ContentType, as ViewHelpers.parseMediaType builds it (g is the wildcard type). */
public final class g_2 {
    public static final g_2 g = new g_2("*", "*", D0.r_2.b);

    public final String type;
    public final String subtype;
    public final List parameters;

    public g_2(String type, String subtype, List parameters) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }
}
