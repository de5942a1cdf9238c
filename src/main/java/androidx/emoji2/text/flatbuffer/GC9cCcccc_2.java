package androidx.emoji2.text.flatbuffer;

import java.util.function.Supplier;

/**
 * A {@link ThreadLocal} whose initial value comes from a {@link Supplier}.
 */
public final class GC9cCcccc_2 extends ThreadLocal {

    public GC9cCcccc_2(Supplier supplier) {
        this.supplier = supplier;
    }

    public final Supplier supplier;

    @Override
    public Object initialValue() {
        // This runs once per thread on its first get, so each thread holds its own supplied value.
        return supplier.get();
    }
}
