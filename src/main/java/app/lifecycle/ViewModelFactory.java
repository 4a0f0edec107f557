/*
 * Serves as one shared ViewModelProvider.Factory that ignores the creation extras and builds each
 * view model from its Java class through JvmViewModelProviders.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
  public static final ViewModelFactory factory = new ViewModelFactory();

  @Override
  public final ViewModel create(KClass modelClass, CreationExtras extras) {
    // The Kotlin class is turned into its Java class first, since that is what createViewModel
    // takes.
    return JvmViewModelProviders.INSTANCE.createViewModel(JvmClassMappingKt.getJavaClass(modelClass));
  }
}
