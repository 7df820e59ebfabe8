package unnamed;

public final class EmptyImplB implements AdListener2 {
    
}
