/*
 * Wraps another writer of the same g_2 interface and forwards every call to it. The one exception
 * is u0, which writes through R0 instead and files the y_2 value away. Each forwarding method
 * returns this wrapper rather than the delegate, so chained calls keep passing through the
 * recording. Recorded values are collected in getRecordedValues, keyed by the delegate's d() at
 * the moment of each u0 call.
 */
package json.tracking;

import ha.y_2;

import ii.p_2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import la.e_2;
import la.g_2;

public final class RecordingJsonWriter implements g_2 {

    private final g_2 delegate;
    /**
     * A LinkedHashMap keeps the order of recording. Two values recorded under the same key leave
     * only the later one.
     */
    private final Map<String, y_2> recordedValues = new LinkedHashMap<>();

    public RecordingJsonWriter(g_2 wrappedWriter) {
        p_2.h(wrappedWriter, "wrappedWriter");
        this.delegate = wrappedWriter;
    }

    @Override
    public RecordingJsonWriter B(int value) throws IOException {
        this.delegate.B(value);
        return this;
    }

    @Override
    public RecordingJsonWriter A(long value) throws IOException {
        this.delegate.A(value);
        return this;
    }

    @Override
    public RecordingJsonWriter u0(y_2 value) throws IOException {
        p_2.h(value, "value");
        // The value is kept aside under the current path and null is written in its place.
        this.recordedValues.put(this.delegate.d(), value);
        this.delegate.R0();
        return this;
    }

    @Override
    public RecordingJsonWriter O(String value) throws IOException {
        p_2.h(value, "value");
        this.delegate.O(value);
        return this;
    }

    @Override
    public RecordingJsonWriter v0(e_2 value) throws IOException {
        p_2.h(value, "value");
        this.delegate.v0(value);
        return this;
    }

    @Override
    public RecordingJsonWriter d0(boolean value) throws IOException {
        this.delegate.d0(value);
        return this;
    }

    @Override
    public RecordingJsonWriter n() throws IOException {
        this.delegate.n();
        return this;
    }

    @Override
    public RecordingJsonWriter k() throws IOException {
        this.delegate.k();
        return this;
    }

    /**
     * Returns the live map and not a copy, so later u0 calls change what a caller already holds.
     */
    public final Map<String, y_2> getRecordedValues() {
        return this.recordedValues;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public String d() {
        return this.delegate.d();
    }

    @Override
    public RecordingJsonWriter l() throws IOException {
        this.delegate.l();
        return this;
    }

    @Override
    public RecordingJsonWriter i() throws IOException {
        this.delegate.i();
        return this;
    }

    @Override
    public RecordingJsonWriter W0(String name) throws IOException {
        p_2.h(name, "name");
        this.delegate.W0(name);
        return this;
    }

    @Override
    public RecordingJsonWriter R0() throws IOException {
        this.delegate.R0();
        return this;
    }

    @Override
    public RecordingJsonWriter I(double value) throws IOException {
        this.delegate.I(value);
        return this;
    }
}
