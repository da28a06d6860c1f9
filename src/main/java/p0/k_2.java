package p0;

/** Stand-in for ktor's HeaderValueParam (parsed by ViewHelpers.parseMediaType): a name and a value. */
public final class k_2 {
    public final String name;
    public final String value;

    public k_2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
