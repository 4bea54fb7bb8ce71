package factory;

import java.util.Map;

/**
 * Makes row number i of a mock list from the request parameters.
 */
public interface ItemFactory<I> {
    I createItem(int i, Map<String, String> params);
}
