/*
 * Builds the network-identifier strings and the JSON parameter bundles sent with requests.
 * getNetworkId and prefixWithNetworkId first try a non-empty value from ChannelCache, then choose
 * between the third provider's primary and secondary values by its net mode. When FeatureFlags is
 * off, they go straight to the secondary value. The two builders gather product, device,
 * app-version, ROM, channel and user fields from ProviderRegistry, AppUtils, ExtraInfo and similar
 * helpers into one JSONObject, signing product ID, device ID and a single timestamp through
 * buildSign. The static sharedValue reaches the bundles only if setSharedValue has been called
 * first; otherwise an empty string is sent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParamBuilder {

    /**
     * Written only by setSharedValue and read by the builders through getSharedValue, which turns
     * null or empty into an empty string.
     */
    public static String sharedValue;

    public static void setSharedValue(String value) {
        sharedValue = value;
    }

    /**
     * With useCache true, a non-empty cached value wins; otherwise net mode 0 selects the primary
     * name and every other mode the secondary one. With useCache false, both the cache and the
     * mode are skipped and the secondary name is returned. getCachedValue must not return null,
     * because isEmpty is called on it directly.
     */
    public static String getNetworkId(boolean useCache) {
        if (useCache) {
            String cachedValue = ChannelCache.getCachedValue();
            if (!cachedValue.isEmpty()) {
                return cachedValue;
            }
            if (ProviderRegistry.getInstance().getThirdProvider().getNetMode() == 0) {
                return ProviderRegistry.getInstance().getThirdProvider().getPrimaryNetworkName();
            }
            return ProviderRegistry.getInstance().getThirdProvider().getSecondaryNetworkName();
        }
        return ProviderRegistry.getInstance().getThirdProvider().getSecondaryNetworkName();
    }

    /**
     * Same selection order as getNetworkId, but using IDs instead of names and gated by
     * FeatureFlags; the chosen value is placed in front of path, so an ID "x" with path "/a"
     * yields "x/a".
     */
    public static String prefixWithNetworkId(String path) {
        if (FeatureFlags.isEnabled()) {
            String cachedPrefix = ChannelCache.getCachedPrefix();
            if (!cachedPrefix.isEmpty()) {
                return cachedPrefix + path;
            }
            if (ProviderRegistry.getInstance().getThirdProvider().getNetMode() == 0) {
                return ProviderRegistry.getInstance().getThirdProvider().getPrimaryNetworkId() + path;
            }
            return ProviderRegistry.getInstance().getThirdProvider().getSecondaryNetworkId() + path;
        }
        return ProviderRegistry.getInstance().getThirdProvider().getSecondaryNetworkId() + path;
    }

    /**
     * The network name from getNetworkId goes before path, with FeatureFlags deciding whether the
     * cache and net mode are consulted.
     */
    public static String suffixWithNetworkId(String path) {
        return getNetworkId(FeatureFlags.isEnabled()) + path;
    }

    /**
     * A null context yields an empty object. Any exception thrown midway is caught, so the caller
     * gets the keys already put before the failure instead of an error.
     */
    public static JSONObject buildRequestParams(Context context) {
        JSONObject params = new JSONObject();
        if (context != null) {
            try {
                // The clock is read once so the plain timestamp field and the signature from
                // buildSign are built from the same value; two reads could disagree by a
                // millisecond.
                long currentTimeMillis = System.currentTimeMillis();
                // Several values below are written twice under separately decoded keys.
                // JSONObject.put replaces an existing mapping, so if two decoded keys are equal,
                // only the later value survives.
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getPrdId());
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getPrdId());
                // The device ID is sent only in encrypted form here, and again as input to
                // buildSignature on the next line together with three further decoded arguments.
                params.put(StringDecoder.decode(""), CryptoHelper.getInstance().encrypt(DeviceInfoUtils.getDeviceId(context), StringDecoder.decode("")));
                params.put(StringDecoder.decode(""), CryptoHelper.getInstance().buildSignature(DeviceInfoUtils.getDeviceId(context), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
                params.put(StringDecoder.decode(""), currentTimeMillis);
                // Signature over product ID, device ID and the timestamp captured above. If
                // buildSign returns null, JSONObject.put with a null value removes the key instead
                // of storing it.
                params.put(StringDecoder.decode(""), buildSign(ProviderRegistry.getInstance().getThirdProvider().getPrdId(), DeviceInfoUtils.getDeviceId(context), currentTimeMillis, StringDecoder.decode("")));
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getClientVersion());
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getAppId());
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionName());
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionName());
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
                params.put(StringDecoder.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionName());
                params.put(StringDecoder.decode(""), ExtraInfo.getDeviceBrand());
                params.put(StringDecoder.decode(""), ExtraInfo.getDeviceBrand());
                params.put(StringDecoder.decode(""), ExtraInfo.getNetworkStatus());
                params.put(StringDecoder.decode(""), ExtraInfo.getIsp());
                params.put(StringDecoder.decode(""), AppConfigKeys.getPrefKey());
                params.put(StringDecoder.decode(""), ChannelReader.getChannel(context));
                params.put(StringDecoder.decode(""), ChannelReader.getChannel(context));
                params.put(StringDecoder.decode(""), ExtraInfo.getNetworkStatus());
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                // getSharedValue never returns null, so these keys are always present, holding an
                // empty string when no value was set.
                params.put(StringDecoder.decode(""), getSharedValue());
                params.put(StringDecoder.decode(""), getSharedValue());
                params.put(StringDecoder.decode(""), CryptoHelper.getInstance().encrypt(ProviderRegistry.getInstance().getThirdProvider().getOaid(), StringDecoder.decode("")));
                params.put(StringDecoder.decode(""), DeviceInfo3.getScreenSize(context));
                // ROM name and version from RomUtils are joined with a decoded separator into one
                // string.
                params.put(StringDecoder.decode(""), RomUtils.getRomInfo().getName() + StringDecoder.decode("") + RomUtils.getRomInfo().getVersion());
                String simSerial = ExtraInfo.getSimSerial(context);
                // TextUtils.isEmpty treats both null and "" as empty, so the SIM field is left out
                // entirely rather than sent blank.
                if (!TextUtils.isEmpty(simSerial)) {
                    params.put(StringDecoder.decode(""), CryptoHelper.getInstance().encrypt(simSerial, StringDecoder.decode("")));
                }
                params.put(StringDecoder.decode(""), context.getPackageName());
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getUserToken());
                params.put(StringDecoder.decode(""), AppConfigKeys.getPrefValue());
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getChannelId());
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getExtraData());
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getLocale());
                params.put(StringDecoder.decode(""), ExtraInfo.getMacAddress(context));
            } catch (JSONException e) {
                // JSONException must be caught before Exception because it is a subclass; in the
                // reverse order the second clause would be unreachable and fail to compile.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    /**
     * Follows buildRequestParams with the same null-context and exception handling. It drops the
     * buildSignature field, the preference value and the locale, writes the channel one extra
     * time, and puts the SIM field after the channel ID and extra data.
     */
    public static JSONObject buildAltRequestParams(Context context) {
        JSONObject params = new JSONObject();
        if (context != null) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getPrdId());
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getPrdId());
                params.put(StringDecoder.decode(""), CryptoHelper.getInstance().encrypt(DeviceInfoUtils.getDeviceId(context), StringDecoder.decode("")));
                // The same timestamp value goes into both this field and the buildSign input
                // below, keeping the two consistent.
                params.put(StringDecoder.decode(""), currentTimeMillis);
                params.put(StringDecoder.decode(""), buildSign(ProviderRegistry.getInstance().getThirdProvider().getPrdId(), DeviceInfoUtils.getDeviceId(context), currentTimeMillis, StringDecoder.decode("")));
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getClientVersion());
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getAppId());
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionName());
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionName());
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());
                params.put(StringDecoder.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
                params.put(StringDecoder.decode(""), AppUtils.getAppVersionName());
                params.put(StringDecoder.decode(""), ExtraInfo.getDeviceBrand());
                params.put(StringDecoder.decode(""), ExtraInfo.getDeviceBrand());
                params.put(StringDecoder.decode(""), ExtraInfo.getNetworkStatus());
                params.put(StringDecoder.decode(""), ExtraInfo.getIsp());
                params.put(StringDecoder.decode(""), AppConfigKeys.getPrefKey());
                params.put(StringDecoder.decode(""), ChannelReader.getChannel(context));
                params.put(StringDecoder.decode(""), ChannelReader.getChannel(context));
                params.put(StringDecoder.decode(""), ExtraInfo.getNetworkStatus());
                params.put(StringDecoder.decode(""), StringDecoder.decode(""));
                params.put(StringDecoder.decode(""), getSharedValue());
                params.put(StringDecoder.decode(""), getSharedValue());
                params.put(StringDecoder.decode(""), CryptoHelper.getInstance().encrypt(ProviderRegistry.getInstance().getThirdProvider().getOaid(), StringDecoder.decode("")));
                params.put(StringDecoder.decode(""), DeviceInfo3.getScreenSize(context));
                params.put(StringDecoder.decode(""), RomUtils.getRomInfo().getName() + StringDecoder.decode("") + RomUtils.getRomInfo().getVersion());
                params.put(StringDecoder.decode(""), context.getPackageName());
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getUserToken());
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getChannelId());
                params.put(StringDecoder.decode(""), ProviderRegistry.getInstance().getThirdProvider().getExtraData());
                // Third write of the channel; under a key already used, it replaces the earlier
                // value instead of adding a field.
                params.put(StringDecoder.decode(""), ChannelReader.getChannel(context));
                String simSerial = ExtraInfo.getSimSerial(context);
                // As in the other builder, an empty or null SIM serial leaves the key out.
                if (!TextUtils.isEmpty(simSerial)) {
                    params.put(StringDecoder.decode(""), CryptoHelper.getInstance().encrypt(simSerial, StringDecoder.decode("")));
                }
                params.put(StringDecoder.decode(""), ExtraInfo.getMacAddress(context));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    /**
     * Normalizing to "" matters because org.json drops a key when put is given null.
     */
    public static String getSharedValue() {
        return TextUtils.isEmpty(sharedValue) ? "" : sharedValue;
    }

    // URL-encodes the joined fields and hashes the result; null if encoding fails.
    public static String buildSign(String prdId, String deviceId, long timestamp, String extra) {
        // Fields are concatenated in the fixed order prdId, deviceId, timestamp, extra, each
        // preceded by a decoded separator, and the timestamp appears in decimal form, so 1234
        // contributes "1234". The encoding name passed to URLEncoder is decoded as well; if it
        // names an unsupported charset, the catch below makes the method return null.
        try {
            return Hasher.hash(URLEncoder.encode(StringDecoder.decode("") + prdId + StringDecoder.decode("") + deviceId + StringDecoder.decode("") + timestamp + StringDecoder.decode("") + extra, StringDecoder.decode("")));
        } catch (UnsupportedEncodingException e) {
            String errorMessage = StringDecoder.decode("") + e;
            return null;
        }
    }
}
