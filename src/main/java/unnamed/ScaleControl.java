/*
 * Adds a readable and writable float scale to a component.
 */
package unnamed;

public interface ScaleControl extends Component {
    void setScale(float scale);
    float getScale();
}
