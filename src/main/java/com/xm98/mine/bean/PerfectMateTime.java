package com.xm98.mine.bean;

import com.xm98.common.bean.User;

/**
 * Time two perfect mates have spent together, with both users; fields keep their wire names.
 */
public class PerfectMateTime {
    /** Days since the two became perfect mates. */
    public int day;
    /** Count shown next to the days (times they were together in a room). */
    public int count;
    public User user1;
    public User user2;
}
