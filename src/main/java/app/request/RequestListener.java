package app.request;

import app.engine.LoadException;

import app.target.Target;

import app.load.DataSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RequestListener<R> {
    /**
     * Exception and model may be null on failure; on success, resource, model and data source are
     * non-null.
     */
    boolean onLoadFailed(@Nullable LoadException exception, @Nullable Object model, @NonNull Target target);

    boolean onResourceReady(@NonNull Object resource, @NonNull Object model, Target target,
            @NonNull DataSource dataSource);
}
