package functions;

/** The name the code uses for Kotlin's no-argument function type (kotlin.jvm.functions.Function0). */
@SuppressWarnings("rawtypes")
public interface ViewClickHandler extends kotlin.jvm.functions.Function0 {
}
