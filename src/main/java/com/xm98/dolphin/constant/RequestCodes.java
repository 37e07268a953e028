/*
 * Defines integer request codes in two consecutive runs, 0x1000 to 0x1009 and 0x1010 to 0x1017,
 * each name's digits matching its hex value; 0x100A to 0x100F are left unassigned.
 */
package com.xm98.dolphin.constant;

public interface RequestCodes {

    int CODE_1000 = 0x1000;
    int CODE_1001 = CODE_1000 + 1;
    int CODE_1002 = CODE_1001 + 1;
    int CODE_1003 = CODE_1002 + 1;
    int CODE_1004 = CODE_1003 + 1;
    int CODE_1005 = CODE_1004 + 1;
    int CODE_1006 = CODE_1005 + 1;
    int CODE_1007 = CODE_1006 + 1;
    int CODE_1008 = CODE_1007 + 1;
    int CODE_1009 = CODE_1008 + 1;
    int CODE_1010 = 0x1010;
    int CODE_1011 = CODE_1010 + 1;
    int CODE_1012 = CODE_1011 + 1;
    int CODE_1013 = CODE_1012 + 1;
    int CODE_1014 = CODE_1013 + 1;
    int CODE_1015 = CODE_1014 + 1;
    int CODE_1016 = CODE_1015 + 1;
    int CODE_1017 = CODE_1016 + 1;
}
