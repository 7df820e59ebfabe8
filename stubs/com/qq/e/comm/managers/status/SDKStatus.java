/* Stand-in for the Tencent GDT ad SDK's status: the version of the (stand-in) plugin. */
package com.qq.e.comm.managers.status;

public class SDKStatus {

    public static int getPluginVersion() {
        return 0;
    }
}
