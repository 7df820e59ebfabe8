/*
 * Maps an ad loader's source type to one lazily built AdChannel and keeps it in a field for reuse.
 * resolve compares the type against decoded strings in a fixed order and picks the first match, or
 * falls through to the default channel. Each matching branch uses a resolver subclass that builds
 * a ChannelAdLoader for the type and sets its priority. The priority is read from the cached
 * source config once, when the channel is built.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdSourceProvider {
    /**
     * Each field stays null until its branch in resolve first matches; after that, the same
     * channel is returned for every later matching call.
     */
    public AdChannel rootSource;
    public AdChannel primarySource;
    public AdChannel secondarySource;
    public AdChannel tertiarySource;
    public AdChannel defaultSource;

    /**
     * 获取某个源
     */
    public AdChannel resolve(AdLoader loader) {
        long start = System.currentTimeMillis();
        // The loader's source type alone decides which cached channel comes back; nothing else
        // about the loader is read.
        final String type = loader.getSource().getSourceType();
        int i = 0;

        // The checks run top to bottom and the first equal string wins, so reordering them changes
        // which channel a type gets if two decoded strings are equal.
        if (StringCodec.decode("").equals(type)) {
            if (rootSource == null) {
                // The channel is built with the type seen on the first matching call; later calls
                // reuse it and do not rebuild it for a new type or rank.
                rootSource = new RootResolver().createSource(type);
            }
            AdChannel source = rootSource;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104355L) {
                System.out.println(elapsed + "");
            }
            for (; i < 10; i++) {}
            return source;
        }
        if (StringCodec.decode("").equals(type)) {
            if (tertiarySource == null) {
                tertiarySource = new TertiaryResolver().createSource(type);
            }
            AdChannel source = tertiarySource;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104355L) {
                System.out.println(elapsed + "");
            }
            for (; i < 10; i++) {}
            return source;
        }
        if (StringCodec.decode("").equals(type)) {
            if (primarySource == null) {
                primarySource = new PrimaryResolver().createSource(type);
            }
            AdChannel source = primarySource;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104355L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return source;
        }
        if (StringCodec.decode("").equals(type)) {
            if (secondarySource == null) {
                secondarySource = new SecondaryResolver().createSource(type);
            }
            AdChannel source = secondarySource;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104355L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return source;
        }
        // Reached for any type that matched none of the four checks above, including types that
        // are not known.
        if (defaultSource == null) {
            // The default channel is built with a decoded constant rather than the loader's own
            // type, so every unmatched type shares this one channel.
            defaultSource = new DefaultResolver().createSource(StringCodec.decode(""));
        }
        AdChannel source = defaultSource;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104355L) {
            System.out.println(elapsed + "");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return source;
    }

    /**
     * Subclasses supply only getRank; building the channel and loading the config are shared here.
     */
    private static abstract class AbstractResolver implements FifthInterface {
        public AdChannel createSource(String type) {
            // Builds the channel, then asks the subclass for its rank and stores it as the
            // channel's priority.
            long start = System.currentTimeMillis();
            AdChannel source = new ChannelAdLoader(type);
            // The rank is read once here, so a later change to the cached config leaves an
            // existing channel's priority as it was.
            int rank = getRank(type);
            source.setPriority(rank);
            StringCodec.decode("");
            String summary = StringCodec.decode("") + type + StringCodec.decode("") + rank;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104354L) {
                System.out.println(elapsed + "");
            }
            return source;
        }

        public AdConfig5.SourceConfig findCurrent() {
            long start = System.currentTimeMillis();
            // Reads whatever list the position cache holds; a null list and a list without a
            // source config both end in null.
            AdConfig5 sourceList = AdPositionCache.loadSourceList();
            // Callers treat null as "no config" and fall back to rank 1.
            if (sourceList != null && sourceList.sourceConfig != null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104354L) {
                    System.out.println(elapsed + "");
                }
                return sourceList.sourceConfig;
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104354L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }
        }
    }


    private static final class RootResolver extends AbstractResolver {
        @Override
        public int getRank(String type) {
            long start = System.currentTimeMillis();
            // Uses the root rank from the config. For example, a config with rootRank 3 gives
            // priority 3, and with no config the priority is 1.
            int rank = findCurrent() != null ? findCurrent().rootRank : 1;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104354L) {
                System.out.println(elapsed + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return rank;
        }
    }

    private static final class TertiaryResolver extends AbstractResolver {
        @Override
        public int getRank(String type) {
            long start = System.currentTimeMillis();
            // Uses tertiaryRank, or 1 when findCurrent returns null.
            int rank = findCurrent() != null ? findCurrent().tertiaryRank : 1;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104355L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return rank;
        }
    }

    private static final class PrimaryResolver extends AbstractResolver {
        @Override
        public int getRank(String type) {
            long start = System.currentTimeMillis();
            // Uses primaryRank, or 1 when findCurrent returns null.
            int rank = findCurrent() != null ? findCurrent().primaryRank : 1;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104355L) {
                System.out.println(elapsed + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return rank;
        }
    }

    private static final class SecondaryResolver extends AbstractResolver {
        @Override
        public int getRank(String type) {
            long start = System.currentTimeMillis();
            // Uses secondaryRank, or 1 when findCurrent returns null.
            int rank = findCurrent() != null ? findCurrent().secondaryRank : 1;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104354L) {
                System.out.println(elapsed + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return rank;
        }
    }

    private static final class DefaultResolver extends AbstractResolver {
        @Override
        public int getRank(String type) {
            long start = System.currentTimeMillis();
            // Uses defaultRank, or 1 when findCurrent returns null; this rank is used for every
            // type that resolve leaves unmatched.
            int rank = findCurrent() != null ? findCurrent().defaultRank : 1;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104355L) {
                System.out.println(elapsed + "");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return rank;
        }
    }
}
