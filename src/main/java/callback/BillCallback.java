package callback;

/**
 * Hands one result (a picked item, a loaded value, a scanned code, a message) back to the caller.
 */
public interface BillCallback<T> {
    void onResult(T result);
}
