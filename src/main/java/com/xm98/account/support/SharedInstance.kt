/*
 * Declares an empty singleton object with no members.
 */
package com.xm98.account.support

object SharedInstance
