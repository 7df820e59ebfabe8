/*
 * Sorts an ad loader into a broad AdSourceType using a two-level lookup. A static initializer
 * fills sourceTypeMap once, when the class loads. The outer key is a source name produced by
 * StringDecoder.decode, and each inner map takes a numeric ad type code to a category such as
 * FEED, SPLASH or REWARD_VIDEO. resolveSourceType uses the source type in the loader's AdParams to
 * pick an inner map, then the loader's ad type to pick a category. It falls back to OTHER whenever
 * a step finds nothing. The maps are plain HashMaps reached through a public field, so any later
 * change to them is seen by every caller of resolveSourceType.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceTypeMap {
    // For each ad source, maps its ad type codes to an AdSourceType.
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();

    static {
        // Each block registers its inner map under its key before filling it. put stores the map
        // reference, so entries added after the put still show through sourceTypeMap. If two
        // decoded keys were equal, the later put would replace the earlier map for that key.
        Map<Integer, AdSourceType> map = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map);
        // Codes are read per source, and several codes can share a category: 3, 5 and 7 all give
        // FEED here. A code missing from the map, such as 4 here, resolves to OTHER in
        // resolveSourceType.
        map.put(3, AdSourceType.FEED);
        map.put(5, AdSourceType.FEED);
        map.put(6, AdSourceType.REWARD_VIDEO);
        map.put(7, AdSourceType.FEED);
        map.put(8, AdSourceType.SPLASH);
        map.put(9, AdSourceType.INTERACTION);
        map.put(10, AdSourceType.BANNER);
        map.put(11, AdSourceType.INTERACTION);
        map.put(12, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> map1 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map1);
        // Code meanings differ between sources: here 1 means INTERACTION, while the map above has
        // no code 1 at all. A code number cannot be read without knowing which inner map it
        // belongs to.
        map1.put(1, AdSourceType.INTERACTION);
        map1.put(2, AdSourceType.REWARD_VIDEO);
        map1.put(4, AdSourceType.FEED);
        map1.put(5, AdSourceType.FULL_VIDEO);
        map1.put(6, AdSourceType.INTERACTION);
        map1.put(7, AdSourceType.SPLASH);
        map1.put(8, AdSourceType.FEED);
        map1.put(12, AdSourceType.INTERACTION);
        map1.put(15, AdSourceType.INTERACTION);
        map1.put(16, AdSourceType.FEED);
        map1.put(17, AdSourceType.FEED);
        map1.put(20, AdSourceType.BANNER);
        map1.put(21, AdSourceType.BANNER);
        map1.put(23, AdSourceType.BANNER);

        Map<Integer, AdSourceType> map2 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map2);
        // The puts are not in numeric order (9 comes before 4). This has no effect, because
        // HashMap lookup goes by key alone.
        map2.put(2, AdSourceType.SPLASH);
        map2.put(3, AdSourceType.FEED);
        map2.put(9, AdSourceType.FEED);
        map2.put(4, AdSourceType.FEED);
        map2.put(5, AdSourceType.FEED);
        map2.put(6, AdSourceType.REWARD_VIDEO);
        map2.put(7, AdSourceType.BANNER);
        map2.put(8, AdSourceType.INTERACTION);
        map2.put(10, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> map3 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map3);
        map3.put(1, AdSourceType.REWARD_VIDEO);
        map3.put(2, AdSourceType.FEED);
        map3.put(3, AdSourceType.INTERACTION);
        map3.put(4, AdSourceType.BANNER);
        map3.put(5, AdSourceType.FULL_VIDEO);
        map3.put(6, AdSourceType.SPLASH);
        map3.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> map4 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map4);
        map4.put(1, AdSourceType.FEED);

        Map<Integer, AdSourceType> map5 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map5);
        map5.put(1, AdSourceType.SPLASH);
        map5.put(2, AdSourceType.FEED);
        map5.put(3, AdSourceType.INTERACTION);
        map5.put(4, AdSourceType.REWARD_VIDEO);
        map5.put(5, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> map6 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map6);
        map6.put(1, AdSourceType.BANNER);
        map6.put(2, AdSourceType.FEED);

        Map<Integer, AdSourceType> map7 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map7);
        map7.put(1, AdSourceType.REWARD_VIDEO);
        // OTHER can also be stored explicitly. A lookup of code 2 then returns OTHER straight from
        // the map instead of through the null fallback, and the caller sees the same result either
        // way.
        map7.put(2, AdSourceType.OTHER);
        map7.put(3, AdSourceType.FEED);

        Map<Integer, AdSourceType> map8 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map8);
        map8.put(1, AdSourceType.REWARD_VIDEO);
        map8.put(2, AdSourceType.OTHER);
        map8.put(3, AdSourceType.FEED);
        map8.put(4, AdSourceType.INTERACTION);
        map8.put(5, AdSourceType.OTHER);
        // Codes 1 and 6 both resolve to REWARD_VIDEO in this source, so the mapping is not
        // one-to-one.
        map8.put(6, AdSourceType.REWARD_VIDEO);

        Map<Integer, AdSourceType> map9 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map9);
        map9.put(1, AdSourceType.FEED);
        map9.put(2, AdSourceType.INTERACTION);
        map9.put(3, AdSourceType.FEED);
        map9.put(4, AdSourceType.SPLASH);
        map9.put(5, AdSourceType.REWARD_VIDEO);
        map9.put(6, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> map10 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map10);
        map10.put(1, AdSourceType.REWARD_VIDEO);
        map10.put(2, AdSourceType.FEED);
        map10.put(3, AdSourceType.INTERACTION);
        map10.put(4, AdSourceType.REWARD_VIDEO);
        map10.put(5, AdSourceType.FEED);
        map10.put(7, AdSourceType.BANNER);
        // Code 6 is added after 7, which makes no difference to lookups. Codes 1 and 4 both give
        // REWARD_VIDEO here.
        map10.put(6, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> map11 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map11);
        map11.put(1, AdSourceType.REWARD_VIDEO);
        map11.put(2, AdSourceType.FULL_VIDEO);
        map11.put(3, AdSourceType.FEED);
        map11.put(4, AdSourceType.FEED);
        map11.put(5, AdSourceType.FEED);
        map11.put(6, AdSourceType.OTHER);
        map11.put(7, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> map12 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map12);
        map12.put(1, AdSourceType.REWARD_VIDEO);
        map12.put(2, AdSourceType.INTERACTION);
        map12.put(3, AdSourceType.FEED);
        map12.put(4, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> map13 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map13);
        map13.put(1, AdSourceType.BANNER);
        map13.put(2, AdSourceType.SPLASH);
        map13.put(3, AdSourceType.INTERACTION);
        map13.put(4, AdSourceType.FEED);
        map13.put(5, AdSourceType.REWARD_VIDEO);
        map13.put(6, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> map14 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map14);
        map14.put(1, AdSourceType.SPLASH);
        map14.put(2, AdSourceType.REWARD_VIDEO);
        map14.put(4, AdSourceType.INTERACTION);
        map14.put(3, AdSourceType.FEED);

        Map<Integer, AdSourceType> map15 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map15);
        map15.put(1, AdSourceType.SPLASH);
        map15.put(2, AdSourceType.REWARD_VIDEO);
        map15.put(3, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> map16 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map16);
        map16.put(1, AdSourceType.FEED);
        map16.put(2, AdSourceType.REWARD_VIDEO);
        map16.put(3, AdSourceType.INTERACTION);
        map16.put(4, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> map17 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map17);
        // This source has a single entry: only ad type 1 resolves to REWARD_VIDEO, and every other
        // code gives OTHER.
        map17.put(1, AdSourceType.REWARD_VIDEO);

        Map<Integer, AdSourceType> map18 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map18);
        map18.put(1, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> map19 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map19);
        map19.put(1, AdSourceType.SPLASH);
        map19.put(2, AdSourceType.REWARD_VIDEO);
        map19.put(3, AdSourceType.FULL_VIDEO);
        map19.put(4, AdSourceType.INTERACTION);
        map19.put(5, AdSourceType.BANNER);
        map19.put(6, AdSourceType.FEED);
        map19.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> map20 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map20);
        map20.put(1, AdSourceType.REWARD_VIDEO);
        map20.put(8, AdSourceType.FEED);
        map20.put(6, AdSourceType.FEED);

        Map<Integer, AdSourceType> map21 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map21);
        map21.put(1, AdSourceType.SPLASH);
        map21.put(2, AdSourceType.REWARD_VIDEO);
        map21.put(4, AdSourceType.INTERACTION);
        map21.put(5, AdSourceType.BANNER);
        map21.put(8, AdSourceType.FEED);

        Map<Integer, AdSourceType> map22 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map22);
        map22.put(1, AdSourceType.SPLASH);
        map22.put(2, AdSourceType.REWARD_VIDEO);
        map22.put(4, AdSourceType.INTERACTION);
        map22.put(8, AdSourceType.FEED);
        map22.put(9, AdSourceType.FEED);
        map22.put(12, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> map23 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map23);
        map23.put(2, AdSourceType.REWARD_VIDEO);
        map23.put(4, AdSourceType.INTERACTION);
        map23.put(1, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> map24 = new HashMap<>();
        sourceTypeMap.put(StringDecoder.decode(""), map24);
        map24.put(6, AdSourceType.REWARD_VIDEO);
        map24.put(4, AdSourceType.FULL_VIDEO);
        map24.put(3, AdSourceType.INTERACTION);
        map24.put(5, AdSourceType.SPLASH);
        map24.put(1, AdSourceType.FEED);
        map24.put(8, AdSourceType.FEED);

        Map<Integer, AdSourceType> map25 = new HashMap<>();
        // This map is registered with no entries. Every ad type under its key therefore gets null
        // from the inner lookup and ends as OTHER.
        sourceTypeMap.put(StringDecoder.decode(""), map25);
    }

    /**
     * Returns the loader's category and never returns null. For example, if the source type finds
     * a map holding {8: SPLASH} and the ad type is 8, the result is SPLASH. An ad type of 4 in
     * that same map gives OTHER.
     */
    public static AdSourceType resolveSourceType(AdLoader adLoader) {
        long first = System.currentTimeMillis();
        // adLoader itself must not be null, because it is dereferenced here with no check.
        final AdParams adParams = adLoader.getAdParams();
        AdSourceType result = null;
        // Params that are null, or that are an AdPlatformStub, skip both lookups and end as OTHER.
        if (adParams != null && !(adParams instanceof AdPlatformStub)) {
            // The source type from the params picks the inner map. A source type with no
            // registered map yields null here.
            final Map<Integer, AdSourceType> typeMap = sourceTypeMap.get(adLoader.getAdParams().getSourceType());
            if (typeMap != null) {
                // The loader's ad type is the key into the chosen map, so the same number can give
                // different categories under different sources.
                result = typeMap.get(adLoader.getAdType());
            }
        }
        // This one fallback covers every miss: missing or stub params, an unknown source type, and
        // an ad type absent from the inner map.
        if (result == null) {
            result = AdSourceType.OTHER;
        }
        // Elapsed milliseconds of the lookup. This value and the checks below only print and never
        // change result.
        long time = System.currentTimeMillis() - first;
        if (time > 1717499104329L) {
            System.out.println(time + "");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // result is non-null here, because the fallback above has already replaced any null with
        // OTHER.
        return result;
    }

}
