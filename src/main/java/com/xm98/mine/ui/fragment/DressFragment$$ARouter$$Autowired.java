/*
 * Fills the two routed int fields of a DressFragment from its argument bundle, using the same keys
 * that DressFragment.newInstance writes. The target must already have arguments set.
 */
package com.xm98.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DressFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DressFragment substitute = (DressFragment)target;
    // Reads getInt on the target's arguments, so a fragment made without a bundle fails here. A
    // missing key gives 0.
    substitute.categoryType = substitute.getArguments().getInt("dress_categorieType");
    substitute.dressType = substitute.getArguments().getInt("dress_type");
  }
}
