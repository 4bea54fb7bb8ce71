/*
 * Collects how a delivery is sent and submits it. onCreate seeds a DeliveryBean from the arguments
 * (client as consignee, province, city and area from the address); with a billId,
 * onActivityCreated replaces it by the server's copy, and show copies the bean into the views. The
 * way, plan date and carrier dialogs write straight into the bean, while typed fields are read
 * back only in send. send reads the BillData draft on the disk thread, keeps the goods that have a
 * quantity, and calls saveDelivery on the main thread; on success the server message is returned
 * as the page result and the page closes.
 */
package delivery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.client.address.AddressBean;
import com.welbelor.jdxs.bean.delivery.DeliveryBean;
import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.database.repository.BillData;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.api.DeliveryApi;
import app.common.util.DateUtils;
import app.common.util.DialogUtils;
import app.common.util.ExpressCompanyCache;
import app.http.ApiCallback;
import base.BaseFragment;
import dialog.ListDialog;

/**
 * 配送方式: how the goods of the delivery being built (the draft in BillData) go - way, plan date,
 * consignee and address, carrier or driver, freight, remark - then sends the delivery (or saves
 * the changes of delivery billId). The server's message is the result the delivery page gets.
 */
public class DeliveryWayFragment extends BaseFragment implements View.OnClickListener {
    private final DeliveryApi api = DeliveryApi.create();
    private final ExpressCompanyCache expressCache = ExpressCompanyCache.create();
    /**
     * Replaced whole by the loaded delivery when billId is set, so the consignee and area that
     * onCreate put in it are then lost.
     */
    private DeliveryBean delivery = new DeliveryBean();
    /**
     * Taken from the arguments; total and quantity are display text, and quantity is also sent
     * unchanged as deliveryQty.
     */
    private String clientId, clientName, total, quantity, billId;
    private AddressBean address;
    private View root;

