package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraLogger;

/**
 * @see BaseHandler
 */
public abstract class BaseCameraHandler extends BaseHandler {
  public final static CameraLogger LOG = CameraLogger.create(BaseCameraHandler.class.getSimpleName());

  public BaseCameraHandler(@NonNull CameraRequest.Builder builder, @Nullable BaseHandler.Builder parentBuilder) {
    super(builder, parentBuilder);
  }
}
