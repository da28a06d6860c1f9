package function;

/** The other package name the code uses for functions.ViewClickHandler (Kotlin's Function0). */
public interface ViewClickHandler extends functions.ViewClickHandler {
}
