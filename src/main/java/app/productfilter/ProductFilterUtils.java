/*
 * Turns the product filter screen's choices into request parameters and formats product prices for
 * display. applyFilter copies the category path, expands the status bitmask into a comma list and
 * picks the sort field and direction, using setPriceSort for price orders. priceRangeText picks a
 * min and max price pair by priceTag and renders it as a single value or a range, and priceIconRes
 * maps a level to a price icon.
 */
package app.productfilter;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.product.search.ProductFilterBean;
import com.welbelor.jdxs.bean.product.search.ProductParams;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.sc.R;

import app.common.util.DecimalUtils;

public class ProductFilterUtils {

    public static void applyFilter(ListRequest<ProductParams> listRequest, ProductFilterBean bean) {
        ProductParams params = listRequest.getParams();
        params.setProductCategoryPath(bean.getProductCategoryPath());
        // Zero means no status filter, and status is then set to an empty string.
        int tag = bean.getProductStatusTag();
        if (tag != 0) {
            // each bit of the tag maps to a status code, joined with commas
            StringBuilder sb = new StringBuilder();
            // Bit 0x1 gives code 1, on up to bit 0x40 giving code 7, and higher bits are ignored.
            // For example, tag 0x5 sets 0x1 and 0x4, which builds 1,3, and the trailing comma is
            // then cut to leave 1,3.
            if ((tag & 0x1) != 0) {
                sb.append(1).append(",");
            }
            if ((tag & 0x2) != 0) {
                sb.append(2).append(",");
            }
            if ((tag & 0x4) != 0) {
                sb.append(3).append(",");
            }
            if ((tag & 0x8) != 0) {
                sb.append(4).append(",");
            }
            if ((tag & 0x10) != 0) {
                sb.append(5).append(",");
            }
            if ((tag & 0x20) != 0) {
                sb.append(6).append(",");
            }
            if ((tag & 0x40) != 0) {
                sb.append(7).append(",");
            }
            String result = sb.toString();
            // This is skipped only when a nonzero tag has no bits in the 0x1 to 0x40 range, which
            // leaves an empty status.
            if (result.endsWith(",")) {
                result = result.substring(0, result.length() - 1);
            }
            params.setStatus(result);
        } else {
            params.setStatus("");
        }
        int orderTag = bean.getOrderTag();
        // Odd tags 1, 3 and 5 sort descending and even tags 2, 4 and 6 ascending, by price, stock
        // and sales in pairs. Tag 0 clears both sort values, and any other tag leaves the
        // request's sort as it was.
        switch (orderTag) {
            case 0:
                listRequest.setSortField("");
                listRequest.setSortType("");
                break;
            case 1:
                // The field comes from the filter's price tag; the direction is set even when that
                // tag picks no field.
                setPriceSort(listRequest, bean);
                listRequest.setSortType("desc");
                break;
            case 2:
                setPriceSort(listRequest, bean);
                listRequest.setSortType("asc");
                break;
            case 3:
                listRequest.setSortField("stock");
                listRequest.setSortType("desc");
                break;
            case 4:
                listRequest.setSortField("stock");
                listRequest.setSortType("asc");
                break;
            case 5:
                listRequest.setSortField("sales");
                listRequest.setSortType("desc");
                break;
            case 6:
                listRequest.setSortField("sales");
                listRequest.setSortType("asc");
                break;
            default:
                break;
        }
    }

    private static void setPriceSort(ListRequest<ProductParams> listRequest, ProductFilterBean filterBean) {
        int priceTag = filterBean.getPriceTag();
        // Tags outside 1 to 4 leave the sort field unchanged, so it keeps whatever the request
        // held before.
        switch (priceTag) {
            case 1:
                listRequest.setSortField("referRetailPrice");
                break;
            case 2:
                listRequest.setSortField("importantCustomerPrice");
                break;
            case 3:
                listRequest.setSortField("generalCustomerPrice");
                break;
            case 4:
                listRequest.setSortField("weixinCustomerPrice");
                break;
            default:
                break;
        }
    }

    public static String priceText(ProductBean bean) {
        // Uses the price tag stored on the bean itself.
        return priceRangeText(bean.priceTag, bean);
    }

    public static String priceRangeText(int priceTag, ProductBean item) {
        // With no basic price, or with a tag outside 0 to 4, the text is empty.
        if (item.getBasicPrice() != null) {
            if (priceTag == 0) {
                // Tag 0 uses original prices, and tags 1 to 4 use the same price kinds as
                // setPriceSort. Equal min and max print one value; otherwise the text is min~max,
                // so 10 and 12 give the formatted 10, a tilde, then the formatted 12.
                if (item.getMaxOriginalPrice() == item.getMinOriginalPrice()) {
                    return DecimalUtils.formatCostAmount(item.getMinOriginalPrice());
                }
                return DecimalUtils.formatCostAmount(item.getMinOriginalPrice())
                        + "~" +
                        DecimalUtils.formatCostAmount(item.getMaxOriginalPrice());
            } else if (priceTag == 1) {
                if (item.getMaxReferRetailPrice() == item.getMinReferRetailPrice()) {
                    return DecimalUtils.formatCostAmount(item.getMinReferRetailPrice());
                }
                return DecimalUtils.formatCostAmount(item.getMinReferRetailPrice())
                        + "~" +
                        DecimalUtils.formatCostAmount(item.getMaxReferRetailPrice());
            } else if (priceTag == 2) {
                if (item.getMaxImportantCustomerPrice() == item.getMinImportantCustomerPrice()) {
                    return DecimalUtils.formatCostAmount(item.getMinImportantCustomerPrice());
                }
                return DecimalUtils.formatCostAmount(item.getMinImportantCustomerPrice())
                        + "~" +
                        DecimalUtils.formatCostAmount(item.getMaxImportantCustomerPrice());
            } else if (priceTag == 3) {
                if (item.getMaxGeneralCustomerPrice() == item.getMinGeneralCustomerPrice()) {
                    return DecimalUtils.formatCostAmount(item.getMinGeneralCustomerPrice());
                }
                return DecimalUtils.formatCostAmount(item.getMinGeneralCustomerPrice())
                        + "~" +
                        DecimalUtils.formatCostAmount(item.getMaxGeneralCustomerPrice());
            } else if (priceTag == 4) {
                if (item.getMaxWeixinCustomerPrice() == item.getMinWeixinCustomerPrice()) {
                    return DecimalUtils.formatCostAmount(item.getMinWeixinCustomerPrice());
                }
                return DecimalUtils.formatCostAmount(item.getMinWeixinCustomerPrice())
                        + "~" +
                        DecimalUtils.formatCostAmount(item.getMaxWeixinCustomerPrice());
            }
        }
        return "";
    }

    public static int priceIconRes(int level) {
        // Levels 2, 3 and 4 get their own icons; every other level, including 0 and 1, falls back
        // to the one-sale icon.
        switch (level) {
            case 2:
                return R.drawable.ic_price_a;
            case 3:
                return R.drawable.ic_price_b;
            case 4:
                return R.drawable.ic_price_c;
            default:
                return R.drawable.ic_price_one_sale;
        }
    }
}
