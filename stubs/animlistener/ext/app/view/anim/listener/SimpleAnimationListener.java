// Stand-in for an unidentified animation-listener library: ext.app.view.anim.listener.SimpleAnimationListener
package ext.app.view.anim.listener;

import android.view.animation.Animation;

/** An AnimationListener whose callbacks do nothing unless overridden. */
public interface SimpleAnimationListener extends Animation.AnimationListener {

    @Override
    default void onAnimationStart(Animation animation) {
    }

    @Override
    default void onAnimationEnd(Animation animation) {
    }

    @Override
    default void onAnimationRepeat(Animation animation) {
    }
}
