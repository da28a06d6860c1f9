package p0;

/** Stand-in for ktor's BadContentTypeFormatException, thrown by ViewHelpers.parseMediaType. */
public final class a_2 extends Exception {
    public a_2(int mask, String value) {
        super("Bad Content-Type format: " + value);
    }
}
