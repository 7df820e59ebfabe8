/*
 * Turns callbacks from a SpeedMonitor into LiveData that a view can observe. Progress and
 * completion readings both go through postSpeed, which formats each speed into a NetworkSpeed and
 * also posts a numeric download rate. A pair of -1 readings marks the end through finished. Text
 * results arrive through onResult and end up in message, and clearing the model stops the monitor
 * held in listener.
 */
package com.calvevan.major.business.fake;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.blizzard.tool.base.viewmodel.AbstractViewModel;
import com.calvevan.major.base.utils.CommonApp;

import unnamed.SpeedTestFinishListener;
import unnamed.NetworkSpeed;
import unnamed.ByteSizeFormatter;
import unnamed.DecimalFormatter;
import unnamed.StringDecoder;
import unnamed.SpeedMonitor;

public class FakeSpeedTestModel extends AbstractViewModel implements SpeedMonitor.SpeedListener, SpeedMonitor.Listener2 {
	public final MutableLiveData<String> message = new MutableLiveData<>();
	public final MutableLiveData<NetworkSpeed> speedData = new MutableLiveData<>();
	public final MutableLiveData<Float> speedMbps = new MutableLiveData<>();
	public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
	public SpeedMonitor listener;
	public SpeedTestFinishListener timer;

	@Override
	public void onCleared() {
		stopTest();
		super.onCleared();
	}

	@Override
	public void onStart() {
	}
	/**
	 * Only a pair of -1 values counts as the end marker, and a -1 on just one side is still
	 * formatted. Example: a download of 131072 gives 131072 / 1024 / 128 = 1.0.
	 */
	public final void postSpeed(Long downloadSpeed, Long uploadSpeed) {
		if (downloadSpeed == -1L && uploadSpeed == -1L) {
			finished.postValue(true);
			return;
		}
		String[] dSpeed = ByteSizeFormatter.format(downloadSpeed);
		String[] uSpeed = ByteSizeFormatter.format(uploadSpeed);
		NetworkSpeed networkSpeed = new NetworkSpeed(uSpeed[0], uSpeed[1], dSpeed[0], dSpeed[1]);
		speedData.postValue(networkSpeed);
		double mbps = downloadSpeed / 1024.0 / 128.0;
		speedMbps.postValue((float) mbps);
	}
	public void stopTest() {
		if (listener != null) {
			listener.stop();
		}
	}
	@Override
	public void onComplete(long downloadSpeed, long uploadSpeed) {
		postSpeed(downloadSpeed, uploadSpeed);
		timer.onFinish();
	}
	public void setTimer(SpeedTestFinishListener timer) {
		this.timer = timer;
	}

	@Override
	public void onProgress(long download, long upload) {
		postSpeed(download, upload);
	}

	@Override
	public void onResult(String result) {
		if (result == null) {
			Toast.makeText(CommonApp.getInstance().getContext(), StringDecoder.decode(""),
					Toast.LENGTH_SHORT).show();
			message.postValue(StringDecoder.decode(""));
			return;
		}
		// The result must parse as a double, or Double.parseDouble throws NumberFormatException
		// before anything is posted.
		String fullSpeed = DecimalFormatter.format(Double.parseDouble(result), 0);
		message.postValue(fullSpeed);
	}
}
