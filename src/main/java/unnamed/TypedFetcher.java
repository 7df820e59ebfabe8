package unnamed;

public interface TypedFetcher<T> extends AdListener2<T> {
}
