/*
 * Copies the hobby parcelable and the user_from string from a MyStellarEditFragment's arguments
 * into its autowired fields when ARouter injects it, so inject needs a fragment whose arguments
 * are already set.
 */
package com.xm98.mine.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyStellarEditFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyStellarEditFragment substitute = (MyStellarEditFragment)target;
    substitute.hobby = substitute.getArguments().getParcelable("key_data_hobby");
    substitute.userFrom = substitute.getArguments().getString("user_from");
  }
}
