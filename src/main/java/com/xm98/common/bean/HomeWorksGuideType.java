/*
 * Lists nine int codes, 0 through 8, for guide kinds on the home works page, from NONE to
 * CREATION_FOLLOW_UP.
 */
package com.xm98.common.bean;

import androidx.annotation.IntDef;

public interface HomeWorksGuideType {

    int NONE = 0;
    int SCROLL = 1;
    int LIKE = 2;
    int DOUBLE_LIKE = 3;
    int CIRCLE = 4;
    int RECOMMEND = 5;
    /**
     * 首次创作
     */
    int CREATION_FIRST = 6;
    /**
     * 派对
     */
    int PARTY = 7;
    /**
     * 创作跟随
     */
    int CREATION_FOLLOW_UP = 8;

    /**
     * Val lets an int be annotated so that lint accepts only these nine constants; a new code must
     * be added both as a constant and to this list.
     */
    @IntDef({HomeWorksGuideType.NONE, HomeWorksGuideType.SCROLL, HomeWorksGuideType.LIKE, HomeWorksGuideType.DOUBLE_LIKE,
            HomeWorksGuideType.CIRCLE,
            HomeWorksGuideType.RECOMMEND, HomeWorksGuideType.CREATION_FIRST, HomeWorksGuideType.PARTY,
            HomeWorksGuideType.CREATION_FOLLOW_UP})
    @interface Val {
    }

}
