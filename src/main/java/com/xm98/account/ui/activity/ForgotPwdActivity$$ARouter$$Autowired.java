/*
 * Copies route extras into ForgotPwdActivity fields when ARouter injects the activity.
 */
package com.xm98.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

//对用@Autowired注释的成员变量进行赋值
public class ForgotPwdActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ForgotPwdActivity substitute = (ForgotPwdActivity) target;
        // If the "pwd_type" extra is missing, pwdType keeps its current value, which is 0 unless
        // set earlier, so the flow starts on step 0.
        substitute.pwdType = substitute.getIntent().getIntExtra("pwd_type", substitute.pwdType);
    }
}
