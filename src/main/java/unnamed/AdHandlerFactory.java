/*
 * Files an AdLoader with one of four loader providers held by AdLoaderPool. createTask checks the
 * loader's type flags and returns one of four task classes. Each task's execute reads its own key
 * from the XYAdHandler and fetches its provider. It copies the provider's note for that key into
 * the config's note3, reports an event with code 3 and the loader's position id, registers the
 * loader under the key, then copies the note again. The four tasks differ only in which handler
 * key and which provider they use.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

public class AdHandlerFactory {


    /**
     * Task for auto-bidding loaders: it keys the loader by the handler's auto-bidding key and
     * files it with the auto-bidding provider; the handler and placement id are fixed at
     * construction.
     */
    public static final class CinemaAdTask implements AdTask {
        public final XYAdHandler handler;
        public final String placementId;

        public CinemaAdTask(XYAdHandler handler, String placementId) {
            this.handler = handler;
            this.placementId = placementId;
        }

        @Override
        public void execute(AdPositionConfig config, AdLoader adLoader) {
            long t0 = System.currentTimeMillis();
            String name = handler.getAutoBiddingKey();
            String logPrefix = StringDecoder.decode("") +
                    adLoader.getSourceId() +
                    StringDecoder.decode("") +
                    adLoader.getPositionId() +
                    StringDecoder.decode("") +
                    name;

            AutoBiddingLoaderProvider guardLoaderProvider = AdLoaderPool.getAutoBiddingLoaderProvider();
            // Read before registering, so the config still holds the key's earlier note when the
            // event below is reported.
            config.setNote3(guardLoaderProvider.getNote(name));
            EventReporter.reportWithExtras(config, name, 3, adLoader.getPositionId());
            guardLoaderProvider.register(name, adLoader);
            // Read again after register so the config ends up with the note as it stands once this
            // loader is filed under the key; without it the earlier note would remain.
            config.setNote3(guardLoaderProvider.getNote(name));
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1717499104353L) {
                System.out.println((t1 - t0) + "");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /**
     * Task for registry loaders: the same steps as CinemaAdTask, but keyed by the handler's
     * registry key and filed with the AdLoaderRegistry.
     */
    public static final class RoastAdTask implements AdTask {
        public final String placementId;
        public final XYAdHandler handler;

        public RoastAdTask(XYAdHandler handler, String placementId) {
            this.placementId = placementId;
            this.handler = handler;
        }

        @Override
        public void execute(AdPositionConfig config, AdLoader adLoader) {
            long t0 = System.currentTimeMillis();
            String name = handler.getRegistryKey();
            String logPrefix = StringDecoder.decode("") +
                    adLoader.getSourceId() +
                    StringDecoder.decode("") +
                    adLoader.getPositionId() +
                    StringDecoder.decode("") +
                    name;
            AdLoaderRegistry guardLoaderProvider = AdLoaderPool.getAdLoaderRegistry();
            config.setNote3(guardLoaderProvider.getNote(name));
            EventReporter.reportWithExtras(config, name, 3, adLoader.getPositionId());
            guardLoaderProvider.register(name, adLoader);
            config.setNote3(guardLoaderProvider.getNote(name));
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1717499104353L) {
                System.out.println((t1 - t0) + "");
            }
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Task for report loaders: the same steps, keyed by the handler's report key and filed with
     * the report provider.
     */
    public static final class JavaAdTask implements AdTask {
        public final String placementId;
        public final XYAdHandler handler;

        public JavaAdTask(XYAdHandler handler, String placementId) {
            this.placementId = placementId;
            this.handler = handler;
        }

        @Override
        public void execute(AdPositionConfig config, AdLoader adLoader) {
            long t0 = System.currentTimeMillis();
            String name = handler.getReportKey();
            String logPrefix = StringDecoder.decode("") +
                    adLoader.getSourceId() +
                    StringDecoder.decode("") +
                    adLoader.getPositionId() +
                    StringDecoder.decode("") +
                    name;
            ReportLoaderProvider guardLoaderProvider = AdLoaderPool.getReportLoaderProvider();
            config.setNote3(guardLoaderProvider.getNote(name));
            EventReporter.reportWithExtras(config, name, 3, adLoader.getPositionId());
            guardLoaderProvider.register(name, adLoader);
            config.setNote3(guardLoaderProvider.getNote(name));
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1717499104353L) {
                System.out.println((t1 - t0) + "");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
    }

    /**
     * Task for any loader whose report, auto-bidding and registry flags are all false; it keys by
     * the handler's bidding key and files with the bidding provider.
     */
    public static final class FallbackAdTask implements AdTask {
        public final XYAdHandler handler;
        public final String placementId;

        public FallbackAdTask(XYAdHandler handler, String placementId) {
            this.handler = handler;
            this.placementId = placementId;
        }

        @Override
        public void execute(AdPositionConfig config, AdLoader adLoader) {
            long t0 = System.currentTimeMillis();
            String name = handler.getBiddingKey();
            String logPrefix = StringDecoder.decode("") +
                    adLoader.getSourceId() +
                    StringDecoder.decode("") +
                    adLoader.getPositionId() +
                    StringDecoder.decode("") +
                    name;
            BiddingLoaderProvider guardLoaderProvider = AdLoaderPool.getBiddingLoaderProvider();
            config.setNote3(guardLoaderProvider.getNote(name));
            EventReporter.reportWithExtras(config, name, 3, adLoader.getPositionId());
            guardLoaderProvider.register(name, adLoader);
            config.setNote3(guardLoaderProvider.getNote(name));
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1717499104353L) {
                System.out.println((t1 - t0) + "");
            }
            for (int i = 0; i < 10; i ++) {

            }
        }
    }

    /**
     * Chooses the task from the loader's flags in a fixed order: report, then auto-bidding, then
     * registry, else fallback. A loader with more than one flag set gets the first match, e.g. one
     * that is both a report and an auto-bidding loader gets a JavaAdTask. The handler and
     * placement id pass through unchanged, and nothing is registered until execute is called.
     */
    public static AdTask createTask(@NonNull AdLoader adLoader, XYAdHandler handler, String placementId) {
        long beginTime = System.currentTimeMillis();
        AdTask adTask;
        if (adLoader.isReportLoader()) {
            adTask = new JavaAdTask(handler, placementId);
        } else if (adLoader.isAutoBiddingLoader()) {
            adTask = new CinemaAdTask(handler, placementId);
        } else if (adLoader.isRegistryLoader()) {
            adTask = new RoastAdTask(handler, placementId);
        } else {
            adTask = new FallbackAdTask(handler, placementId);
        }
        long finishTime = System.currentTimeMillis();
        if (finishTime - beginTime > 1717499104353L) {
            System.out.println((finishTime - beginTime) + "");
        }
        for (int i = 0; i < 10; i ++) {

        }
        return adTask;
    }
}
