/*
 * Bridges the library's serialize(Encoder, value) to a form that takes the project's
 * StreamingEncoder.
 */
package internal;

import json.StreamingEncoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's GeneratedSerializer as AuditAppInfo's serializers implement it: serialize takes a StreamingEncoder. */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
    void serialize(StreamingEncoder encoder, Object value);

    @Override
    default void serialize(Encoder encoder, Object value) {
        // The wrapper has no composite output, so the implementation must open a structure with
        // beginStructure before it writes any element.
        serialize(new StreamingEncoder(encoder, null), value);
    }
}
