/*
 * Adapts the AdLoaderPool base to the AdLoaderRegistry interface by turning each slot name into a
 * pool key and passing it to the inherited pool operations. The key is a decoded prefix followed
 * by the slot name. Stored and queried entries line up only because every slot-keyed method builds
 * its key with the same expression. Calls that need options build a LoaderRequest instead, set its
 * sync, loader, cache and bidding flags, and hand it to pollLoader or takeLoaders.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class AdLoaderRegistry2 extends AdLoaderPool implements AdLoaderRegistry{
    /**
     * Extends the inherited tag with a decoded suffix; the one-argument constructor at the end
     * passes its tag to the pool unchanged instead.
     */
    public AdLoaderRegistry2() {
        tag = tag + StringDecoder.decode("");
    }

    /**
     * Builds a text dump of one slot's loaders. It writes a header, the pool key, and then each
     * loader's getLoadInfo() in the set's iteration order, with a separator after each one; a slot
     * with no set yields only the opening text.
     */
    @Override
    public String describeLoaders(String slotName) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode("") + slotName;
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        // Reads the inherited map directly, so null here means the map holds no set for this key
        // and the loop is skipped.
        NavigableSet<AdLoaderItem> set = this.loaderMap.get(key);
        if (set != null) {
            builder.append(StringDecoder.decode(""));
            builder.append(key);
            builder.append(StringDecoder.decode(""));
            for (AdLoaderItem item : set) {
                builder.append(item.adLoader.getLoadInfo());
                builder.append(StringDecoder.decode(""));
            }
        }
        String result = builder.toString();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * Asynchronous poll for a loader of the slot, with no preferred loader and both cache and
     * bidding set true. loadAd and getAdLoaders build the same request shape with sync true and
     * caller-chosen flags.
     */
    @Override
    public AdLoader getAdLoader(String slotName) {
        long startTime = System.currentTimeMillis();
        LoaderRequest.Builder or = LoaderRequest.Builder.create(StringDecoder.decode("") + slotName);
        LoaderRequest.Builder paused = or.setSync(false);
        LoaderRequest.Builder loader = paused.setLoader(null);
        LoaderRequest.Builder flag = loader.setCache(true);
        LoaderRequest.Builder count = flag.setBidding(true);
        LoaderRequest build = count.build();
        // The result of pollLoader is returned unchanged.
        AdLoader adLoader = pollLoader(build);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (0x400_0000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader;
    }

    /**
     * Delegates to findLoaderByKey with the prefixed key; entryName and adIndex are passed through
     * without checks.
     */
    @Override
    public AdLoader findLoader(String slotName, String entryName, int adIndex) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode("") + slotName;
        AdLoader adLoaderByKey = findLoaderByKey(key, entryName, adIndex);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adLoaderByKey;
    }

    /**
     * Asks the source for its loaders using the bare slot name but stores them under the prefixed
     * key, so later lookups by the same slot name find them through the key built the same way.
     */
    @Override
    public void addSource(String slotName, AdPoolSource source) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode("") + slotName;
        Set<AdLoaderItem> data = source.getLoaders2(slotName);
        addLoaders(key, data);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Marks the loader cached before adding it, so the flag is already set when the pool receives
     * it. releaseLoader goes through this path, whereas setAdLoader adds without marking.
     */
    public void saveLoader(String slotCode, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        adLoader.markCached();
        String key = StringDecoder.decode("") + slotCode;
        addLoader(key, adLoader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (android.os.Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Ignores minAdCount and responds to an empty pool only by asking the BottomAdCache singleton
     * to fetch its config.
     */
    @Override
    public void onPoolEmpty(int minAdCount) {
        long startTime = System.currentTimeMillis();
        String category = StringDecoder.decode("");
        BottomAdCache.getInstance().fetchConfig();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returning a loader is the same as saving it: it is marked cached and added back under the
     * slot's key.
     */
    @Override
    public void releaseLoader(String slotCode, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        saveLoader(slotCode, loader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns whatever getLoaders gives for the prefixed key.
     */
    @Override
    public Set<AdLoaderItem> loadersOf(String slotName) {
        long startTime = System.currentTimeMillis();
        String code = StringDecoder.decode("") + slotName;
        Set<AdLoaderItem> loaders = getLoaders(code);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (0x400_0000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loaders;
    }

    /**
     * Synchronous poll that may prefer the given loader, which may be null as in getAdLoader. The
     * manual argument feeds setCache and checkCacheOnly feeds setBidding, so these parameter names
     * differ from the request flags they control.
     */
    @Override
    public AdLoader loadAd(String slotName, @Nullable AdLoader adLoader, boolean manual, boolean checkCacheOnly) {
        long startTime = System.currentTimeMillis();
        LoaderRequest.Builder or = LoaderRequest.Builder.create(StringDecoder.decode("") + slotName);
        LoaderRequest.Builder paused = or.setSync(true);
        LoaderRequest.Builder loader = paused.setLoader(adLoader);
        LoaderRequest.Builder flag = loader.setCache(manual);
        LoaderRequest.Builder count = flag.setBidding(checkCacheOnly);
        LoaderRequest build = count.build();
        AdLoader adLoader1 = pollLoader(build);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (0x400_0000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adLoader1;
    }

    /**
     * Counts loaders under the prefixed key; the boolean is forwarded to countLoaders as it is.
     */
    @Override
    public int getAdCount(String slotName, boolean unused) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode("") + slotName;
        int count = countLoaders(key, unused);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return count;
    }

    /**
     * Adds under the prefixed key without calling markCached, unlike saveLoader, so the loader's
     * cached state is left as the caller set it.
     */
    @Override
    public void setAdLoader(String key, AdLoader value) {
        long startTime = System.currentTimeMillis();
        String prefixedKey = StringDecoder.decode("") + key;
        addLoader(prefixedKey, value);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns false on every call; nothing in this class changes that.
     */
    @Override
    public boolean isPrimaryEnabled() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

    /**
     * Returns every set from the pool through a raw Collection, so the element type is not checked
     * at compile time when it is widened to the declared return type.
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderItem>> allSets() {
        long startTime = System.currentTimeMillis();
        Collection data = allLoaderSets();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        for (int i = 0; i < 10; i++) {
        }
        return data;
    }

    /**
     * Forwards hasDevelopPool to getLoaderSet together with the prefixed key.
     */
    @Override
    public Set<AdLoaderItem> loaderSetOf(String adSlotId, boolean hasDevelopPool) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode("") + adSlotId;
        Set<AdLoaderItem> loaders = getLoaderSet(key, hasDevelopPool);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return loaders;
    }

    /**
     * Builds a synchronous request with bidding forced true, the given preferred loader and
     * hasDevelopLoader as the cache flag. It takes an array from takeLoaders rather than a single
     * loader from a poll.
     */
    @Override
    public AdLoader[] getAdLoaders(String adSlotId, @Nullable AdLoader adLoader, boolean hasDevelopLoader) {
        long startTime = System.currentTimeMillis();
        LoaderRequest.Builder or = LoaderRequest.Builder.create(StringDecoder.decode("") + adSlotId);
        LoaderRequest.Builder paused = or.setSync(true);
        LoaderRequest.Builder loader = paused.setLoader(adLoader);
        LoaderRequest.Builder flag = loader.setCache(hasDevelopLoader);
        LoaderRequest.Builder count = flag.setBidding(true);
        LoaderRequest build = count.build();
        AdLoader[] loaders = takeLoaders(build);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed  > 1717499104343L) {
            System.out.println(elapsed + "");
        }
        if (0x400_0000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loaders;
    }

    /**
     * Passes the given tag straight to the pool, without the suffix that the no-argument
     * constructor adds.
     */
    public AdLoaderRegistry2(String tag) {
        super(tag);
    }
}
