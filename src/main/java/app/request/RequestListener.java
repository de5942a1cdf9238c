/*
 * Listener for load outcomes built on Glide types: one callback for a failure with a nullable
 * exception and model, one for a ready resource with its data source, each returning a boolean.
 */
package app.request;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RequestListener<R> {
    boolean onLoadFailed(@Nullable GlideException exception, @Nullable Object model, @NonNull Target target);

    boolean onResourceReady(@NonNull Object resource, @NonNull Object model, Target target,
            @NonNull DataSource dataSource);
}
