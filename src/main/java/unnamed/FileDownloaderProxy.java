/*
 * A singleton that implements IFileDownloader by forwarding every call, unchanged, to one
 * implementation chosen when the instance is built. The choice reads
 * BuildFlags.getInstance().enabled once: true gives DefaultDownloader and false gives
 * LegacyDownloader. getImpl exposes that implementation as DownloadServiceHandler.FileDownloadImpl
 * only in the DefaultDownloader case.
 */
package unnamed;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public class FileDownloaderProxy implements IFileDownloader {
    /**
     * Final and set only in the constructor, so a flag change after construction never switches
     * the implementation of an existing proxy.
     */
    public final IFileDownloader impl;

    /**
     * The holder idiom: INSTANCE is created when this nested class is first initialized, that is,
     * on the first getInstance call, and JVM class initialization runs that creation once.
     */
    public static final class InstanceHolder {
        public static final FileDownloaderProxy INSTANCE = new FileDownloaderProxy();

        public static FileDownloaderProxy getInstance() {
            return INSTANCE;
        }
    }

    public FileDownloaderProxy() {
        this.impl = BuildFlags.getInstance().enabled ? new DefaultDownloader() : new LegacyDownloader();
    }

    public static FileDownloaderProxy getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns null when the legacy implementation was chosen, so callers must check for null
     * before using the result.
     */
    public static DownloadServiceHandler.FileDownloadImpl getImpl() {
        if (getInstance().impl instanceof DefaultDownloader) {
            return (DownloadServiceHandler.FileDownloadImpl) getInstance().impl;
        }
        return null;
    }

    @Override
    public byte getStatus(int downloadId) {
        return this.impl.getStatus(downloadId);
    }

    @Override
    public boolean start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader header, boolean isWifiRequired) {
        return this.impl.start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, header, isWifiRequired);
    }

    @Override
    public boolean pause(int downloadId) {
        return this.impl.pause(downloadId);
    }

    @Override
    public boolean isConnected() {
        return this.impl.isConnected();
    }

    @Override
    public void bindService(Context context) {
        this.impl.bindService(context);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        this.impl.stopForeground(removeNotification);
    }

    @Override
    public boolean isServiceConnected() {
        return this.impl.isServiceConnected();
    }
}
