/*
 * AdEventListener subclass adding no members; all behavior is inherited.
 */
package unnamed;

public final class EmptyImplB extends AdEventListener {
    
}
