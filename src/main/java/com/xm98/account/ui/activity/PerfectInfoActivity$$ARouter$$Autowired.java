/*
 * Copies route extras into PerfectInfoActivity fields when ARouter injects it, with each field
 * reading the extra named in its @Autowired annotation.
 */
package com.xm98.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

//对用@Autowired注释的成员变量进行赋值
public class PerfectInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PerfectInfoActivity substitute = (PerfectInfoActivity) target;
        // String extras come back null when absent, so userPhoto, userNickname, thirdId, city and
        // tokenEntity can be null after injection.
        substitute.userPhoto = substitute.getIntent().getStringExtra("user_photo");
        substitute.userNickname = substitute.getIntent().getStringExtra("user_nickname");
        // Int extras fall back to the field's current value, so a missing "user_gender",
        // "platform_type" or "login_type" leaves that field unchanged.
        substitute.userGender = substitute.getIntent().getIntExtra("user_gender", substitute.userGender);
        substitute.platformType = substitute.getIntent().getIntExtra("platform_type", substitute.platformType);
        substitute.thirdId = substitute.getIntent().getStringExtra("third_id");
        substitute.city = substitute.getIntent().getStringExtra("city");
        substitute.tokenEntity = substitute.getIntent().getStringExtra("token_entity");
        substitute.loginType = substitute.getIntent().getIntExtra("login_type", substitute.loginType);
    }
}
