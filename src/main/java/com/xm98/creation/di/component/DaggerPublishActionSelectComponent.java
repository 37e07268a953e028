package com.xm98.creation.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.d.k_2;
import com.xm98.core.base.kt.BaseKtListActivityInjector;
import com.xm98.core.base.kt.DummyInjectField;
import com.xm98.creation.bean.PublishAction;
import com.xm98.creation.contract.PublishActionContract;
import com.xm98.creation.di.factory.PublishActionListFactory;
import com.xm98.creation.di.factory.PublishActionSelectFactory;
import com.xm98.creation.di.factory.PublishActionSelectPresenter2;
import com.xm98.creation.model.PublishActionSelectModel;
import com.xm98.creation.model.PublishActionSelectModelFactory;
import com.xm98.creation.presenter.PublishActionSelectPresenter;
import com.xm98.creation.presenter.PublishActionSelectPresenterFactory;
import com.xm98.creation.ui.activity.PublishActionSelectActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Injects {@link PublishActionSelectActivity} with its presenter. */
public final class DaggerPublishActionSelectComponent implements PublishActionSelectComponent {
  /**
   * The five providers that read from appComponent keep no value of their own. Each get() calls
   * appComponent again.
   */
  private Provider<k_2> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PublishActionSelectModel> publishActionSelectModelProvider;

  private Provider<PublishActionContract.PublishActionModel> viewProvider;

  private Provider<PublishActionContract.PublishActionView<PublishAction>> publishActionListProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.d.f_2> appManagerProvider;

  private Provider<PublishActionSelectPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Presenter first, then the Kotlin list-activity hook. This is the only member injection this
   * component does.
   */
  private PublishActionSelectActivity injectActivity(PublishActionSelectActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    BaseKtListActivityInjector.injectKtComponent(instance, new DummyInjectField());
    return instance;
  }

  private DaggerPublishActionSelectComponent(
      PublishActionSelectPresenter2 publishActionSelectPresenter2, a_2 appComponent) {
    initialize(publishActionSelectPresenter2, appComponent);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final PublishActionSelectPresenter2 publishActionSelectPresenter2,
      final a_2 appComponent) {
    // The repository, Gson and Application providers must exist before the model factory line,
    // which takes all three.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // applicationProvider feeds both this model factory and the presenter factory below. Both use
    // the same provider object.
    this.publishActionSelectModelProvider =
        f.l.f_2.b(
            PublishActionSelectModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Needs publishActionSelectModelProvider, so it must stay below it.
    this.viewProvider =
        f.l.f_2.b(
            PublishActionSelectFactory.create(
                publishActionSelectPresenter2, publishActionSelectModelProvider));
    this.publishActionListProvider =
        f.l.f_2.b(
            PublishActionListFactory.create(publishActionSelectPresenter2));
    // These three are set before presenterProvider because the presenter factory reads them. They
    // are independent of each other, so they can go in any order among themselves.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The error handler provider fills two parameters of the presenter factory.
    this.presenterProvider =
        f.l.f_2.b(
            PublishActionSelectPresenterFactory.create(
                viewProvider,
                publishActionListProvider,
                rxErrorHandlerProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PublishActionSelectActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private PublishActionSelectPresenter2 publishActionSelectPresenter2;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder publishActionSelectPresenter2(
        PublishActionSelectPresenter2 publishActionSelectPresenter2) {
      this.publishActionSelectPresenter2 =
          f.l.p.a(publishActionSelectPresenter2);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = f.l.p.a(appComponent);
      return this;
    }

    /**
     * Both inputs are checked with their classes, so a missing setter call is caught here rather
     * than during injection.
     */
    public PublishActionSelectComponent build() {
      f.l.p.a(publishActionSelectPresenter2, PublishActionSelectPresenter2.class);
      f.l.p.a(appComponent, a_2.class);
      return new DaggerPublishActionSelectComponent(publishActionSelectPresenter2, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<k_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k_2 get() {
      return f.l.p.a(
          appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return f.l.p.a(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return f.l.p.a(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return f.l.p.a(
          appComponent.g(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.c.e.c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.c_2 get() {
      return f.l.p.a(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.d.f_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.d.f_2 get() {
      return f.l.p.a(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
