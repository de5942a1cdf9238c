/*
 * Exposes an index and an item, the item typed as plain Object.
 */
package app.list;

public interface ItemSource<T> {
    int getIndex();

    Object getItem();
}
