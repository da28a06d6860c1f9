package app.plugin;

import e0.y_2;

import java.util.LinkedHashMap;

import app.values.l_2;

import app.net.PluginInstaller;

import app.handler.ViewBinder;

import app.collections.LambdaWrapper;

import O0.KeySelector;

/**
 * Collects the registered plugins and their configuration blocks.
 */
public final class PluginRegistry {

    /**
     * Install actions of the registered plugins, by plugin key.
     */
    public final LinkedHashMap plugins = new LinkedHashMap<>();

    /**
     * Composed configuration blocks, by plugin key.
     */
    public final LinkedHashMap interceptors = new LinkedHashMap<>();

    /**
     * Created empty, and not written to by install.
     */
    public final LinkedHashMap receiveHooks = new LinkedHashMap<>();

    public final PluginInstaller configBlock = new PluginInstaller(3);

    public boolean enabled = true;

    public boolean strict = true;

    public PluginRegistry() {
        // value intentionally unused
        int ignored = l_2.a;
    }

    /**
     * Registers a plugin and its configuration block.
     *
     * <p>Blocks registered under the same key are composed and run in registration order.</p>
     *
     * @param plugin      plugin instance
     * @param interceptor configuration block
     */
    public final void install(y_2 plugin,
                              KeySelector interceptor) {
        // Compose configuration blocks
        KeySelector previous = (KeySelector) interceptors.get(plugin.getKey());

        // Each install wraps the earlier block for this key in a ViewBinder in mode 1. That
        // wrapper runs the earlier block first, so the chain grows by one on every install.
        interceptors.put(plugin.getKey(), new ViewBinder(1, previous, interceptor));

        // Register plugin (avoid duplicates)
        if (!plugins.containsKey(plugin.getKey())) {
            plugins.put(plugin.getKey(), new LambdaWrapper(4, plugin));
        }
    }
}
