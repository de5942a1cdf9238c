/*
 * Coordinates a thumbnail-first fallback: begin starts only the request in thumbRequest, and the
 * request in fullRequest starts only after some other request reports a failure. Each child has
 * its own state counter under the shared lock. The coordinator counts as complete or running when
 * either child is, and as cancelled only when both are cleared. Every success reaches the parent,
 * but a failure reaches it only when fullRequest fails. The child fields are assigned from outside
 * and must be set before any call that uses them.
 */
package app.request;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

// States: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
public final class ThumbnailCoordinator implements RequestCoordinator, Request {
    /**
     * Both counters start at 3, so isCancelled stays true until begin moves thumbState to 1.
     */
    @GuardedBy("requestLock")
    public int thumbState = 3;
    @GuardedBy("requestLock")
    public int fullState = 3;
    /**
     * Lock object shared with the creator; all state access below holds it.
     */
    public final Object lock;
    @Nullable
    public final RequestCoordinator parent;
    public volatile Request thumbRequest;
    public volatile Request fullRequest;

    @Override
    public final void onRequestSuccess(Request request) {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            if (request.equals(this.thumbRequest)) {
                this.thumbState = 4;
            } else if (request.equals(this.fullRequest)) {
                this.fullState = 4;
            }

            // The parent is told of every success, whichever child reported it, and even when the
            // request matched neither child and no state changed.
            RequestCoordinator parent = this.parent;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }

        }
    }

    @Override
    public final boolean isComplete() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            boolean complete;
            // True once either child has succeeded: thumbState 4 with fullState 3 already counts
            // as complete.
            if (this.thumbState != 4 && this.fullState != 4) {
                complete = false;
            } else {
                complete = true;
            }

            return complete;
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            RequestCoordinator parent = this.parent;
            boolean result = false;
            boolean parentAllows;

            if (parent != null && !parent.canNotifyStatusChanged(this)) {
                parentAllows = false;
            } else {
                parentAllows = true;
            }

            // Only the thumbRequest child may report status changes, and only with the parent's
            // approval.
            if (parentAllows && request.equals(this.thumbRequest)) {
                result = true;
            }

            return result;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        boolean sameType = request instanceof ThumbnailCoordinator;
        boolean equivalent = false;
        if (sameType) {
            ThumbnailCoordinator other = (ThumbnailCoordinator) request;

            // Not synchronized. The fullRequest pair is compared only when the thumbRequest pair
            // is equivalent.
            boolean thumbEquivalent = this.thumbRequest.isEquivalentTo(other.thumbRequest);
            if (thumbEquivalent && this.fullRequest.isEquivalentTo(other.fullRequest)) {
                equivalent = true;
            }

        }
        return equivalent;
    }

    @Override
    public final void onRequestFailed(Request request) {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            // A failure from anything but fullRequest is treated as the thumbnail failing. It is
            // marked 5, fullRequest is started unless it is already running, and the parent is not
            // told.
            if (!request.equals(this.fullRequest)) {
                this.thumbState = 5;
                if (this.fullState != 1) {
                    this.fullState = 1;
                    this.fullRequest.begin();
                }

            } else {
                // Only a fullRequest failure reaches the parent.
                this.fullState = 5;
                RequestCoordinator parent = this.parent;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }

            }
        }
    }

    @Override
    public final void begin() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            // Only the thumbnail starts here; calling begin again while it runs does nothing.
            if (this.thumbState != 1) {
                this.thumbState = 1;
                this.thumbRequest.begin();
            }

        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            return !this.thumbRequest.isAnyResourceSet() && !this.fullRequest.isAnyResourceSet() ? false : true;
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            RequestCoordinator parent = this.parent;
            boolean result = false;
            boolean parentAllows;
            boolean matches;
            if (parent == null || parent.canSetImage(this)) {
                parentAllows = true;
            } else {
                parentAllows = false;
            }

            // After a thumbnail failure, only fullRequest may set an image, and only once it has
            // finished: with thumbState 5, fullState 1 denies and fullState 4 or 5 allows.
            // Otherwise only thumbRequest may set one.
            if (this.thumbState == 5) {
                if (request.equals(this.fullRequest)) {
                    matches = true;
                    if (this.fullState != 4 && this.fullState != 5) {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
            } else {
                matches = request.equals(this.thumbRequest);
            }

            if (parentAllows && matches) {
                result = true;
            }

            return result;
        }
    }

    @Override
    public final boolean isCancelled() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            boolean cancelled;
            if (this.thumbState == 3 && this.fullState == 3) {
                cancelled = true;
            } else {
                cancelled = false;
            }

            return cancelled;
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            RequestCoordinator parent = this.parent;
            boolean parentAllows;
            if (parent != null && !parent.canNotifyCleared(this)) {
                parentAllows = false;
            } else {
                parentAllows = true;
            }

            // Whether either child may report a clear depends only on the parent.
            return parentAllows;
        }
    }

    @Override
    public final void clear() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            // The thumbnail is always cleared. fullRequest is skipped while fullState is 3,
            // whether from an earlier clear or because it was never started.
            this.thumbState = 3;
            this.thumbRequest.clear();
            if (this.fullState != 3) {
                this.fullState = 3;
                this.fullRequest.clear();
            }

        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            RequestCoordinator parent = this.parent;
            RequestCoordinator root;
            // Recursively returns the topmost coordinator, or this one when it has no parent.
            if (parent != null) {
                root = parent.getRoot();
            } else {
                root = this;
            }

            return root;
        }
    }

    @Override
    public final boolean isRunning() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            boolean running;
            if (this.thumbState != 1 && this.fullState != 1) {
                running = false;
            } else {
                running = true;
            }

            return running;
        }
    }

    @Override
    public final void pause() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            // Only running children are paused; a finished or cleared child keeps its state.
            if (this.thumbState == 1) {
                this.thumbState = 2;
                this.thumbRequest.pause();
            }

            if (this.fullState == 1) {
                this.fullState = 2;
                this.fullRequest.pause();
            }

        }
    }

    /**
     * A null parent makes every parent check pass.
     */
    public ThumbnailCoordinator(Object lock, @Nullable RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }
}
