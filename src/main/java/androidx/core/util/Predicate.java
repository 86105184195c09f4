/*
 * Defines a one-method boolean test on values of type T, plus helpers that build new predicates
 * from existing ones: equality with a fixed target, negation, and short-circuit AND and OR. Each
 * helper returns a new anonymous predicate that calls the wrapped ones only when tested, so
 * combined predicates nest.
 */
package androidx.core.util;

import lint.Nullness;

import java.util.Objects;

@Nullness("UnknownNullness")
public interface Predicate<T> {
    boolean test(T t);

    @Nullness("MissingNullability")
    static <T> Predicate<T> isEqual(@Nullness("MissingNullability") Object target) {
        // A null target gives a predicate that matches only null. Otherwise the target's own
        // equals decides, not the tested value's.
        return target == null ? new Predicate<T>() {
            @Override
            public final boolean test(T obj) {
                return Objects.isNull(obj);
            }
        } : new Predicate<T>() {
            @Override
            public final boolean test(T obj) {
                return target.equals(obj);
            }
        };
    }

    @Nullness("MissingNullability")
    static <T> Predicate<T> not(@Nullness("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // Delegates to the argument's negate; the cast only narrows the type parameter.
        return (Predicate<T>) predicate.negate();
    }

    @Nullness("MissingNullability")
    default Predicate<T> and(@Nullness("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return new Predicate<T>() {
            @Override
            public final boolean test(T obj) {
                // If this predicate returns false, the argument is never called.
                return Predicate.this.test(obj) && predicate.test(obj);
            }
        };
    }

    @Nullness("MissingNullability")
    default Predicate<T> or(@Nullness("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return new Predicate<T>() {
            @Override
            public final boolean test(T obj) {
                // The argument runs only when this predicate returns false.
                return Predicate.this.test(obj) || predicate.test(obj);
            }
        };
    }

    @Nullness("MissingNullability")
    default Predicate<T> negate() {
        return new Predicate<T>() {
            @Override
            public final boolean test(T obj) {
                return !Predicate.this.test(obj);
            }
        };
    }
}
