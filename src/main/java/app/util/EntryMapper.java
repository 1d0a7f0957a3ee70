/*
 * Provides two helpers. One is a shared c0_2.a_2 builder, created by createBuilder on first
 * request and held in a Lazy. The other turns a list of Header objects into an x_2 through a new
 * x_2.a_2 builder.
 */
package app.util;

import http.Header;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kj.c0_2;
import kj.x_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class EntryMapper {

    private static final Lazy lazyFactory = LazyKt.a(() -> createBuilder());

    private static final c0_2.a_2 createBuilder() {
        return new c0_2.a_2();
    }

    /**
     * Every call reads the same Lazy, so all callers share one builder instance.
     */
    public static final c0_2.a_2 getCachedBuilder() {
        return (c0_2.a_2) lazyFactory.getValue();
    }

    /**
     * Each element is cast to Header, so any other type throws ClassCastException. Names and
     * values are passed to the builder in list order, one call per header, repeats included. An
     * empty list goes straight to builder.f().
     */
    public static final x_2 buildFromPairs(List list) {
        Intrinsics.h(list, "<this>");
        x_2.a_2 builder = new x_2.a_2();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Header header = (Header) it.next();
            builder.a(header.getName(), header.getValue());
        }
        return builder.f();
    }
}
