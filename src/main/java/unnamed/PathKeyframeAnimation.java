/*
 * Animates a Path from a list of PathPoint keyframe sources: the base class takes the keyframes,
 * and each createPathAnimatable call hands them to a new PathDataSource.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends BaseListLoader<PathPoint, Path> {


  public PathKeyframeAnimation(List<ItemSource<PathPoint>> keyframes) {
    super(keyframes);
  }

  @Override public DataSource2<PathPoint, Path> createPathAnimatable() {
    return new PathDataSource(keyframes);
  }
}
