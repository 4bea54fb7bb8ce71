package app.mockdata;

import factory.BaseResponseFactory;

import com.welbelor.jdxs.bean.system.StoreBean;
import com.welbelor.jdxs.bean.system.SystemBean;
import com.welbelor.jdxs.bean.system.SystemResponse;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * System settings of the mock user: the mock store and the function codes that open the screens
 * the factories answer (client statement, sale and owe products, stock-takes, transfers).
 */
public class SystemSettingFactory extends BaseResponseFactory<SystemResponse> {
    @Override
    protected SystemResponse buildResponse() {
        SystemResponse response = initResponse(new SystemResponse());
        SystemBean data = new SystemBean();
        StoreBean shop = new StoreBean();
        shop.setStoreName("测试门店");
        data.setEmpShop(shop);
        // 对账 / 销售记录 / 欠货 of a client; 盘点单 with its done and detail pages; 调拨管理.
        data.setFunctionCodes(new ArrayList<>(Arrays.asList("20050004", "20012004", "30041004",
                "40035000", "40035011", "40035003", "400344")));
        response.setData(data);
        return response;
    }
}
