/*
 * Builds, once when the class first loads, one HTTP client on the Android engine with the timeout
 * plugin installed, and one Json instance derived from Json.Default. Both are static final fields,
 * so every user of this class shares the same client and the same parsing settings.
 */
package app.net;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.android.Android;
import io.ktor.client.plugins.HttpTimeoutKt;

import kotlin.Unit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class HttpClientHolder {
    public static final HttpClient client;
    public static final Json json;

    static {
        client = HttpClientKt.HttpClient(Android.INSTANCE, config -> {
            // All three timeouts are 60000 ms.
            config.install(HttpTimeoutKt.getHttpTimeout(), timeout -> {
                timeout.setRequestTimeoutMillis(60000L);
                timeout.setConnectTimeoutMillis(60000L);
                timeout.setSocketTimeoutMillis(60000L);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Unknown keys are ignored and lenient parsing is on.
        json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setLenient(true);
            return Unit.INSTANCE;
        });
    }
}
