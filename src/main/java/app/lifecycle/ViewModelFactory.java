package app.lifecycle;

import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;

import app.util.bundle.CopiedExtras;

import internal.ModelClass;

import reflect.ClassRefs;

import support.Units;

public final class ViewModelFactory implements V_2 {
  public static final ViewModelFactory factory = new ViewModelFactory();

  @Override
  public final T_2 c(ModelClass modelClass, CopiedExtras copiedExtras) {
    // Ignores the extras and builds the view model from the model class alone.
    return Units.createViewModel(ClassRefs.fromClass(modelClass));
  }
}
