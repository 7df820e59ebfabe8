/*
 * Holds the four integer settings used to build a platform android.media.AudioAttributes, with a
 * Builder that supplies defaults and a shared DEFAULT instance built from them. Equality and
 * hashing compare only those four ints. getAudioAttributes turns them into the platform object on
 * first call and caches it in a public field, so later calls return the same instance.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.util.Util;

/**
 * 包含有关如何设置{@link android.media.AudioAttributes}的信息
 */
public final class AudioAttributeConfig {
  public static final ConfigProvider3<AudioAttributeConfig> TYPE_KEY = ConfigRegistry2.AUDIO_ATTRIBUTE_CONFIG;

  /**
   * Built from the Builder's defaults, so it has contentType 0, flags 0, usage 1 and
   * allowedCapturePolicy 1.
   */
  public static final AudioAttributeConfig DEFAULT = new Builder().build();

  /** 用于配置对AudioAttributeConfig的支持的构建器。*/
  public static final class Builder {

    public int contentType;
    public int flags;
    public int usage;
    public int allowedCapturePolicy;

    /**
     * 创建一个新的{@link Builder}，为其{@link AudioAttributeConfig}参数设置默认值。
     */
    public Builder() {
      // These values are what DEFAULT and any Builder left untouched will carry into build().
      contentType = 0;
      flags = 0;
      usage = 1;
      allowedCapturePolicy = 1;
    }


    /** 构建一个{@link AudioAttributeConfig}实例。*/
    public AudioAttributeConfig build() {
      return new AudioAttributeConfig(contentType, flags, usage, allowedCapturePolicy);
    }
  }


  /** @see android.media.AudioAttributes.Builder#setContentType(int) */
  public final int contentType;

  /** @see android.media.AudioAttributes.Builder#setFlags(int) */
  public final int flags;

  /** @see android.media.AudioAttributes.Builder#setUsage(int) */
  public final int usage;

  /**
   * 与配置关联的API 29 {@code allowedCapturePolicy}。
   *
   * <p>在API 29之前的SDK版本上是一个空操作。
   */
  public final int allowedCapturePolicy;

  /**
   * Stays null until getAudioAttributes first runs. It is left out of equals and hashCode, so two
   * configs with the same ints are equal whether or not either has built it.
   */
  @Nullable public android.media.AudioAttributes audioAttributes;

  public AudioAttributeConfig(
      int contentType,
      int flags,
      int usage,
      int allowedCapturePolicy) {
    this.contentType = contentType;
    this.flags = flags;
    this.usage = usage;
    this.allowedCapturePolicy = allowedCapturePolicy;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof.
    if (o == null || AudioAttributeConfig.class != o.getClass()) {
      return false;
    }
    AudioAttributeConfig other = (AudioAttributeConfig) o;
    return this.contentType == other.contentType
        && this.flags == other.flags
        && this.usage == other.usage
        && this.allowedCapturePolicy == other.allowedCapturePolicy;
  }

  @Override
  public int hashCode() {
    // With the default values the steps give 17, 527, 16337, 506448 and finally 15699889.
    int result = 17;
    result = 31 * result + contentType;
    result = 31 * result + flags;
    result = 31 * result + usage;
    result = 31 * result + allowedCapturePolicy;
    return result;
  }

  @RequiresApi(21)
  public android.media.AudioAttributes getAudioAttributes() {
    // Builds the platform object only when nothing is cached, so changes to this field from
    // outside decide what later calls return.
    if (audioAttributes == null) {
      android.media.AudioAttributes.Builder builder =
          new android.media.AudioAttributes.Builder()
              .setContentType(contentType)
              .setFlags(flags)
              .setUsage(usage);
      // The capture policy setter is called only on API 29 and above; on older SDKs the field is
      // kept but has no effect on the result.
      if (Util.SDK_INT >= 29) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
      }
      audioAttributes = builder.build();
    }
    return audioAttributes;
  }
}
