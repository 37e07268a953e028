/*
 * Copies the roomId argument into a WeekStatisticsFragment's field when ARouter injects it. The
 * target must already have its arguments set.
 */
package com.xm98.chatroom.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeekStatisticsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeekStatisticsFragment substitute = (WeekStatisticsFragment)target;
    // Returns null when the key is absent.
    substitute.roomId = substitute.getArguments().getString("roomId");
  }
}
