/*
 * Callback receiving the integer id of the clicked button.
 */
package unnamed;

public interface OnButtonClickListener {
    void onButtonClick(int buttonId);
}
