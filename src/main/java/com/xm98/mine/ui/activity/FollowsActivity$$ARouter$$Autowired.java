/*
 * Fills FollowsActivity's int fields type, subscribeCount, fansCount and friendCount from the
 * launch Intent extras "type", "subscribe_count", "fans_count" and "friend_count". Each field
 * keeps its current value when its extra is missing. It runs when FollowsActivity calls ARouter
 * inject in initData.
 */
package com.xm98.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FollowsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a FollowsActivity makes this cast throw ClassCastException.
    FollowsActivity substitute = (FollowsActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.subscribeCount = substitute.getIntent().getIntExtra("subscribe_count", substitute.subscribeCount);
    substitute.fansCount = substitute.getIntent().getIntExtra("fans_count", substitute.fansCount);
    substitute.friendCount = substitute.getIntent().getIntExtra("friend_count", substitute.friendCount);
  }
}
