/*
 * Callbacks a parent gives its child requests: permission checks before setting an image or
 * sending a notice, outcome reports, and a root lookup.
 */
package app.request;

public interface RequestCoordinator {
    boolean isAnyResourceSet();

    boolean canSetImage(Request request);

    boolean canNotifyCleared(Request request);

    RequestCoordinator getRoot();

    boolean canNotifyStatusChanged(Request request);

    void onRequestFailed(Request request);

    void onRequestSuccess(Request request);
}
