/*
 * Lifecycle contract for a request: start, pause and clear it, query its status, and compare it
 * with another request.
 */
package app.request;

public interface Request {
    boolean isRunning();

    void pause();

    boolean isAnyResourceSet();

    boolean isCancelled();

    void begin();

    void clear();

    boolean isEquivalentTo(Request request);

    boolean isComplete();
}
