package p0;

import java.util.List;

/** Stand-in for ktor's HeaderValue (parsed by ViewHelpers.parseMediaType): a is the value, b its parameters. */
public final class j_2 {
    public final String a;
    public final List b;

    public j_2(String value, List params) {
        this.a = value;
        this.b = params;
    }
}
