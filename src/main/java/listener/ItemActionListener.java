package listener;

/**
 * An action on one item of a list: the id of the clicked view (or an action code; 0 = the row
 * itself or a long press) and the item.
 */
public interface ItemActionListener<T> {
    void onItemClick(int id, T item);
}
