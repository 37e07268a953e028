/*
 * Picks one notch provider for the running device and copies its readings into a new NotchInfo. On
 * API 28 and newer the platform cutout provider is always used. Older devices go through the ROM
 * checks in a fixed order, and the first match wins. Support and size are read only after a cutout
 * is reported.
 */
package com.xm98.core.notch;

import android.app.Activity;
import android.os.Build;

/**
 * 刘海屏检测器
 */

public class NotchDetector {

    public static NotchInfo detectNotch(Activity activity) {
        NotchProvider provider = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            provider = new PieNotchProvider(activity);
        } else if (RomUtils.isMiui()) {
            provider = new MiuiNotchProvider(activity);
        } else if (RomUtils.isEmui()) {
            provider = new EmuiNotchProvider(activity);
        } else if (RomUtils.isVivo()) {
            provider = new VivoNotchProvider(activity);
        } else if (RomUtils.isOppo()) {
            provider = new OppoNotchProvider(activity);
        } else if (RomUtils.isFlyme()) {
            // 魅族不做适配
        } else if (RomUtils.isSmartisan()) {
            provider = new SmartisanNotchProvider(activity);
        }
        // With no provider (Flyme or an unrecognised ROM), every field keeps its default: no
        // cutout, unsupported, 0x0.
        NotchInfo notchInfo = new NotchInfo();
        if (provider != null) {
            notchInfo.setHasCutout(provider.hasCutout());
            if (notchInfo.hasCutout()) {
                notchInfo.setSupported(provider.isSupported());
                int[] size = provider.getSize();
                notchInfo.setWidth(size[0]);
                notchInfo.setHeight(size[1]);
            }
        }
        return notchInfo;
    }

}