    public static DeliveryWayFragment newInstance(String clientId, String clientName, String total,
                                                  String quantity, String billId, AddressBean address) {
        Bundle arg = new Bundle();
        arg.putString("CLIENT_ID_TAG", clientId);
        arg.putString("CLIENT_NAME_TAG", clientName);
        arg.putString("TOTAL_TAG", total);
        arg.putString("QUANTITY_TAG", quantity);
        arg.putString("BILL_ID_TAG", billId);
        arg.putSerializable("ADDRESS_TAG", address);
        DeliveryWayFragment fragment = new DeliveryWayFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            clientId = arg.getString("CLIENT_ID_TAG");
            clientName = arg.getString("CLIENT_NAME_TAG");
            total = arg.getString("TOTAL_TAG");
            quantity = arg.getString("QUANTITY_TAG");
            billId = arg.getString("BILL_ID_TAG");
            Serializable object = arg.getSerializable("ADDRESS_TAG");
            if (object instanceof AddressBean) {
                address = (AddressBean) object;
            }
        }
        // Seeded before any view exists, so show can put the client as the default consignee.
        delivery.customerId = clientId;
        delivery.consignee = clientName;
        if (address != null) {
            delivery.consigneeProvince = address.getProvinceName();
            delivery.consigneeCity = address.getCityName();
            delivery.consigneeArea = address.getAreaName();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.delivery_way_page, container, false);
        // All five views share this fragment as listener; onClick tells them apart by id.
        for (int id : new int[]{R.id.backIV, R.id.wayLL, R.id.planDateLL, R.id.expressLL, R.id.sureTV}) {
            root.findViewById(id).setOnClickListener(this);
        }
        text(R.id.quantityTV, "欠货数量：" + total + "    本次发货：" + quantity);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No billId means a new delivery: the seeded bean is shown at once, with no request.
        if (TextUtils.isEmpty(billId)) {
            show();
            return;
        }
        // An existing delivery: its way, consignee and carrier are shown to be changed.
        DialogUtils.showLoading(getContext());
        api.getDelivery(billId, new ApiCallback<DeliveryBean>() {
            @Override
            public void onSuccess(DeliveryBean data) {
                DialogUtils.hideLoading();
                delivery = data;
                show();
            }

            @Override
            public void onFailure(String message) {
                DialogUtils.hideLoading();
                showError(message);
                // The seeded bean is still shown, so the form can be filled in even though loading
                // failed.
                show();
            }
        });
    }

    private void show() {
        text(R.id.wayTV, DeliveryWays.getWayName(delivery.deliveryWay));
        text(R.id.planDateTV, delivery.planDeliveryDate);
        text(R.id.consigneeET, delivery.consignee);
        text(R.id.phoneET, delivery.consigneePhone);
        // The area string's line breaks become spaces for the one-line view.
        text(R.id.areaTV, delivery.getAreaString().replace("\n", " "));
        text(R.id.addressET, delivery.consigneeAddress);
        text(R.id.expressTV, delivery.expressCompany);
        text(R.id.expressNoET, delivery.expressNo);
        text(R.id.driverET, delivery.driver);
        text(R.id.driverPhoneET, delivery.driverPhone);
        text(R.id.plateET, delivery.licensePlateNumber);
        text(R.id.carriageET, delivery.carriage);
        text(R.id.commentET, delivery.comment);
    }

    private void text(int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    private String read(int id) {
        // Trimmed, so input of only spaces is sent as an empty string.
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.wayLL:
                ListDialog.show(getContext(), R.array.delivery_way, index -> {
                    // A null index means the dialog closed without a choice; the current way is
                    // kept.
                    if (index != null) {
                        // The list index starts at 0 but the stored way starts at 1: the third
                        // entry, index 2, gives way 3, leaving 0 as none chosen, which send
                        // rejects.
                        delivery.deliveryWay = index + 1;
                        text(R.id.wayTV, DeliveryWays.getWayName(delivery.deliveryWay));
                    }
                });
                break;
            case R.id.planDateLL:
                DialogUtils.showDatePicker(getContext(), (view, year, month, day) -> {
                    delivery.planDeliveryDate = DateUtils.formatDate(year, month, day);
                    text(R.id.planDateTV, delivery.planDeliveryDate);
                });
                break;
            case R.id.expressLL:
                expressCache.loadExpressCompanies(getContext(), company -> {
                    // Both the carrier's name and its code are stored; only the name is shown.
                    delivery.expressCompany = company.shipperName;
                    delivery.expressCompanyCode = company.shipperCode;
                    text(R.id.expressTV, company.shipperName);
                });
                break;
            case R.id.sureTV:
                send();
                break;
        }
    }

    private void send() {
        // The way is the only field checked; a value below 1 means none was picked.
        if (delivery.deliveryWay < 1) {
            showMessage("请选择配送方式");
            return;
        }
        // id carries billId, which is null or empty for a new delivery.
        delivery.id = billId;
        // Overwrites whatever onCreate or the loaded bean held with the argument client and the
        // typed fields.
        delivery.customerId = clientId;
        delivery.consignee = read(R.id.consigneeET);
        delivery.consigneePhone = read(R.id.phoneET);
        delivery.consigneeAddress = read(R.id.addressET);
        delivery.expressNo = read(R.id.expressNoET);
        delivery.driver = read(R.id.driverET);
        delivery.driverPhone = read(R.id.driverPhoneET);
        delivery.licensePlateNumber = read(R.id.plateET);
        delivery.carriage = read(R.id.carriageET);
        delivery.comment = read(R.id.commentET);
        delivery.deliveryQty = quantity;
        // The loading dialog stays up across the disk read and the request; both callbacks hide
        // it.
        DialogUtils.showLoading(getContext());
        DataRepository repository = DataRepository.getInstance();
        repository.runOnDiskThread(() -> {
            // The draft is read on the disk thread, and the network call is posted back to the
            // main thread.
            delivery.products = deliveredProducts(BillData.getInstance().getAllBill());
            repository.runOnMainThread(() -> api.saveDelivery(delivery, new ApiCallback<String>() {
                @Override
                public void onSuccess(String message) {
                    DialogUtils.hideLoading();
                    // The server message becomes the page result before closing, so the page that
                    // opened this one receives it.
                    returnResult(message);
                    goBack();
                }

                @Override
                public void onFailure(String message) {
                    DialogUtils.hideLoading();
                    showError(message);
                }
            }));
        });
    }

    /**
     * The goods that are sent: products with a quantity, and of SKU products the SKUs with one.
     */
    private static List<BillProduct> deliveredProducts(List<BillBean> bills) {
        List<BillProduct> products = new ArrayList<>();
        for (BillBean bill : bills) {
            // products is iterated without a null check, so every bill in the draft must carry a
            // list.
            for (BillProduct product : bill.products) {
                // Goods with a quantity of zero or less are not sent; a bill sending 3 of one
                // product and 0 of another yields one product.
                if (product.quantity <= 0) {
                    continue;
                }
                // A SKU product keeps only SKUs with a positive quantity; the product's own skus
                // list is replaced by the filtered one.
                if (product.isSku && product.skus != null) {
                    List<SkuEntity> skus = new ArrayList<>();
                    for (SkuEntity sku : product.skus) {
                        if (sku.quantity > 0) {
                            skus.add(sku);
                        }
                    }
                    product.skus = skus;
                }
                // A product with no order id of its own takes its bill's, so each product sent
                // names its sale order.
                if (TextUtils.isEmpty(product.orderId)) {
                    product.orderId = bill.getOrderId();
                }
                products.add(product);
            }
        }
        return products;
    }
}
