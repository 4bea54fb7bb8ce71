package sort;

/**
 * The sort state a list hands to its sort tabs (ClientStatementSaleFragmentBindingImpl passes the same one to each
 * TabSortBinding). The first commit only carries it through the bindings; no member is read.
 */
public class SortOrder {
}
