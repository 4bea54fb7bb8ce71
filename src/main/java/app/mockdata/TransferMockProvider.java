/*
 * Produces mock transfer bill responses whose fields are filled with random numbers, today's date
 * and names built from the index.
 */
package app.mockdata;

import app.common.util.DateUtils;

import com.welbelor.jdxs.bean.transfer.TransferBean;
import com.welbelor.jdxs.bean.transfer.TransferResponse;
import com.welbelor.jdxs.bean.transfer.TransferStatistic;

import java.util.Date;
import java.util.Map;

import factory.BaseResponseFactory;
import factory.MergeFactory;
/**
 * Mock transfer bills; buildResponse merges the statistic from createSummary with the items
 * from createDetail.
 */
public class TransferMockProvider extends BaseResponseFactory<TransferResponse>
        implements MergeFactory<TransferStatistic, TransferBean> {

    @Override
    public TransferBean createDetail(int index, Map<String, String> params) {
        TransferBean bean = new TransferBean();
        bean.setAmount(randomNumber(2));
        bean.setBillDate(DateUtils.today());
        // The bill number carries the current time in milliseconds, so it changes from call to
        // call.
        bean.setBillNo("M-44-" + new Date().getTime());
        bean.setBillType(44);
        bean.setClearingAmount(randomNumber(2));
        bean.setComment("调拨单的单据备注");
        bean.setWarehouseName("出库仓库" + index);
        bean.setInputWarehouseName("入库仓库" + index);
        bean.setCustomerName("客户名称" + index);
        bean.setDeliveryWay(1);
        bean.setHandler("经手人" + index);
        bean.setLackQty(randomNumber(2));
        bean.setQty(randomNumber(2));
        // The status cycles through 0, 2, 3 and 4 as the index grows, and 1 never occurs. For
        // example, index 5 gives 5 % 4 = 1, so the status is 2 and the id is 44-5-2.
        int i = index % 4;
        bean.setStatus(i > 0 ? i + 1 : i);
        // The id reads the status back from the bean after setStatus, so it embeds the value just
        // set.
        bean.setId("44-" + index + "-" + bean.getStatus());
        return bean;
    }

    @Override
    protected TransferResponse buildResponse() {
        // The base factory's mParams is handed to buildMergeResponse, along with this provider as
        // the source of both the summary and the details.
        return buildMergeResponse(new TransferResponse(), mParams, this);
    }

    @Override
    public TransferStatistic createSummary(Map<String, String> params) {
        TransferStatistic statistic = new TransferStatistic();
        statistic.inputQty = randomNumber(3);
        statistic.inTransitQty = randomNumber(3);
        statistic.totalQty = randomNumber(3);
        return statistic;
    }
}
