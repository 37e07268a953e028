// Stand-in for MVPArms (com.jess.arms): a view that publishes its lifecycle events for RxLifecycle.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
