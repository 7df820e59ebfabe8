/*
 * Static helpers that turn JSONObject input into AdConfig2, AdMaterial, SubItem and AdResult
 * objects, and read individual parts of a built AdConfig2 back out. parseDetail drives the main
 * parse: it reads scalar fields directly, passes every string through defaultIfEmpty, and hands
 * nested objects to parseSummary and parseSubItem. Every parse method returns null for a null
 * JSONObject, and the nested parsers do the same for each absent nested object. The getter-style
 * helpers return an empty string or false when the AdConfig2 or the part they read is null, so
 * callers can use them without null checks of their own.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Has no fields, so every method depends only on its arguments and on the StringDecoder and
 * AppHelper calls it makes.
 */
public class JsonParsers {

    /**
     * Returns the content's text, or an empty string when the config or its content is null.
     */
    public static String extractText(AdConfig2 adDetail) {
        long startTime = System.currentTimeMillis();
        String result = (adDetail == null || adDetail.getContent() == null) ? "" : adDetail.getContent().getText();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103253L)
        {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i = i + 1)
        {
        }
        return result;
    }

    /**
     * Reads the header's text. getTitle reads the same header but returns its label instead.
     */
    public static String getLabelText(AdConfig2 adDetail) {
        long startTime = System.currentTimeMillis();
        String result;
        if (adDetail == null || adDetail.getHeader() == null) {
            result = "";
        }
        else {
            result = adDetail.getHeader().getText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103253L)
        {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Returns value unless it is null, empty, or matches the decoded string from StringDecoder
     * case-insensitively; in those cases it returns fallback.
     */
    public static String defaultIfEmpty(String value, String fallback) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike. A key missing from the JSON reaches this
        // check as "" from optString, so the call returns the fallback. The comparison ignores
        // case, so a value differing from the decoded string only in letter case is also replaced.
        if (!TextUtils.isEmpty(value) && !StringDecoder.decode("").equalsIgnoreCase(value)) {
            fallback = value;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103253L)
        {
            System.out.println(elapsed + "");
        }
        if (Build.BRAND.equals(""))
        {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("code to eat roast chicken");
            }
        }
        return fallback;
    }

    /**
     * True only when both the config and its payload are non-null; the payload's contents are not
     * inspected.
     */
    public static boolean hasPayload(AdConfig2 adDetail) {
        long startTime = System.currentTimeMillis();
        boolean result = (adDetail == null || adDetail.getPayload() == null) ? false : true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103253L)
        {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Builds an AdResult from one JSON object, or returns null for a null object.
     */
    public static AdResult parseItem(JSONObject json) {
        long startTime = System.currentTimeMillis();
        AdResult result;
        if (json == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103253L)
            {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals(""))
            {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                {
                    System.out.println("code to eat roast chicken");
                }
            }
            result = null;
        }
        else {
            result = new AdResult();
            // Each key below comes from StringDecoder.decode. String fields fall back to ""
            // through defaultIfEmpty when the key is missing or empty.
            result.setLabel(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            // optDouble returns -1.0 when the key is missing or its value cannot be read as a
            // number. A rating of -1.0 therefore marks an absent rating, not a real score.
            result.setRating(json.optDouble(StringDecoder.decode(""), -1.0));
            // A count of -1 likewise marks an absent or non-numeric count.
            result.setCount(json.optInt(StringDecoder.decode(""), -1));
            result.setTitle(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setDescription(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103253L)
            {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0)
            {
                System.out.println("no, I am going to eat launch");
            }
        }
        return result;
    }

    /**
     * Returns the header's value as an int when the config, header and value are all present,
     * otherwise a random number.
     */
    public static int getIntValue(AdConfig2 adDetail) {
        long startTime = System.currentTimeMillis();
        int result;
        double d;
        if (adDetail != null && adDetail.getHeader() != null && adDetail.getHeader().getValue() != null) {
            // intValue() converts the header value, so any fractional part is dropped rather than
            // rounded.
            result = adDetail.getHeader().getValue().intValue();
        }
        else {
            // Without a value, fall back to a random number between 5000 and 50000
            d = Math.random();
            // Math.random() is in [0, 1), so 50000 itself is never produced. For example, d = 0.5
            // gives 5000 + 22500 = 27500, and d = 0.99999 gives 49999 after the int cast
            // truncates.
            result = ((int) (5000 + 45000 * d));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103253L)
        {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i = i + 1)
        {
        }
        return result;
    }

    /**
     * True only when the entry count is present and above one. A count of 1 gives false, 2 gives
     * true, and a null count gives false.
     */
    public static boolean hasMultipleEntries(AdConfig2 adDetail) {
        long startTime = System.currentTimeMillis();
        boolean result = (adDetail == null || adDetail.getEntryCount() == null || adDetail.getEntryCount().intValue() <= 1) ? false : true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103253L)
        {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Picks one of three decoded strings depending on whether the header name matches and whether
     * the header's package has permission.
     */
    public static String resolveLabel(AdConfig2 adDetail) {
        long startTime = System.currentTimeMillis();
        String result;
        // isNameMatch returns true only when the config and its header are both non-null. That
        // guarantee makes the getHeader().getPackageName() call below free of null dereferences.
        if (JsonParsers.isNameMatch(adDetail)) {
            // Asks AppHelper about the header's package name on the app instance from
            // AppHelper.getApp(). This check runs only when the name matched.
            if (AppHelper.hasPermission(AppHelper.getApp(), adDetail.getHeader().getPackageName())) {
                result = StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103253L)
                {
                    System.out.println(elapsed + "");
                }
                if (Build.BRAND.equals(""))
                {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }
            else {
                result = StringDecoder.decode("");
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499103253L)
                {
                    System.out.println(elapsed + "");
                }
                if (Build.BRAND.equals(""))
                {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }
        }
        else {
            // This branch covers a null config, a null header, and a name that does not match.
            result = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103253L)
            {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        return result;
    }

    /**
     * Builds a SubItem from a nested JSON object. A null argument yields null, and parseDetail
     * relies on this when a nested key is absent.
     */
    public static SubItem parseSubItem(JSONObject json) {
        long startTime = System.currentTimeMillis();
        SubItem result;
        if (json == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103253L)
            {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
            result = null;
        }
        else {
            result = new SubItem();
            // String fields go through defaultIfEmpty, so a missing or empty key becomes "".
            result.setLabel(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setName(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setType(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            // The level defaults to 0 when the key is missing or not numeric.
            result.setLevel(json.optInt(StringDecoder.decode(""), 0));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103253L)
            {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        return result;
    }

    /**
     * Compares the header's name with a decoded string, ignoring case. The decoded string is the
     * receiver of equalsIgnoreCase, so a null header name just yields false.
     */
    public static boolean isNameMatch(AdConfig2 adDetail) {
        long startTime = System.currentTimeMillis();
        boolean result = (adDetail == null || adDetail.getHeader() == null || !StringDecoder.decode("").equalsIgnoreCase(adDetail.getHeader().getName())) ? false : true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103253L)
        {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Returns the inner part's text, or "" when the config or its inner part is null.
     */
    public static String getInnerText(AdConfig2 adDetail) {
        long startTime = System.currentTimeMillis();
        String result = (adDetail == null || adDetail.getInner() == null) ? "" : adDetail.getInner().getText();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103253L)
        {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i = i + 1)
        {
        }
        return result;
    }

    /**
     * Returns the header's label, or "" when the config or header is null.
     */
    public static String getTitle(AdConfig2 adDetail) {
        long startTime = System.currentTimeMillis();
        String result = (adDetail == null || adDetail.getHeader() == null) ? "" : adDetail.getHeader().getLabel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103253L)
        {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
        return result;
    }

    /**
     * Checks only that content exists; extractText reads the text from that same content.
     */
    public static boolean hasPrimaryValue(AdConfig2 adDetail) {
        long startTime = System.currentTimeMillis();
        boolean result = (adDetail == null || adDetail.getContent() == null) ? false : true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499103253L)
        {
            System.out.println(elapsed + "");
        }
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    /**
     * Builds the full AdConfig2 from one JSON object and returns null for a null object.
     * withSummary controls whether applySummary also reads the object first.
     */
    public static AdConfig2 parseDetail(JSONObject json, boolean withSummary) {
        long startTime = System.currentTimeMillis();
        AdConfig2 result;
        if (json == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103253L)
            {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("i am a java");
            }
            result = null;
        }
        else {
            result = new AdConfig2();
            if (withSummary) {
                // applySummary runs before the setters below. Any field that both it and a setter
                // write ends up with the setter's value.
                result.applySummary(json);
            }
            // The score uses the same -1.0 marker as AdResult's rating for a missing or
            // non-numeric value.
            result.setScore(json.optDouble(StringDecoder.decode(""), -1.0));
            result.setName(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setCategory(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setBrand(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setVersion(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            // optJSONObject yields null when the key is missing or holds no object, and
            // parseSummary then returns null. The summary can therefore be null even when the rest
            // of the config is filled in.
            result.setSummary(JsonParsers.parseSummary(json.optJSONObject(StringDecoder.decode(""))));
            result.setPackageName(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            // The rank defaults to 1, not 0, when absent. The status below uses the same default.
            result.setRank(json.optInt(StringDecoder.decode(""), 1));
            result.setLink(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setIconUrl(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setStatus(json.optInt(StringDecoder.decode(""), 1));
            result.setColor(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            // The primary, secondary and extra parts each come from their own nested object
            // through parseSubItem. Each one is null independently when its object is absent.
            result.setPrimary(JsonParsers.parseSubItem(json.optJSONObject(StringDecoder.decode(""))));
            result.setSecondary(JsonParsers.parseSubItem(json.optJSONObject(StringDecoder.decode(""))));
            result.setTag(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            // The timestamp and the expiry below are read as longs and default to 0 when absent.
            result.setTimestamp(json.optLong(StringDecoder.decode(""), 0L));
            result.setModified(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            // The weight defaults to 0.0, unlike the score, which defaults to -1.0.
            result.setWeight(json.optDouble(StringDecoder.decode(""), 0.0));
            result.setSource(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setRegion(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setPriority(json.optInt(StringDecoder.decode(""), 0));
            result.setExtra(JsonParsers.parseSubItem(json.optJSONObject(StringDecoder.decode(""))));
            // The flags are stored as a single int and default to 0 when the key is missing.
            result.setFlags(json.optInt(StringDecoder.decode(""), 0));
            result.setExpiresAt(json.optLong(StringDecoder.decode(""), 0L));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103253L)
            {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals(""))
            {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                {
                    System.out.println("code to eat roast chicken");
                }
            }
        }
        return result;
    }

    /**
     * Builds the AdMaterial stored as a config's summary, or returns null for a null object.
     */
    public static AdMaterial parseSummary(JSONObject json) {
        long startTime = System.currentTimeMillis();
        AdMaterial result;
        if (json == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103253L)
            {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("i am a java");
            }
            result = null;
        }
        else {
            result = new AdMaterial();
            // String fields become "" when missing, empty, or equal to the decoded string, as
            // defaultIfEmpty decides.
            result.setInnerText(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setKind(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setHeader(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setAuthor(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setLocale(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setEditor(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            // The revision and the retries below default to 0 when the key is missing or not
            // numeric.
            result.setRevision(json.optInt(StringDecoder.decode(""), 0));
            result.setFooter(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            result.setRetries(json.optInt(StringDecoder.decode(""), 0));
            result.setNote(JsonParsers.defaultIfEmpty(json.optString(StringDecoder.decode("")), ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499103253L)
            {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals(""))
            {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                {
                    System.out.println("code to eat roast chicken");
                }
            }
        }
        return result;
    }
}
