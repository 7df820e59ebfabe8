package unnamed;

public final class NoOpCallback implements AdListener2 {

}
