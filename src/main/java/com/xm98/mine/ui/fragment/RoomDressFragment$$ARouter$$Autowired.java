/*
 * Reads the int "dress_type" from a RoomDressFragment's arguments into its dressType field when
 * ARouter injects it. Bundle.getInt gives 0 when the key is absent, which overrides the field's
 * default of 1.
 */
package com.xm98.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RoomDressFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RoomDressFragment substitute = (RoomDressFragment)target;
    substitute.dressType = substitute.getArguments().getInt("dress_type");
  }
}
