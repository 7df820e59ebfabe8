/*
 * Immutable pairing of a media timestamp in microseconds with a byte offset, compared by value,
 * with START as the zero point.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SeekPoint {

  /**
   * 開始時のSeekPoint。位置とタイムスタンプは0に設定されています。
   */
  public static final SeekPoint START = new SeekPoint(0, 0);

  /**
   * このポイントのマイクロ秒単位のタイムスタンプ。
   */
  public final long timeUs;

  /**
   * このポイントのメディアストリーム内のバイトオフセット。
   */
  public final long position;

  /**
   * @param timeUs メディアストリーム内のタイムスタンプ（マイクロ秒単位）。
   * @param position メディアストリーム内のバイトオフセット。
   */
  public SeekPoint(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    // The getClass comparison behaves like an instanceof check here because the class is final.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    SeekPoint otherP = (SeekPoint) other;
    return timeUs == otherP.timeUs && position == otherP.position;
  }

  @Override
  public int hashCode() {
    // Each long is cut to its low 32 bits and then combined, so timeUs 2 and position 5 give
    // 2*31+5 = 67. Values that differ only in their upper bits collide, and equals still tells
    // them apart.
    return (((int) timeUs) * 31) + (int) position;
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }

}
