/*
 * Reads a whole InputStream into one byte array. readIntoBuffers fills a queue of growing buffers,
 * and joinBuffers merges them, trimming to the bytes actually read.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

import wf.o_2;

import zf.c_2;

public abstract class StreamBytes {
    private static final OutputStream NULL_OUTPUT_STREAM = new OutputStream() {
        public String toString() {
            return "ByteStreams.nullOutputStream()";
        }

        @Override // java.io.OutputStream
        public void write(int b) {
        }

        @Override // java.io.OutputStream
        public void write(byte[] b) {
            o_2.n(b);
        }

        @Override // java.io.OutputStream
        public void write(byte[] b, int off, int len) {
            o_2.n(b);
            o_2.r(off, off + len, b.length);
        }
    };

    // Concatenates the queued buffers into a single array of totalLen bytes.
    private static byte[] joinBuffers(Queue<byte[]> queue, int totalLen) {
        // No buffers means nothing was read, so the result is an empty array.
        if (queue.isEmpty()) {
            return new byte[0];
        }
        byte[] buffer = (byte[]) queue.remove();
        int bytesToWrite = buffer.length;
        byte[] result = buffer;
        // If the first buffer exactly holds all bytes, it is returned without copying. Example:
        // totalLen 100 with a first buffer of 128 gives remaining -28, so copyOf trims to 100 and
        // the loop is skipped.
        int remaining = totalLen - bytesToWrite;
        if (remaining == 0) {
            return result;
        }
        result = Arrays.copyOf(buffer, totalLen);
        while (remaining > 0) {
            byte[] buffer2 = (byte[]) queue.remove();
            // The last buffer may be only partly filled, so only the bytes still needed are
            // copied.
            int bytesToCopy = Math.min(remaining, buffer2.length);
            System.arraycopy(buffer2, 0, result, totalLen - remaining, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return result;
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        o_2.n(in);
        return readIntoBuffers(in, new ArrayDeque(20), 0);
    }

    private static byte[] readIntoBuffers(InputStream stream, Queue<byte[]> bufs, int totalLen) throws IOException {
        // Starting size: totalLen 0 gives highestOneBit 0, so max selects 128, which stays under
        // the 8192 cap.
        int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(totalLen) * 2));
        // The cap is Integer.MAX_VALUE minus 8, the largest array size this code allows.
        while (totalLen < 2147483639) {
            int bytesToRead = Math.min(bufSize, 2147483639 - totalLen);
            byte[] buf = new byte[bytesToRead];
            bufs.add(buf);
            int read = 0;
            while (read < bytesToRead) {
                int r = stream.read(buf, read, bytesToRead - read);
                // At end of stream, the partly filled buffer stays queued, and joinBuffers trims
                // by totalLen.
                if (r == -1) {
                    return joinBuffers(bufs, totalLen);
                }
                read += r;
                totalLen += r;
            }
            // The next buffer size is derived from the current one, passing 4 while it is below
            // 4096 and 2 after that.
            bufSize = c_2.f(bufSize, bufSize < 4096 ? 4 : 2);
        }
        // At the cap, one extra read decides the outcome: end of stream returns the capped array,
        // and any further byte raises OutOfMemoryError.
        if (stream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinBuffers(bufs, 2147483639);
    }
}
