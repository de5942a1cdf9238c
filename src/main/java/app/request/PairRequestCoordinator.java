/*
 * Coordinates two child requests under one shared lock. The request in thumbRequest acts as the
 * primary and is tracked by fullState, while thumbState tracks the request in fullRequest.
 * Completion, running and cancelled status come from the primary alone, and the fullRequest
 * child's success or failure is never forwarded to the parent. begin tries the fullRequest child
 * first and then the primary. Once the primary succeeds, the other child is cleared unless it has
 * already finished.
 */
package app.request;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

// States: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
public final class PairRequestCoordinator implements RequestCoordinator, Request {
    /**
     * Both counters start at 3, so a new coordinator reports itself cancelled until begin runs.
     */
    @GuardedBy("requestLock")
    public int fullState = 3;
    @GuardedBy("requestLock")
    public int thumbState = 3;
    /**
     * True only while begin() is running.
     */
    @GuardedBy("requestLock")
    public boolean isRestarting;

    /**
     * Every state read and write below holds this lock. Java monitors are reentrant, so nested
     * calls on the same thread, such as canSetImage calling isAnyResourceSet, do not block.
     */
    public final Object lock;
    @Nullable
    public final RequestCoordinator parent;
    public volatile Request fullRequest;
    public volatile Request thumbRequest;

    @Override
    public final void onRequestSuccess(Request request) {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            // A success from the fullRequest child only records its state; the parent is not told.
            if (request.equals(this.fullRequest)) {
                this.thumbState = 4;
                return;
            }

            // Any other request counts as the primary: its success is recorded and passed to the
            // parent. The fullRequest child is then cleared if it is still in state 1, 2 or 3.
            this.fullState = 4;
            RequestCoordinator parent = this.parent;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }

            if (!InspectorHelper.isFinalState(this.thumbState)) {
                this.fullRequest.clear();
            }

        }
    }

    @Override
    public final boolean isComplete() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            boolean complete;
            if (this.fullState == 4) {
                complete = true;
            } else {
                complete = false;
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

            // A status change passes only for the primary while it is not paused, and only if the
            // parent also allows it.
            if (parentAllows && request.equals(this.thumbRequest) && this.fullState != 2) {
                result = true;
            }

            return result;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Not synchronized. Two coordinators match when each pair of children is equivalent, and a
        // null child matches only a null child.
        boolean sameType = request instanceof PairRequestCoordinator;
        boolean equivalent = false;
        if (sameType) {
            PairRequestCoordinator other = (PairRequestCoordinator) request;
            if ((this.thumbRequest == null
                    ? other.thumbRequest == null
                    : this.thumbRequest.isEquivalentTo(other.thumbRequest))
                    && (this.fullRequest == null
                    ? other.fullRequest == null
                    : this.fullRequest.isEquivalentTo(other.fullRequest))) {
                equivalent = true;
            }
        }

        return equivalent;
    }

    @Override
    public final void onRequestFailed(Request request) {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            // A failure from anything but the primary only marks the fullRequest child failed,
            // with no parent notice. A primary failure is recorded and forwarded to the parent.
            if (!request.equals(this.thumbRequest)) {
                this.thumbState = 5;
                return;
            }

            this.fullState = 5;
            RequestCoordinator parent = this.parent;
            if (parent != null) {
                parent.onRequestFailed(this);
            }

        }
    }

    @Override
    public final void begin() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            // The flag is set before either child starts. clear() resets it, so a clear that
            // re-enters on this thread during the first step stops the primary from being started.
            this.isRestarting = true;

            try {
                // With fullState 4 the fullRequest child is skipped, and with thumbState 1 it is
                // not started again.
                if (this.fullState != 4 && this.thumbState != 1) {
                    this.thumbState = 1;
                    this.fullRequest.begin();
                }

                // The primary starts unless it is already running or a nested clear has reset
                // isRestarting.
                if (this.isRestarting && this.fullState != 1) {
                    this.fullState = 1;
                    this.thumbRequest.begin();
                }
            } finally {
                this.isRestarting = false;
            }

        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            return !this.fullRequest.isAnyResourceSet() && !this.thumbRequest.isAnyResourceSet() ? false : true;
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            RequestCoordinator parent = this.parent;
            boolean denied = false;
            boolean result;
            if (parent == null || parent.canSetImage(this)) {
                result = true;
            } else {
                result = false;
            }

            // thumbRequest may always set an image, fullRequest only while neither child has one.
            // isAnyResourceSet re-enters the same lock.
            if (result && (request.equals(this.thumbRequest) || !this.isAnyResourceSet())) {
                result = true;
            } else {
                result = denied;
            }

            return result;
        }
    }

    @Override
    public final boolean isCancelled() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            boolean cancelled;
            if (this.fullState == 3) {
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
            boolean result = false;
            boolean parentAllows;
            if (parent != null && !parent.canNotifyCleared(this)) {
                parentAllows = false;
            } else {
                parentAllows = true;
            }

            if (parentAllows) {
                // When the parent allows it, the primary may always report a clear; any other
                // request may do so only while the primary has not succeeded.
                if (request.equals(this.thumbRequest) || this.fullState != 4) {
                    result = true;
                }
            } else {
                result = parentAllows;
            }

            return result;
        }
    }

    @Override
    public final void clear() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            // Resets both counters to 3 and clears the flag, so a begin still in progress skips
            // its remaining step. Both children are cleared whatever their state.
            this.isRestarting = false;
            this.fullState = 3;
            this.thumbState = 3;
            this.fullRequest.clear();
            this.thumbRequest.clear();

        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            RequestCoordinator parent = this.parent;
            RequestCoordinator root;
            if (parent != null) {
                // Walks up the parent chain and returns the topmost coordinator, the one with no
                // parent.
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
            if (this.fullState == 1) {
                running = true;
            } else {
                running = false;
            }

            return running;
        }
    }

    @Override
    public final void pause() {
        Object requestLock = this.lock;
        synchronized (requestLock) {
            // Only children in state 1, 2 or 3 are paused; a child that has succeeded or failed
            // keeps its final state. A cleared child in state 3 also moves to 2 and has pause()
            // called on it.
            if (!InspectorHelper.isFinalState(this.thumbState)) {
                this.thumbState = 2;
                this.fullRequest.pause();
            }

            if (!InspectorHelper.isFinalState(this.fullState)) {
                this.fullState = 2;
                this.thumbRequest.pause();
            }

        }
    }

    /**
     * The child request fields are not set here and must be assigned before begin, pause, clear or
     * the resource checks run. A null parent makes every parent check pass.
     */
    public PairRequestCoordinator(Object lock, @Nullable RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }
}
