/*
 * Holds pending room animations in two queues and hands them out one at a time. Items from
 * addLevelUp, addNotifyRoyal and addGift go to a separate list, and peek and poll always drain
 * that list before the other one. The other list is filled by addAnimation, which keeps it ordered
 * from highest to lowest priority, and by addChatRoomGift. removeByPriority uses the priority
 * value it is given to choose which list to prune.
 */
package com.xm98.chatroom.allplace

import com.xm98.chatroom.bean.AllPlaceAnimation
import com.xm98.chatroom.bean.AllPlaceGift
import com.xm98.chatroom.bean.AllPlaceLevelUp
import com.xm98.chatroom.bean.AllPlaceNotifyRoyal
import com.xm98.chatroom.bean.ChatRoomGift
import java.util.LinkedList

class AnimationQueue {
    private val animationList = LinkedList<AllPlaceAnimation>()
    private val allPlaceAnimationList = LinkedList<AllPlaceAnimation>()

    /**
     * A negative index means append at the tail.
     */
    private fun insertAnimation(index: Int, animation: AllPlaceAnimation) {
        if (index < 0) {
            animationList.addLast(animation)
        } else animationList.add(index, animation)
    }

    fun peek(): AllPlaceAnimation? {
        val allPlaceAnimation = allPlaceAnimationList.peek()
        return allPlaceAnimation ?: animationList.peek()
    }

    fun poll(): AllPlaceAnimation? {
        val allPlaceAnimation = allPlaceAnimationList.poll()
        return allPlaceAnimation ?: animationList.poll()
    }

    fun pollFromAnimationList(): AllPlaceAnimation? = animationList.poll()

    fun addAnimation(animation: AllPlaceAnimation, priority: Int = -1) {
        val p = when {
            priority < 0 -> animation.getPriority()
            else -> priority
        }
        // Inserts before the first entry with a strictly lower priority, so entries of equal
        // priority keep their arrival order. For example, priorities 5,3,1 plus a new 3 give
        // 5,3,3,1. The priority argument only sets the position; later inserts compare against
        // each entry's own getPriority().
        animationList.apply {
            var inserted = false
            forEach {
                when {
                    it.getPriority() < p -> {
                        insertAnimation(indexOf(it), animation)
                        inserted = true
                        // Returning right after the insert stops the forEach from stepping on
                        // through a list it has just changed.
                        return@apply
                    }
                }
            }
            if (!inserted) {
                insertAnimation(-1, animation)
            }
        }
    }

    fun addLevelUp(animation: AllPlaceLevelUp) = allPlaceAnimationList.addFirst(animation)

    fun addNotifyRoyal(globalNotifyRoyal: AllPlaceNotifyRoyal) {
        allPlaceAnimationList.add(globalNotifyRoyal)
    }


    fun addGift(animation: AllPlaceGift) = allPlaceAnimationList.addLast(animation)

    fun removeByPriority(priority: Int) {
        var animationIterator = animationList.iterator()
        // Values of 99 and up target the other list, and only entries whose priority equals the
        // value are removed.
        if (priority >= 99) {
            animationIterator = allPlaceAnimationList.iterator()
        }
        val it = animationIterator
        while (it.hasNext()) {
            val animatePriority = it.next().getPriority()
            val p = priority
            if (animatePriority >= p && animatePriority == p) {
                it.remove()
            }
        }
    }

    /**
     * Appended with no priority comparison, so it can sit behind lower-priority entries.
     */
    fun addChatRoomGift(gift: ChatRoomGift) = animationList.addLast(gift)

    fun clearLowPriority() {
        removeByPriority(99)
    }


}
