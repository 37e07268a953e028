package com.xm98.mine.component;

import com.xm98.mine.di.module.RoomDressModule;
import com.xm98.mine.ui.fragment.RoomDressFragment;

/**
 * Component for RoomDressFragment, built on RoomDressModule.
 */
@com.jess.arms.b.c.b_2
@f.d_2(dependencies = com.jess.arms.b.a.a_2.class, modules = RoomDressModule.class)
public interface RoomDressComponent {
    void inject(RoomDressFragment fragment);
}
