package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface EventCallback {

	void onFailure(
			TimestampAdjuster timestampAdjuster, ReadOptions main,
			TsPayloadReader.u5ab1u8657u6e06u5807u5918u70aeu5612u7affu6511u9733u89f0 errorInfo);

	void onDataReady(
			ParsableBitArray data);

}
