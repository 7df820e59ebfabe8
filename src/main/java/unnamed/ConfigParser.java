/*
 * Parses a string map into a token, a path and a compound separator value, then splits that value
 * and routes each piece by its leading tag into domain, imageHost, prefix or cacheHost. All
 * parsing happens in the constructor, and the getters only read the fields it set. When cdnKey is
 * true, each routed piece is trimmed by stripAffixes after removePrefix cuts off its tag.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class ConfigParser
{
    public String token, separator, domain, imageHost, prefix, cacheHost, path;

    public ConfigParser(Map<String, String> params, boolean cdnKey)
    {
        // A null map leaves every field null.
        if (params == null) {
            return;
        }
        Set<String> keys = params.keySet();
        for (String key : keys)
        {
            if (TextUtils.equals(key, StringDecoder.decode("")))
            {
                token = params.get(key);
            }
            else if (TextUtils.equals(key, StringDecoder.decode("")))
            {
                separator = params.get(key);
            }
            else if (TextUtils.equals(key, StringDecoder.decode("")))
            {
                path = params.get(key);
            }
        }
        // Without a separator entry the four host fields stay null.
        if (separator == null) {
            return;
        }
        String[] urls = separator.split(StringDecoder.decode(""));
        // Pieces that match no tag are skipped, and if two pieces share a tag the later one wins.
        for (String url : urls)
        {
            if (url.startsWith(StringDecoder.decode("")))
            {
                domain = stripAffixes(removePrefix(StringDecoder.decode(""), url), cdnKey);
            }
            else if (url.startsWith(StringDecoder.decode("")))
            {
                imageHost = stripAffixes(removePrefix(StringDecoder.decode(""), url), cdnKey);
            }
            else if (url.startsWith(StringDecoder.decode("")))
            {
                prefix = stripAffixes(removePrefix(StringDecoder.decode(""), url), cdnKey);
            }
            else if (url.startsWith(StringDecoder.decode("")))
            {
                cacheHost = stripAffixes(removePrefix(StringDecoder.decode(""), url), cdnKey);
            }
        }
    }

    @Override
    public String toString()
    {
        return StringDecoder.decode("") + prefix + StringDecoder.decode("") + token + StringDecoder.decode("") + path + StringDecoder.decode("") + separator + StringDecoder.decode("");
    }

    public String getImageHost()
    {
        return imageHost;
    }

    /**
     * Returns the input unchanged when cdnKey is false or the string is null or empty.
     */
    public final String stripAffixes(String url, boolean cdnKey)
    {
        if (!cdnKey || TextUtils.isEmpty(url))
        {
            return url;
        }
        if (url.startsWith(StringDecoder.decode("")))
        {
            // replaceFirst treats its first argument as a regular expression and removes only the
            // first match.
            url = url.replaceFirst(StringDecoder.decode(""), "");
        }
        if (url.endsWith(StringDecoder.decode("")))
        {
            // Drops exactly one trailing character.
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    public String getToken()
    {
        return token;
    }

    /**
     * Cuts off the first prefix.length() characters, so removePrefix("ab", "abcd") gives "cd";
     * callers use it only after a matching startsWith check, so the length always fits.
     */
    public final String removePrefix(String prefix, String url)
    {
        return url.substring(prefix.length(), url.length());
    }

    public String getPath()
    {
        return path;
    }

    public String getDomain()
    {
        return domain;
    }

}
