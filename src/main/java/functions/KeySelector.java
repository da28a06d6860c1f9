package functions;

/** The name the code uses for Kotlin's one-argument function type (kotlin.jvm.functions.Function1). */
@SuppressWarnings("rawtypes")
public interface KeySelector extends kotlin.jvm.functions.Function1 {
}
