package app.coloring;

/**
 * Receives the index each time the current index changes.
 */
public interface IntCallback {

    /**
     * 下标变化
     *
     * @param index 下标
     */
    void onIndex(int index);
}
