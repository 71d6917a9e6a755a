/*
 * Null-tolerant list helpers over Lightweight-Stream-API streams. Wherever a helper takes an
 * Iterable, a null one is replaced by an empty list, so it becomes an empty stream and, where a
 * list is returned, an empty list.
 */
package app.animation;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class CollectionUtils {

    public static <T> List<T> listOf(T... elements) {
        return Stream.of(elements).collect(Collectors.toList());
    }

    public static <T> void forEachItem(Iterable<T> items, Consumer<? super T> action) {
        streamOf(items).forEach(action);
    }

    public static <T, R> List<R> mapItems(Iterable<T> items, Function<? super T, ? extends R> mapFun) {
        // Mapping runs through transformList, so a null items argument yields an empty list.
        return transformList(items, stream -> stream.map(mapFun));
    }

    public static <T> Iterable<T> nonNullIterable(Iterable<T> nullableIterable) {
        return nullableIterable == null ? new ArrayList<>() : nullableIterable;
    }

    public static <T> Stream<T> streamOf(Iterable<T> items) {
        return Stream.of(nonNullIterable(items));
    }

    public static <R> List<R> collect(Stream<R> stream) {
        return stream.collect(Collectors.toList());
    }

    /**
     * The transform receives the stream of items, and its result is collected into a new list.
     */
    public static <T, R> List<R> transformList(Iterable<T> items, Function<Stream<T>, Stream<R>> transform) {
        return collect(transform.apply(streamOf(items)));
    }
}
