/*
 * Unchecked exception carrying a possibly null message; throwing code need not declare it.
 */
package app.exception;

import androidx.annotation.Nullable;

public final class StateException extends RuntimeException {
    public StateException(@Nullable String message) {
        super(message);
    }
}
