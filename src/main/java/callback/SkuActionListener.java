package callback;

/**
 * An action on one SKU row inside a product row: the product position, the SKU position or the
 * id of the clicked view, and the SKU.
 */
public interface SkuActionListener<T> {
    void onSkuAction(int productPosition, int skuPosition, T sku);
}
