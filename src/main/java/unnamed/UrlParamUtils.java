/*
 * Rewrites query parameters in URL strings. mergeParams sends keys that the URL already carries
 * with a value to replaceParam for text replacement, and appends the rest through Uri.Builder.
 * Neither method keeps state.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UrlParamUtils
{
    /**
     * 替换 url 中已有参数的值
     */
    public static String replaceParam(String url,String paramKey,String paramVal){
        
        // Returns url unchanged when url or paramKey is null or empty. Otherwise String.replaceAll
        // reads the search text as a regular expression, and reads any $ or \ in paramVal as a
        // group reference or escape.
        long startLoop = System.currentTimeMillis();
{ if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(paramKey)){ String targetParam = StringDecoder.decode("")+paramKey+StringDecoder.decode(""); String newNameVal = paramKey+StringDecoder.decode("")+paramVal; url = url.replaceAll(targetParam,newNameVal);}}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499104406L) {
            System.out.println(eclipsedTime + "");
        }
        for(int i=0;i<10; i++) {
        }
        return url;
    }
    public static String mergeParams(String url,Map<String,String> params){
        
        // Presence is checked against uri, which is parsed once from the input, so replacements
        // made in the loop do not change later checks. A key with a missing or empty value is
        // appended. Example: for a?x=1 and {x:2, y:3}, x goes to replaceParam and y is appended as
        // y=3. The append order follows HashMap iteration.
        long startLoop = System.currentTimeMillis();
{ Uri uri = Uri.parse(url); Map<String,String> newParams = new HashMap<>(); Set<Map.Entry<String, String>> entries = params.entrySet(); for(Map.Entry<String, String> entry:entries){ String paramName = entry.getKey(); String query = uri.getQueryParameter(paramName); if(TextUtils.isEmpty(query)){ newParams.put(paramName,entry.getValue()); }else{ url = replaceParam(url,paramName,entry.getValue()); } } if(newParams.size()>0){ Uri.Builder builder = Uri.parse(url).buildUpon(); Set<Map.Entry<String, String>> newParamSet = newParams.entrySet(); for(Map.Entry<String, String> newParam:newParamSet){ builder.appendQueryParameter(newParam.getKey(),newParam.getValue()); } url = builder.toString(); }}
        long eclipsedTime = System.currentTimeMillis() - startLoop;
        if(eclipsedTime > 1717499104406L) {
            System.out.println(eclipsedTime + "");
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return url;
    }
}
