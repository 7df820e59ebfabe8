package unnamed;

/**
 * Something whose look can be styled.
 */
public interface Styled {
}
