/*
 * Wires a CommentDialog to a CommentDialogPresenter from an AppComponent and a CommentModule. The
 * Builder collects both inputs and build checks that each was set. The constructor then runs
 * initialize, which links the providers in order: repository manager to CommentModel, then the
 * model through the module to the contract model, with the view taken from the module. inject
 * gives the dialog a new presenter made from the cached model and view.
 */
package com.xm98.home.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.xm98.home.comment.dialog.CommentDialog;
import com.xm98.home.comment.dialog.CommentDialogFragment_MembersInjector;
import com.xm98.home.contract.CommentContract;
import com.xm98.home.di2.CommentApiFactory;
import com.xm98.home.di2.CommentModule;
import com.xm98.home.di2.CommentPresenterFactory;
import com.xm98.home.model.CommentModel;
import com.xm98.home.model.CommentModel_Factory;
import com.xm98.home.presenter.CommentDialogPresenter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * <p>评论弹窗依赖</p>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerCommentDialogComponent implements CommentComponent {
  // Calls the AppComponent on every get and caches nothing. The result is cached one step later,
  // inside commentModel.
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<CommentModel> commentModel;

  private Provider<CommentContract.CommentModel2> commentContractModel;

  private Provider<CommentContract.CommentView> commentContractView;

  private DaggerCommentDialogComponent(CommentModule commentDialogModuleParam,
      AppComponent appComponentParam) {

    initialize(commentDialogModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // A new CommentDialogPresenter is built on every call, so each injected dialog gets its own
  // presenter. The model and view it receives come from the DoubleCheck.b-wrapped providers.
  private CommentDialogPresenter createPresenter() {
    return new CommentDialogPresenter(commentContractModel.get(), commentContractView.get());
  }

  private void initialize(final CommentModule commentDialogModuleParam,
      final AppComponent appComponentParam) {

    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    // DoubleCheck.provider runs the wrapped factory once and caches its result, so every presenter
    // this component builds shares one CommentModel.
    this.commentModel = DoubleCheck.provider(CommentModel_Factory.create(repositoryManager));

    // The contract model and the view are cached the same way, so successive presenters from
    // createPresenter differ but share these two objects.
    this.commentContractModel = DoubleCheck.provider(CommentPresenterFactory.create(commentDialogModuleParam, commentModel));

    this.commentContractView = DoubleCheck.provider(CommentApiFactory.create(commentDialogModuleParam));

  }

  private CommentDialog injectCommentDialog(CommentDialog instance) {
    // Only the presenter field is set here. Calling inject twice on the same dialog replaces its
    // presenter with a second new one that still shares the cached model and view.
    CommentDialogFragment_MembersInjector.injectMPresenter(instance, createPresenter());

    return instance;
  }

  @Override
  public void inject(CommentDialog fragment) {
    injectCommentDialog(fragment);

  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // appComponent.repositoryManager() feeds every model in this component. The message marks its result as
      // required to be non-null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CommentModule commentDialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentDialogModule(CommentModule commentDialogModule) {
      // A null module fails here with a NullPointerException, before build is reached.
      this.commentDialogModule = Preconditions.checkNotNull(commentDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the app component must have been set before build. Each one is passed
     * through Preconditions.a together with its class.
     */
    public CommentComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if either setter was
      // skipped. Since the setters also reject null, a component is never built with a null module
      // or AppComponent.
      Preconditions.checkBuilderRequirement(commentDialogModule, CommentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommentDialogComponent(commentDialogModule, appComponent);
    }
  }
}
