package app.mockdata;

import factory.BaseResponseFactory;
import factory.ItemFactory;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.client.ClientListResponse;

import java.util.Map;

/**
 * Mock clients of the home client list; a row opens the client's report hub, whose statement,
 * sale and owe products the other factories answer.
 */
public class ClientListFactory extends BaseResponseFactory<ClientListResponse> implements ItemFactory<ClientBean> {

    @Override
    public ClientBean createItem(int i, Map<String, String> params) {
        ClientBean client = new ClientBean();
        client.setId("client" + i);
        client.setName("客户名称" + i);
        // Types cycle 1, 2, 3 (customer, supplier, both).
        client.setType(i % 3 + 1);
        client.setPhone("138" + randomDigits(8));
        client.setTotalReceivable(String.valueOf(randomNumber(4)));
        client.setTotalPayable(String.valueOf(randomNumber(3)));
        return client;
    }

    @Override
    protected ClientListResponse buildResponse() {
        return buildListResponse(new ClientListResponse(), mParams, this);
    }
}
