/*
 * Returns fixed one-element iterators of Android coroutine services, one holding the exception
 * pre-handler and one the main dispatcher factory, and rethrows any construction failure as the
 * ServiceConfigurationError that ServiceLoader iteration would throw.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
Supplies the service implementations directly, in place of reading the
entries from META-INF/services.
*/
public final class ServiceProviders {

  /**
   * Each call builds a new handler and returns a raw Iterator over a one-element list.
   */
  public static Iterator loadExceptionHandlers() {
    try {
      return Arrays.asList(new CoroutineExceptionHandler[]{
        new AndroidExceptionPreHandler()
      }).iterator();
    } catch (final Throwable error) {
      // The original throwable is kept as the cause, and its message is reused, which may be null.
      throw new ServiceConfigurationError(error.getMessage(), error);
    }
  }

  /**
   * This follows the same pattern, with each call yielding one new dispatcher factory.
   */
  public static Iterator loadDispatcherFactories() {
    try {
      return Arrays.asList(new MainDispatcherFactory[]{
        new AndroidDispatcherFactory()
      }).iterator();
    } catch (final Throwable error) {
      throw new ServiceConfigurationError(error.getMessage(), error);
    }
  }
}
