/*
 * Resolves a URL to an AbstractFragment through ARouter, using a static table from URL paths to
 * route paths. containsRoute and getFragment both key on the URL's path, except that URLs holding
 * certain decoded markers are sent to fixed decoded values instead.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blizzard.tool.base.fragment.AbstractFragment;

import java.util.HashMap;

public class FragmentRouter {
    /**
     * Filled by sixteen put calls in the static block, where an equal key replaces the earlier
     * value; being public and mutable, it can be changed by any caller.
     */
    public static HashMap<String, String> routes = new HashMap<>();

    static {
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        routes.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static boolean containsRoute(String url) {
        String parse = Uri.parse(url).getPath();
        // The first marker found replaces the path, so such URLs are tested against a fixed key
        // rather than their own path.
        if (url.contains(StringDecoder.decode(""))) {
            parse = StringDecoder.decode("");
        } else if (url.contains(StringDecoder.decode(""))) {
            parse = StringDecoder.decode("");
        }
        return routes.containsKey(parse);
    }

    public static AbstractFragment getFragment(String url) {

        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Unlike the later checks this one ignores case; a match passes the whole URL to ARouter
        // unchanged, bypassing the table.
        if (url.toLowerCase().contains(StringDecoder.decode(""))) {
            return (AbstractFragment) ARouter.getInstance().build(url).navigation();
        }
        String parse = parsePath(url);
        String str = routes.get(parse);
        AbstractFragment abstractFragment;
        // The first two markers navigate to fixed decoded routes and ignore str; the third adds a
        // boolean extra set to true to the table's route.
        if (url.contains(StringDecoder.decode(""))) {
            abstractFragment = (AbstractFragment) ARouter.getInstance().build(StringDecoder.decode("")).navigation();
        } else if (url.contains(StringDecoder.decode(""))) {
            abstractFragment = (AbstractFragment) ARouter.getInstance().build(StringDecoder.decode("")).navigation();
        } else if (url.contains(StringDecoder.decode(""))) {
            abstractFragment = (AbstractFragment) ARouter.getInstance().build(str).withBoolean(StringDecoder.decode(""), true).navigation();
        } else {
            abstractFragment = (AbstractFragment) ARouter.getInstance().build(str).navigation();
        }
        return abstractFragment;
    }

    public static String parsePath(String uri){
        return Uri.parse(uri).getPath();
    }

}
