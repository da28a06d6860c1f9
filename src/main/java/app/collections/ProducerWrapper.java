/*
 * Zero-argument producer whose kind picks one body to run over the single source value: wrapping
 * an array, turning a read source into a byte channel, completing a job, delegating to a value or
 * flow producer, encoding a serial value, or building a descriptor for kotlin.Unit. Each body
 * casts source to its own type, so kind and source must be paired correctly at construction.
 */
package app.collections;

import app.channel.ChannelImpl;
import buffers.BufferPool;
import buffers.BufferPools;
import core.ArrayWrapper;
import core.Unit;
import coroutines.CompletableJob;
import coroutines.Dispatchers;
import coroutines.EngineJob;
import coroutines.Globals;
import dispatch.ContextHolder;
import dispatch.CoroutineDispatcher;
import encoding.SerialFormats;
import encoding.SerialHolder;
import engine.ReadSource;
import functions.ViewClickHandler;
import producers.FlowBodyImpl;
import producers.FlowProducer;
import producers.ValueProducer;
import runtime.Intrinsics;
import serial.SerialDescriptor;
import serial.SerialKinds;
import serial.SerialValue;
import sources.SourceHolder;
import streams.InputStreamSource;

import java.io.InputStream;

public final class ProducerWrapper implements ViewClickHandler {

    public final int kind;
    public final Object source;

    public ProducerWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // kind selects which producer body runs
    @Override
    public final Object invoke() {
        Object source = this.source;
        switch (kind) {
            case 0:
                Object[] array = (Object[]) source;
                Intrinsics.checkParam(array, "array");
                return new ArrayWrapper(array);
            case 1:
                ReadSource source1 = (ReadSource) (SourceHolder) source;
                Object result = null;
                // For source kind 0, the stream object is returned unchanged. Any other kind holds
                // an InputStream, which is wrapped in an InputStreamSource inside a ChannelImpl
                // with the empty context.
                switch (source1.kind) {
                    case 0:
                        io.ktor.utils.io.p_2 byteSource = (io.ktor.utils.io.p_2) source1.stream;
                        result = byteSource;
                        break;
                    default:
                        InputStream stream = (InputStream) source1.stream;
                        CoroutineDispatcher dispatcher = Dispatchers.io;
                        ContextHolder context = ContextHolder.EMPTY;
                        BufferPool bufferPool = BufferPools.defaultPool;
                        Intrinsics.checkParam(stream, "<this>");
                        Intrinsics.checkParam(context, "context");
                        Intrinsics.checkParam(bufferPool, "pool");
                        result = new ChannelImpl(new InputStreamSource(stream), context);
                        break;
                }
                return result;
            case 2:
                ((CompletableJob) ((EngineJob) source)).complete();
                return Unit.INSTANCE;
            case 3:
                ValueProducer producer3 = (ValueProducer) source;
                return producer3.produce();
            case 4:
                FlowProducer body = (FlowProducer) source;
                // The flow body gets the producer's body and the producer itself; the result of
                // G_2.v with Globals.scope and the default dispatcher is returned as is.
                FlowBodyImpl producer = new FlowBodyImpl(body.body, body, null);
                return io.ktor.utils.io.G_2.v(Globals.scope, Dispatchers.defaultDispatcher, producer, 2);
            case 5:
                SerialValue value = (SerialValue) source;
                return SerialFormats.encode(value, value.descriptor);
            default:
                // The descriptor is named "kotlin.Unit", has objectKind and no element
                // descriptors, and carries a LambdaWrapper with id 12 around the source.
                return com.bumptech.glide.d_2.G("kotlin.Unit", SerialKinds.objectKind, new SerialDescriptor[0], new LambdaWrapper(12, (SerialHolder) source));
        }
    }
}
