package unnamed;

public final class EmptyDownloadListener implements AdListener2 {
}
