package functions;

/** The name the code uses for Kotlin's two-argument function type (kotlin.jvm.functions.Function2). */
@SuppressWarnings("rawtypes")
public interface IndexedKeySelector extends kotlin.jvm.functions.Function2 {
}
