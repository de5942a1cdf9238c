/*
 * An empty final class with no declared members.
 */
package androidx.core.view.accessibility;

public final class GC9cCcccc_2 {}
