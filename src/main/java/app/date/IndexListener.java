/*
 * Callback that receives the position of the item the user selected.
 */
package app.date;

public interface IndexListener {
    void onIndexSelected(int index);
}
