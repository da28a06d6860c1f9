package coroutine.core;

/** Stand-in for kotlin's CoroutineContext.Element as the dead case 1 of app.net.PluginInstaller tests it. */
public interface ContextElement {
}
