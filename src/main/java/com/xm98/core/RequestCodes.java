/*
 * Holds int request codes in one interface so callers draw from a single set of distinct numbers.
 * Each name carries only its value.
 */
package com.xm98.core;

/**
 * 功能模块请求码
 */
public interface RequestCodes {
     int VALUE_4096 = 4096;
     int VALUE_4097 = 4097;
     int VALUE_4098 = 4098;
     int VALUE_4099 = 4099;
     int VALUE_4100 = 4100;
     int VALUE_4101 = 4101;
     int VALUE_4102 = 4102;
     int VALUE_4103 = 4103;
     int VALUE_4104 = 4104;
     int VALUE_4105 = 4105;
     /**
      * The codes skip 4106 to 4111 here, and later skip 4122 to 4127 before 4128.
      */
     int VALUE_4112 = 4112;
     int VALUE_4113 = 4113;
     int VALUE_4114 = 4114;
     int VALUE_4115 = 4115;
     int VALUE_4116 = 4116;
     int VALUE_4117 = 4117;
     int VALUE_4118 = 4118;
     int VALUE_4119 = 4119;
     int VALUE_4120 = 4120;

     int VALUE_4121 = 4121;

     int VALUE_4128 = 4128;

     int VALUE_4129 = 4129;

     int VALUE_4130 = 4130;

      /**
       * The extra indent has no effect, and these remain implicitly public static final like the
       * rest.
       */
      int VALUE_4131 = 4131;

      int VALUE_4132 = 4132;
}
