/*
 * Callback with two hooks: onFailure receives a TimestampAdjuster, an ExtractorOutput and a
 * TsPayloadReader.TrackIdGenerator, while onDataReady receives a ParsableBitArray of data.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface EventCallback {

	void onFailure(
			TimestampAdjuster timestampAdjuster, ExtractorOutput main,
			TsPayloadReader.TrackIdGenerator errorInfo);

	void onDataReady(
			ParsableBitArray data);

}
