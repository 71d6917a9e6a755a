/*
 * Provides list, map and string helpers built on com.annimon.stream. Each helper that takes an
 * Iterable goes through stream, which turns a null input into an empty one, so those helpers
 * return empty results instead of failing on null. List results are collected into new lists
 * through transform. The first-match helpers all rely on first, which returns an Optional that the
 * wrappers resolve to a default value, to null or to a consumer call. The array overloads wrap
 * their input with Arrays.asList.
 */
package to.fire.mobile.sdk.base.util;

import android.util.Pair;
import android.util.SparseArray;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static <T, R> List<R> map(Iterable<T> input, Function<? super T, ? extends R> mapper) {
        return transform(input, stream -> stream.map(mapper));
    }

    public static <T, R> List<R> map(T[] input, Function<? super T, ? extends R> mapper) {
        // Arrays.asList needs a non-null array, so a null array throws before the null guard is
        // reached.
        return map(Arrays.asList(input), mapper);
    }

    public static <T> List<T> select(Iterable<?> input, Class<T> type) {
        // Keeps only elements that are instances of type, cast to it; null elements never match.
        return transform(input, stream -> stream.select(type));
    }

    public static <T> List<T> filter(Iterable<T> input, Predicate<? super T> predicate) {
        return transform(input, stream -> stream.filter(predicate));
    }

    public static <T> List<T> filterNot(Iterable<T> input, Predicate<? super T> predicate) {
        return transform(input, stream -> stream.filterNot(predicate));
    }

    public static <T> void forEach(Iterable<T> input, Consumer<? super T> action) {
        stream(input).forEach(action);
    }

    public static <T> void doForFirst(Iterable<T> input, Predicate<? super T> predicate, Consumer<? super T> ifPresent) {
        first(input, predicate).ifPresent(ifPresent);
    }

    public static <T> T findFirst(Iterable<T> input, Predicate<? super T> predicate, T defaultValue) {
        return first(input, predicate).orElse(defaultValue);
    }
    public static <T> T findFirstOr(Iterable<T> input, T defaultValue) {
        return first(input, it -> true).orElse(defaultValue);
    }

    public static <T> T first(Iterable<T> input) {
        // Gives null for an empty or null input.
        return first(input, it -> true).orElse(null);
    }

    public static <T> void forFirst(Iterable<T> input, Predicate<? super T> predicate, Consumer<T> consumer) {
        first(input, predicate).ifPresent(consumer);
    }

    public static <T> T findFirst(T[] input, Predicate<? super T> predicate, T defaultValue) {
        return findFirst(Arrays.asList(input), predicate, defaultValue);
    }

    public static <T> T findFirst(T[] input, Predicate<? super T> predicate) {
        return findFirst(Arrays.asList(input), predicate, null);
    }

    public static <T> T findFirst(Iterable<T> input, Predicate<? super T> predicate) {
        return findFirst(input, predicate, null);
    }

    public static <T, R> Map<R, List<T>> toMap(Iterable<T> input, Function<? super T, ? extends R> keySelector) {
        // Groups elements by key, and each key maps to the list of its elements.
        return stream(input).groupBy(keySelector).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    public static <T, K, V> Map<K, V> toMap(Iterable<T> input, Function<T, K> keySelector, Function<T, V> valueSelector) {
        // Pairs whose value is null are dropped, so such keys are absent from the result.
        return stream(input).map(el -> Pair.create(keySelector.apply(el), valueSelector.apply(el))).filter(el -> el.second != null).collect(pairToMap());
    }

    public static <T> List<T> asList(T... values) {
        return Stream.of(values).collect(Collectors.toList());
    }

    private static <T, R> List<R> transform(Iterable<T> input, Function<Stream<T>, Stream<R>> streamFunction) {
        return toList(streamFunction.apply(stream(input)));
    }

    private static <T> Stream<T> stream(Iterable<T> input) {
        return Stream.of(preventNull(input));
    }

    private static <R> List<R> toList(Stream<R> stream) {
        return stream.collect(Collectors.toList());
    }

    public static <T> Optional<T> first(Iterable<T> input, Predicate<? super T> predicate) {
        return stream(input).filter(predicate).findFirst();
    }

    private static <T> Iterable<T> preventNull(Iterable<T> input) {
        // Supplies a fresh empty list, so callers get an empty stream rather than a
        // NullPointerException.
        return input == null ? new ArrayList<T>() : input;
    }

    private static <K, V> Collector<Pair<K, V>, ?, Map<K, V>> pairToMap() {
        return Collectors.toMap(el -> el.first, el -> el.second);
    }

    public static <C> List<C> asList(SparseArray<C> sparseArray) {
        // Unlike the Iterable helpers, a null SparseArray gives null, not an empty list.
        if (sparseArray == null) return null;

        List<C> arrayList = new ArrayList<>(sparseArray.size());
        // Copies the values in index order, which is ascending key order; the keys are not kept.
        for (int i = 0; i < sparseArray.size(); i++) {
            arrayList.add(sparseArray.valueAt(i));
        }
        return arrayList;
    }

    public static <T> List<T> sort(Collection<T> input, Comparator<T> comparator) {
        // Returns a new sorted list and leaves the input unchanged; a null input gives an empty
        // list.
        return stream(input).sorted(comparator).toList();
    }

    public static String join(Object... items) {
        return join("", items);
    }

    /**
     * A call whose first argument is a String resolves to this overload, so join("a", "b") uses
     * "a" as the delimiter and returns b.
     */
    public static String join(String delimiter, Object... items) {
        return join(delimiter, CollectionUtils.asList(items));
    }

    public static String join(String delimiter, Iterable<Object> items) {
        // Null items are skipped and the rest joined by toString: join(", ", 1, null, 2) gives 1,
        // 2.
        return stream(items).withoutNulls().map(Object::toString).collect(Collectors.joining(delimiter));
    }

    public static String join(Iterable<Object> items) {
        return join("", items);
    }

    public static <T> T[] toArray(Collection<T> input, T[] newArray) {
        // Follows the Collection.toArray contract: newArray is filled and returned if it is large
        // enough, otherwise a new array of the same type is made. input is not guarded against
        // null.
        return input.toArray(newArray);
    }
}
