package listener;

/**
 * The product was written to the stored bill.
 */
public interface InsertProductCallback {
    void onInserted();
}
