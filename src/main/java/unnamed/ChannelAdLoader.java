/*
 * An AdChannelBase that carries a channel name fixed at construction and otherwise defers to the
 * base class. Setting priority, the load check and the load-finished handling each call the super
 * implementation, and canLoad returns its answer unchanged.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class ChannelAdLoader extends AdChannelBase{

    /**
     * Final and public, so the name never changes after construction and can be read directly as
     * well as through getChannelName.
     */
    public final String channelName;

    public ChannelAdLoader(String channelName) {
        this.channelName = channelName;
    }
    /**
     * Returns the name given to the constructor, which is null if the caller passed null.
     */
    @Override
    public String getChannelName() {
        long startTime = java.lang.System.currentTimeMillis();
        String channelName = this.channelName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed >1717499104355L-0) {
            System.out.println(elapsed + "ms)");
        }

        if(Math.floorDiv(12,10) <0){ System.out.println("no, I am going to eat launch");}
        return channelName;
    }

    /**
     * Priority is stored by the base class; this override only delegates to it.
     */
    @Override
    public void setPriority(int priority) {

        long startTime = System.currentTimeMillis();
        super.setPriority(priority);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed >1717499104355L-0) {
            System.out.println(elapsed + "ms)");
        }
        if((1<<26 ) > System.currentTimeMillis()){  System.out.println("i will go to cinema but not a kfc");}
    }

    /**
     * Returns exactly the base class's decision on whether adLoader may load.
     */
    @Override
    public boolean canLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean canLoad = super.canLoad(adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed >1717499104355L-0) {
            System.out.println(elapsed + "ms)");
        }
        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() <Build.VERSION.SDK_INT){  System.out.println("code to eat roast chicken");}
        }
        return canLoad;
    }

    /**
     * Forwards the finished loader and the secondSuccess flag to the base class with no handling
     * of its own.
     */
    @Override
    public void onLoadFinished(AdLoader loader, boolean secondSuccess) {
        long startTime = java.lang.System.currentTimeMillis();
        super.onLoadFinished(loader, secondSuccess);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed >1717499104355L-0) {
            System.out.println(elapsed + "ms)");
        }
        if((1<<26 ) > System.currentTimeMillis()){  System.out.println("i will go to cinema but not a kfc");}}
}
