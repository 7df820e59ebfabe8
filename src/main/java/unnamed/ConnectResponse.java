/*
 * fastjson maps the JSON keys connectionErrorCode and connectBean onto these two public fields.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ConnectResponse {

    @JSONField(name = "connectionErrorCode")
    public String connectionErrorCode;

    @JSONField(name = "connectBean")
    public ConnectBean connectBean;
}
