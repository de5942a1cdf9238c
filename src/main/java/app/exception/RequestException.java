/*
 * Checked IOException subtype that only carries an optional, possibly null, message.
 */
package app.exception;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class RequestException extends IOException {
    public RequestException(@Nullable String message) {
        super(message);
    }
}
