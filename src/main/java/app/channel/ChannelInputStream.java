/*
 * InputStream with two shapes chosen by kind. Kind 0 reads straight from a p_2 channel; whenever
 * its d() buffer is exhausted, the calling thread blocks on a ChannelReadAction. Every other kind
 * forwards reads and close to another ChannelInputStream held in source. available forwards only
 * for kind 1, and the rest, kind 0 included, use the InputStream default.
 */
package app.channel;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Builders;

import io.ktor.utils.io.G_2;
import io.ktor.utils.io.p_2;

import java.io.IOException;
import java.io.InputStream;

public final class ChannelInputStream extends InputStream {
    public final int kind;
    public final Object source;

    public ChannelInputStream(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public int available() throws IOException {
        switch (this.kind) {
            case 1:
                return ((ChannelInputStream) this.source).available();
            default:
                return super.available();
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                G_2.b((p_2) this.source);
                return;
            default:
                super.close();
                ((ChannelInputStream) this.source).close();
                return;
        }
    }

    @Override
    public final int read() {
        switch (this.kind) {
            case 0:
                p_2 channel = (p_2) this.source;
                // c() is tested both before and after the blocking refill, so a refill that leaves
                // c() true returns -1 instead of reading a byte.
                if (channel.c()) {
                    return -1;
                }
                if (channel.d().exhausted()) {
                    Builders.runBlocking(new ChannelReadAction(channel, null));
                }
                if (channel.c()) {
                    return -1;
                }
                // Masking with 255 maps the signed byte into 0..255, so byte -1 comes back as 255
                // and never as the end-of-stream value -1.
                return channel.d().readByte() & 255;
            default:
                return ((ChannelInputStream) this.source).read();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(buffer, "b");
                p_2 channel = (p_2) this.source;
                if (channel.c()) {
                    return -1;
                }
                if (channel.d().exhausted()) {
                    Builders.runBlocking(new ChannelReadAction(channel, null));
                }
                // The count is capped by both G_2.g(channel) and the caller's length. With 100 and
                // 16, readInto gets offset and offset + 16.
                int available = G_2.g(channel);
                long count = Math.min((long) available, (long) length);
                int readCount = channel.d().readInto(buffer, offset, offset + ((int) count));
                // A negative result becomes -1 only when c() is true, and 0 otherwise.
                if (readCount < 0) {
                    return channel.c() ? -1 : 0;
                }
                return readCount;
            default:
                Intrinsics.checkNotNullParameter(buffer, "b");
                return ((ChannelInputStream) this.source).read(buffer, offset, length);
        }
    }
}
