package unnamed;

/** The receiver of a transfer's progress that a ProgressHandler hands on. */
public interface ProgressListener {
}
