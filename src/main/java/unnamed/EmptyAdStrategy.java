package unnamed;

public final class EmptyAdStrategy implements AdListener2 {
}
