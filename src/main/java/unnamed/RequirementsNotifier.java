package unnamed;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

import com.google.android.exoplayer2.scheduler.Requirements;

public final class RequirementsNotifier {

  /**
   * Called when {@link Requirements} change; does nothing.
   *
   * @param download The download.
   * @param downloadManager The notifying download manager.
   * @param requirements The notifying requirements.
   * @param notMetRequirements Requirements that are not met.
   */
  public static void notifyRequirementsChanged(
      Download download, DownloadManager downloadManager, Requirements requirements,
      int notMetRequirements) {
  }
}
