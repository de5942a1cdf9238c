/*
 * Copies a Throwable's message, class name, stack trace, cause and suppressed throwables into
 * final fields, building nested snapshots for the cause and for each suppressed entry. One mutable
 * set from the caller is shared through the whole recursion, so a throwable already recorded there
 * is skipped instead of being snapshotted again.
 */
package app.error;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class ThrowableSnapshot {

    public final String message;
    public final ThrowableSnapshot cause;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableSnapshot[] suppressed;

    // recursive constructor
    public ThrowableSnapshot(Throwable throwable, Set<Throwable> seen) {
        seen.add(throwable);

        this.message = throwable.getMessage();

        // The current throwable is added to seen first, so a cause chain that loops back to it
        // ends with a null cause instead of recursing forever.
        if (throwable.getCause() == null || seen.contains(throwable.getCause())) {
            this.cause = null;
        } else {
            this.cause = new ThrowableSnapshot(throwable.getCause(), seen);
        }

        this.className = throwable.getClass().getName();

        Throwable[] baseSuppressed = throwable.getSuppressed();
        List<ThrowableSnapshot> suppressedList = new LinkedList<>();

        for (int index = 0; index < baseSuppressed.length; index++) {
            if (!seen.contains(baseSuppressed[index])) {
                suppressedList.add(new ThrowableSnapshot(baseSuppressed[index], seen));
            }
        }

        this.suppressed = suppressedList.toArray(new ThrowableSnapshot[0]);

        StackTraceElement[] baseSTE = throwable.getStackTrace();

        this.stackTrace = new StackTraceElement[baseSTE.length];

        for (int index = 0; index < baseSTE.length; index++) {
            this.stackTrace[index] = baseSTE[index];
        }
    }
}
