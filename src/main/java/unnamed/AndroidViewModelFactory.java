/*
 * Creates view model instances for a requested class. Classes assignable to LazyHolder are built
 * through their public constructor that takes one Application, and all other classes go to
 * CacheFactory.createInstance. The Application comes from the constructor field, or from the
 * CreationExtras map under the APPLICATION_FACTORY key when that field is null. create on its own
 * requires the field and throws otherwise.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends ViewModelFactory {
    public static AndroidViewModelFactory instance;
    public final Application application;
    public static final ViewModelFactory APPLICATION_FACTORY = new ViewModelFactory(28);

    public AndroidViewModelFactory(Application application) {
        super(29);
        this.application = application;
    }

    /**
     * Looks up a public constructor with a single Application parameter and invokes it
     * reflectively. Each of the four reflective failures is passed to Preconditions.failToCreate
     * with the class, after which null is returned.
     */
    public final ViewModelBase createViewModel(Class cls, Application application) {
        if (LazyHolder.class.isAssignableFrom(cls)) {
            ViewModelBase viewModel;
            try {
                viewModel = (ViewModelBase) cls.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                Preconditions.failToCreate("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e) {
                Preconditions.failToCreate("Cannot create an instance of ", cls, e);
                return null;
            } catch (InstantiationException e) {
                Preconditions.failToCreate("Cannot create an instance of ", cls, e);
                return null;
            } catch (InvocationTargetException e) {
                Preconditions.failToCreate("Cannot create an instance of ", cls, e);
                return null;
            }
            viewModel.getClass();
            return viewModel;
        }
        return CacheFactory.createInstance(cls);
    }

    @Override
    public final ViewModelBase create(Class cls) {
        Application application = this.application;
        if (application != null) {
            return createViewModel(cls, application);
        }
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public final ViewModelBase createWithExtras(Class cls, CreationExtras extras) {
        // A factory built with an Application ignores the extras and uses its own application.
        if (this.application != null) {
            return create(cls);
        }
        Application application = (Application) extras.map.get(APPLICATION_FACTORY);
        if (application != null) {
            return createViewModel(cls, application);
        }
        // Without any application, classes outside LazyHolder can still be built, so only
        // LazyHolder subclasses reach the failure below.
        if (!LazyHolder.class.isAssignableFrom(cls)) {
            return CacheFactory.createInstance(cls);
        }
        Preconditions.fail("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }
}
