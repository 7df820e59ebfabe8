/*
 * Opens service, info, privacy-policy and user-agreement pages in a web view by building a URL and
 * passing it to WebViewUtils.openUrl. Each URL starts from DeviceInfoUtils.resolveNetModeCode() or
 * from a page URL configured in IModuleSceneAdService, and is then wrapped between fixed decoded
 * strings. The methods are static, keep no state and can be called in any order. The two page
 * methods look up the ad service through ServiceLocator on every call.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

public class PolicyPageLauncher
{
    /**
     * Opens the base address returned by resolveNetModeCode, placed between a decoded prefix and
     * suffix.
     */
    public static void openServicePage(Context context){
        
        long startLoop = System.currentTimeMillis();
{ String url = DeviceInfoUtils.resolveNetModeCode(); WebViewUtils.openUrl(context, StringDecoder.decode("")+url+StringDecoder.decode(""));}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499098644L) {
            System.out.println(eclipsedTime + "");
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Differs from openServicePage only in appending one more decoded constant to the base address
     * before wrapping it.
     */
    public static void openPageWithInfo(Context context){
        
        long startLoop = System.currentTimeMillis();
{ String baseInfo = DeviceInfoUtils.resolveNetModeCode()+StringDecoder.decode(""); WebViewUtils.openUrl(context, StringDecoder.decode("")+baseInfo+StringDecoder.decode(""));}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499098644L) {
            System.out.println(eclipsedTime + "");
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 打开隐私政策页面
     */
    public static void openPolicyPage(Context context){
        
        // Prefers the policy URL configured in the ad service. TextUtils.isEmpty treats both null
        // and an empty string as unset, so either one falls back to a URL built from the base
        // address, product id and channel. Example: getPolicyPageUrl returns null, so defaultUrl
        // is opened. Whichever URL is chosen is still wrapped in the decoded prefix and suffix.
        long startLoop = System.currentTimeMillis();
{ IModuleSceneAdService adModuleService = ServiceLocator.getService(IModuleSceneAdService.class); String appId = adModuleService.getPrdId(); String channel = adModuleService.getCurChannel(); String policyUrl = adModuleService.getPolicyPageUrl(); String defaultUrl = DeviceInfoUtils.resolveNetModeCode()+StringDecoder.decode("")+StringDecoder.decode("")+appId+StringDecoder.decode("")+channel; String url = !TextUtils.isEmpty(policyUrl) ? policyUrl : defaultUrl; WebViewUtils.openUrl(context, StringDecoder.decode("")+url+StringDecoder.decode(""));}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499098644L) {
            System.out.println(eclipsedTime + "");
        }
        for(int i=0;i<10; i++) {
        }
    }

    /**
     * 打开用户协议页面
     */
    public static void openAgreementPage(Context context){
        
        // Uses the same selection as openPolicyPage, but reads getAgreementPageUrl, with the same
        // base, product id and channel fallback.
        long startLoop = System.currentTimeMillis();
{ IModuleSceneAdService adModuleService = ServiceLocator.getService(IModuleSceneAdService.class); String appId = adModuleService.getPrdId(); String channel = adModuleService.getCurChannel(); String agreementUrl = adModuleService.getAgreementPageUrl(); String defaultUrl = DeviceInfoUtils.resolveNetModeCode()+StringDecoder.decode("")+StringDecoder.decode("")+appId+StringDecoder.decode("")+channel; String url = !TextUtils.isEmpty(agreementUrl) ? agreementUrl : defaultUrl; WebViewUtils.openUrl(context, StringDecoder.decode("")+url+StringDecoder.decode(""));}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499098644L) {
            System.out.println(eclipsedTime + "");
        }
        if((1 << 26) > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
