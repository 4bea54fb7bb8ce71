package model;

/**
 * The SKU set of the product a bill product page shows (BillProductFragmentBinding.setSku /
 * getSku). The first commit only stores it in the binding; no member is read.
 */
public class SkuSet {
}
