/*
 * Keeps one shared registry of ad source objects keyed by source type, and a set of upper-cased
 * keys for the sources that count as enabled. The constructor calls registerAll. For each key,
 * registerAll checks that the argument values it passes (mostly taken from the config provider)
 * are all non-empty. If they are, tryRegister builds the source through a factory, stores it, and
 * enables it only when the factory returned a real source that also passes checkVersion. After
 * registration, initSources runs once, and only when a session exists and the ad cache is not
 * valid. Later, loadAdSources adds platforms from the remote AdSourceIDConfig map. Callers reach
 * the object through getOrCreateInstance, and getInstance throws until that has run.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceManager {
    /**
     * Set only inside getOrCreateInstance; getInstance throws while this is still null.
     */
    public static AdSourceManager instance;
    /**
     * Lookup from platform name to an AdParams subclass. loadAdSources uses it to choose between
     * instantiateSource and tryRegister, and instantiateSource throws for any key missing here.
     */
    public static final Map<String, Class<? extends AdParams>> sourceClasses = new HashMap();

    /**
     * Source types that initSources walks; the constructor sets it to a one-element array.
     */
    public final String[] sourceNames;
    /**
     * Becomes true after the first full initSources pass, after which initSources returns at once.
     */
    public boolean initialized;
    /**
     * Null until registerAll creates it. addSource stores entries under the key it was given,
     * while registerSource and instantiateSource store them under the instance's getSourceType(),
     * so both kinds of key can appear here.
     */
    public Map<String, AdParams> sources;
    /**
     * Holds keys upper-cased on insert. loadAdSources tests membership with the platform name
     * exactly as given, so a name matches only if it is already upper case.
     */
    public Set<String> enabledSources;
    public AdConfig6 configProvider;

    /**
     * Returns true as soon as one item is null or empty. A null or zero-length array gives false,
     * so a call with no arguments counts as "nothing empty". Example: ("a", "") gives true, and ()
     * gives false.
     */
    public final boolean anyEmpty(String... items) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        if (items != null && items.length != 0) {
            for (String item : items) {
                if (TextUtils.isEmpty(item)) {
                    result = true;
                    break;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Rebuilds the source map from the current config. Clearing drops every earlier entry,
     * including those added by loadAdSources, but enabledSources is left as it was.
     */
    public final void registerAll() {
        long startTime = System.currentTimeMillis();
        if (sources == null) sources = new HashMap();
        else sources.clear();

        // Each tryRegister call below registers its key only when every value listed after it is
        // non-empty. A pair such as width and height needs both values.
        tryRegister(StringDecoder.decode(""), configProvider.getAppVersion());

        tryRegister(StringDecoder.decode(""), configProvider.getAdMode());
        tryRegister(StringDecoder.decode(""), configProvider.getUserId());
        tryRegister(StringDecoder.decode(""), configProvider.getPendingKey(), configProvider.getRegion());
        tryRegister(StringDecoder.decode(""), configProvider.getLocale());
        tryRegister(StringDecoder.decode(""), configProvider.getNetworkType(), configProvider.getCarrier());
        tryRegister(StringDecoder.decode(""), configProvider.getOsVersion());
        tryRegister(StringDecoder.decode(""), configProvider.isOfflineMode());
        tryRegister(StringDecoder.decode(""), configProvider.getScreenWidth(), configProvider.getScreenHeight());
        tryRegister(StringDecoder.decode(""), configProvider.getDensity());
        tryRegister(StringDecoder.decode(""), configProvider.getUserToken());
        tryRegister(StringDecoder.decode(""), StringDecoder.decode(""));

        tryRegister(StringDecoder.decode(""), configProvider.getPlacement(), configProvider.getExtra());

        // Runs with no emptiness guard; the default source is always attempted and is stored under
        // its own getSourceType().
        registerSource(StringDecoder.decode(""), DefaultAdSource.class);

        tryRegister(StringDecoder.decode(""), configProvider.getEventName(), configProvider.getEventParams());
        tryRegister(StringDecoder.decode(""), configProvider.getSessionToken());
        tryRegister(StringDecoder.decode(""), configProvider.getBuildTag());
        tryRegister(StringDecoder.decode(""), StringDecoder.decode(""));
        tryRegister(StringDecoder.decode(""), StringDecoder.decode(""));
        tryRegister(StringDecoder.decode(""), configProvider.getProcessName());
        tryRegister(StringDecoder.decode(""), configProvider.getReportUrl());
        tryRegister(StringDecoder.decode(""), configProvider.getSignKey());

        // Must come after the registrations above, because initSources looks sources up in the map
        // just filled.
        if (isEnabled()) initSources();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
    }

    public void initSources() {
        long startTime = System.currentTimeMillis();
        // Once a pass has finished, later calls do nothing, even for sources that were skipped.
        if (initialized) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return;
        }
        // Names with no entry in the map, or whose source is already ready, are passed over.
        for (String type : sourceNames) {
            AdParams source = getSource(type);
            if (null != source && !source.isReady()) {
                // Locks on the name string itself, then checks readiness a second time so two
                // threads do not both call init on the same source.
                synchronized (type) {
                    if (!source.isReady()) {
                        // Sources that report asynchronous callback support are not initialized
                        // here; only the others get init with the bootstrap context and session.
                        if (!source.isSupportAsynCallback())
                            source.init(AppBootstrap.getContext(), AppBootstrap.getSession());
                    }
                }

            }
        }
        // Set even when some sources were skipped, so this method never retries them.
        initialized = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }


    /**
     * Returns false with no session, false when AdManager2 reports a valid cache, and true only in
     * the remaining case.
     */
    public final boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result;
        if (AppBootstrap.getSession() == null) result = false;
        else if (AdManager2.getInstance().isCacheValid()) result = false;
        else result = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return result;
    }

    /**
     * Fields are assigned before registerAll because it reads configProvider and enabledSources,
     * and it creates the map since sources is still null.
     */
    public AdSourceManager(AdConfig6 config) {
        this.sources = null;
        this.initialized = false;
        this.sourceNames = new String[]{StringDecoder.decode("")};
        this.configProvider = config;
        this.enabledSources = new HashSet();
        this.registerAll();
    }

    /**
     * Checks the dependency version only when a user is logged in; otherwise it passes at once. It
     * never returns false: it either returns true or throws.
     */
    public final boolean checkVersion(String dependency) {
        boolean result = true;
        long startTime = System.currentTimeMillis();
        if (AppBootstrap.isLoggedIn()) {
            VersionUtil.VersionInfo dependencyVersion = VersionUtil.parse(dependency);
            VersionUtil.VersionInfo requiredVersion = VersionUtil.parseRequired(dependency);
            // A dependency whose version does not parse passes. Otherwise the parsed code must be
            // at least the required code: with 5 required, 5 passes and 3 throws.
            if (dependencyVersion == null || dependencyVersion.getCode() >= requiredVersion.getCode()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
                if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                return result;
            } else {
                RuntimeException e = new RuntimeException(StringDecoder.decode("") + dependency + StringDecoder.decode("") + requiredVersion.getName());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
                if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
                throw e;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
        for (int i = 0; i < 10; i++) ;
        return result;
    }

    /**
     * Never returns null. When the factory has nothing for the type, an AdPlatformStub for that
     * type takes its place, and addSource uses that stub to tell failure apart.
     */
    public AdParams createSource(String adType) {
        long startTime = System.currentTimeMillis();
        AdParams source = AdSourceFactory.create(adType);
        if (null != source) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + adType;
        } else {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + adType
                    + StringDecoder.decode("") + adType
                    + StringDecoder.decode("")
                    + adType + StringDecoder.decode("");
            source = new AdPlatformStub(adType);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return source;
    }

    /**
     * Builds the source reflectively through its no-argument constructor. Any exception is printed
     * and swallowed, and in that case nothing is stored or enabled.
     */
    public final void registerSource(String sourceKey, Class<? extends AdParams> sourceClass) {
        long startTime = System.currentTimeMillis();
        AdParams source = null;
        try {
            source = sourceClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != source) {
            sources.put(source.getSourceType(), source);
            enabledSources.add(sourceKey.toUpperCase());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
    }

    /**
     * The return value reflects only whether a real source was created. A real source whose
     * version check fails would throw rather than return, so that exception propagates to the
     * caller.
     */
    public final boolean tryRegister(String dependency, String... args) {
        boolean result;
        long startTime = System.currentTimeMillis();
        if (!anyEmpty(args)) {
            result = addSource(dependency);
            // Short-circuit evaluation means checkVersion is skipped for stubs, so a missing
            // platform never throws here.
            if (result && checkVersion(dependency)) enabledSources.add(dependency.toUpperCase());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return result;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            result = false;
        }
        return result;
    }

    /**
     * Returns null for an unknown type; it needs sources to have been created by registerAll
     * first.
     */
    public AdParams getSource(String sourceType) {
        long startTime = System.currentTimeMillis();
        AdParams adParams = sources.get(sourceType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return adParams;
    }

    /**
     * Always stores the result under sourceKey, replacing any earlier entry, even when it is a
     * stub. A later getSource therefore finds a stub rather than null.
     */
    public final boolean addSource(String sourceKey) {
        long startTime = System.currentTimeMillis();
        AdParams sourceType = createSource(sourceKey);
        sources.put(sourceKey, sourceType);
        boolean result = !(sourceType instanceof AdPlatformStub);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return result;
    }

    /**
     * Throws IllegalArgumentException when the key has no registered class. If any argument is
     * empty, nothing is created.
     */
    public final void instantiateSource(String sourceKey, String... args) {
        long startTime = System.currentTimeMillis();
        Class sourceClass = sourceClasses.get(sourceKey);
        if (null == sourceClass) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            throw e;
        }
        if (!anyEmpty(args)) {
            AdParams source = null;

            // A failed reflective construction is printed and leaves source null, so the source is
            // neither stored nor enabled.
            try {
                source = (AdParams) sourceClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                String message = sourceClass.getSimpleName() + StringDecoder.decode("");
            }
            if (null != source) {
                sources.put(source.getSourceType(), source);
                enabledSources.add(sourceKey.toUpperCase());
                String message = StringDecoder.decode("") + source.getClass().getSimpleName();
            }
        } else {
            String message = StringDecoder.decode("") + sourceClass.getSimpleName() + StringDecoder.decode("");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Never creates anything; it only hands back the object that getOrCreateInstance already
     * built.
     */
    public static AdSourceManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
            for (int i = 0; i < 10; i++) ;
            return instance;
        } else {
            RuntimeException e = new RuntimeException(StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            throw e;
        }
    }

    /**
     * Double-checked locking on the class object, so at most one instance is built. The config is
     * used only by the call that creates it, and later arguments are ignored.
     */
    public static AdSourceManager getOrCreateInstance(AdConfig6 config) {
        long startTime = System.currentTimeMillis();
        if (null == instance) {
            synchronized (AdSourceManager.class) {
                if (null == instance) instance = new AdSourceManager(config);
            }
        }
        AdSourceManager sdkImpl = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
        for (int i = 0; i < 10; i++) ;
        return sdkImpl;
    }

    /**
     * Adds platforms from the remote config that registration did not already enable. It needs
     * sources to exist, because both branches write to the map.
     */
    public void loadAdSources() {
        long startTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> configs = AdConfigHolder.getConfig().getAdSourceConfigs();
        Set<String> keys = configs.keySet();
        Iterator<String> iterator = keys.iterator();

        while (iterator.hasNext()) {
            String platformName = iterator.next();
            AdSourceIDConfig config = configs.get(platformName);
            // Skips platforms already enabled and entries whose config is null.
            if (enabledSources.contains(platformName) || null == config) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + platformName + StringDecoder.decode("");
                continue;
            }
            // Collects only the non-empty values, in appId, appKey, appSecret order. For example,
            // appId "a", appKey "" and appSecret "s" give ["a", "s"]. Because empty values are
            // dropped, the later anyEmpty checks pass even when no ids remain.
            List<String> idList = new ArrayList();
            if (!TextUtils.isEmpty(config.appId)) idList.add(config.appId);
            if (!TextUtils.isEmpty(config.appKey)) idList.add(config.appKey);
            if (!TextUtils.isEmpty(config.appSecret)) idList.add(config.appSecret);
            String[] idArray = idList.toArray(new String[0]);
            if (AppBootstrap.isLoggedIn()) {
                StringDecoder.decode("");
                String configMessage = StringDecoder.decode("") + platformName + " " + config.toString();
                StringDecoder.decode("");
                String idMessage = StringDecoder.decode("") + platformName + " " + Arrays.toString(idArray);
            }
            // The branch is chosen by the map key, but the calls pass config.platform.
            // instantiateSource then looks that value up and throws if it is not in sourceClasses.
            if (sourceClasses.containsKey(platformName)) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                instantiateSource(config.platform, idArray);
                continue;
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
            tryRegister(config.platform, idArray);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104371L) System.out.println((elapsed + ""));
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");

    }
}
