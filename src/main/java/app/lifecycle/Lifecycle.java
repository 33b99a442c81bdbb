/*
 * Contract of three no-argument callbacks, onStart, onStop and onDestroy, all returning void.
 */
package app.lifecycle;

public interface Lifecycle {
    void onStart();
    void onStop();
    void onDestroy();
}
