package app.net;

import util.SerialModule;

import coroutines.Job;
import coroutines.JobKey;

import plugins.TimeoutPlugin;

import app.http.util.DefaultJsonFormat;
import app.http.util.JsonFormat;
import app.http.util.JsonFormats;
import app.http.util.JsonNaming;
import app.http.util.JsonSettings;

import app.plugin.Pipeline;
import app.plugin.PluginRegistry;

import coroutine.core.ContextElement;

import app.collections.LambdaWrapper;

import engine.Engine;
import engine.EngineConfig;

import settings.JsonBuilder;

import runtime.Intrinsics;

/**
 * Builds the shared HTTP client and JSON format once, when the class loads.
 */
public abstract class HttpClientHolder {
    public static final Pipeline client;
    public static final JsonFormat engine;

    static {
        PluginRegistry pluginRegistry = new PluginRegistry();
        // Case 0 sets all three timeouts to 60000 ms.
        pluginRegistry.install(TimeoutPlugin.PLUGIN, new PluginInstaller(0));
        PluginInstaller engineBlock = pluginRegistry.engineBlock;
        Intrinsics.checkNotNullParameter(engineBlock, "block");
        Object companion = Engine.COMPANION;
        EngineConfig engineConfig = new EngineConfig();
        // The engine block configures engineConfig before the Engine is built from it.
        engineBlock.invoke(engineConfig);
        Engine clientEngine = new Engine(engineConfig);
        Pipeline pipeline = new Pipeline(clientEngine, pluginRegistry);
        JobKey jobKey = JobKey.KEY;
        ContextElement jobElement = pipeline.context.get(jobKey);
        // The pipeline context must hold a job; its completion callback receives clientEngine.
        Intrinsics.checkNotNull(jobElement);
        ((Job) jobElement).onCompletion(new LambdaWrapper(5, clientEngine));
        client = pipeline;
        DefaultJsonFormat from = JsonFormats.DEFAULT;
        Intrinsics.checkNotNullParameter(from, "from");
        JsonBuilder jsonBuilder = new JsonBuilder(from);
        // Unknown keys are ignored and lenient parsing is on. Both flags are read back into
        // JsonSettings after being set.
        jsonBuilder.ignoreUnknownKeys = true;
        jsonBuilder.lenient = true;
        boolean lenient = jsonBuilder.lenient;
        boolean ignoreUnknownKeys = jsonBuilder.ignoreUnknownKeys;
        JsonNaming naming = (JsonNaming) jsonBuilder.naming;
        JsonSettings settings = new JsonSettings(lenient, ignoreUnknownKeys, naming);
        SerialModule module = (SerialModule) jsonBuilder.module;
        engine = new JsonFormat(settings, module);
    }
}
