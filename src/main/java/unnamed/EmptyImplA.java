package unnamed;

public final class EmptyImplA implements AdListener2 {
   
}
