package unnamed;

public final class EmptyAdCallback implements AdListener2 {

}
