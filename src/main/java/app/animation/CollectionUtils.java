package app.animation;

import f.b.a.b_2;
import f.b.a.g_2;
import f.b.a.h.d_2;
import f.b.a.h.e_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class CollectionUtils {

    public static <T> List<T> listOf(T... elements) {
        // Collects the varargs into a new list.
        return g_2.M(elements).a(b_2.c());
    }

    public static <T> void forEachItem(Iterable<T> items, d_2<? super T> action) {
        streamOf(items).i(action);
    }

    public static <T, R> List<R> mapItems(Iterable<T> items, e_2<? super T, ? extends R> mapFun) {
        return transformList(items, stream -> stream.o(mapFun));
    }

    /**
     * Null input becomes an empty list, so all stream helpers here treat null as empty.
     */
    public static <T> Iterable<T> nonNullIterable(Iterable<T> nullableIterable) {
        return nullableIterable == null ? new ArrayList<>() : nullableIterable;
    }

    public static <T> g_2<T> streamOf(Iterable<T> items) {
        return g_2.G(nonNullIterable(items));
    }

    public static <R> List<R> collect(g_2<R> stream) {
        return stream.a(b_2.c());
    }

    /**
     * The transform gets a stream over the items, which may be empty, and its result is collected
     * into a new list.
     */
    public static <T, R> List<R> transformList(Iterable<T> items, e_2<g_2<T>, g_2<R>> transform) {
        return collect(transform.apply(streamOf(items)));
    }
}
