// Public entry to ExoPlayer's package-private SCTE-35 command parsers, used by the SpliceInfoDecoder copy in package unnamed.
package com.google.android.exoplayer2.metadata.scte35;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class Scte35Sections {
  private Scte35Sections() {}

  public static SpliceScheduleCommand parseSchedule(ParsableByteArray sectionData) {
    return SpliceScheduleCommand.parseFromSection(sectionData);
  }

  public static SpliceInsertCommand parseInsert(
      ParsableByteArray sectionData, long ptsAdjustment, TimestampAdjuster timestampAdjuster) {
    return SpliceInsertCommand.parseFromSection(sectionData, ptsAdjustment, timestampAdjuster);
  }

  public static TimeSignalCommand parseTimeSignal(
      ParsableByteArray sectionData, long ptsAdjustment, TimestampAdjuster timestampAdjuster) {
    return TimeSignalCommand.parseFromSection(sectionData, ptsAdjustment, timestampAdjuster);
  }

  public static PrivateCommand parsePrivate(
      ParsableByteArray sectionData, int commandLength, long ptsAdjustment) {
    return PrivateCommand.parseFromSection(sectionData, commandLength, ptsAdjustment);
  }
}
