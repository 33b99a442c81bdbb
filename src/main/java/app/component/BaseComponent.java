/*
 * Abstract root type with no members, extended by ViewComponent.
 */
package app.component;

public abstract class BaseComponent {
}
