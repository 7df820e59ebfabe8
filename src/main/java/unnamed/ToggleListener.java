/*
 * Callback for a toggle's state change and for a separate click.
 */
package unnamed;

public interface ToggleListener
{
    void onToggle(boolean b);

    void onClick();
}
