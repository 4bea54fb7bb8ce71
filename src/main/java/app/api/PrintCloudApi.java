/*
 * Talks directly to a cloud print host over plain HTTP, addressed by the IP and port stored in a
 * PrintCloudEntity, rather than to the main server. getCloudTemplates posts a bill type to
 * GetFiles and turns each returned file name into a new entity that carries that bill type and the
 * same host. Such an entity can then be passed to printCloud, which posts a print request to Print
 * and maps the reply code to success or failure.
 */
package app.api;

import com.welbelor.jdxs.bean.print.PrintCloudPrintRequest;
import com.welbelor.jdxs.bean.print.PrintCloudTemplateRequest;
import com.welbelor.jdxs.bean.response.ResponseString;
import com.welbelor.jdxs.bean.response.ResponseStringList;
import com.welbelor.jdxs.database.entity.PrintCloudEntity;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import app.common.util.BeanConverter;
import app.common.util.ResUtils;
import app.http.ApiCallback;
import app.http.BaseApi;

public class PrintCloudApi extends BaseApi {

    /**
     * Sets the BaseApi tag to the class name. The constructor is public, so create() is not the
     * only way to get an instance.
     */
    public PrintCloudApi() {
        tag = PrintCloudApi.class.getName();
    }

    public static PrintCloudApi create() {
        return new PrintCloudApi();
    }

    public void getCloudTemplates(PrintCloudEntity entity, int billType, ApiCallback<List<PrintCloudEntity>> callback) {
        // The stored IP and port are formatted into the URL exactly as held by the entity.
        String url = String.format("http://%s:%s/GetFiles", entity.getPrinterIp(), entity.getPrinterPort());
        PrintCloudTemplateRequest request = new PrintCloudTemplateRequest(billType);
        post(735, url, request, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                ResponseStringList response = BeanConverter.fromJson(body, ResponseStringList.class);
                // A missing body, missing data or an empty list all end in onFailure with the
                // no_template string, so success always carries at least one entity.
                if (response != null && response.getData() != null) {
                    List<String> templates = response.getData();
                    if (templates.size() > 0) {
                        List<PrintCloudEntity> list = new ArrayList<>();
                        for (String t : templates) {
                            PrintCloudEntity printCloud = new PrintCloudEntity();
                            printCloud.setBillType(billType);
                            printCloud.setFileName(t);
                            printCloud.setPrinterIp(entity.getPrinterIp());
                            printCloud.setPrinterPort(entity.getPrinterPort());
                            list.add(printCloud);
                        }
                        callback.onSuccess(list);
                        return;
                    }
                }
                callback.onFailure(ResUtils.getString(R.string.no_template));
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }

    public void printCloud(PrintCloudEntity printerCloud, PrintCloudPrintRequest request, ApiCallback<String> callback) {
        String url = String.format("http://%s:%s/Print", printerCloud.getPrinterIp(), printerCloud.getPrinterPort());
        post(736, url, request, new ApiCallback<String>() {
            @Override
            public void onSuccess(String body) {
                ResponseString response = BeanConverter.fromJson(body, ResponseString.class);
                // The reply counts as success only when its code equals 200, ignoring case. In
                // both branches the caller receives the server's message.
                if ("200".equalsIgnoreCase(response.getCode())) {
                    callback.onSuccess(response.getMessage());
                } else {
                    callback.onFailure(response.getMessage());
                }
            }

            @Override
            public void onFailure(String body) {
                callback.onFailure(body);
            }
        });
    }
}
