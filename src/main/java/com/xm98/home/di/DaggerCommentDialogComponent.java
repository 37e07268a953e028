package com.xm98.home.di;

import com.jess.arms.b.a.a_2;
import com.jess.arms.d.k_2;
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

import f.l.f_2;
import f.l.p;

/**
 * <p>评论弹窗依赖</p>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerCommentDialogComponent implements CommentComponent {
  private Provider<k_2> repositoryManager;

  private Provider<CommentModel> commentModel;

  private Provider<CommentContract.CommentModel2> commentContractModel;

  private Provider<CommentContract.CommentView> commentContractView;

  private DaggerCommentDialogComponent(CommentModule commentDialogModuleParam,
      a_2 appComponentParam) {

    // All providers are wired once here. Each inject call only reads them.
    initialize(commentDialogModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // A new CommentDialogPresenter is built on every call, so each injected dialog gets its own
  // presenter. The model and view it receives come from the f_2.b-wrapped providers.
  private CommentDialogPresenter createPresenter() {
    return new CommentDialogPresenter(commentContractModel.get(), commentContractView.get());
  }

  private void initialize(final CommentModule commentDialogModuleParam,
      final a_2 appComponentParam) {

    // The order of assignments matters. Each create call takes the field's value at that moment,
    // so a provider must be assigned before any factory that consumes it, or that factory receives
    // null.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.commentModel = f_2.b(CommentModel_Factory.create(repositoryManager));

    // The contract model depends on commentModel, so commentModel must be assigned first.
    this.commentContractModel = f_2.b(CommentPresenterFactory.create(commentDialogModuleParam, commentModel));

    this.commentContractView = f_2.b(CommentApiFactory.create(commentDialogModuleParam));

  }

  private CommentDialog injectCommentDialog(CommentDialog instance) {
    // The dialog's presenter field is set directly from createPresenter(). No provider for the
    // presenter itself is kept.
    CommentDialogFragment_MembersInjector.injectMPresenter(instance, createPresenter());

    return instance;
  }

  @Override
  public void inject(CommentDialog fragment) {
    injectCommentDialog(fragment);

  }

  private static class RepositoryManagerProvider implements Provider<k_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k_2 get() {
      // appComponent.j() feeds every model in this component. The message marks its result as
      // required to be non-null.
      return p.a(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CommentModule commentDialogModule;

    private a_2 appComponent;

    private Builder() {
    }

    public Builder commentDialogModule(CommentModule commentDialogModule) {
      this.commentDialogModule = p.a(commentDialogModule);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = p.a(appComponent);
      return this;
    }

    /**
     * Both the module and the app component must have been set before build. Each one is passed
     * through p.a together with its class.
     */
    public CommentComponent build() {
      p.a(commentDialogModule, CommentModule.class);
      p.a(appComponent, a_2.class);
      return new DaggerCommentDialogComponent(commentDialogModule, appComponent);
    }
  }
}
