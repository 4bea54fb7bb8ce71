package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The bill page's view model as the product row and batch row bindings hold it
 * (BillItemBindingImpl.setViewModel, BatchItemBaseBinding.setDataSource). The first commit only
 * stores it in those bindings; no member is read.
 */
public class BillViewModel extends ViewModel {
}
