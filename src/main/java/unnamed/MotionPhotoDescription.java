package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.util.List;

/**
 * Describes the items of a motion photo so that {@link MotionPhotoMetadata} can be generated.
 */
public final class MotionPhotoDescription {

  /** Represents an item of the media contained in a container. */
  public static final class ContainerItem {

    /** The MIME type of the media item. */
    public final String mimeType;

    /** The semantic role of the media item. */
    public final String semanticRole;

    /** The length in bytes of the media item. */
    public final long itemLength;

    /** The length in bytes of the padding of the media item. */
    public final long paddingSize;

    /**
     * Creates a new instance.
     *
     * @param mimeType The item's MIME type.
     * @param semanticRole The item's semantic role.
     * @param itemLength The length in bytes of the item.
     * @param paddingSize The length in bytes of the padding of the item.
     */
    public ContainerItem(String mimeType, String semanticRole, long itemLength, long paddingSize) {
      this.mimeType = mimeType;
      this.semanticRole = semanticRole;
      this.itemLength = itemLength;
      this.paddingSize = paddingSize;
    }
  }

  /** The presentation timestamp of the media file. */
  public final long presentationTimestampUs;

  /** The media items in the media file. */
  public final List<ContainerItem> containerItems;

  /**
   * Creates a new instance.
   *
   * @param presentationTimestampUs The presentation timestamp of the media file.
   * @param containerItems The media items.
   */
  public MotionPhotoDescription(long presentationTimestampUs, List<ContainerItem> containerItems) {
    this.presentationTimestampUs = presentationTimestampUs;
    this.containerItems = containerItems;
  }

  /**
   * Generates an instance of {@link MotionPhotoMetadata} for a media file of the given length.
   *
   * @param fileLength The length of the whole media file.
   * @return A new instance of {@link MotionPhotoMetadata} or {@code null} if the positions of the
   *    photo and the video can't be determined.
   */
  @Nullable
  public MotionPhotoMetadata getMotionPhotoMetadata(long fileLength) {
    if (containerItems.size() < 2) {
      return null;
    }

    long photoPosition = -1;
    long photoSize = -1;
    long videoPosition = -1;
    long videoSize = -1;
    boolean processingVideoItem = false;
    long itemStartPosition = fileLength;
    for (int i = containerItems.size() - 1; i >= 0; i--) {
      ContainerItem item = containerItems.get(i);
      // Items are walked from the end of the file, so each start position is derived from the
      // lengths of the items after it.
      processingVideoItem |= "video/mp4".equals(item.mimeType);

      long itemEndPosition;
      if (i == 0) {
        // The primary item starts at the beginning of the file; only its padding is subtracted.
        itemEndPosition = itemStartPosition - item.paddingSize;
        itemStartPosition = 0;
      } else {
        itemEndPosition = itemStartPosition;
        itemStartPosition -= item.itemLength;
      }

      if (processingVideoItem) {
        if (itemStartPosition != itemEndPosition) {
          videoPosition = itemStartPosition;
          videoSize = itemEndPosition - itemStartPosition;
          processingVideoItem = false;
        }
      }
      if (i == 0) {
        photoPosition = itemStartPosition;
        photoSize = itemEndPosition;
      }
    }

    if (videoPosition != -1 && videoSize != -1 && photoPosition != -1 && photoSize != -1) {
      return new MotionPhotoMetadata(
          photoPosition, photoSize, this.presentationTimestampUs, videoPosition, videoSize);
    }
    return null;
  }
}
