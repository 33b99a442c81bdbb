/*
 * Abstract subclass adding nothing to BaseComponent, so only further subclasses can be created.
 */
package app.component;

public abstract class ViewComponent extends BaseComponent {
}
