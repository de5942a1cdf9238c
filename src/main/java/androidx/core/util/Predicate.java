package androidx.core.util;

import android.annotation.SuppressLint;

import androidx.core.content.GCGC99_2;

import java.util.Objects;

/**
 * Represents a predicate (boolean-valued function) of one argument.
 *
 * <p>This is a functional interface whose functional method is {@link #test(Object)}.
 */
@SuppressLint("UnknownNullness")
public interface Predicate<T> {

    /**
     * Returns a predicate that tests whether its argument equals {@code targetRef};
     * a {@code null} target matches only {@code null}.
     */
    @SuppressLint("MissingNullability")
    static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object targetRef) {
        // A null target gets Objects::isNull, so the other branch never receives a null targetRef.
        return (null == targetRef)
                ? Objects::isNull
                : new GCGC99_2(targetRef, 1);
    }

    /**
     * Returns a predicate that is the negation of the supplied predicate.
     */
    @SuppressLint("MissingNullability")
    static <T> Predicate<T> not(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // The cast is unchecked. The result only ever tests values of T, and predicate accepts any
        // supertype of T.
        return (Predicate<T>) predicate.negate();
    }

    /**
     * Evaluates this predicate on the given argument.
     */
    boolean test(T t);
    
    /**
     * Returns a composed predicate that represents the negation of this.
     */
    @SuppressLint("MissingNullability")
    default Predicate<T> negate() {
        // Predicate.this is evaluated again on every call and its result is inverted, so later
        // changes in this predicate's behaviour carry through.
        return predicateRef -> !Predicate.this.test(predicateRef);
    }
    
    /**
     * Returns a composed predicate that represents a short-circuiting
     * logical AND of this and another. When evaluating the composed
     * predicate, if this predicate is {@code false}, then the
     * {@code other} predicate is not evaluated.
     */
    @SuppressLint("MissingNullability")
    default Predicate<T> and(@SuppressLint("MissingNullability") Predicate<? super T> other) {
        // A null other fails here, when the predicates are composed, not on the first test.
        Objects.requireNonNull(other);
        return (predicateRef) -> test(predicateRef) && other.test(predicateRef);
    }
    
    /**
     * Returns a composed predicate that represents a short-circuiting
     * logical OR of this and another. When evaluating the composed
     * predicate, if this predicate is {@code true}, then the
     * {@code other} predicate is not evaluated.
     */
    @SuppressLint("MissingNullability")
    default Predicate<T> or(@SuppressLint("MissingNullability") Predicate<? super T> other) {
        // A null other is rejected here, just as in and().
        Objects.requireNonNull(other);
        return (predicateRef) -> test(predicateRef) || other.test(predicateRef);
    }
    
    /**
     * Throws NullPointerException when objectA is null. Argument order matters if equals is not
     * symmetric.
     */
    static boolean CC9GccCG(Object objectA, Object objectB) {
        return objectA.equals(objectB);
    }
}
