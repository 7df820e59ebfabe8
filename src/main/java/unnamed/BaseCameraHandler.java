/*
 * Abstract picture recorder that hands the pending result stub and an optional listener straight
 * to PictureRecorder, and gives subclasses one shared logger tagged with this class's simple name.
 */
package unnamed;

import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.picture.PictureRecorder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraLogger;

/**
 * @see PictureRecorder
 */
public abstract class BaseCameraHandler extends PictureRecorder {
  public final static CameraLogger LOG = CameraLogger.create(BaseCameraHandler.class.getSimpleName());

  public BaseCameraHandler(@NonNull PictureResult.Stub builder, @Nullable PictureRecorder.PictureResultListener parentBuilder) {
    super(builder, parentBuilder);
  }
}
