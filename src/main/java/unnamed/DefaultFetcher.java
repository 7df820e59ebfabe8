package unnamed;

public final class DefaultFetcher implements AdListener2 {
}
